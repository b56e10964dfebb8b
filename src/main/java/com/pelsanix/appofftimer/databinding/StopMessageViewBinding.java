/*
 * Declares the abstract binding for the stop-message layout. It exposes seven views as public
 * final fields, including an AdView, a close button and a message text, plus one bindable
 * StopMessageView holder whose getters supply the data. The static inflate overloads funnel into
 * inflateInternal with stop_message_view, and bind wraps an already inflated view. The subclass
 * implements setHolder and maps the holder onto the views.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.ui.stop.StopMessageView;
import com.google.android.gms.ads.AdView;

public abstract class StopMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btClose;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView tvMessage;

  /**
   * Holds the last value given to setHolder; getHolder returns it as is, which is null before any
   * set.
   */
  @Bindable
  protected StopMessageView mHolder;

  /**
   * Each view argument comes from the subclass's mapped array, and the subclass passes 0 as the
   * count of observed fields.
   */
  protected StopMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, Button btClose, ImageView ivLabel, ImageView ivStop, RelativeLayout rlIcon,
      ScrollView svContainer, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btClose = btClose;
    this.ivLabel = ivLabel;
    this.ivStop = ivStop;
    this.rlIcon = rlIcon;
    this.svContainer = svContainer;
    this.tvMessage = tvMessage;
  }

  public abstract void setHolder(@Nullable StopMessageView holder);

  @Nullable
  public StopMessageView getHolder() {
    return mHolder;
  }

  @NonNull
  public static StopMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StopMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<StopMessageViewBinding>inflateInternal(inflater, R.layout.stop_message_view, root, attachToRoot, component);
  }

  @NonNull
  public static StopMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StopMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<StopMessageViewBinding>inflateInternal(inflater, R.layout.stop_message_view, null, false, component);
  }

  public static StopMessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StopMessageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from stop_message_view.
    return (StopMessageViewBinding)bind(component, view, R.layout.stop_message_view);
  }
}
