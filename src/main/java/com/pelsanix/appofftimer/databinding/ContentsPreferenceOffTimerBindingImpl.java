/*
 * Binds an off-timer preferences section to two integer LiveData values of a preference view model
 * and to the click callbacks of an action listener. Setters and LiveData change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * pushes fresh values through the RestrictionBindingAdapters from the binding component, and
 * installs click listeners on two rows. The bits are 0x1 for an interval LiveData change, 0x2 for
 * a kill-time LiveData change, 0x4 for a new listener, 0x8 for a new view model and 0x10 for a
 * full invalidation.
 */
package com.pelsanix.appofftimer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;

public class ContentsPreferenceOffTimerBindingImpl extends ContentsPreferenceOffTimerBinding {

    /**
     * Stays null because this layout declares no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with android ids go to slots 5 to 7 of the bindings array; slots 0 to 4 are found
        // through their layout tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_off_timer, 5);
        sViewsWithIds.put(R.id.tv_kill_time_title, 6);
        sViewsWithIds.put(R.id.tv_interval_time_title, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Cached listener stubs are created on the first non-null listener and reused on later passes,
     * so a rebind does not allocate new ones.
     */
    private OnClickListenerImpl mActionListenerOnClickIntervalTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActionListenerOnClickKillTimeAndroidViewViewOnClickListener;

    public ContentsPreferenceOffTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into an 8-slot array, indexed 0 to 7 by the id
        // map and the tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentsPreferenceOffTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the interval and kill-time LiveData in
        // slots 0 and 1, as used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Fails at construction when no component is supplied, because executeBindings calls
        // getRestrictionBindingAdapters on mBindingComponent.
        ensureBindingComponentIsNotNull(com.pelsanix.appofftimer.binding.RestrictionBindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvIntervalTimeValue.setTag(null);
        this.tvKillTimeValue.setTag(null);
        setRootTag(root);
        // Schedules the first pass, with mDirtyFlags set to 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used by executeBindings (0x1b, 0x19, 0x1a, 0x14), so the
                // next pass rereads both values and reinstalls both listeners.
                mDirtyFlags = 0x10L;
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
        // These ids match the ones the two setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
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
            // 0x4 falls only in mask 0x14, so a new listener reinstalls the click listeners and
            // leaves the text views alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelsanix.appofftimer.ui.preference.PreferenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 falls in 0x19 and 0x1a but not 0x14, so a new view model rereads and
            // re-registers both LiveData values but keeps the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true means the
        // change needs a rebind, false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntervalTime((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelKillTime((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIntervalTime(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIntervalTime, int fieldId) {
        // Only fieldId 0 sets the interval bit; any other notification returns false and schedules
        // nothing.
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
    private boolean onChangeViewModelKillTime(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelKillTime, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelIntervalTimeValue = null;
        com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener actionListener = mActionListener;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIntervalTime = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelKillTimeValue = null;
        com.pelsanix.appofftimer.ui.preference.PreferenceViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelKillTime = null;

        if ((dirtyFlags & 0x1bL) != 0) {


                // Example: after setViewModel alone, dirtyFlags is 0x8; 0x8 & 0x19 and 0x8 & 0x1a
                // are nonzero, so both values are read, while 0x8 & 0x14 is 0, so the listener
                // block is skipped.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.intervalTime
                            viewModelIntervalTime = viewModel.getIntervalTime();
                        }
                        // Runs even when viewModel is null, so slot 0 then holds null and a
                        // previous view model's LiveData is no longer watched.
                        updateLiveDataRegistration(0, viewModelIntervalTime);


                        if (viewModelIntervalTime != null) {
                            // read viewModel.intervalTime.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelIntervalTimeValue = viewModelIntervalTime.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.intervalTime.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIntervalTimeValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIntervalTimeValue);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.killTime
                            viewModelKillTime = viewModel.getKillTime();
                        }
                        updateLiveDataRegistration(1, viewModelKillTime);


                        if (viewModelKillTime != null) {
                            // read viewModel.killTime.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelKillTimeValue = viewModelKillTime.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.killTime.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelKillTimeValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelKillTimeValue);
                }
        }
        // Reached on a listener change or full invalidation; the local stubs stay null when
        // actionListener is null.
        if ((dirtyFlags & 0x14L) != 0) {

            OnClickListenerImpl intervalTimeListener = null;
            OnClickListenerImpl1 killTimeListener = null;

                if (actionListener != null) {
                    // read actionListener::onClickIntervalTime
                    intervalTimeListener = ((mActionListenerOnClickIntervalTimeAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickIntervalTimeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActionListenerOnClickIntervalTimeAndroidViewViewOnClickListener).setValue(actionListener);
                    // read actionListener::onClickKillTime
                    killTimeListener = ((mActionListenerOnClickKillTimeAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickKillTimeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActionListenerOnClickKillTimeAndroidViewViewOnClickListener).setValue(actionListener);
                }

            // Passing null here, when there is no action listener, removes any click listener
            // installed by an earlier pass.
            this.mboundView1.setOnClickListener(killTimeListener);
            this.mboundView3.setOnClickListener(intervalTimeListener);
        }
        // This mask must match the one that computed the interval value above, or the adapter
        // would receive the null initial value instead of the unboxed one.
        if ((dirtyFlags & 0x19L) != 0) {

                this.mBindingComponent.getRestrictionBindingAdapters().bindIntervalTime(this.tvIntervalTimeValue, androidxDatabindingViewDataBindingSafeUnboxViewModelIntervalTimeValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                this.mBindingComponent.getRestrictionBindingAdapters().bindKillTime(this.tvKillTimeValue, androidxDatabindingViewDataBindingSafeUnboxViewModelKillTimeValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that onClick forwards to; it is replaced on every rebind through setValue.
         */
        private com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value;
        public OnClickListenerImpl setValue(com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value) {
            this.value = value;
            // Returning null for a null value lets the result go straight to setOnClickListener to
            // clear it, so a stub is only installed while it holds a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickIntervalTime(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value;
        public OnClickListenerImpl1 setValue(com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value) {
            // Same contract as OnClickListenerImpl.setValue, but the installed stub forwards
            // clicks to onClickKillTime.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickKillTime(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
