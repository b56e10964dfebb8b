/*
 * Keeps the time zone form's views in step with its view model and action listener by recording
 * changes in a bit mask and applying only the affected parts on the next rebind. Setting a
 * variable, or a change in one of the view model's three observed LiveData values, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the mask under the lock,
 * then re-reads only the sources whose bits are set. The from and to value texts show formatted
 * strings, the progress bar follows the resource's loading state, and the two rows forward clicks
 * to the listener through reusable wrappers.
 */
package com.pelsanix.appofftimer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.binding.AppBindingAdapters;
import com.pelsanix.appofftimer.data.Resource;
import com.pelsanix.appofftimer.entity.RestrictionDetail;
import com.pelsanix.appofftimer.ui.tf.TimeZoneFormFragment;
import com.pelsanix.appofftimer.ui.tf.TimeZoneFormViewModel;

public class TimeZoneFormFragmentBindingImpl extends TimeZoneFormFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the two label TextViews, which no binding expression touches, to slots 6 and 7 of the
   * bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_time_zone_from_label, 6);
    sViewsWithIds.put(R.id.tv_time_zone_to_label, 7);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Slot 5 of the bindings array, driven only by the resource's loading flag.
   */
  @NonNull
  private final ProgressBar mboundView5;

  /**
   * Created lazily on the first rebind with a listener, then re-pointed with setValue, so later
   * listener changes reuse the same object.
   */
  @Nullable
  private OnClickListenerImpl mActionListenerOnClickTimeZoneFromAndroidViewViewOnClickListener;

  @Nullable
  private OnClickListenerImpl1 mActionListenerOnClickTimeZoneToAndroidViewViewOnClickListener;

  /**
   * Bits: 0x1 formattedFrom, 0x2 resource, 0x4 formattedTo, 0x8 action listener, 0x10 view model,
   * 0x20 full invalidation. The initial -1 is replaced by 0x20 in the constructor.
   */
  private long mDirtyFlags = -1L;

  public TimeZoneFormFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an 8-slot array, indices 0 to 7, which the private constructor then casts
    // into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TimeZoneFormFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of LiveData slots, which updateLiveDataRegistration and onFieldChange
    // address by index: 0 formattedFrom, 1 resource, 2 formattedTo.
    super(bindingComponent, root, 3
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    // Fails at construction unless the component supplies AppBindingAdapters, which
    // executeBindings needs for the progress bar.
    ensureBindingComponentIsNotNull(AppBindingAdapters.class);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.ProgressBar) bindings[5];
    this.mboundView5.setTag(null);
    this.rlTimeZoneFrom.setTag(null);
    this.rlTimeZoneTo.setTag(null);
    this.tvTimeZoneFromValue.setTag(null);
    this.tvTimeZoneToValue.setTag(null);
    // Stores this binding on the root view so that a later lookup on the same view finds it.
    setRootTag(root);
    // Without this the first executeBindings would skip every section and leave the views
    // unfilled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the mask rather than OR-ing is enough, because 0x20 is part of every mask
        // tested in executeBindings (0x37, 0x31, 0x32, 0x34, 0x28).
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids 1 and 16 are the same ones the two setters report through notifyPropertyChanged. Any
    // other id returns false, and a value of the wrong type throws ClassCastException at the cast.
    if (1 == variableId) {
      setActionListener((com.pelsanix.appofftimer.ui.tf.TimeZoneFormFragment.ActionListener) variable);
    }
    else if (16 == variableId) {
      setViewModel((com.pelsanix.appofftimer.ui.tf.TimeZoneFormViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActionListener(
      @Nullable TimeZoneFormFragment.ActionListener actionListener) {
    this.mActionListener = actionListener;
    synchronized(this) {
      // 0x8 only enables the click-listener section (mask 0x28), so a new listener does not
      // re-read any view model data.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setViewModel(
      @Nullable TimeZoneFormViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x10 appears in all three LiveData masks, so a new view model re-reads and re-registers
      // formattedFrom, resource and formattedTo. Until that rebind runs, the old view model's
      // LiveData stay registered.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the base class to schedule a rebind. An unknown slot returns false and
    // is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFormattedFrom((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelResource((androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<com.pelsanix.appofftimer.entity.RestrictionDetail>>) object, fieldId);
      case 2 :
        return onChangeViewModelFormattedTo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelFormattedFrom(
      MutableLiveData<String> ViewModelFormattedFrom, int fieldId) {
    // A LiveData value change is reported with fieldId 0, so each new formattedFrom value marks
    // 0x1.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelResource(
      LiveData<Resource<RestrictionDetail>> ViewModelResource, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFormattedTo(
      MutableLiveData<String> ViewModelFormattedTo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock means a change made while views are being updated
      // sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelFormattedToGet = null;
    java.lang.String viewModelFormattedFromGet = null;
    androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<com.pelsanix.appofftimer.entity.RestrictionDetail>> viewModelResource = null;
    // The listener and view model are read into locals once, so every section of this pass uses
    // the same objects even if a setter runs concurrently.
    com.pelsanix.appofftimer.ui.tf.TimeZoneFormFragment.ActionListener actionListener = mActionListener;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFormattedTo = null;
    boolean viewModelResourceGetValueIsLoading = false;
    OnClickListenerImpl actionListenerOnClickTimeZoneFromAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 actionListenerOnClickTimeZoneToAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFormattedFrom = null;
    com.pelsanix.appofftimer.data.Resource<com.pelsanix.appofftimer.entity.RestrictionDetail> viewModelResourceGetValue = null;
    com.pelsanix.appofftimer.ui.tf.TimeZoneFormViewModel viewModel = mViewModel;

    // 0x37 is the union of the three LiveData masks below, so view model data is read only when at
    // least one of them applies.
    if ((dirtyFlags & 0x37L) != 0) {


      if ((dirtyFlags & 0x31L) != 0) {
        // read viewModel != null ? viewModel.getFormattedFrom() : null
        viewModelFormattedFrom = (((viewModel) != null) ? (viewModel).getFormattedFrom() : null);


        // Passing null here unregisters slot 0, so clearing the view model stops updates from the
        // old formattedFrom.
        updateLiveDataRegistration(0, viewModelFormattedFrom);

        // With a null view model, LiveData or value, the string stays null and the from value text
        // is cleared by setText.
        if((viewModelFormattedFrom) != null) {
          // read viewModel.formattedFrom.getValue()
          viewModelFormattedFromGet = (viewModelFormattedFrom).getValue();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {


        if ((dirtyFlags & 0x32L) != 0) {
          // read viewModel != null ? viewModel.getResource() : null
          viewModelResource = (((viewModel) != null) ? (viewModel).getResource() : null);
        }

        updateLiveDataRegistration(1, viewModelResource);


        // Any null link in view model, LiveData or Resource leaves the loading flag false.
        if((viewModelResource) != null) {
          // read viewModel.resource.getValue()
          viewModelResourceGetValue = (viewModelResource).getValue();
        }


        if((viewModelResourceGetValue) != null) {
          // read viewModel.resource.getValue().isLoading()
          viewModelResourceGetValueIsLoading = (viewModelResourceGetValue).isLoading();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {


        if((dirtyFlags & 0x34L) != 0) {
          // read viewModel != null ? viewModel.getFormattedTo() : null
          viewModelFormattedTo = (((viewModel) != null) ? (viewModel).getFormattedTo() : null);
        }

        updateLiveDataRegistration(2, viewModelFormattedTo);


        if((viewModelFormattedTo) != null) {
          // read viewModel.formattedTo.getValue()
          viewModelFormattedToGet = (viewModelFormattedTo).getValue();
        }
      }
    }
    // 0x28 is the listener bit plus full invalidation.
    if ((dirtyFlags & 0x28L) != 0) {
      // the click listeners are only created while an action listener is set
      if (actionListener != null) {
          // setValue returns the wrapper only for a non-null listener, so the local stays null
          // when no listener is set.
          actionListenerOnClickTimeZoneFromAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mActionListenerOnClickTimeZoneFromAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickTimeZoneFromAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActionListenerOnClickTimeZoneFromAndroidViewViewOnClickListener).setValue(actionListener));
      }
      if (actionListener != null) {
          actionListenerOnClickTimeZoneToAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mActionListenerOnClickTimeZoneToAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickTimeZoneToAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActionListenerOnClickTimeZoneToAndroidViewViewOnClickListener).setValue(actionListener));
      }
    }
    if ((dirtyFlags & 0x32L) != 0) {

      // Only runs for bits 0x2, 0x10 or 0x20. For example, a Resource with isLoading() true passes
      // true.
      this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.mboundView5, viewModelResourceGetValueIsLoading);
    }
    if ((dirtyFlags & 0x28L) != 0) {

      // A null listener gives both rows a null OnClickListener, which removes any earlier handler.
      this.rlTimeZoneFrom.setOnClickListener(actionListenerOnClickTimeZoneFromAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
      this.rlTimeZoneTo.setOnClickListener(actionListenerOnClickTimeZoneToAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      // setText is only reached for 0x31 bits, and formattedTo is handled separately under 0x34,
      // so a change to one text never rewrites the other.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeZoneFromValue, viewModelFormattedFromGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeZoneToValue, viewModelFormattedToGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * Set by setValue on each rebind that carries the listener bit.
     */
    private TimeZoneFormFragment.ActionListener value;
    public OnClickListenerImpl setValue(TimeZoneFormFragment.ActionListener value) {
        this.value = value;
        // Returning null for a null listener means no handler is installed that would call through
        // a missing listener.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickTimeZoneFrom(arg0); 
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, but it forwards taps on the to row to onClickTimeZoneTo.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private TimeZoneFormFragment.ActionListener value;
    public OnClickListenerImpl1 setValue(TimeZoneFormFragment.ActionListener value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickTimeZoneTo(arg0); 
    }
  }
}
