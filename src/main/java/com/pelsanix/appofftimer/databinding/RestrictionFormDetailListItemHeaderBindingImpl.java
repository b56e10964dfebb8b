/*
 * Binds a restriction header card: it shows the restriction's name, hands the package list to a
 * group-icon adapter, sets a hint view from whether that list is empty, and connects two clickable
 * rows to the adapter's action listener. Each setter stores its variable, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. The two listener classes wrap the action listener so that a
 * click is forwarded to onClickAppList or onClickName.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;

public class RestrictionFormDetailListItemHeaderBindingImpl extends RestrictionFormDetailListItemHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id rather than by tag, and the numbers are their slots
        // in the bindings array. The two labels therefore land at indices 6 and 7, which the
        // constructor casts to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_group_name_label, 6);
        sViewsWithIds.put(R.id.tv_apps_label, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * These listener wrappers are created on the first bind with a non-null action listener and
     * reused afterwards, so a rebind only changes their target instead of allocating new objects.
     */
    private OnClickListenerImpl mActionListenerOnClickAppListAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActionListenerOnClickNameAndroidViewViewOnClickListener;

    public RestrictionFormDetailListItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 slots, one per bound or id-mapped
        // view, so the count must cover the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RestrictionFormDetailListItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // executeBindings calls adapters through mBindingComponent, so construction fails here
        // when no binding component was supplied, rather than later at the first rebind.
        this.ensureBindingComponentIsNotNull(com.pelsanix.appofftimer.binding.RestrictionBindingAdapters.class);
        this.flApps.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rfApps.setTag(null);
        this.rfGroupName.setTag(null);
        this.tvGroupName.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        // Starts in the all-dirty state so that the first executeBindings fills every view, even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit: each mask tested in executeBindings (0x9, 0xa, 0xc)
                // includes it, so all three groups of views rebind.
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
        // Routes a numeric variable id to its typed setter. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (11 == variableId) {
            setRestriction((com.pelsanix.appofftimer.entity.Restriction) variable);
        }
        else if (6 == variableId) {
            setPackages((java.util.List<com.pelsanix.appofftimer.entity.RestrictionPackage>) variable);
        }
        else if (1 == variableId) {
            setActionListener((com.pelsanix.appofftimer.ui.rf.RestrictionFormDetailListAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRestriction(@Nullable com.pelsanix.appofftimer.entity.Restriction Restriction) {
        this.mRestriction = Restriction;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear
            // mDirtyFlags, so a change made during a binding pass is kept for the next pass
            // instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setPackages(@Nullable java.util.List<com.pelsanix.appofftimer.entity.RestrictionPackage> Packages) {
        this.mPackages = Packages;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setActionListener(@Nullable com.pelsanix.appofftimer.ui.rf.RestrictionFormDetailListAdapter.ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are registered
        // and there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so bits set by setters running at
        // the same time start another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelsanix.appofftimer.entity.Restriction restriction = mRestriction;
        java.util.List<com.pelsanix.appofftimer.entity.RestrictionPackage> packages = mPackages;
        java.lang.String restrictionGetName = null;
        com.pelsanix.appofftimer.ui.rf.RestrictionFormDetailListAdapter.ActionListener actionListener = mActionListener;
        boolean packagesPackagesIsEmptyBoolean = false;
        OnClickListenerImpl actionListenerOnClickAppListAndroidViewViewOnClickListeInt = null;
        OnClickListenerImpl1 actionListenerOnClickNameAndroidViewViewOnClickListener2 = null;

        // Example: after only setPackages, dirtyFlags is 0x2. Both 0x9 & 0x2 and 0xc & 0x2 are 0,
        // so the name and the listeners are left alone and only the 0xa block runs.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null restriction leaves the name null, and tvGroupName is given that null.
                if (restriction != null) {
                    // read restriction.name
                    restrictionGetName = restriction.getName();
                }
        }
        // The result is true for both a null list and an empty one, so the hint adapter gets the
        // same value in either case.
        if ((dirtyFlags & 0xaL) != 0) {



                // read packages == null || packages.size() <= 0
                packagesPackagesIsEmptyBoolean = packages == null || packages.size() <= 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null action listener both wrappers stay null, and the click handlers on
                // rfApps and rfGroupName are cleared below.
                if (actionListener != null) {
                    // read actionListener.onClickAppList(_)
                    actionListenerOnClickAppListAndroidViewViewOnClickListeInt = (mActionListenerOnClickAppListAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickAppListAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActionListenerOnClickAppListAndroidViewViewOnClickListener;
                    // For a non-null listener, setValue returns the wrapper itself, so the same
                    // cached instance now points at the current listener.
                    actionListenerOnClickAppListAndroidViewViewOnClickListeInt = actionListenerOnClickAppListAndroidViewViewOnClickListeInt.setValue(actionListener);
                    // read actionListener.onClickName(_)
                    actionListenerOnClickNameAndroidViewViewOnClickListener2 = (mActionListenerOnClickNameAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickNameAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActionListenerOnClickNameAndroidViewViewOnClickListener;
                    actionListenerOnClickNameAndroidViewViewOnClickListener2 = actionListenerOnClickNameAndroidViewViewOnClickListener2.setValue(actionListener);
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, restrictionGetName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // packages is passed as is, possibly null. The group icons and the hint are updated
            // together because they share one dirty bit.
            this.mBindingComponent.getRestrictionBindingAdapters().setGroupIcons(this.flApps, packages);
            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.tvHint, packagesPackagesIsEmptyBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.rfApps.setOnClickListener(actionListenerOnClickAppListAndroidViewViewOnClickListeInt);
            this.rfGroupName.setOnClickListener(actionListenerOnClickNameAndroidViewViewOnClickListener2);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick dereferences this target without a null check. The wrapper is attached to a view
         * only while the target is non-null.
         */
        private com.pelsanix.appofftimer.ui.rf.RestrictionFormDetailListAdapter.ActionListener value;
        public OnClickListenerImpl setValue(com.pelsanix.appofftimer.ui.rf.RestrictionFormDetailListAdapter.ActionListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller pass the result straight to
            // setOnClickListener, which removes the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAppList(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelsanix.appofftimer.ui.rf.RestrictionFormDetailListAdapter.ActionListener value;
        public OnClickListenerImpl1 setValue(com.pelsanix.appofftimer.ui.rf.RestrictionFormDetailListAdapter.ActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickName(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): restriction
        flag 1 (0x2L): packages
        flag 2 (0x4L): actionListener
        flag 3 (0x8L): null
    flag mapping end*/
}
