/*
 * Binds the restriction-list fragment layout to three inputs: a refresh flag, a restriction type,
 * and a LiveData holding a Resource with a list of restriction entries. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. A change in the observed LiveData sets
 * the resource bit through onFieldChange. executeBindings then takes and clears the bits and
 * recomputes only the expressions whose inputs changed. It applies the results to the text view
 * and progress bar through AppBindingAdapters and to the RecyclerView's bottom padding. Every read
 * or write of mDirtyFlags holds the instance lock, so a bit set while a pass runs is not lost.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.binding.AppBindingAdapters;

public class RestrictionListFragmentBindingImpl extends RestrictionListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array;
     * here only the swipe-refresh layout, which lands in slot 4 and is handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sr_refresh, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public RestrictionListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a five-slot array: 0 the root RelativeLayout, 1
        // the RecyclerView, 2 the TextView, 3 the ProgressBar and 4 the swipe-refresh layout found
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RestrictionListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, which setResource uses for the LiveData at
        // slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Fails at construction when no binding component was supplied, because executeBindings
        // fetches AppBindingAdapters from mBindingComponent.
        ensureBindingComponentIsNotNull(AppBindingAdapters.class);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to locate these views, so the layout's markers do not
        // stay attached to them.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.rvRestrictionList.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets all three views even before any variable
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x8 is inside every mask executeBindings tests
                // (0xd, 0xb and 0xc), so this bit alone forces a full recompute.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet applied, means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a variable id to its typed setter; the ids match the ones each setter passes
        // to notifyPropertyChanged. An unknown id returns false and changes nothing, and a value
        // of the wrong type fails on the cast.
        if (9 == variableId) {
            setRefresh((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setRestrictionType((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setResource((androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo>>>) variable);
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
    public void setRestrictionType(@Nullable java.lang.Integer RestrictionType) {
        this.mRestrictionType = RestrictionType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo>>> Resource) {
        // Registers the LiveData in observable slot 0, replacing any earlier one; its updates come
        // back through onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, Resource);
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use, so any other slot returns false and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeResource((androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResource(androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo>>> Resource, int fieldId) {
        // Field id 0 sets the resource bit and returns true so the base class schedules a rebind;
        // other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock; a setter that runs during this pass sets
        // its bit again for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean refresh = mRefresh;
        java.lang.Integer restrictionType = mRestrictionType;
        androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo>>> resource = mResource;
        boolean restrictionTypeEqual2 = false;
        float restrictionTypeEqual2ViewDimenPaddingHasFabRestrictionTypeEqual2ViewDimenPaddingMicro = 0;
        com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo>> resourceGetValue = null;
        boolean resourceGetValueIsLoading = false;
        boolean resourceGetValueIsLoadingBooleanNot = false;
        boolean restrictionTypeEqual2ResourceGetValueIsLoadingBooleanNot = false;
        boolean refreshBooleanNot = false;
        java.util.List<com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo> resourceGetValueData = null;
        boolean resourceGetValueDataIsEmpty = false;
        boolean resourceGetValueIsLoadingRefreshBooleanNot = false;
        boolean restrictionTypeEqual2ResourceGetValueIsLoadingBooleanNotDataIsEmpty = false;

        // Mask 0xd covers resource, type and all. safeUnbox turns a null type into 0, so an unset
        // type counts as not equal to 2. The result picks branch bit 0x200 or 0x100, and 0x200
        // later gates a fresh read of the loading state.
        if ((dirtyFlags & 0xdL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(restrictionType) == 2
                restrictionTypeEqual2 = androidx.databinding.ViewDataBinding.safeUnbox(restrictionType) == 2;
            if((dirtyFlags & 0xdL) != 0) {
                if(restrictionTypeEqual2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Padding depends only on the type, hence the narrower mask 0xc (type or all). Type 2
            // takes padding_has_fab and any other value takes padding_micro, both read as pixel
            // dimensions from the RecyclerView's resources.
            if((dirtyFlags & 0xcL) != 0) {
                if(restrictionTypeEqual2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {

                // read restrictionTypeEqual2 ? @dimen/padding_has_fab : @dimen/padding_micro
                restrictionTypeEqual2ViewDimenPaddingHasFabRestrictionTypeEqual2ViewDimenPaddingMicro = ((restrictionTypeEqual2) ? (rvRestrictionList.getResources().getDimension(R.dimen.padding_has_fab)) : (rvRestrictionList.getResources().getDimension(R.dimen.padding_micro)));
            }
        }
        // Mask 0xb covers resource, refresh and all. A null LiveData or a null current value
        // counts as not loading; the result picks bit 0x20 or 0x10, and 0x20 gates the read of
        // refresh below.
        if ((dirtyFlags & 0xbL) != 0) {

                // read resource != null ? resource.getValue() : null
                resourceGetValue = ((resource) != (null)) ? (resource.getValue()) : (null);
                // read resourceGetValue != null ? resourceGetValue.isLoading() : false
                resourceGetValueIsLoading = (resourceGetValue != null) ? (resourceGetValue.isLoading()) : (false);
            if((dirtyFlags & 0xbL) != 0) {
                if(resourceGetValueIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The empty-list expression needs !isLoading only when the type is 2. Re-reading here
        // covers a pass where only the type changed and the 0xb block above was skipped.
        if ((dirtyFlags & 0x200L) != 0) {

                // read resource.getValue()
                if ((resource) != (null)) {
                    resourceGetValue = resource.getValue();
                }
                // read resourceGetValue.isLoading()
                if (resourceGetValue != null) {
                    resourceGetValueIsLoading = resourceGetValue.isLoading();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(resourceGetValueIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read !(resourceGetValue.isLoading())
                resourceGetValueIsLoadingBooleanNot = !(resourceGetValueIsLoading);
        }
        // The list has to be checked only when the type is 2 and loading has finished; bit 0x80
        // marks that case so the data is read only then.
        if ((dirtyFlags & 0xdL) != 0) {

                // read restrictionTypeEqual2 ? !(resourceGetValue.isLoading()) : false
                restrictionTypeEqual2ResourceGetValueIsLoadingBooleanNot = ((restrictionTypeEqual2) ? (resourceGetValueIsLoadingBooleanNot) : (false));
            if((dirtyFlags & 0xdL) != 0) {
                if(restrictionTypeEqual2ResourceGetValueIsLoadingBooleanNot) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // refresh matters only while loading; safeUnbox maps a null refresh to false, so its
        // negation is true.
        if((dirtyFlags & 0x20L) != 0) {

                // read !(refresh)
                refreshBooleanNot = !(androidx.databinding.ViewDataBinding.safeUnbox(refresh));
        }
        // Reads the list only in the case marked 0x80. A null Resource, null data or a list of
        // size 0 all count as empty.
        if ((dirtyFlags & 0x80L) != 0) {

                // read resource.getValue()
                if ((resource) != (null)) {
                    resourceGetValue = resource.getValue();
                }
                // read resourceGetValue.getData()
                if (resourceGetValue != null) {
                    resourceGetValueData = resourceGetValue.getData();
                }
                // read resourceGetValueData == null || resourceGetValueData.size() <= 0
                resourceGetValueDataIsEmpty = (resourceGetValueData == null) || (resourceGetValueData.size() <= 0);
        }
        // The progress flag is true only while loading and not refreshing. Loading with refresh
        // true gives false, loading with refresh null gives true, and not loading gives false.
        if ((dirtyFlags & 0xbL) != 0) {

                // read resourceGetValue.isLoading() ? !(refresh) : false
                resourceGetValueIsLoadingRefreshBooleanNot = ((resourceGetValueIsLoading) ? (refreshBooleanNot) : (false));
        }
        // Example: type 2 with a Resource that is not loading and holds an empty list gives true.
        // The same with a non-empty list, while loading, or with type 1 gives false.
        if ((dirtyFlags & 0xdL) != 0) {

                // read (restrictionTypeEqual2 ? !(resourceGetValue.isLoading()) : false) ? dataIsEmpty : false
                restrictionTypeEqual2ResourceGetValueIsLoadingBooleanNotDataIsEmpty = ((restrictionTypeEqual2ResourceGetValueIsLoadingBooleanNot) ? (resourceGetValueDataIsEmpty) : (false));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the computed boolean for the text view to setVisibilityGone; the call is
            // skipped when none of type, resource or all is dirty.
            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.mboundView2, restrictionTypeEqual2ResourceGetValueIsLoadingBooleanNotDataIsEmpty);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The progress bar is updated under mask 0xb, so a change of refresh alone reaches
            // only this view.
            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.mboundView3, resourceGetValueIsLoadingRefreshBooleanNot);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The padding is reapplied only when the type changed or everything was invalidated.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rvRestrictionList, restrictionTypeEqual2ViewDimenPaddingHasFabRestrictionTypeEqual2ViewDimenPaddingMicro);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): refresh
        flag 2 (0x4L): restrictionType
        flag 3 (0x8L): null
        flag 4 (0x10L): resource.getValue().isLoading() == false
        flag 5 (0x20L): resource.getValue().isLoading() == true
        flag 6 (0x40L): restrictionTypeEqual2 && !isLoading == false
        flag 7 (0x80L): restrictionTypeEqual2 && !isLoading == true
        flag 8 (0x100L): restrictionTypeEqual2 == false
        flag 9 (0x200L): restrictionTypeEqual2 == true
        flag 10 (0x400L): padding with restrictionTypeEqual2 == false
        flag 11 (0x800L): padding with restrictionTypeEqual2 == true
    flag mapping end*/
}
