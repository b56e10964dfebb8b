/*
 * Binds a scroll-view dialog layout to two inputs, a text string and a LiveData holding a Resource
 * of a SpecialAppAccess list, and pushes them into the views. Setters and LiveData changes only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. Bit 0x1 marks the resource, 0x2 the text and
 * 0x4 a full rebind. The constructor maps the views before invalidateAll schedules the first pass.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.binding.AppBindingAdapters;

public class SpecialAppAccessDialogFragmentBindingImpl extends SpecialAppAccessDialogFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression go into the mapped array at slots 5 and
        // 6, after the five tagged views at slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vw_divider_top, 5);
        sViewsWithIds.put(R.id.rl_data, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public SpecialAppAccessDialogFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a seven-slot array, one slot per view
        // this binding knows. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SpecialAppAccessDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observed field, slot 0, which setResource uses for the
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Throws at construction if no binding component was supplied, since executeBindings calls
        // AppBindingAdapters through it.
        ensureBindingComponentIsNotNull(AppBindingAdapters.class);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find the bound views.
        this.mboundView0.setTag(null);
        this.pbProgress.setTag(null);
        this.rvSpecialAppAccessList.setTag(null);
        this.tvContents.setTag(null);
        this.vwDividerProgress.setTag(null);
        // Stores this binding on the root view so later bind calls on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR. 0x4 alone overlaps both masks in
                // executeBindings (0x5 and 0x6), so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a change was recorded that executeBindings has not
        // yet consumed.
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
        // Ids 2 and 10 route to the two typed setters. Any other id returns false, so the caller
        // knows this layout has no such variable.
        if (2 == variableId) {
            setContents((String) variable);
        }
        else if (10 == variableId) {
            setResource((androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.SpecialAppAccess>>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContents(@Nullable String Contents) {
        this.mContents = Contents;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.SpecialAppAccess>>> Resource) {
        // Registers the LiveData as observed field 0, replacing any earlier one, so its later
        // value changes reach onFieldChange without another setResource call.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.SpecialAppAccess>>>) Resource);
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeResource((androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.SpecialAppAccess>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResource(androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.SpecialAppAccess>>> ResourceObj, int fieldId) {
        // fieldId 0 means the whole object changed. Any other id is ignored and returns false, so
        // no rebind follows.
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
            // Reading and clearing under the lock means a setter running meanwhile sets fresh bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contents = mContents;
        androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.SpecialAppAccess>>> resource = mResource;
        boolean resourceAppBindingAdaptersIsVisibleGone = false;
        com.pelsanix.appofftimer.data.Resource<java.util.List<com.pelsanix.appofftimer.data.SpecialAppAccess>> resourceGetValue = null;
        boolean resourceIsLoading = false;

        // 0x5 covers a resource change (0x1) or a full rebind (0x4). A text-only change, 0x2,
        // skips the LiveData read.
        if ((dirtyFlags & 0x5L) != 0) {



                if (resource != null) {
                    // read resource.getValue()
                    resourceGetValue = resource.getValue();
                }


                // A null LiveData or a null current value leaves resourceIsLoading false, so the
                // list gets true and the progress views get false.
                if (resourceGetValue != null) {
                    // read resource.getValue().isLoading()
                    resourceIsLoading = resourceGetValue.isLoading();
                }


                // read !resourceIsLoading
                resourceAppBindingAdaptersIsVisibleGone = !resourceIsLoading;
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The progress bar and its divider get the loading flag and the list gets its
            // negation, so the two groups always switch in opposite directions. Example:
            // isLoading() true gives progress true, list false, divider true.
            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.pbProgress, resourceIsLoading);
            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.rvSpecialAppAccessList, resourceAppBindingAdaptersIsVisibleGone);
            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.vwDividerProgress, resourceIsLoading);
        }
        // 0x6 means a text change or a full rebind. After setContents alone, dirtyFlags is 0x2, so
        // only this block runs.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContents, contents);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
