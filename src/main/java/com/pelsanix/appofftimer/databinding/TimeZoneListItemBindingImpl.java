/*
 * Concrete binding for a time zone row: it pushes the value string into the label and wraps the
 * action listener as the click handler of the row's root layout. Each setter stores its field,
 * sets one bit in mDirtyFlags under synchronized(this), notifies observers and requests a rebind.
 * executeBindings takes and clears those bits, then applies only the parts whose bits are set. Bit
 * 0x4 is a full refresh set by invalidateAll, so the first pass applies both the text and the
 * listener.
 */
package com.pelsanix.appofftimer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;

public class TimeZoneListItemBindingImpl extends TimeZoneListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no expression, so it only needs its slot, index 2, in the
        // bindings array.
        sViewsWithIds.put(R.id.vw_divider, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private com.pelsanix.appofftimer.databinding.TimeZoneListItemBindingImpl.OnClickListenerImpl mActionListenerOnClickAndroidViewViewOnClickListener;

    public TimeZoneListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 the label and 2 the divider. These are the
        // indexes the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TimeZoneListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // Sets the full refresh bit and schedules a pass, so both bindings are applied once even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits, but 0x4 falls within both masks 0x5
                // and 0x6, so nothing is lost.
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
        // 15: value, 1: actionListener
        if (15 == variableId) {
            setValue((String) variable);
        }
        else if (1 == variableId) {
            setActionListener((com.pelsanix.appofftimer.ui.tl.TimeZoneListAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setActionListener(@Nullable com.pelsanix.appofftimer.ui.tl.TimeZoneListAdapter.ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // Reading and clearing the flags together under the lock means a setter that runs
            // during this pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        com.pelsanix.appofftimer.ui.tl.TimeZoneListAdapter.ActionListener actionListener = mActionListener;
        // 0x5 matches the value bit or the full bit. For example, after only setValue the flags
        // are 0x1, so the text is updated and the listener is left alone, because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, value);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener clears the click handler. Otherwise one OnClickListenerImpl is
            // created lazily, reused and pointed at the current listener.
            this.mboundView0.setOnClickListener((((actionListener) != null) ? ((mActionListenerOnClickAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickAndroidViewViewOnClickListener = new com.pelsanix.appofftimer.databinding.TimeZoneListItemBindingImpl.OnClickListenerImpl()) : mActionListenerOnClickAndroidViewViewOnClickListener).setValue(actionListener) : null));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelsanix.appofftimer.ui.tl.TimeZoneListAdapter.ActionListener value;
        public OnClickListenerImpl setValue(com.pelsanix.appofftimer.ui.tl.TimeZoneListAdapter.ActionListener value) {
            this.value = value;
            // Returning null for a null target makes the caller install no click handler at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the stored listener, which executeBindings only
            // installs after checking that it is not null.
            this.value.onClick(arg0); 
        }
    }
}
