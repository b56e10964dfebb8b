/*
 * Connects one restriction entry to the views of a list item card and to an included restriction
 * layout. setRestriction stores the entry and sets a dirty bit. executeBindings then hands the
 * entry to the included binding and calls RestrictionBindingAdapters for five icons, three
 * switches and the label. The included binding is registered as an observed child, so its changes
 * mark this binding dirty. invalidateAll, hasPendingBindings and setLifecycleOwner also pass
 * through to the child, and each pass ends by running the child's own pending bindings.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.binding.RestrictionBindingAdapters;

public class RestrictionListItemBindingImpl extends RestrictionListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen binding slots. The included layout sits inside slot 1, the inner
        // RelativeLayout, and its binding lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"contents_restriction"},
            new int[] {11},
            new int[] {R.layout.contents_restriction});
        // Slots 12 and 13 hold views that carry ids but no binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_icon, 12);
        sViewsWithIds.put(R.id.ll_switch_container, 13);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public RestrictionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the fourteen slots from the inflated tree, creating the included
        // binding in slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RestrictionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the off-timer switch is slot 8, the
        // usage-limit switch slot 9 and the time-zone switch slot 10. The 1 reserves the
        // observable slot that the included binding takes.
        super(bindingComponent, root, 1
            , (com.pelsanix.appofftimer.databinding.ContentsRestrictionBinding) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Fails at construction without a binding component, since every adapter call goes through
        // mBindingComponent.
        ensureBindingComponentIsNotNull(RestrictionBindingAdapters.class);
        // Registers the included binding in observable slot 0, which is why onFieldChange treats
        // slot 0 as the child.
        setContainedBinding(this.icRestriction);
        this.ivIcon.setTag(null);
        this.ivIcon1.setTag(null);
        this.ivIcon2.setTag(null);
        this.ivIcon3.setTag(null);
        this.ivIcon4.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swOffTimer.setTag(null);
        this.swTimeZone.setTag(null);
        this.swUsageLimit.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x6 mask, so the next pass reruns every adapter; the
                // child is invalidated too so it rebinds in the same pass.
                mDirtyFlags = 0x4L;
        }
        icRestriction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if either this binding or the included one still has work.
        if (icRestriction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 matches the one setRestriction passes to notifyPropertyChanged; any other id
        // returns false.
        if (11 == variableId) {
            setRestriction((com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRestriction(@Nullable com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo Restriction) {
        this.mRestriction = Restriction;
        synchronized(this) {
            // Bit 0x2 is one of the two bits that trigger the adapter calls in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        icRestriction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcRestriction((com.pelsanix.appofftimer.databinding.ContentsRestrictionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcRestriction(com.pelsanix.appofftimer.databinding.ContentsRestrictionBinding IcRestriction, int fieldId) {
        switch (fieldId) {
            // A change in the child sets only bit 0x1, which lies outside the 0x6 mask. The
            // adapters are not rerun, and the pass only reaches executeBindingsOn for the child.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo restriction = mRestriction;

        // Runs on a new restriction or a full invalidation. The entry goes to the included binding
        // first, so the child already holds it when executeBindingsOn runs below. A null
        // restriction is passed unchanged to every adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            this.icRestriction.setRestriction(restriction);
            // Each icon view gets a distinct pair of numbers, (1, 0) for ivIcon and (2, 0) through
            // (2, 3) for the four others, which bindAppIcon interprets together with the entry.
            this.mBindingComponent.getRestrictionBindingAdapters().bindAppIcon(this.ivIcon, 1, 0, restriction);
            this.mBindingComponent.getRestrictionBindingAdapters().bindAppIcon(this.ivIcon1, 2, 0, restriction);
            this.mBindingComponent.getRestrictionBindingAdapters().bindAppIcon(this.ivIcon2, 2, 1, restriction);
            this.mBindingComponent.getRestrictionBindingAdapters().bindAppIcon(this.ivIcon3, 2, 2, restriction);
            this.mBindingComponent.getRestrictionBindingAdapters().bindAppIcon(this.ivIcon4, 2, 3, restriction);
            // Each switch gets its own constant (1, 4 or 2), passed with the entry to
            // bindEnabledRule.
            this.mBindingComponent.getRestrictionBindingAdapters().bindEnabledRule(this.swOffTimer, 1, restriction);
            this.mBindingComponent.getRestrictionBindingAdapters().bindEnabledRule(this.swTimeZone, 4, restriction);
            this.mBindingComponent.getRestrictionBindingAdapters().bindEnabledRule(this.swUsageLimit, 2, restriction);
            this.mBindingComponent.getRestrictionBindingAdapters().bindRestrictionName(this.tvLabel, restriction);
        }
        // Always runs, even when no bit in 0x6 was set, so updates raised by the included binding
        // are applied in this pass.
        executeBindingsOn(icRestriction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icRestriction
        flag 1 (0x2L): restriction
        flag 2 (0x4L): null
    flag mapping end*/
}
