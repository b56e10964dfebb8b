/*
 * Keeps the notification preference rows in step with a PreferenceViewModel and a
 * PreferenceFragment.ActionListener. The constructor pulls the 13 views out of the inflated tree.
 * The two setters and two LiveData observers then only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads those bits and clears them, then pushes click listeners, row
 * visibility and the summary text onto the views. mDirtyFlags is the only state shared between
 * callers and the binding pass. Every write to it happens under synchronized(this), so marks made
 * at any time are consumed as one snapshot.
 */
package com.pelsanix.appofftimer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.binding.AppBindingAdapters;

public class ContentsPreferenceNotificationBindingImpl extends ContentsPreferenceNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 5 to 12 are views reached only by id and
     * carry no expressions; slots 0 to 4 are the tagged views that do.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_notification, 5);
        sViewsWithIds.put(R.id.tv_notification_title, 6);
        sViewsWithIds.put(R.id.sw_notification, 7);
        sViewsWithIds.put(R.id.tv_notification_display_remaining_available_time_title, 8);
        sViewsWithIds.put(R.id.tv_notification_display_remaining_available_time_summary, 9);
        sViewsWithIds.put(R.id.sw_notification_display_remaining_available_time, 10);
        sViewsWithIds.put(R.id.tv_notification_usage_rate_title, 11);
        sViewsWithIds.put(R.id.sw_notification_usage_rate, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row views kept here because they have no public field: mboundView1, 3 and 4 each get a click
     * listener, and 3 and 4 also have their visibility driven by the view model.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mActionListenerOnClickNotificationRemainingTimeAndroidViewViewOnClickListener;
    /**
     * Listener stubs are cached across passes, so a new ActionListener only replaces the stub's
     * target instead of allocating a new listener.
     */
    @Nullable
    private OnClickListenerImpl1 mActionListenerOnClickNotificationUsageRateAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mActionListenerOnClickNotificationDisplayRemainingAvailableTimeAndroidViewViewOnClickListener;

    public ContentsPreferenceNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 13 slots, one per index used in
        // sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ContentsPreferenceNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching localFieldId 0 and 1 in
        // onFieldChange. The casts must follow the parameter order of the base constructor.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // executeBindings calls mBindingComponent.getAppBindingAdapters(), so a component that
        // provides AppBindingAdapters is required, and this checks for one at construction.
        ensureBindingComponentIsNotNull(AppBindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tags that mapBindings used to locate these views leaves the tags
        // free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvNotificationSummary.setTag(null);
        setRootTag(root);
        // Runs the first pass with every section dirty, so the views get their initial state even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is included in every mask tested in executeBindings (0x14, 0x18, 0x19,
                // 0x1a), so a full invalidate reruns each block.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 16 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows this binding has no such variable.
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

    /**
     * Bit 0x4 only feeds mask 0x14, so a new listener rewires the three rows' clicks without
     * re-reading view-model data.
     */
    public void setActionListener(@Nullable com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is part of masks 0x18, 0x19 and 0x1a, so swapping the view model re-reads every
     * derived value and moves both LiveData registrations to the new model's LiveData.
     */
    public void setViewModel(@Nullable com.pelsanix.appofftimer.ui.preference.PreferenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class the change matters and a rebind should be scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNotificationRemaining((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNotificationRemainingTime((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNotificationRemaining(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNotificationRemaining, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Bit 0x1 then reruns only the
        // isNotificationRemaining block (mask 0x19).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationRemainingTime(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNotificationRemainingTime, int fieldId) {
        // Bit 0x2 reruns only the remaining-time text block (mask 0x1a).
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
        // Taking the bits and zeroing them in one locked step means a change arriving during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener actionListener = mActionListener;
        OnClickListenerImpl actionListenerOnClickNotificationRemainingTimeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 actionListenerOnClickNotificationUsageRateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 actionListenerOnClickNotificationDisplayRemainingAvailableTimeAndroidViewViewOnClickListener = null;
        java.lang.String viewModelNotificationRemainingTimeUiGetViewModelNotificationRemainingTimeGetValueDescription00Tov = null;
        boolean viewModelInTargetVersionUsageStats = false;
        boolean viewModelInTargetVersionNotificationDisplayRemainingAvailableTime = false;
        boolean viewModelIsNotificationRemainingGetValue = false;
        java.lang.Integer viewModelNotificationRemainingTimeUiGetViewModelNotificationRemainingTimeGetValueJavaLangObjectNullViewModelNotificationRemainingTimeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNotificationRemainingTimeUiGetViewModelNotificationRemainingTime = null;
        int viewModelNotificationRemainingTimeUiGetViewModelNotificationRemainingTimeGetValueInt60 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNotificationRemaining = null;
        java.lang.Boolean viewModelIsNotificationRemainingGetValueJavaLangObjectNull = null;
        com.pelsanix.appofftimer.ui.preference.PreferenceViewModel viewModel = mViewModel;

        // With a null actionListener the local listener variables stay null, so the rows below get
        // their click listeners cleared.
        if ((dirtyFlags & 0x14L) != 0) {

                if (actionListener != null) {
                    // click listeners are created once and reused
                    actionListenerOnClickNotificationRemainingTimeAndroidViewViewOnClickListener = (((mActionListenerOnClickNotificationRemainingTimeAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickNotificationRemainingTimeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActionListenerOnClickNotificationRemainingTimeAndroidViewViewOnClickListener).setValue(actionListener));
                    actionListenerOnClickNotificationUsageRateAndroidViewViewOnClickListener = (((mActionListenerOnClickNotificationUsageRateAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickNotificationUsageRateAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActionListenerOnClickNotificationUsageRateAndroidViewViewOnClickListener).setValue(actionListener));
                    actionListenerOnClickNotificationDisplayRemainingAvailableTimeAndroidViewViewOnClickListener = (((mActionListenerOnClickNotificationDisplayRemainingAvailableTimeAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickNotificationDisplayRemainingAvailableTimeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActionListenerOnClickNotificationDisplayRemainingAvailableTimeAndroidViewViewOnClickListener).setValue(actionListener));
                }
        }
        // These two flags are read from plain getters, not observed. A change inside the same view
        // model shows up only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inTargetVersionUsageStats
                    viewModelInTargetVersionUsageStats = viewModel.getInTargetVersionUsageStats();
                    // read viewModel.inTargetVersionNotificationDisplayRemainingAvailableTime
                    viewModelInTargetVersionNotificationDisplayRemainingAvailableTime = viewModel.getInTargetVersionNotificationDisplayRemainingAvailableTime();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {


                // The null check matters because setViewModel accepts null, in which case the
                // observed LiveData below is null too.
                if (viewModel != null) {
                    // read viewModel.isNotificationRemaining
                    viewModelIsNotificationRemaining = viewModel.isNotificationRemaining();
                }
                // Registering before reading moves the observer to the current LiveData, or drops
                // it when null, so later value changes reach onFieldChange slot 0.
                updateLiveDataRegistration(0, viewModelIsNotificationRemaining);

                // If the LiveData or its value is null, safeUnbox turns the missing Boolean into
                // false.
                if (viewModelIsNotificationRemaining != null) {
                    // read viewModel.isNotificationRemaining.getValue()
                    viewModelIsNotificationRemainingGetValueJavaLangObjectNull = viewModelIsNotificationRemaining.getValue();
                }


                // read safeUnbox(viewModel.isNotificationRemaining.getValue())
                viewModelIsNotificationRemainingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNotificationRemainingGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.notificationRemainingTime
                    viewModelNotificationRemainingTimeUiGetViewModelNotificationRemainingTime = viewModel.getNotificationRemainingTime();
                }
                // Registration slot 1 ties this LiveData's later changes to bit 0x2.
                updateLiveDataRegistration(1, viewModelNotificationRemainingTimeUiGetViewModelNotificationRemainingTime);

                // A null LiveData or value unboxes to 0. Division by 60 is integer division, so
                // 150 gives 2 and 59 gives 0. That integer is formatted into
                // R.string.description_002 using tvNotificationSummary's resources.
                if (viewModelNotificationRemainingTimeUiGetViewModelNotificationRemainingTime != null) {
                    // read viewModel.notificationRemainingTime.getValue()
                    viewModelNotificationRemainingTimeUiGetViewModelNotificationRemainingTimeGetValueJavaLangObjectNullViewModelNotificationRemainingTimeGetValue = viewModelNotificationRemainingTimeUiGetViewModelNotificationRemainingTime.getValue();
                }


                // read safeUnbox(viewModel.notificationRemainingTime.getValue()) / 60
                viewModelNotificationRemainingTimeUiGetViewModelNotificationRemainingTimeGetValueInt60 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationRemainingTimeUiGetViewModelNotificationRemainingTimeGetValueJavaLangObjectNullViewModelNotificationRemainingTimeGetValue) / 60;


                // read tvNotificationSummary.getResources().getString(R.string.description_002, safeUnbox(viewModel.notificationRemainingTime.getValue()) / 60)
                viewModelNotificationRemainingTimeUiGetViewModelNotificationRemainingTimeGetValueDescription00Tov = tvNotificationSummary.getResources().getString(R.string.description_002, viewModelNotificationRemainingTimeUiGetViewModelNotificationRemainingTimeGetValueInt60);
        }
        // Listeners are applied only in this pass, with Impl on row 1, Impl2 on row 3 and Impl1 on
        // row 4.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setOnClickListener(actionListenerOnClickNotificationRemainingTimeAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(actionListenerOnClickNotificationDisplayRemainingAvailableTimeAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(actionListenerOnClickNotificationUsageRateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Row 3 follows the display-remaining-available-time flag and row 4 the usage-stats
            // flag, both through the AppBindingAdapters instance from the binding component.
            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.mboundView3, viewModelInTargetVersionNotificationDisplayRemainingAvailableTime);
            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.mboundView4, viewModelInTargetVersionUsageStats);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The summary text is set only when the remaining time, the view model or a full
            // invalidate is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationSummary, viewModelNotificationRemainingTimeUiGetViewModelNotificationRemainingTimeGetValueDescription00Tov);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The same text view's visibility follows isNotificationRemaining, so its text and
            // visibility are updated on separate bits.
            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.tvNotificationSummary, viewModelIsNotificationRemainingGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target listener. It is replaced on each pass where the actionListener bit is set.
         */
        private com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value;
        public OnClickListenerImpl setValue(com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value) {
            this.value = value;
            // Returning null for a null listener lets a caller hand the result straight to
            // setOnClickListener to clear the click. executeBindings only calls this with a
            // non-null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the remaining-time handler of the current listener.
            value.onClickNotificationRemainingTime(arg0); 
        }
    }
    /**
     * Stub for row 4, forwarding to onClickNotificationUsageRate.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value;
        public OnClickListenerImpl1 setValue(com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickNotificationUsageRate(arg0); 
        }
    }
    /**
     * Stub for row 3, forwarding to onClickNotificationDisplayRemainingAvailableTime.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value;
        public OnClickListenerImpl2 setValue(com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickNotificationDisplayRemainingAvailableTime(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNotificationRemaining
        flag 1 (0x2L): viewModel.notificationRemainingTime
        flag 2 (0x4L): actionListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
