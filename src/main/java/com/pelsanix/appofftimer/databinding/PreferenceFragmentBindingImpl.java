/*
 * Binds the preference screen: a ScrollView root holding a LinearLayout with six included section
 * layouts, plus a plain View whose visibility follows the view model. Setting the action listener
 * or the view model marks a dirty bit and requests a rebind. executeBindings then forwards the
 * listener to all six sections and the view model to five, and updates the plain View through the
 * app's binding adapters. Invalidation, pending checks, lifecycle owner and execution are all
 * cascaded to every section. Change callbacks from the sections set bits 0x1 through 0x10 here.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.binding.AppBindingAdapters;
import com.pelsanix.appofftimer.ui.preference.PreferenceFragment;
import com.pelsanix.appofftimer.ui.preference.PreferenceViewModel;

public class PreferenceFragmentBindingImpl extends PreferenceFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 is the size of the bindings array. Slots 0–2 are the ScrollView, the LinearLayout and
        // the plain View, and slots 3–8 hold the six sections.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes sit under view index 1, the LinearLayout. Each layout name pairs with the
        // slot at the same position, so contents_preference_off_timer lands in slot 3 and
        // contents_preference_about_app in slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"contents_preference_off_timer", "contents_preference_usage_limit", "contents_preference_notification", "contents_preference_other", "contents_preference_special_app_access", "contents_preference_about_app"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {com.pelsanix.appofftimer.R.layout.contents_preference_off_timer,
                com.pelsanix.appofftimer.R.layout.contents_preference_usage_limit,
                com.pelsanix.appofftimer.R.layout.contents_preference_notification,
                com.pelsanix.appofftimer.R.layout.contents_preference_other,
                com.pelsanix.appofftimer.R.layout.contents_preference_special_app_access,
                com.pelsanix.appofftimer.R.layout.contents_preference_about_app});
        // No views are kept by id alone; every needed view is tagged.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * About-app section binding, held privately. It receives the listener but not the view model.
     */
    @NonNull
    private final com.pelsanix.appofftimer.databinding.ContentsPreferenceAboutAppBinding mboundView11;
    /**
     * Plain View whose visibility executeBindings sets from the view model.
     */
    @NonNull
    private final android.view.View mboundView2;

    // Stale state flags
    private long mDirtyFlags = -1L; 

    /**
     * mapBindings fills the 9-slot array, creating the included section bindings described by
     * sIncludes.
     */
    public PreferenceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PreferenceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: notification is slot 5, off-timer 3, other 6,
        // special app access 7 and usage limit 4. The 5 local fields are the section ids 0–4
        // handled in onFieldChange.
        super(bindingComponent, root, 5
            , (com.pelsanix.appofftimer.databinding.ContentsPreferenceNotificationBinding) bindings[5]
            , (com.pelsanix.appofftimer.databinding.ContentsPreferenceOffTimerBinding) bindings[3]
            , (com.pelsanix.appofftimer.databinding.ContentsPreferenceOtherBinding) bindings[6]
            , (com.pelsanix.appofftimer.databinding.ContentsPreferenceSpecialAppAccessBinding) bindings[7]
            , (com.pelsanix.appofftimer.databinding.ContentsPreferenceUsageLimitBinding) bindings[4]
            );
        // Fails at construction when no binding component was supplied, because executeBindings
        // calls getAppBindingAdapters on it.
        ensureBindingComponentIsNotNull(AppBindingAdapters.class);
        // Links each section to this binding as its container, so its rebind requests run within
        // this binding's pass.
        setContainedBinding(this.icNotification);
        setContainedBinding(this.icOffTimer);
        setContainedBinding(this.icOther);
        setContainedBinding(this.icSpecialAppAccess);
        setContainedBinding(this.icUsageLimit);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelsanix.appofftimer.databinding.ContentsPreferenceAboutAppBinding) bindings[8];
        // The about-app section is linked the same way, even though it has no public field.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the root so a later lookup of the binding for this view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone passes both the 0xa0 and 0xc0 masks, so the next pass pushes the
                // listener and view model even if neither changed.
                mDirtyFlags = 0x80L;
        }
        // Each section is invalidated too, so its own views refresh when this binding executes
        // them.
        icOffTimer.invalidateAll();
        icUsageLimit.invalidateAll();
        icNotification.invalidateAll();
        icOther.invalidateAll();
        icSpecialAppAccess.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any section counts as pending here, since those bindings run through
        // executeBindingsOn in this class.
        if (icOffTimer.hasPendingBindings()) {
            return true;
        }
        if (icUsageLimit.hasPendingBindings()) {
            return true;
        }
        if (icNotification.hasPendingBindings()) {
            return true;
        }
        if (icOther.hasPendingBindings()) {
            return true;
        }
        if (icSpecialAppAccess.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 16 are the binding ids of actionListener and viewModel, matching the
        // notifyPropertyChanged calls below. Any other id returns false.
        if (1 == variableId) {
            setActionListener((PreferenceFragment.ActionListener) variable);
        }
        else if (16 == variableId) {
            setViewModel((PreferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionListener(@Nullable PreferenceFragment.ActionListener ActionListener) {
        // The listener is stored and flagged with 0x20; it is not observed for changes.
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PreferenceViewModel ViewModel) {
        // The view model is flagged with 0x40 but not observed. getInTargetSpecialAppAccess is
        // read again only when the view model is set or everything is invalidated.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to every section, including the about-app one, so each uses the
        // owner this binding was given.
        super.setLifecycleOwner(lifecycleOwner);
        this.icOffTimer.setLifecycleOwner(lifecycleOwner);
        this.icUsageLimit.setLifecycleOwner(lifecycleOwner);
        this.icNotification.setLifecycleOwner(lifecycleOwner);
        this.icOther.setLifecycleOwner(lifecycleOwner);
        this.icSpecialAppAccess.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow registration order, not include order: 2 is special app access (0x4)
        // and 3 is notification (0x8).
        switch (localFieldId) {
            case 0 :
                return onChangeIcOffTimer((com.pelsanix.appofftimer.databinding.ContentsPreferenceOffTimerBinding) object, fieldId);
            case 1 :
                return onChangeIcUsageLimit((com.pelsanix.appofftimer.databinding.ContentsPreferenceUsageLimitBinding) object, fieldId);
            case 2 :
                return onChangeIcSpecialAppAccess((com.pelsanix.appofftimer.databinding.ContentsPreferenceSpecialAppAccessBinding) object, fieldId);
            case 3 :
                return onChangeIcNotification((com.pelsanix.appofftimer.databinding.ContentsPreferenceNotificationBinding) object, fieldId);
            case 4 :
                return onChangeIcOther((com.pelsanix.appofftimer.databinding.ContentsPreferenceOtherBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcOffTimer(com.pelsanix.appofftimer.databinding.ContentsPreferenceOffTimerBinding IcOffTimer, int fieldId) {
        // Section change callbacks report fieldId 0 here; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcUsageLimit(com.pelsanix.appofftimer.databinding.ContentsPreferenceUsageLimitBinding IcUsageLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcSpecialAppAccess(com.pelsanix.appofftimer.databinding.ContentsPreferenceSpecialAppAccessBinding IcSpecialAppAccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcNotification(com.pelsanix.appofftimer.databinding.ContentsPreferenceNotificationBinding IcNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcOther(com.pelsanix.appofftimer.databinding.ContentsPreferenceOtherBinding IcOther, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that lands mid-pass sets new bits and
        // triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener actionListener = mActionListener;
        boolean inTargetSpecialAppAccess = false;
        com.pelsanix.appofftimer.ui.preference.PreferenceViewModel viewModel = mViewModel;

        // 0xc0 is the view-model bit plus the full-refresh bit. For example, after only
        // setViewModel the flags are 0x40, so this read and the view-model block run while the
        // 0xa0 listener block is skipped. A null view model leaves inTargetSpecialAppAccess false.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (viewModel != null) {
                // read viewModel.inTargetSpecialAppAccess
                inTargetSpecialAppAccess = viewModel.getInTargetSpecialAppAccess();
            }
        }
        // 0xa0 is the listener bit plus the full-refresh bit. A null listener is forwarded to all
        // six sections unchanged.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.icNotification.setActionListener(actionListener);
            this.icOffTimer.setActionListener(actionListener);
            this.icOther.setActionListener(actionListener);
            this.icSpecialAppAccess.setActionListener(actionListener);
            this.icUsageLimit.setActionListener(actionListener);
            this.mboundView11.setActionListener(actionListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.icNotification.setViewModel(viewModel);
            this.icOffTimer.setViewModel(viewModel);
            this.icOther.setViewModel(viewModel);
            this.icSpecialAppAccess.setViewModel(viewModel);
            this.icUsageLimit.setViewModel(viewModel);
            // Goes through the binding component checked in the constructor, passing the plain
            // View and the flag read above.
            mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.mboundView2, inTargetSpecialAppAccess);
        }
        // Sections run after their variables are set above, so they see this pass's values. The
        // base class skips any section with nothing pending.
        executeBindingsOn(icOffTimer);
        executeBindingsOn(icUsageLimit);
        executeBindingsOn(icNotification);
        executeBindingsOn(icOther);
        executeBindingsOn(icSpecialAppAccess);
        executeBindingsOn(mboundView11);
    }
    /* flag mapping
        flag 0 (0x1L): icOffTimer
        flag 1 (0x2L): icUsageLimit
        flag 2 (0x4L): icSpecialAppAccess
        flag 3 (0x8L): icNotification
        flag 4 (0x10L): icOther
        flag 5 (0x20L): actionListener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
