/*
 * Drives the visibility of the list fragment's progress bar from two inputs, the observed LiveData
 * resource and the refresh Boolean. setResource registers the LiveData in local field slot 0, so
 * its updates come back through onFieldChange. Each setter raises its own dirty bit and requests a
 * rebind: 0x1 for resource and 0x2 for refresh, while invalidateAll sets 0x4. executeBindings
 * takes a snapshot of the flags, clears them, and reads the resource's current value. It then
 * computes one boolean from the loading state and the refresh flag, and passes it to
 * AppBindingAdapters.setVisibilityGone for the progress bar.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.binding.AppBindingAdapters;

public class GroupAppListFragmentBindingImpl extends GroupAppListFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views take slots 2 and 3, after the root at slot 0 and the progress bar at
        // slot 1, within the four slots passed to mapBindings.
        sViewsWithIds.put(R.id.sr_refresh, 2);
        sViewsWithIds.put(R.id.rv_group_app_list, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public GroupAppListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupAppListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot. Index 0 of that slot is used by
        // updateLiveDataRegistration for the resource.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // Checks that the binding component can supply AppBindingAdapters, which executeBindings
        // calls for the progress bar.
        ensureBindingComponentIsNotNull(AppBindingAdapters.class);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the resource bit 0x1 and the refresh bit 0x2, so the mask 0x7
                // covers all three bits.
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
        // Ids 9 and 10 match the values that setRefresh and setResource pass to
        // notifyPropertyChanged; any other id returns false.
        if (9 == variableId) {
            setRefresh((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setResource((androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.InstalledAppInfoAndInGroup>>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefresh(@Nullable java.lang.Boolean Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.InstalledAppInfoAndInGroup>>> Resource) {
        // Registering in slot 0 before storing the field replaces any earlier LiveData observed
        // there. After this, updates from the new resource mark the binding dirty.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) Resource);
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeResource((androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.InstalledAppInfoAndInGroup>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResource(androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.InstalledAppInfoAndInGroup>>> Resource, int fieldId) {
        // A change reported with fieldId 0 raises the resource bit and returns true, which asks
        // for a rebind. Any other fieldId is ignored.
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean refresh = mRefresh;
        androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.InstalledAppInfoAndInGroup>>> resource = mResource;
        com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.InstalledAppInfoAndInGroup>> resourceValue = null;
        boolean resourceIsLoadingViewGone = false;
        // (resource.value != null) ? resource.value.isLoading() : false
        boolean resourceIsLoading = false;
        // refresh != true, with null treated as false
        boolean refresh_ = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null LiveData or a null current value leaves resourceIsLoading false.
                if (resource != null) {
                    // read resource.value
                    resourceValue = resource.getValue();
                }


                if (resourceValue != null) {
                    resourceIsLoading = resourceValue.isLoading();
                }
            // These bits are set only in the local copy and never written back to mDirtyFlags.
            // 0x10 marks the loading case and 0x8 the not-loading case.
            if((dirtyFlags & 0x7L) != 0) {
                if(resourceIsLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // refresh is read only when loading, because the result is false either way otherwise.
        if ((dirtyFlags & 0x10L) != 0) {



                // safeUnbox turns null into false, so refresh_ is true when refresh is null or
                // false.
                refresh_ = !ViewDataBinding.safeUnbox(refresh);
        }
        // Worked cases: loading with refresh null gives refresh_ true, so the result is true.
        // Loading with refresh true gives false. Not loading gives false without reading refresh.
        if ((dirtyFlags & 0x7L) != 0) {

                // the progress bar shows only while loading and not refreshing
                resourceIsLoadingViewGone = ((refresh_) ? (resourceIsLoading) : (false));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The progress bar in slot 1 receives the computed boolean, and setVisibilityGone
            // turns that value into a visibility.
            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.mboundView1, resourceIsLoadingViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
