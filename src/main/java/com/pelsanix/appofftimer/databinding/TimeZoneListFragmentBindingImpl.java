/*
 * Keeps the time zone list screen's progress bar, empty-state text and add button in step with a
 * LiveData of Resource<RestrictionDetail> and an action listener. setResource registers the
 * LiveData in slot 0 at once and sets bit 0x1, LiveData value changes set the same bit through
 * onFieldChange, and setActionListener sets 0x2. executeBindings takes and clears the mask, reads
 * the current Resource, and derives a loading flag for the progress bar. It also derives an
 * empty-time-zone flag, computed only when not loading, for the text view. Taps on the add button
 * go through a reusable wrapper to the listener's onClickAdd.
 */
package com.pelsanix.appofftimer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.binding.AppBindingAdapters;
import com.pelsanix.appofftimer.data.Resource;
import com.pelsanix.appofftimer.entity.RestrictionDetail;
import com.pelsanix.appofftimer.ui.tl.TimeZoneListFragment;

public class TimeZoneListFragmentBindingImpl extends TimeZoneListFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the RecyclerView is mapped by id, into slot 4, and no binding expression touches it.
    sViewsWithIds.put(R.id.rv_time_zone_list, 4);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  @NonNull
  private final ProgressBar mboundView1;

  /**
   * Text view whose setVisibilityGone argument is the empty-time-zone flag.
   */
  @NonNull
  private final TextView mboundView2;

  @Nullable
  private OnClickListenerImpl mActionListenerOnClickAddAndroidViewViewOnClickListener;

  /**
   * Bits: 0x1 resource, 0x2 action listener, 0x4 full invalidation. 0x8 and 0x10 are set only on
   * the local copy inside executeBindings.
   */
  private long mDirtyFlags = -1L;

  public TimeZoneListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 5-slot array, indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private TimeZoneListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the resource LiveData in slot 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    // Fails at construction unless the component supplies AppBindingAdapters, which
    // executeBindings uses for both visibility updates.
    ensureBindingComponentIsNotNull(AppBindingAdapters.class);
    this.fbAdd.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Ensures the first pass runs every section, even before setResource or setActionListener is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is part of both masks 0x5 and 0x6, so a full invalidation updates every view.
        mDirtyFlags = 0x4L;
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
    // Ids 1 and 10 match what the setters report through notifyPropertyChanged. Any other id
    // returns false.
    if (1 == variableId) {
      setActionListener((com.pelsanix.appofftimer.ui.tl.TimeZoneListFragment.ActionListener) variable);
    }
    else if (10 == variableId) {
      setResource((androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<com.pelsanix.appofftimer.entity.RestrictionDetail>>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActionListener(
      @Nullable TimeZoneListFragment.ActionListener actionListener) {
    this.mActionListener = actionListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setResource(
      @Nullable LiveData<Resource<RestrictionDetail>> resource) {
    // Registering here, before the rebind, moves the observer to the new LiveData immediately.
    // Passing null only drops the observer on the old one.
    updateLiveDataRegistration(0, resource);
    this.mResource = resource;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeResource((androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<com.pelsanix.appofftimer.entity.RestrictionDetail>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeResource(
      LiveData<Resource<RestrictionDetail>> Resource, int fieldId) {
    // A LiveData value change arrives with fieldId 0, so each posted Resource marks 0x1.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a change that arrives during the update set fresh bits for
      // another pass.
      mDirtyFlags = 0;
    }
    java.lang.String resourceValueDataTimeZone = null;
    com.pelsanix.appofftimer.data.Resource<com.pelsanix.appofftimer.entity.RestrictionDetail> resourceValue = null;
    androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<com.pelsanix.appofftimer.entity.RestrictionDetail>> resource = mResource;
    boolean resourceValueIsLoading = false;
    boolean resourceValueIsLoading1 = false;
    boolean resourceValueIsNotLoading = false;
    boolean emptyTimeZoneVisible = false;
    com.pelsanix.appofftimer.ui.tl.TimeZoneListFragment.ActionListener actionListener = mActionListener;
    com.pelsanix.appofftimer.entity.RestrictionDetail resourceValueData = null;
    boolean resourceValueDataTimeZoneIsEmpty = false;
    OnClickListenerImpl actionListenerOnClickAddAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x5L) != 0) {


      // A null LiveData or a null value leaves both loading flags false.
      if (resource != null) {
        // read resource.getValue()
        resourceValue = resource.getValue();
      }


      if((resourceValue) != null) {
        // read resource.getValue().isLoading()
        resourceValueIsLoading = resourceValue.isLoading();
        // read resource.getValue().isLoading()
        resourceValueIsLoading1 = resourceValue.isLoading();
      }
      // A missing Resource therefore counts as not loading, and the 0x10 branch runs and finds no
      // data.
      resourceValueIsNotLoading = resourceValueIsLoading == false;
      // 0x10 marks that the time zone has to be read, 0x8 that it does not
      if((dirtyFlags & 0x5L) != 0) {
        if(resourceValueIsNotLoading) {
            // These bits go only into the local copy, because mDirtyFlags was already cleared, so
            // they never carry into the next pass.
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {


        // read resource.getValue().getData()
        resourceValueData = (((resourceValue) != null) ? (resourceValue).getData() : null);


        // A null Resource, null data or null time zone leaves the empty flag false.
        if((resourceValueData) != null) {
          // read resource.getValue().getData().getTimeZone()
          resourceValueDataTimeZone = (resourceValueData).getTimeZone();
        }

      if (resourceValueDataTimeZone != null) {
        // read resource.getValue().getData().getTimeZone().isEmpty()
        resourceValueDataTimeZoneIsEmpty = (resourceValueDataTimeZone).isEmpty();
      }
    }
    // Example: not loading with timeZone "" gives true. Loading gives false because the 0x10
    // branch was skipped. A non-empty time zone gives false.
    if ((dirtyFlags & 0x5L) != 0 && resourceValueIsNotLoading) {
      emptyTimeZoneVisible = resourceValueDataTimeZoneIsEmpty;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      if (actionListener != null) {
          // setValue returns the wrapper only for a non-null listener, otherwise the local stays
          // null.
          actionListenerOnClickAddAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mActionListenerOnClickAddAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickAddAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActionListenerOnClickAddAndroidViewViewOnClickListener).setValue(actionListener));
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // A null listener sets a null OnClickListener, which removes any earlier handler from the
      // add button.
      this.fbAdd.setOnClickListener(actionListenerOnClickAddAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Both views are refreshed together on 0x5: the progress bar gets the loading flag and the
      // text view gets the empty-time-zone flag.
      this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.mboundView1, resourceValueIsLoading1);
      this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.mboundView2, emptyTimeZoneVisible);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private TimeZoneListFragment.ActionListener value;
    public OnClickListenerImpl setValue(TimeZoneListFragment.ActionListener value) {
        this.value = value;
        // Returning null for a null listener means the button gets no handler that would call
        // through a missing listener.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickAdd(arg0); 
    }
  }
}
