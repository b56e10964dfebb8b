/*
 * Binds a layout of four buttons inside a LinearLayout to a voice-message view model and to an
 * action listener. Each button takes its enabled flag and its text from one of four LiveData State
 * values: interval player, interval recorder, finish recorder and finish player. Its clicks are
 * forwarded to the listener through a small adapter class. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * touches only the views whose inputs changed, with synchronized(this) guarding the flags between
 * the marking side and the consuming side.
 */
package com.pelsanix.appofftimer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pelsanix.appofftimer.ui.vm.VoiceMessageFragment;
import com.pelsanix.appofftimer.ui.vm.VoiceMessageViewModel;

public class VoiceMessageFragmentBindingImpl extends VoiceMessageFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone, so mapBindings finds all five views
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // OnClickListener
    private OnClickListenerImpl mActionListenerOnClickRecordIntervalTimeAndroidViewViewOnClickListener;
    /**
     * Cached click adapters, one per button, created on first use and re-pointed at the current
     * listener through setValue, so a rebind does not allocate new listeners.
     */
    private OnClickListenerImpl1 mActionListenerOnClickPlayIntervalTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActionListenerOnClickRecordFinishTimerAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActionListenerOnClickPlayFinishTimerAndroidViewViewOnClickListener;
    /* flag mapping
        flag 0 (0x1L): viewModel.IntervalPlayerState
        flag 1 (0x2L): viewModel.IntervalRecorderState
        flag 2 (0x4L): viewModel.FinishRecorderState
        flag 3 (0x8L): viewModel.FinishPlayerState
        flag 4 (0x10L): actionListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 5-slot array, and the private constructor casts it by
     * index. Slot 0 is the LinearLayout, and slots 1 to 4 hold the play-finish, record-finish,
     * play-interval and record-interval buttons.
     */
    public VoiceMessageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VoiceMessageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields this binding observes, local ids 0 to 3, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (Button) bindings[1]
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (Button) bindings[4]
            , (LinearLayout) bindings[0]
            );
        // Clears the tag mapBindings used to locate each view, leaving the views' tags free.
        this.btnPlayFinishTimer.setTag(null);
        this.btnPlayIntervalTime.setTag(null);
        this.btnRecordFinishTimer.setTag(null);
        this.btnRecordIntervalTime.setTag(null);
        this.llContent.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every button gets its state and listener before any setter
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x40 is enough for a full pass because every mask in
                // executeBindings includes that bit. For example, 0x40 & 0x61 = 0x40, which is not
                // zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, whether from a setter, a LiveData change or invalidateAll, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 goes to setActionListener and 16 goes to setViewModel. Any other id is
        // left unset and reported as false, so callers can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            setActionListener((VoiceMessageFragment.ActionListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((VoiceMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionListener(@Nullable VoiceMessageFragment.ActionListener ActionListener) {
        // The listener is stored before the flag is set, so the pass that sees 0x10 reads the new
        // value. That bit lies only in the 0x50 mask, so only the click listeners are rebuilt.
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VoiceMessageViewModel ViewModel) {
        // Bit 0x20 is in all four state masks (0x61, 0x62, 0x64, 0x68). Replacing the view model
        // therefore re-reads all four LiveData and moves each observer registration to the new
        // model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. The
        // four slots 0 to 3 map to the four state handlers, and an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIntervalPlayerState((LiveData<VoiceMessageViewModel.State>) object, fieldId);
            case 1 :
                return onChangeViewModelIntervalRecorderState((LiveData<VoiceMessageViewModel.State>) object, fieldId);
            case 2 :
                return onChangeViewModelFinishRecorderState((LiveData<VoiceMessageViewModel.State>) object, fieldId);
            case 3 :
                return onChangeViewModelFinishPlayerState((LiveData<VoiceMessageViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIntervalPlayerState(LiveData<VoiceMessageViewModel.State> ViewModelIntervalPlayerState, int fieldId) {
        // Only fieldId 0 marks bit 0x1, which reruns just the interval play button's block. Any
        // other fieldId is ignored and returns false.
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
    private boolean onChangeViewModelIntervalRecorderState(LiveData<VoiceMessageViewModel.State> ViewModelIntervalRecorderState, int fieldId) {
        // Same pattern for slot 1: bit 0x2 refreshes only the interval record button.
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
    private boolean onChangeViewModelFinishRecorderState(LiveData<VoiceMessageViewModel.State> ViewModelFinishRecorderState, int fieldId) {
        // Slot 2 sets bit 0x4, which refreshes only the finish record button.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFinishPlayerState(LiveData<VoiceMessageViewModel.State> ViewModelFinishPlayerState, int fieldId) {
        // Slot 3 sets bit 0x8, which refreshes only the finish play button.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being wiped out when the pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model, its LiveData or the current State is null: buttons
        // get null text and are disabled.
        String viewModelIntervalPlayerStateTitle = null;
        VoiceMessageFragment.ActionListener actionListener = mActionListener;
        String viewModelFinishPlayerStateTitle = null;
        String viewModelIntervalRecorderStateTitle = null;
        boolean viewModelIntervalRecorderStateEnabled = false;
        boolean viewModelIntervalPlayerStateEnabled = false;
        VoiceMessageViewModel viewModel = mViewModel;
        boolean viewModelFinishPlayerStateEnabled = false;
        String viewModelFinishRecorderStateTitle = null;
        boolean viewModelFinishRecorderStateEnabled = false;
        OnClickListenerImpl actionListenerOnClickRecordIntervalTime = null;
        OnClickListenerImpl1 actionListenerOnClickPlayIntervalTime = null;
        OnClickListenerImpl2 actionListenerOnClickRecordFinishTimer = null;
        OnClickListenerImpl3 actionListenerOnClickPlayFinishTimer = null;

        // 0x50 combines the actionListener bit 0x10 with the full-pass bit 0x40. With a null
        // listener all four adapters stay null, so the buttons lose their click handlers below.
        if ((dirtyFlags & 0x50L) != 0) {

                    if (actionListener != null) {
                        // read actionListener::onClickRecordIntervalTime
                        if (mActionListenerOnClickRecordIntervalTimeAndroidViewViewOnClickListener == null) {
                            mActionListenerOnClickRecordIntervalTimeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the same cached adapter once it holds a non-null
                        // listener.
                        actionListenerOnClickRecordIntervalTime = mActionListenerOnClickRecordIntervalTimeAndroidViewViewOnClickListener.setValue(actionListener);
                        // read actionListener::onClickPlayIntervalTime
                        if (mActionListenerOnClickPlayIntervalTimeAndroidViewViewOnClickListener == null) {
                            mActionListenerOnClickPlayIntervalTimeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        actionListenerOnClickPlayIntervalTime = mActionListenerOnClickPlayIntervalTimeAndroidViewViewOnClickListener.setValue(actionListener);
                        // read actionListener::onClickRecordFinishTimer
                        if (mActionListenerOnClickRecordFinishTimerAndroidViewViewOnClickListener == null) {
                            mActionListenerOnClickRecordFinishTimerAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        actionListenerOnClickRecordFinishTimer = mActionListenerOnClickRecordFinishTimerAndroidViewViewOnClickListener.setValue(actionListener);
                        // read actionListener::onClickPlayFinishTimer
                        if (mActionListenerOnClickPlayFinishTimerAndroidViewViewOnClickListener == null) {
                            mActionListenerOnClickPlayFinishTimerAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        actionListenerOnClickPlayFinishTimer = mActionListenerOnClickPlayFinishTimerAndroidViewViewOnClickListener.setValue(actionListener);
                    }
        }

        // 0x6f is the union of the four state bits, the viewModel bit 0x20 and 0x40. Each inner
        // block tests its own bit plus 0x60. For example, if only IntervalRecorderState changed,
        // dirtyFlags = 0x2: 0x2 & 0x61 = 0, 0x2 & 0x62 = 0x2, 0x2 & 0x64 = 0 and 0x2 & 0x68 = 0,
        // so only the interval recorder block runs.
        if ((dirtyFlags & 0x6fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {

                        LiveData<VoiceMessageViewModel.State> viewModelIntervalPlayerStateLiveData = null;
                        VoiceMessageViewModel.State viewModelIntervalPlayerState = null;

                        if (viewModel != null) {
                            // read viewModel.getIntervalPlayerState()
                            viewModelIntervalPlayerStateLiveData = viewModel.getIntervalPlayerState();
                        }
                        // Runs even when the view model is null, so passing null drops the
                        // observer left on a previous model's LiveData. Slot 0 must match case 0
                        // in onFieldChange.
                        updateLiveDataRegistration(0, viewModelIntervalPlayerStateLiveData);

                        if (viewModelIntervalPlayerStateLiveData != null) {
                            // A LiveData that has never been set returns null here, which keeps
                            // the disabled, null-title defaults.
                            viewModelIntervalPlayerState = viewModelIntervalPlayerStateLiveData.getValue();
                        }
                        if (viewModelIntervalPlayerState != null) {
                            viewModelIntervalPlayerStateTitle = viewModelIntervalPlayerState.getTitle();
                            viewModelIntervalPlayerStateEnabled = viewModelIntervalPlayerState.getEnabled();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        LiveData<VoiceMessageViewModel.State> viewModelIntervalRecorderStateLiveData = null;
                        VoiceMessageViewModel.State viewModelIntervalRecorderState = null;

                        if (viewModel != null) {
                            // read viewModel.getIntervalRecorderState()
                            viewModelIntervalRecorderStateLiveData = viewModel.getIntervalRecorderState();
                        }
                        // Slot 1 pairs with onChangeViewModelIntervalRecorderState, with the same
                        // null handling as slot 0.
                        updateLiveDataRegistration(1, viewModelIntervalRecorderStateLiveData);

                        if (viewModelIntervalRecorderStateLiveData != null) {
                            viewModelIntervalRecorderState = viewModelIntervalRecorderStateLiveData.getValue();
                        }
                        if (viewModelIntervalRecorderState != null) {
                            viewModelIntervalRecorderStateEnabled = viewModelIntervalRecorderState.getEnabled();
                            viewModelIntervalRecorderStateTitle = viewModelIntervalRecorderState.getTitle();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        LiveData<VoiceMessageViewModel.State> viewModelFinishRecorderStateLiveData = null;
                        VoiceMessageViewModel.State viewModelFinishRecorderState = null;

                        if (viewModel != null) {
                            // read viewModel.getFinishRecorderState()
                            viewModelFinishRecorderStateLiveData = viewModel.getFinishRecorderState();
                        }
                        // Slot 2 pairs with onChangeViewModelFinishRecorderState.
                        updateLiveDataRegistration(2, viewModelFinishRecorderStateLiveData);

                        if (viewModelFinishRecorderStateLiveData != null) {
                            viewModelFinishRecorderState = viewModelFinishRecorderStateLiveData.getValue();
                        }
                        if (viewModelFinishRecorderState != null) {
                            viewModelFinishRecorderStateEnabled = viewModelFinishRecorderState.getEnabled();
                            viewModelFinishRecorderStateTitle = viewModelFinishRecorderState.getTitle();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        LiveData<VoiceMessageViewModel.State> viewModelFinishPlayerStateLiveData = null;
                        VoiceMessageViewModel.State viewModelFinishPlayerState = null;

                        if (viewModel != null) {
                            // read viewModel.getFinishPlayerState()
                            viewModelFinishPlayerStateLiveData = viewModel.getFinishPlayerState();
                        }
                        // Slot 3 pairs with onChangeViewModelFinishPlayerState.
                        updateLiveDataRegistration(3, viewModelFinishPlayerStateLiveData);

                        if (viewModelFinishPlayerStateLiveData != null) {
                            viewModelFinishPlayerState = viewModelFinishPlayerStateLiveData.getValue();
                        }
                        if (viewModelFinishPlayerState != null) {
                            viewModelFinishPlayerStateTitle = viewModelFinishPlayerState.getTitle();
                            viewModelFinishPlayerStateEnabled = viewModelFinishPlayerState.getEnabled();
                        }
                }
        }
        // View updates reuse the same masks as the reads above, so a button is written only when
        // its values were recomputed in this pass.
        if ((dirtyFlags & 0x68L) != 0) {
            this.btnPlayFinishTimer.setEnabled(viewModelFinishPlayerStateEnabled);
            TextViewBindingAdapter.setText(this.btnPlayFinishTimer, viewModelFinishPlayerStateTitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // A null adapter removes any earlier click handler from the button.
            this.btnPlayFinishTimer.setOnClickListener(actionListenerOnClickPlayFinishTimer);
            this.btnPlayIntervalTime.setOnClickListener(actionListenerOnClickPlayIntervalTime);
            this.btnRecordFinishTimer.setOnClickListener(actionListenerOnClickRecordFinishTimer);
            this.btnRecordIntervalTime.setOnClickListener(actionListenerOnClickRecordIntervalTime);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.btnPlayIntervalTime.setEnabled(viewModelIntervalPlayerStateEnabled);
            TextViewBindingAdapter.setText(this.btnPlayIntervalTime, viewModelIntervalPlayerStateTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.btnRecordFinishTimer.setEnabled(viewModelFinishRecorderStateEnabled);
            TextViewBindingAdapter.setText(this.btnRecordFinishTimer, viewModelFinishRecorderStateTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.btnRecordIntervalTime.setEnabled(viewModelIntervalRecorderStateEnabled);
            TextViewBindingAdapter.setText(this.btnRecordIntervalTime, viewModelIntervalRecorderStateTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Listener the adapter forwards to. It is replaced on each rebind where the listener bit
         * is set.
         */
        private VoiceMessageFragment.ActionListener value;
        public OnClickListenerImpl setValue(VoiceMessageFragment.ActionListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller pass the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reached only while value is non-null, because a null value is never installed as the
            // button's listener.
            this.value.onClickRecordIntervalTime(arg0); 
        }
    }
    /**
     * Click adapter for the interval play button, forwarding clicks to onClickPlayIntervalTime
     * with the same null-returning setValue rule.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private VoiceMessageFragment.ActionListener value;
        public OnClickListenerImpl1 setValue(VoiceMessageFragment.ActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickPlayIntervalTime(arg0); 
        }
    }
    /**
     * Click adapter for the finish record button, forwarding clicks to onClickRecordFinishTimer.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private VoiceMessageFragment.ActionListener value;
        public OnClickListenerImpl2 setValue(VoiceMessageFragment.ActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickRecordFinishTimer(arg0); 
        }
    }
    /**
     * Click adapter for the finish play button, forwarding clicks to onClickPlayFinishTimer.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private VoiceMessageFragment.ActionListener value;
        public OnClickListenerImpl3 setValue(VoiceMessageFragment.ActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickPlayFinishTimer(arg0); 
        }
    }
}
