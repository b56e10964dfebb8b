/*
 * Connects a preference section to a PreferenceFragment.ActionListener and a PreferenceViewModel,
 * and updates only the parts whose inputs changed. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and runs only the blocks whose masks match. Bit 0x1 stands for the listener, 0x2 for the
 * view model and 0x4 for the full pass that invalidateAll schedules. Visibility, the click handler
 * and the summary text are all applied through adapters reached from the binding component, so a
 * component has to be supplied.
 */
package com.pelsanix.appofftimer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;

public class ContentsPreferenceSpecialAppAccessBindingImpl extends ContentsPreferenceSpecialAppAccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression get slots 3 and 4 in the array that mapBindings
        // fills. Slots 0 to 2 hold the views that take part in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_permission_device_admin_apps_title, 3);
        sViewsWithIds.put(R.id.sw_permission_device_admin_apps, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    private OnClickListenerImpl mActionListenerOnClickPermissionDeviceAdminAndroidViewViewOnClickListener;

    public ContentsPreferenceSpecialAppAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentsPreferenceSpecialAppAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Fails at construction when the component cannot supply AppBindingAdapters, rather than
        // later inside executeBindings.
        ensureBindingComponentIsNotNull(com.pelsanix.appofftimer.binding.AppBindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to find these views during mapping, so they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPermissionDeviceAdminAppsSummary.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the views are filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing them in. This is still enough to refresh
                // every block: 0x4 & 0x6 = 0x4 and 0x4 & 0x5 = 0x4, so both masked blocks and the
                // 0x4-only block all run.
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
        // Id 1 routes to setActionListener and id 16 to setViewModel. Any other id changes nothing
        // and returns false.
        if (1 == variableId) {
            setActionListener((com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.pelsanix.appofftimer.ui.preference.PreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionListener(@Nullable com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            // Bit 0x1 reruns only the click-listener block (mask 0x5), leaving visibility
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelsanix.appofftimer.ui.preference.PreferenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reruns only the visibility block (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use. A setter that
            // runs during binding therefore sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelInTargetSpecialAppAccess = false;
        com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener actionListener = mActionListener;
        com.pelsanix.appofftimer.ui.preference.PreferenceViewModel viewModel = mViewModel;
        boolean viewModelInTargetVersionDeviceAdmin = false;
        android.view.View.OnClickListener actionListenerOnClickPermissionDeviceAdminAndroidViewViewOnClickListener = null;

        // Mask 0x6 matches a view-model change or the full pass. If viewModel is null, both
        // booleans stay false.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.inTargetSpecialAppAccess
                    viewModelInTargetSpecialAppAccess = viewModel.getInTargetSpecialAppAccess();
                    // read viewModel.inTargetVersionDeviceAdmin
                    viewModelInTargetVersionDeviceAdmin = viewModel.getInTargetVersionDeviceAdmin();
                }
        }
        // One OnClickListenerImpl is reused and repointed at the current listener. If
        // actionListener is null, the local stays null and the block below clears the click
        // handler.
        if ((dirtyFlags & 0x5L) != 0 && actionListener != null) {

            actionListenerOnClickPermissionDeviceAdminAndroidViewViewOnClickListener = (((mActionListenerOnClickPermissionDeviceAdminAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickPermissionDeviceAdminAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActionListenerOnClickPermissionDeviceAdminAndroidViewViewOnClickListener).setValue(actionListener));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each container gets its own view-model flag. For example, inTargetVersionDeviceAdmin
            // false is passed as false for mboundView1.
            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.mboundView0, viewModelInTargetSpecialAppAccess);
            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.mboundView1, viewModelInTargetVersionDeviceAdmin);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(actionListenerOnClickPermissionDeviceAdminAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The argument is the constant true, so this runs only on passes that carry bit 0x4.
            this.mBindingComponent.getRestrictionBindingAdapters().bindDeviceAdminDescription(this.tvPermissionDeviceAdminAppsSummary, true);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value;
        /**
         * Returns null for a null listener and this otherwise. The caller passes the result
         * straight to setOnClickListener, so a null listener clears the click handler.
         */
        public OnClickListenerImpl setValue(com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The click is forwarded to whichever listener setValue stored last.
            this.value.onClickPermissionDeviceAdmin(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
