/*
 * Keeps one preferences section in step with a fragment's ActionListener and a
 * PreferenceViewModel. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits and updates just the views whose inputs changed.
 * Bit 0 follows the reset-time LiveData, bit 1 the theme-label LiveData, bit 2 the listener, bit 3
 * the view model and bit 4 a full invalidation. Five cached click listeners turn row clicks into
 * calls on whatever ActionListener is current, and two LiveData observers under local ids 0 and 1
 * feed changes back through onFieldChange.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.binding.AppBindingAdapters;

public class ContentsPreferenceOtherBindingImpl extends ContentsPreferenceOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the array that mapBindings fills; ids fill slots 8 to 22,
     * and slots 0 to 7 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_password_lock_enabled, 8);
        sViewsWithIds.put(R.id.tv_password_lock_enabled_title, 9);
        sViewsWithIds.put(R.id.sw_password_lock_enabled, 10);
        sViewsWithIds.put(R.id.iv_pin, 11);
        sViewsWithIds.put(R.id.tv_pin_title, 12);
        sViewsWithIds.put(R.id.tv_pin_summary, 13);
        sViewsWithIds.put(R.id.sw_pin, 14);
        sViewsWithIds.put(R.id.iv_notification_screen, 15);
        sViewsWithIds.put(R.id.tv_voice_message_title, 16);
        sViewsWithIds.put(R.id.tv_voice_message_summary, 17);
        sViewsWithIds.put(R.id.sw_voice_message_value, 18);
        sViewsWithIds.put(R.id.iv_theme, 19);
        sViewsWithIds.put(R.id.tv_theme_title, 20);
        sViewsWithIds.put(R.id.iv_reset_time, 21);
        sViewsWithIds.put(R.id.tv_reset_time_title, 22);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * These rows have no field in the base class. mboundView2 also has its visibility tied to the
     * view model's pinned flag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Root LinearLayout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // value fields
    private OnClickListenerImpl mActionListenerOnClickPinAndroidViewViewOnClickListener;
    /**
     * Each listener field keeps one instance across rebinds; later passes only swap the
     * ActionListener it forwards to.
     */
    private OnClickListenerImpl1 mActionListenerOnClickResetTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActionListenerOnClickPasswordLockEnabledAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActionListenerOnClickVoiceMessageAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActionListenerOnClickDarkThemeAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10, so the
     * first executeBindings refreshes every view.
     */
    private long mDirtyFlags = -1L;

    public ContentsPreferenceOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 23-slot array, indices 0 to 22,
        // which the private constructor hands out to fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ContentsPreferenceOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the two LiveData objects registered in
        // executeBindings under ids 0 and 1.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.appcompat.widget.SwitchCompat) bindings[10]
                , (androidx.appcompat.widget.SwitchCompat) bindings[14]
                , (androidx.appcompat.widget.SwitchCompat) bindings[18]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
        );

			// executeBindings calls getAppBindingAdapters and getRestrictionBindingAdapters on
			// mBindingComponent, so a component supplying these adapters must exist before any
			// pass runs.
			this.ensureBindingComponentIsNotNull(AppBindingAdapters.class);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate these views during mapping are cleared once the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlResetTime.setTag(null);
        this.rlTheme.setTag(null);
        this.tvResetTimeValue.setTag(null);
        this.tvThemeValue.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 lies inside every mask executeBindings tests
            // (0x14, 0x19, 0x1a, 0x18), so older bits add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left from a setter or LiveData change means work is pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the action listener and id 16 the view model. Any other id leaves the
        // binding untouched and returns false, so the caller learns the variable is not part of
        // this layout.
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
            // Sets only bit 2, so the next pass rewires the five click listeners but rereads no
            // view-model data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelsanix.appofftimer.ui.preference.PreferenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 lies in masks 0x19, 0x1a and 0x18, so a new view model rereads reset time,
            // theme label and pinned flag. It also moves both LiveData observers onto the new
            // model's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls: 0 is reset time, 1 is theme label.
        // Returning true tells the base class a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResetTime((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDarkThemeLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResetTime(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResetTime, int fieldId) {
        // Only fieldId 0 marks bit 0. Example: a new reset time sets 0x1, which hits masks 0x19
        // and 0x1b but not 0x1a, 0x18 or 0x14, so only the reset-time text is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDarkThemeLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelDarkThemeLabel, int fieldId) {
        // Bit 1 (0x2) hits 0x1a but not 0x19 or 0x18, so only the theme label text is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under one lock, so a change arriving while views update sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults kept when the view model or a LiveData is null: reset time 0, theme label null,
        // pinned false.
        int androidXDatabindingViewDataBindingSafeUnboxViewModelResetTimeGetValue = 0;
        java.lang.String viewModelDarkThemeLabelGetValue = null;
        com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener actionListener = mActionListener;
        OnClickListenerImpl actionListenerOnClickPinAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 actionListenerOnClickResetTimeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 actionListenerOnClickPasswordLockEnabledAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResetTime = null;
        OnClickListenerImpl3 actionListenerOnClickVoiceMessageAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDarkThemeLabel = null;
        OnClickListenerImpl4 actionListenerOnClickDarkThemeAndroidViewViewOnClickListener = null;
        com.pelsanix.appofftimer.ui.preference.PreferenceViewModel viewModel = mViewModel;
        boolean viewModelHasApplicationPinned = false;

        // 0x14 is listener bit 2 or full-invalidation bit 4.
        if ((dirtyFlags & 0x14L) != 0) {



                    // With a null listener all five locals stay null, so the setOnClickListener
                    // calls below remove every row's click handler.
                    if (actionListener != null) {
                        // read actionListener::onClickPin
                        actionListenerOnClickPinAndroidViewViewOnClickListener = mActionListenerOnClickPinAndroidViewViewOnClickListener;
                        // Creates the instance on first use and keeps it; setValue then points it
                        // at the current listener and returns it.
                        if (mActionListenerOnClickPinAndroidViewViewOnClickListener == null) {
                            actionListenerOnClickPinAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            mActionListenerOnClickPinAndroidViewViewOnClickListener = actionListenerOnClickPinAndroidViewViewOnClickListener;
                        }
                        actionListenerOnClickPinAndroidViewViewOnClickListener = actionListenerOnClickPinAndroidViewViewOnClickListener.setValue(actionListener);
                        // read actionListener::onClickResetTime
                        actionListenerOnClickResetTimeAndroidViewViewOnClickListener = mActionListenerOnClickResetTimeAndroidViewViewOnClickListener;
                        if (mActionListenerOnClickResetTimeAndroidViewViewOnClickListener == null) {
                            actionListenerOnClickResetTimeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            mActionListenerOnClickResetTimeAndroidViewViewOnClickListener = actionListenerOnClickResetTimeAndroidViewViewOnClickListener;
                        }
                        actionListenerOnClickResetTimeAndroidViewViewOnClickListener = actionListenerOnClickResetTimeAndroidViewViewOnClickListener.setValue(actionListener);
                        // read actionListener::onClickPasswordLockEnabled
                        actionListenerOnClickPasswordLockEnabledAndroidViewViewOnClickListener = mActionListenerOnClickPasswordLockEnabledAndroidViewViewOnClickListener;
                        if (mActionListenerOnClickPasswordLockEnabledAndroidViewViewOnClickListener == null) {
                            actionListenerOnClickPasswordLockEnabledAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                            mActionListenerOnClickPasswordLockEnabledAndroidViewViewOnClickListener = actionListenerOnClickPasswordLockEnabledAndroidViewViewOnClickListener;
                        }
                        actionListenerOnClickPasswordLockEnabledAndroidViewViewOnClickListener = actionListenerOnClickPasswordLockEnabledAndroidViewViewOnClickListener.setValue(actionListener);
                        // read actionListener::onClickVoiceMessage
                        actionListenerOnClickVoiceMessageAndroidViewViewOnClickListener = mActionListenerOnClickVoiceMessageAndroidViewViewOnClickListener;
                        if (mActionListenerOnClickVoiceMessageAndroidViewViewOnClickListener == null) {
                            actionListenerOnClickVoiceMessageAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                            mActionListenerOnClickVoiceMessageAndroidViewViewOnClickListener = actionListenerOnClickVoiceMessageAndroidViewViewOnClickListener;
                        }
                        actionListenerOnClickVoiceMessageAndroidViewViewOnClickListener = actionListenerOnClickVoiceMessageAndroidViewViewOnClickListener.setValue(actionListener);
                        // read actionListener::onClickDarkTheme
                        actionListenerOnClickDarkThemeAndroidViewViewOnClickListener = mActionListenerOnClickDarkThemeAndroidViewViewOnClickListener;
                        if (mActionListenerOnClickDarkThemeAndroidViewViewOnClickListener == null) {
                            actionListenerOnClickDarkThemeAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                            mActionListenerOnClickDarkThemeAndroidViewViewOnClickListener = actionListenerOnClickDarkThemeAndroidViewViewOnClickListener;
                        }
                        actionListenerOnClickDarkThemeAndroidViewViewOnClickListener = actionListenerOnClickDarkThemeAndroidViewViewOnClickListener.setValue(actionListener);
                    }
        }
        // 0x1b covers bits 0, 1, 3 and 4, every case that needs the view model read.
        if ((dirtyFlags & 0x1bL) != 0) {


                    if ((dirtyFlags & 0x19L) != 0) {


                            if (viewModel != null) {
                                // read viewModel.resetTime
                                viewModelResetTime = viewModel.getResetTime();
                            }
                        // Moves the observer for local id 0 to the current LiveData, or drops it
                        // when null. Without this, reset-time changes would stop reaching
                        // onFieldChange after a view-model swap.
                        updateLiveDataRegistration(0, viewModelResetTime);


                        // safeUnbox turns a null Integer into 0, so an unset reset time binds as
                        // 0.
                        if (viewModelResetTime != null) {
                            // read viewModel.resetTime.getValue()
                            androidXDatabindingViewDataBindingSafeUnboxViewModelResetTimeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResetTime.getValue());
                        }
                    }

                    // 0x1a is theme-label bit 1, view-model bit 3 or full-invalidation bit 4.
                    if ((dirtyFlags & 0x1aL) != 0) {


                            if (viewModel != null) {
                                // read viewModel.darkThemeLabel
                                viewModelDarkThemeLabel = viewModel.getDarkThemeLabel();
                            }
                        // Same re-registration for local id 1, the theme-label LiveData.
                        updateLiveDataRegistration(1, viewModelDarkThemeLabel);


                        if (viewModelDarkThemeLabel != null) {
                            // read viewModel.darkThemeLabel.getValue()
                            viewModelDarkThemeLabelGetValue = viewModelDarkThemeLabel.getValue();
                        }
                    }


                    // The pinned flag is a plain getter, not LiveData. It is reread only when the
                    // view model is replaced or everything is invalidated, and a change inside the
                    // same view model does not rebind this row by itself.
                    if ((dirtyFlags & 0x18L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.hasApplicationPinned
                                viewModelHasApplicationPinned = viewModel.getHasApplicationPinned();
                            }
                    }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setOnClickListener(actionListenerOnClickPasswordLockEnabledAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(actionListenerOnClickPinAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(actionListenerOnClickVoiceMessageAndroidViewViewOnClickListener);
            this.rlResetTime.setOnClickListener(actionListenerOnClickResetTimeAndroidViewViewOnClickListener);
            this.rlTheme.setOnClickListener(actionListenerOnClickDarkThemeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passes the pinned flag to the app adapter for mboundView2, the row that also
            // forwards clicks to onClickPin.
            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.mboundView2, viewModelHasApplicationPinned);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: a view model whose resetTime LiveData holds null reaches this call with 0,
            // and the restriction adapter fills tvResetTimeValue from that number.
            this.mBindingComponent.getRestrictionBindingAdapters().bindResetTime(this.tvResetTimeValue, androidXDatabindingViewDataBindingSafeUnboxViewModelResetTimeGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives null when the view model or its label LiveData is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThemeValue, viewModelDarkThemeLabelGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The ActionListener clicks are forwarded to; replaced on each listener pass.
         */
        private com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value;
        public OnClickListenerImpl setValue(com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller pass the result straight to
            // setOnClickListener, which then removes the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on mboundView2 end here.
            this.value.onClickPin(arg0);
        }
    }
    /**
     * Same forwarding pattern for rlResetTime, calling onClickResetTime.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value;
        public OnClickListenerImpl1 setValue(com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickResetTime(arg0);
        }
    }
    /**
     * Forwarder for mboundView1, calling onClickPasswordLockEnabled.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value;
        public OnClickListenerImpl2 setValue(com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPasswordLockEnabled(arg0);
        }
    }
    /**
     * Forwarder for mboundView3, calling onClickVoiceMessage.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value;
        public OnClickListenerImpl3 setValue(com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickVoiceMessage(arg0);
        }
    }
    /**
     * Forwarder for rlTheme, calling onClickDarkTheme.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value;
        public OnClickListenerImpl4 setValue(com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDarkTheme(arg0);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.resetTime
//   flag 1 (0x2L): viewModel.darkThemeLabel
//   flag 2 (0x4L): actionListener
//   flag 3 (0x8L): viewModel
//   flag 4 (0x10L): null
// flag mapping end
