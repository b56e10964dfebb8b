/*
 * Binds the usage-limit section to a listener and a view model, and also follows the view model's
 * LiveData<Integer> limitTime. Bits in mDirtyFlags are: 0x1 for a limitTime emission, 0x2 for the
 * listener, 0x4 for the view model, and 0x8 for the full pass set by invalidateAll. Mask 0xd
 * (0x1|0x4|0x8) redraws the limit text, and mask 0xa (0x2|0x8) resets the click handler.
 * executeBindings re-registers limitTime in observed slot 0 on every matching pass. When that
 * LiveData emits, onFieldChange sets bit 0x1, which leads to another pass.
 */
package com.pelsanix.appofftimer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;

public class ContentsPreferenceUsageLimitBindingImpl extends ContentsPreferenceUsageLimitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image and title views have ids but no expressions, so they take slots 3 and 4.
        sViewsWithIds.put(R.id.iv_usage_limit, 3);
        sViewsWithIds.put(R.id.tv_limit_time_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    private OnClickListenerImpl mActionListenerOnClickLimitTimeAndroidViewViewOnClickListener;

    public ContentsPreferenceUsageLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentsPreferenceUsageLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed slot 0, which later holds viewModel.limitTime.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Fails early if the component lacks RestrictionBindingAdapters, which executeBindings
        // uses for the limit text.
        ensureBindingComponentIsNotNull(com.pelsanix.appofftimer.binding.RestrictionBindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLimitTimeValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which still drives both masks: 0x8 & 0xd = 0x8 and 0x8 & 0xa =
                // 0x8.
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
            // Bit 0x2 matches only mask 0xa, so a new listener does not redraw the limit text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelsanix.appofftimer.ui.preference.PreferenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches mask 0xd, so swapping view models re-reads limitTime and moves the
            // slot-0 registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Other ids return false, and nothing is scheduled for
        // them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLimitTime((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLimitTime(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLimitTime, int fieldId) {
        // Only fieldId 0 sets bit 0x1, the bit in mask 0xd. Returning true reports the change as
        // one that needs a rebind.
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
        // The copy and reset happen under the lock the setters and onFieldChange use, so bits set
        // during binding carry over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener actionListener = mActionListener;
        int viewModelLimitTimeGetValue = 0;
        android.view.View.OnClickListener actionListenerOnClickLimitTimeAndroidViewViewOnClickListener = null;
        com.pelsanix.appofftimer.ui.preference.PreferenceViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLimitTime = null;
        java.lang.Integer viewModelLimitTimeGetValueJavaLangInteger = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.limitTime
                    viewModelLimitTime = viewModel.getLimitTime();
                }
                // Runs even when viewModelLimitTime is null, so slot 0 always tracks the current
                // view model's LiveData rather than a stale one.
                updateLiveDataRegistration(0, viewModelLimitTime);


                if (viewModelLimitTime != null) {
                    // read viewModel.limitTime.getValue()
                    viewModelLimitTimeGetValueJavaLangInteger = viewModelLimitTime.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.limitTime.getValue())
                viewModelLimitTimeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLimitTimeGetValueJavaLangInteger);
        }
        if ((dirtyFlags & 0xaL) != 0 && actionListener != null) {

            // The single OnClickListenerImpl is reused and repointed at the new listener.
            actionListenerOnClickLimitTimeAndroidViewViewOnClickListener = (((mActionListenerOnClickLimitTimeAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickLimitTimeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActionListenerOnClickLimitTimeAndroidViewViewOnClickListener).setValue(actionListener));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null listener leaves the local null, which clears the click handler on
            // mboundView1.
            this.mboundView1.setOnClickListener(actionListenerOnClickLimitTimeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives the unboxed minutes value or 0. For example, an emitted 30 arrives here as
            // the int 30.
            this.mBindingComponent.getRestrictionBindingAdapters().bindLimitTime(this.tvLimitTimeValue, viewModelLimitTimeGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value;
        public OnClickListenerImpl setValue(com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value) {
            this.value = value;
            // A null listener yields null, so no handler is installed that would later dereference
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLimitTime(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.limitTime
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
