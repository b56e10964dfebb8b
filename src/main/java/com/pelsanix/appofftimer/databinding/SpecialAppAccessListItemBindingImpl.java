/*
 * Binds one list row to a SpecialAppAccess item and an ActionListener. The item supplies the label
 * text, a type and an allowed flag, and the listener becomes the row's click handler. Setters set
 * bits 0x1 (item) and 0x2 (listener) in mDirtyFlags and request a rebind, while 0x4 marks a full
 * rebind. executeBindings consumes the bits and forwards row clicks to the listener through a
 * cached OnClickListenerImpl.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.binding.RestrictionBindingAdapters;

public class SpecialAppAccessListItemBindingImpl extends SpecialAppAccessListItemBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no binding expression, so it takes slot 3 after the root at 0, the label
        // at 1 and the icon at 2.
        sViewsWithIds.put(R.id.vw_divider, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActionListenerOnClickAndroidViewViewOnClickListener;

    public SpecialAppAccessListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SpecialAppAccessListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields because item and listener are plain values. Changes inside
        // an item show only after setItem is called again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Throws if no binding component was given, since label styling calls
        // RestrictionBindingAdapters through it.
        ensureBindingComponentIsNotNull(RestrictionBindingAdapters.class);
        this.ivAllowed.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone hits both masks, 0x5 and 0x7, so the first pass sets every view.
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
        // Ids 5 and 1 map to item and listener; other ids return false.
        if (5 == variableId) {
            setItem((com.pelsanix.appofftimer.data.SpecialAppAccess) variable);
        }
        else if (1 == variableId) {
            setActionListener((com.pelsanix.appofftimer.ui.sp.SpecialAppAccessListAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelsanix.appofftimer.data.SpecialAppAccess Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setActionListener(@Nullable com.pelsanix.appofftimer.ui.sp.SpecialAppAccessListAdapter.ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear under the lock; bits a setter sets during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelsanix.appofftimer.data.SpecialAppAccess item = mItem;
        java.lang.String itemName = null;
        boolean itemAllowed = false;
        boolean itemNotAllowed = false;
        com.pelsanix.appofftimer.ui.sp.SpecialAppAccessListAdapter.ActionListener actionListener = mActionListener;
        android.view.View.OnClickListener actionListenerOnClickAndroidViewViewOnClickListener = null;
        int itemType = 0;

        // 0x7 matches any change. allowed is read here even on a listener-only change, so the
        // click-enabled flag computed below stays correct.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null item leaves allowed false, so the row is enabled for clicks and the name
                // and type stay null and 0.
                if (item != null) {
                    // read item.allowed
                    itemAllowed = item.getAllowed();
                }

            // One OnClickListenerImpl is created once and reused. setValue swaps in the current
            // listener and yields null for a null one, so no handler is bound in that case.
            if (actionListener != null) {
                // read (actionListener)::onClick
                actionListenerOnClickAndroidViewViewOnClickListener = ((mActionListenerOnClickAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActionListenerOnClickAndroidViewViewOnClickListener).setValue(actionListener);

            }

                // read !item.allowed
                itemNotAllowed = !itemAllowed;
            // Name and type are read only on an item change or a full rebind. After
            // setActionListener alone, dirtyFlags is 0x2 and 0x2 & 0x5 is 0, so they are not read.
            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.type
                    itemType = item.getType();
                }
            }
        }

        // Example: an item with allowed true and a name gives the icon flag true, sets the label
        // text, and calls bindSpecialAppAccess with its type and true. This block is skipped when
        // only the listener changed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.ivAllowed, itemAllowed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, itemName);
            this.mBindingComponent.getRestrictionBindingAdapters().bindSpecialAppAccess(this.tvLabel, itemType, itemAllowed);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // the row is only clickable while access is not yet allowed
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, actionListenerOnClickAndroidViewViewOnClickListener, itemNotAllowed);
        }
    }

    /**
     * Nothing is observed, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelsanix.appofftimer.ui.sp.SpecialAppAccessListAdapter.ActionListener value;
        /**
         * Returns this only for a non-null listener, which lets the caller pass the result
         * straight to the view.
         */
        public OnClickListenerImpl setValue(com.pelsanix.appofftimer.ui.sp.SpecialAppAccessListAdapter.ActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the listener from the latest setValue, and it was non-null when this
            // instance was handed to the view.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
