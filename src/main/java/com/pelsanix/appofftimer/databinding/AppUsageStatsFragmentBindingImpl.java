/*
 * Implements the usage-stats screen binding. It maps the layout's views into a nine-slot array and
 * keeps a bit mask of changed inputs in mDirtyFlags. On each binding pass it turns the current
 * inputs into two booleans handed to AppBindingAdapters.setVisibilityGone, one for the permission
 * alert and one for the progress bar. Setters store a value, set its dirty bit and request a
 * rebind. The two LiveData inputs are also observed in local slots 0 and 1, so value changes come
 * back through onFieldChange and set the same bits. executeBindings snapshots and clears the mask,
 * then recomputes only the outputs whose inputs are marked.
 */
package com.pelsanix.appofftimer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.binding.AppBindingAdapters;

public class AppUsageStatsFragmentBindingImpl extends AppUsageStatsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array. Slots 0 to 2 (root layout, permission
        // alert and progress bar) are not listed here and are found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_usage_stats_info, 3);
        sViewsWithIds.put(R.id.tv_usage_stats_info, 4);
        sViewsWithIds.put(R.id.btn_usage_stats_info_agree, 5);
        sViewsWithIds.put(R.id.sr_refresh, 6);
        sViewsWithIds.put(R.id.rv_app_usage_stats, 7);
        sViewsWithIds.put(R.id.btn_get_permission, 8);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public AppUsageStatsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total slot count, covering indices 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppUsageStatsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots. The casts below must agree with the slot
        // numbers put in sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // executeBindings reaches AppBindingAdapters through mBindingComponent, so a missing
        // component is rejected here rather than on the first pass.
        ensureBindingComponentIsNotNull(AppBindingAdapters.class);
        // Clears the tags that mapBindings used to locate these views.
        this.llPermissionAlert.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.rlUsageStats.setTag(null);
        setRootTag(root);
        // Starts a full first pass so both views get a value before any input is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces the all-ones starting mask. The bit belongs to both the 0x9 and 0xe
                // tests in executeBindings, so both outputs are recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether an input or the invalidate bit, means a pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9, 14 and 10 match those each setter passes to notifyPropertyChanged; any other id
        // is ignored and returns false.
        if (9 == variableId) {
            setRefresh((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setUsageStats((androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<com.pelsanix.appofftimer.data.SpecialAppAccess>>) variable);
        }
        else if (10 == variableId) {
            setResource((androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.UsageStats>>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Refresh is a plain Boolean, so nothing is observed. Bit 0x4 only falls in the 0xe test, so a
     * new value recomputes just the progress bar.
     */
    public void setRefresh(@Nullable java.lang.Boolean Refresh) {
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setUsageStats(@Nullable androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<com.pelsanix.appofftimer.data.SpecialAppAccess>> UsageStats) {
        // Moves observation in slot 0 to the new LiveData before storing it, so later updates
        // arrive through onFieldChange with id 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) UsageStats);
        this.mUsageStats = UsageStats;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setResource(@Nullable androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.UsageStats>>> Resource) {
        // Same pattern as usage stats, but in slot 1 with bit 0x2, which reaches only the
        // progress-bar branch.
        updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<?>) Resource);
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; unknown slots return false and
        // change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeUsageStats((androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<com.pelsanix.appofftimer.data.SpecialAppAccess>>) object, fieldId);
            case 1 :
                return onChangeResource((androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.UsageStats>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUsageStats(androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<com.pelsanix.appofftimer.data.SpecialAppAccess>> UsageStats, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is handled: it marks the usageStats bit, and any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResource(androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.UsageStats>>> Resource, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change arriving during this pass then
        // sets new bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean refresh = mRefresh;
        com.pelsanix.appofftimer.data.Resource<com.pelsanix.appofftimer.data.SpecialAppAccess> usageStatsGetValueusageStats = null;
        com.pelsanix.appofftimer.data.SpecialAppAccess usageStatsGetValueusageStatsData = null;
        androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<com.pelsanix.appofftimer.data.SpecialAppAccess>> usageStats = mUsageStats;
        com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.UsageStats>> resourceGetValueresource = null;
        boolean usageStatsGetDataAllowed = false;
        boolean usageStatsAllowed = false;
        boolean usageStatsGetValueusageStatsIsLoading = false;
        boolean usageStatsGetValueusageStatsIsLoadingAllowed = false;
        androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.UsageStats>>> resource = mResource;
        boolean resourceIsLoading = false;
        boolean refreshBoolean = false;
        boolean resourceIsLoadingRefresh = false;

        // 0x9 means usageStats changed or a full invalidate happened; only then are the alert
        // inputs read.
        if ((dirtyFlags & 0x9L) != 0) {
            if (usageStats != null) {
                // read usageStats.getValue()
                usageStatsGetValueusageStats = usageStats.getValue();
            }


            // read usageStats.getValue().isLoading()
            usageStatsGetValueusageStatsIsLoading = (usageStatsGetValueusageStats != null) ? usageStatsGetValueusageStats.isLoading() : false;
            // read !(usageStats.getValue().isLoading())
            usageStatsGetValueusageStatsIsLoadingAllowed = !usageStatsGetValueusageStatsIsLoading;
            if ((dirtyFlags & 0x9L) != 0) {
                // Branch bits 0x80 (not loading) and 0x40 (loading) live only in the local copy
                // and pick which later reads run.
                if (usageStatsGetValueusageStatsIsLoadingAllowed) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Data is read only when not loading. A null Resource counts as not loading, so its
            // data is null, allowed reads false and usageStatsGetDataAllowed becomes true.
            if ((dirtyFlags & 0x80L) != 0) {

                // read usageStats.getValue().getData()
                usageStatsGetValueusageStatsData = (usageStatsGetValueusageStats != null) ? usageStatsGetValueusageStats.getData() : null;


                // read usageStats.getValue().getData().getAllowed()
                usageStatsAllowed = (usageStatsGetValueusageStatsData != null) ? usageStatsGetValueusageStatsData.getAllowed() : false;
                // read !(usageStats.getValue().getData().getAllowed())
                usageStatsGetDataAllowed = !usageStatsAllowed;
            }
        }
        // 0xe covers resource, refresh and a full invalidate, which are the inputs of the
        // progress-bar value.
        if ((dirtyFlags & 0xeL) != 0) {
            if (resource != null) {
                // read resource.getValue()
                resourceGetValueresource = resource.getValue();
            }


            // read resource.getValue().isLoading()
            resourceIsLoading = (resourceGetValueresource != null) ? resourceGetValueresource.isLoading() : false;
            if ((dirtyFlags & 0xeL) != 0) {
                if (resourceIsLoading) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // read !refresh
            refreshBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(refresh);
        }
        // read !refresh && resource.getValue().isLoading()
        resourceIsLoadingRefresh = refreshBoolean && resourceIsLoading;

        if ((dirtyFlags & 0x9L) != 0) {
            // While usage stats are loading, the alert gets false. Otherwise it gets the negated
            // allowed flag, so allowed true gives false.
            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.llPermissionAlert, usageStatsGetValueusageStatsIsLoadingAllowed ? usageStatsGetDataAllowed : false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes the loading-and-not-refreshing result for the progress bar.
            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.mboundView2, resourceIsLoadingRefresh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): usageStats
        flag 1 (0x2L): resource
        flag 2 (0x4L): refresh
        flag 3 (0x8L): null
        flag 4 (0x10L): resource.getValue().isLoading() is false
        flag 5 (0x20L): resource.getValue().isLoading() is true
        flag 6 (0x40L): usageStats.getValue().isLoading() is true
        flag 7 (0x80L): usageStats.getValue().isLoading() is false
    flag mapping end*/
}
