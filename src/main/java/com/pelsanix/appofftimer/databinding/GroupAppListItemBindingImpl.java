/*
 * Binds one row of the group app list: the app's icon, its label, a check mark shown only when the
 * app is in the group, and a click handler on the whole row. The row's adapter sets the item and
 * the listener, and each setter marks its own dirty bit and schedules a pass. executeBindings
 * reads and clears the bits, reads the item's fields with null checks, then applies the item
 * block, the listener block or both, as the bits select. The icon and check mark go through the
 * component's adapter classes, so the binding needs a non-null component.
 */
package com.pelsanix.appofftimer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.binding.RestrictionBindingAdapters;

/**
 * One row of the group app list. Dirty flags: 0x1 installedAppInfoAndInGroup, 0x2
 * actionListener, 0x4 full rebind.
 */
public class GroupAppListItemBindingImpl extends GroupAppListItemBinding  {

    /**
     * No included layouts in the row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 are the root and the bound views. The divider has only an id, slot 4.
        sViewsWithIds = new SparseIntArray();
        // The count of 5 passed to mapBindings covers slots 0 to 4.
        sViewsWithIds.put(R.id.vw_divider, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mActionListenerOnClickItemAndroidViewViewOnClickListener;

    /**
     * mapBindings resolves the five views from the row's root once, when the row's binding is
     * created.
     */
    public GroupAppListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroupAppListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // executeBindings uses both adapter classes through mBindingComponent.
        ensureBindingComponentIsNotNull(RestrictionBindingAdapters.class);
        // Tags are cleared once the views are resolved; the divider keeps its tag because it was
        // found by id.
        this.ivIcon.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit 0x4, so the first pass runs both blocks even if only one
        // variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings (0x5 and 0x6).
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
        // 4: installedAppInfoAndInGroup, 1: actionListener
        if (4 == variableId) {
            setInstalledAppInfoAndInGroup((com.pelsanix.appofftimer.data.InstalledAppInfoAndInGroup) variable);
        }
        else if (1 == variableId) {
            setActionListener((com.pelsanix.appofftimer.ui.gal.GroupAppListAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is accepted; the pass then passes null to the icon adapter, hides the check mark
     * and clears the label.
     */
    public void setInstalledAppInfoAndInGroup(@Nullable com.pelsanix.appofftimer.data.InstalledAppInfoAndInGroup InstalledAppInfoAndInGroup) {
        this.mInstalledAppInfoAndInGroup = InstalledAppInfoAndInGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4 matches the first branch in setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Setting only the listener leaves the bits at 0x2, so the pass rewires the click handler and
     * leaves the icon, check mark and label as they were.
     */
    public void setActionListener(@Nullable com.pelsanix.appofftimer.ui.gal.GroupAppListAdapter.ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares 0 observed fields, so no field change can mark this row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass keeps its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelsanix.appofftimer.data.InstalledAppInfoAndInGroup installedAppInfoAndInGroup = mInstalledAppInfoAndInGroup;
        com.pelsanix.appofftimer.ui.gal.GroupAppListAdapter.ActionListener actionListener = mActionListener;
        com.pelsanix.appofftimer.data.InstalledAppInfo installedAppInfoAndInGroupInstalledAppInfo = null;
        java.lang.String installedAppInfoAndInGroupInstalledAppInfoLabel = null;
        // Defaults to false, so a missing item hides the check mark.
        boolean installedAppInfoAndInGroupInGroup = false;
        OnClickListenerImpl actionListenerOnClickItemAndroidViewViewOnClickListener = null;

        // Example: after setInstalledAppInfoAndInGroup the bits are 0x1, so 0x1 & 0x5 = 1 and 0x1
        // & 0x6 = 0; only the item fields are read and applied.
        if ((dirtyFlags & 0x5L) != 0) {



                if (installedAppInfoAndInGroup != null) {
                    // read installedAppInfoAndInGroup.installedAppInfo
                    installedAppInfoAndInGroupInstalledAppInfo = installedAppInfoAndInGroup.getInstalledAppInfo();
                    // read installedAppInfoAndInGroup.inGroup
                    installedAppInfoAndInGroupInGroup = installedAppInfoAndInGroup.getInGroup();
                }


                // The label stays null when either the item or its app info is null.
                if (installedAppInfoAndInGroupInstalledAppInfo != null) {
                    // read installedAppInfoAndInGroup.installedAppInfo.label
                    installedAppInfoAndInGroupInstalledAppInfoLabel = installedAppInfoAndInGroupInstalledAppInfo.getLabel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null listener the local stays null, and the row's click handler is
                // removed below.
                if (actionListener != null) {
                    // read actionListener::onClickItem
                    actionListenerOnClickItemAndroidViewViewOnClickListener = (((mActionListenerOnClickItemAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickItemAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActionListenerOnClickItemAndroidViewViewOnClickListener).setValue(actionListener));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter binds the row before the first pass runs, so the app info is set here.
            this.mBindingComponent.getRestrictionBindingAdapters().bindAppIcon(this.ivIcon, installedAppInfoAndInGroupInstalledAppInfo);
            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.ivSelect, installedAppInfoAndInGroupInGroup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, installedAppInfoAndInGroupInstalledAppInfoLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(actionListenerOnClickItemAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelsanix.appofftimer.ui.gal.GroupAppListAdapter.ActionListener value;
        public OnClickListenerImpl setValue(com.pelsanix.appofftimer.ui.gal.GroupAppListAdapter.ActionListener value) {
            this.value = value;
            // A null value returns no listener, so a listener holding a null ActionListener is not
            // handed to the row.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked row view on to onClickItem.
            this.value.onClickItem(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): installedAppInfoAndInGroup
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): null
    flag mapping end*/
}
