/*
 * Pushes the two MainActivityBinding variables into the add button: the action listener becomes
 * its click handler, and the view model's visibleAdd LiveData controls whether it is shown.
 * Setters and LiveData changes only set bits in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes and clears those bits and reruns only the blocks whose mask
 * they touch. One OnClickListenerImpl is reused across rebinds, and only its target listener is
 * swapped. The binding component must supply AppBindingAdapters, because visibility is set through
 * it.
 */
package com.pelsanix.appofftimer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.binding.AppBindingAdapters;

/**
 * Local field 0 is viewModel.visibleAdd. Dirty flags: 0x1 viewModel.visibleAdd, 0x2
 * actionListener, 0x4 viewModel, 0x8 full rebind.
 */
public class MainActivityBindingImpl extends MainActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the drawer root and slot 1 the add button. These views have ids but no
        // expressions and follow in layout order.
        sIncludes = null;
        // Numbers 2 to 6 are the slots of the bindings array that mapBindings fills and the
        // constructor casts to each view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.tb_toolbar, 3);
        sViewsWithIds.put(R.id.tl_tabs, 4);
        sViewsWithIds.put(R.id.vp_view_pager, 5);
        sViewsWithIds.put(R.id.nv_menu, 6);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mActionListenerOnClickAddAndroidViewViewOnClickListener;

    /**
     * 7 is the total number of slots, counting the root and the add button.
     */
    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: 0 is viewModel.visibleAdd.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // setVisibilityGone needs AppBindingAdapters, so a missing component fails here.
        ensureBindingComponentIsNotNull(AppBindingAdapters.class);
        this.dlGlobalMenu.setTag(null);
        this.fbAdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed, so any pending bits are dropped in favour of
        // one full pass.
        synchronized(this) {
                // 0x8 is in both masks used by executeBindings (0xa and 0xd).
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
        // 1 is the actionListener id and 16 the viewModel id. Other ids return false.
        if (1 == variableId) {
            setActionListener((com.pelsanix.appofftimer.ui.main.MainActivity.ActionListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.pelsanix.appofftimer.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the 0xa blocks of executeBindings see 0x2, so a new listener rewires the click handler
     * without touching visibility. notifyPropertyChanged(1) tells outside observers of this
     * binding, and requestRebind schedules the pass.
     */
    public void setActionListener(@Nullable com.pelsanix.appofftimer.ui.main.MainActivity.ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelsanix.appofftimer.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibleAdd((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value changed. Setting 0x1 reruns only the visibility block,
     * and returning true lets the base class schedule the rebind.
     */
    private boolean onChangeViewModelVisibleAdd(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibleAdd, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelsanix.appofftimer.ui.main.MainActivity.ActionListener actionListener = mActionListener;
        OnClickListenerImpl actionListenerOnClickAddAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleAdd = null;
        java.lang.Boolean viewModelVisibleAddGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleAddGetValue = false;
        com.pelsanix.appofftimer.ui.main.MainViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xaL) != 0) {



                // When actionListener is null the local stays null, and the button's click
                // listener is removed further down.
                if (actionListener != null) {
                    // read actionListener::onClickAdd
                    actionListenerOnClickAddAndroidViewViewOnClickListener = (((mActionListenerOnClickAddAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickAddAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActionListenerOnClickAddAndroidViewViewOnClickListener).setValue(actionListener));
                }
        }
        // Example: a call to setViewModel alone leaves 0x4. 0x4 & 0xd is nonzero and 0x4 & 0xa is
        // zero, so only the visibility is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.visibleAdd
                    viewModelVisibleAdd = viewModel.getVisibleAdd();
                }
                // Moves observation of field 0 to the current LiveData, or drops it when that
                // LiveData is null. Updates arrive only while a lifecycle owner is set.
                updateLiveDataRegistration(0, viewModelVisibleAdd);


                if (viewModelVisibleAdd != null) {
                    // read viewModel.visibleAdd.getValue()
                    viewModelVisibleAddGetValue = viewModelVisibleAdd.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleAdd.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleAddGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleAddGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passing null removes any listener set by an earlier pass.
            this.fbAdd.setOnClickListener(actionListenerOnClickAddAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives false when viewModel, visibleAdd or its value is null.
            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.fbAdd, androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleAddGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; it is replaced on each rebind that has a
         * non-null actionListener.
         */
        private com.pelsanix.appofftimer.ui.main.MainActivity.ActionListener value;
        public OnClickListenerImpl setValue(com.pelsanix.appofftimer.ui.main.MainActivity.ActionListener value) {
            this.value = value;
            // Returning null for a null value lets the caller fall back to no click listener
            // instead of a stub that would forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the clicked view. The stub is installed only after a
            // non-null setValue.
            this.value.onClickAdd(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleAdd
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
