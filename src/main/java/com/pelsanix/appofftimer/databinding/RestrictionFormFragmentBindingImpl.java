/*
 * Implements the restriction form fragment binding. It observes the resource LiveData and passes
 * whether the current resource is loading to a visibility adapter for a progress bar, and it
 * forwards clicks on the add button to the fragment's action listener. Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes those bits, reads
 * the current LiveData value and updates only the views whose bits are set. The result variable is
 * stored but sets no bit through its setter.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsanix.appofftimer.R;

public class RestrictionFormFragmentBindingImpl extends RestrictionFormFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // relative_layout and rv_restriction_detail_list are found by id at slots 3 and 4. Slots 0
        // to 2 hold the tagged coordinator layout, progress bar and add button.
        sViewsWithIds.put(R.id.relative_layout, 3);
        sViewsWithIds.put(R.id.rv_restriction_detail_list, 4);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * This wrapper is cached and reused across rebinds, so only its target listener changes.
     */
    private OnClickListenerImpl mActionListenerOnClickAddAndroidViewViewOnClickListener;

    public RestrictionFormFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RestrictionFormFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local observable slots: 0 for the result LiveData and 1 for the resource
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // executeBindings reaches its adapters through mBindingComponent, so a missing component
        // fails here at construction.
        this.ensureBindingComponentIsNotNull(com.pelsanix.appofftimer.binding.AppBindingAdapters.class);
        this.coordinatorLayout.setTag(null);
        this.fbAdd.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks tested in executeBindings (0xa and 0xc), so every
                // bound view is refreshed.
                mDirtyFlags = 0x8L;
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
        // Maps variable ids to setters. Ids not listed return false, which tells the caller that
        // the variable does not belong to this layout.
        if (13 == variableId) {
            setResult((androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.lang.Integer>>) variable);
        }
        else if (1 == variableId) {
            setActionListener((com.pelsanix.appofftimer.ui.rf.RestrictionFormFragment.ActionListener) variable);
        }
        else if (10 == variableId) {
            setResource((androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResult(@Nullable androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.lang.Integer>> Result) {
        // Only stores the reference: this setter registers no LiveData, sets no dirty bit and
        // requests no rebind, so setting it alone changes no view.
        this.mResult = Result;
    }
    public void setActionListener(@Nullable com.pelsanix.appofftimer.ui.rf.RestrictionFormFragment.ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setResource(@Nullable androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo>> Resource) {
        // Registering in slot 1 replaces any LiveData observed there before, so the binding
        // follows only the latest resource. Changes are delivered only once a lifecycle owner is
        // set on the binding.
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
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot that was given to updateLiveDataRegistration. Returning
                // true tells the library that the change needs a rebind.
                return onChangeResult((androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeResource((androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResult(androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<java.lang.Integer>> Result, int fieldId) {
        // fieldId 0 means the whole value changed, which is how a LiveData update is reported. Any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResource(androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo>> Resource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so bits set during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelsanix.appofftimer.ui.rf.RestrictionFormFragment.ActionListener actionListener = mActionListener;
        androidx.lifecycle.LiveData<com.pelsanix.appofftimer.data.Resource<com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo>> resource = mResource;
        OnClickListenerImpl actionListenerOnClickAddAndroidViewViewOnClickListeInt = null;
        com.pelsanix.appofftimer.data.Resource<com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo> resourceValue = null;
        boolean resourceResourceIsLoadingBoolean = false;

        if ((dirtyFlags & 0xcL) != 0) {



                if (actionListener != null) {
                    // read actionListener.onClickAdd(_)
                    actionListenerOnClickAddAndroidViewViewOnClickListeInt = (mActionListenerOnClickAddAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickAddAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActionListenerOnClickAddAndroidViewViewOnClickListener;
                    actionListenerOnClickAddAndroidViewViewOnClickListeInt = actionListenerOnClickAddAndroidViewViewOnClickListeInt.setValue(actionListener);
                }
        }
        // Example: a LiveData update calls onChangeResource and gives dirtyFlags 0x2. 0xa & 0x2 is
        // non-zero but 0xc & 0x2 is 0, so only the progress bar is updated.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null LiveData or a null current value leaves the loading flag false, the same
                // as a resource that is not loading.
                if (resource != null) {
                    // read resource.value
                    resourceValue = resource.getValue();
                }


                if (resourceValue != null) {
                    // read resource.value.isLoading()
                    resourceResourceIsLoadingBoolean = resourceValue.isLoading();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // A null action listener leaves the wrapper null, which removes any click handler from
            // the add button.
            this.fbAdd.setOnClickListener(actionListenerOnClickAddAndroidViewViewOnClickListeInt);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.mboundView1, resourceResourceIsLoadingBoolean);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick uses this target without a null check. setValue returns null for a null
         * listener, so in that case the wrapper is not attached.
         */
        private com.pelsanix.appofftimer.ui.rf.RestrictionFormFragment.ActionListener value;
        public OnClickListenerImpl setValue(com.pelsanix.appofftimer.ui.rf.RestrictionFormFragment.ActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAdd(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): result
        flag 1 (0x2L): resource
        flag 2 (0x4L): actionListener
        flag 3 (0x8L): null
    flag mapping end*/
}
