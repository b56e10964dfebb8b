/*
 * Binds the about-app preference block: four text rows send their clicks to the screen's
 * PreferenceFragment.ActionListener, and a summary row shows the app's version name. Setting the
 * listener marks a dirty bit and schedules a pass. executeBindings later reads and clears the bits
 * under the object's lock and applies only the blocks those bits select. Each row gets a small
 * listener object that forwards one click method; it is kept in a field so later passes reuse it.
 * The constructor resolves the views from the root, clears their tags and marks everything dirty,
 * so the first pass sets both the click handlers and the version text.
 */
package com.pelsanix.appofftimer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;

/**
 * Binding for the about-app preference block. Dirty flags: 0x1 actionListener, 0x2 full rebind.
 * The version summary is a constant, so only the full rebind sets it.
 */
public class ContentsPreferenceAboutAppBindingImpl extends ContentsPreferenceAboutAppBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 5 are the root and the bound text views. The version title has an id but no
        // expression, so it takes slot 6.
        sViewsWithIds = new SparseIntArray();
        // The id-only view still needs a slot so the base class can expose it as a field; the
        // count of 7 passed to mapBindings covers slots 0 to 6.
        sViewsWithIds.put(R.id.tv_version, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mActionListenerOnClickTermsOfServiceAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first pass that has a non-null ActionListener and is
     * afterwards only re-pointed through setValue, so a new listener does not allocate new
     * objects.
     */
    @Nullable
    private OnClickListenerImpl1 mActionListenerOnClickPrivacyPolicyAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mActionListenerOnClickHelpAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mActionListenerOnClickFaqAndroidViewViewOnClickListener;

    /**
     * Public entry used when the layout is inflated: mapBindings walks the root once and fills an
     * array of 7 views, indexed by slot.
     */
    public ContentsPreferenceAboutAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentsPreferenceAboutAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The view arguments follow the base constructor order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The root has no field in the base class, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings finds bound views by their tags, so the tags are cleared once the views are
        // resolved; tvVersion is left alone because it was found by id.
        this.tvFaq.setTag(null);
        this.tvHelp.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvTermsOfService.setTag(null);
        this.tvVersionSummary.setTag(null);
        // Links the root view to this binding, so a later bind on the same view returns this
        // object.
        setRootTag(root);
        // Marks a full rebind and schedules it, so the version shows even if no listener is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in both masks used by executeBindings (0x3 and 0x2).
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; executePendingBindings runs it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit left by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the actionListener id. Other ids return false.
        if (1 == variableId) {
            setActionListener((com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null listener is accepted; the next pass then removes all four click handlers.
     */
    public void setActionListener(@Nullable com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            // Only 0x1 is set, so the pass rewires the click handlers and leaves the version text
            // alone.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 matches the branch in setVariable; observers of this binding's properties learn
        // that it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares 0 observed fields, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all four handlers in one pass come from the same listener.
        com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener actionListener = mActionListener;
        OnClickListenerImpl actionListenerOnClickTermsOfServiceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 actionListenerOnClickPrivacyPolicyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 actionListenerOnClickHelpAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 actionListenerOnClickFaqAndroidViewViewOnClickListener = null;

        // Example: after setActionListener alone the bits are 0x1, so this block and the next run
        // (0x1 & 0x3 = 1) while the version block does not (0x1 & 0x2 = 0).
        if ((dirtyFlags & 0x3L) != 0) {

                // With no listener the four locals stay null, which removes the click handlers.
                if (actionListener != null) {
                    // click listeners are created once and reused
                    actionListenerOnClickTermsOfServiceAndroidViewViewOnClickListener = (((mActionListenerOnClickTermsOfServiceAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickTermsOfServiceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActionListenerOnClickTermsOfServiceAndroidViewViewOnClickListener).setValue(actionListener));
                    actionListenerOnClickPrivacyPolicyAndroidViewViewOnClickListener = (((mActionListenerOnClickPrivacyPolicyAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickPrivacyPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActionListenerOnClickPrivacyPolicyAndroidViewViewOnClickListener).setValue(actionListener));
                    actionListenerOnClickHelpAndroidViewViewOnClickListener = (((mActionListenerOnClickHelpAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickHelpAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActionListenerOnClickHelpAndroidViewViewOnClickListener).setValue(actionListener));
                    actionListenerOnClickFaqAndroidViewViewOnClickListener = (((mActionListenerOnClickFaqAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickFaqAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActionListenerOnClickFaqAndroidViewViewOnClickListener).setValue(actionListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvFaq.setOnClickListener(actionListenerOnClickFaqAndroidViewViewOnClickListener);
            this.tvHelp.setOnClickListener(actionListenerOnClickHelpAndroidViewViewOnClickListener);
            this.tvPrivacyPolicy.setOnClickListener(actionListenerOnClickPrivacyPolicyAndroidViewViewOnClickListener);
            this.tvTermsOfService.setOnClickListener(actionListenerOnClickTermsOfServiceAndroidViewViewOnClickListener);
        }
        // With 0x2 from invalidateAll all three blocks run; this one needs that bit.
        if ((dirtyFlags & 0x2L) != 0) {

            // read BuildConfig.VERSION_NAME
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionSummary, com.pelsanix.appofftimer.BuildConfig.VERSION_NAME);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value;
        public OnClickListenerImpl setValue(com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value) {
            this.value = value;
            // Returning null for a null value means a listener that would call a null
            // ActionListener is never handed to a view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the terms-of-service handler.
            value.onClickTermsOfService(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClickPrivacyPolicy.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value;
        public OnClickListenerImpl1 setValue(com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickPrivacyPolicy(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickHelp.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value;
        public OnClickListenerImpl2 setValue(com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickHelp(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickFaq.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value;
        public OnClickListenerImpl3 setValue(com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickFaq(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionListener
        flag 1 (0x2L): null
    flag mapping end*/
}
