/*
 * Implements the list item binding by mapping the inflated views into 11 slots, tracking changes
 * in a bit set of dirty flags, and writing item data and the click listener into the views in
 * executeBindings. Setters and change callbacks only set flags and request a rebind.
 * executeBindings later takes the flags under the lock, clears them, and updates only the views
 * whose mask matches. The included restriction binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.pelsanix.appofftimer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;

public class AppUsageStatsListItemBindingImpl extends AppUsageStatsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the slot count passed to mapBindings. setIncludes says that inside
        // slot 1, the inner RelativeLayout, the contents_restriction layout is included and its
        // binding goes to slot 7, which becomes icRestriction.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"contents_restriction"},
            new int[] {7},
            new int[] {R.layout.contents_restriction});
        // These views have ids but no bound expressions. They are placed in slots 8 to 10, the
        // indexes the private constructor casts for iconAndUsageInfoLayout, usageInfoLayout and
        // tvUsageTime.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_and_usage_info_layout, 8);
        sViewsWithIds.put(R.id.usage_info_layout, 9);
        sViewsWithIds.put(R.id.tv_usage_time, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private OnClickListenerImpl clickListener;

    public AppUsageStatsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an Object[11], indexed the same way as sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AppUsageStatsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot. onFieldChange uses slot 0 for
        // icRestriction.
        super(bindingComponent, root, 1
            , (com.pelsanix.appofftimer.databinding.ContentsRestrictionBinding) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Fails at construction, not at the first bind, if the component cannot supply
        // RestrictionBindingAdapters, which executeBindings calls through mBindingComponent.
        ensureBindingComponentIsNotNull(com.pelsanix.appofftimer.binding.RestrictionBindingAdapters.class);
        // Registers the included binding as a child, so its changes and pending state are tied to
        // this binding.
        setContainedBinding(this.icRestriction);
        // Clears the tags that mapBindings used to find bound views, so the tags no longer hold
        // binding markers.
        this.icon.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvLabel.setTag(null);
        this.tvRate.setTag(null);
        this.tvTotalTimeInForeground.setTag(null);
        this.usageRateProgress.setTag(null);
        setRootTag(root);
        // Sets the initial-bind flag so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, keeping only the initial-bind bit 0x8. Both masks in
                // executeBindings, 0xa and 0xc, contain 0x8; for example 0x8 & 0xa = 0x8, so the
                // item views and the click listener are all rewritten.
                mDirtyFlags = 0x8L;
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
        // Pending work in the included binding counts too, even when this binding's own flags are
        // zero.
        if (icRestriction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so callers can tell the
        // variable was not applied. Ids 5 and 1 are the same ids setItem and setActionListener
        // pass to notifyPropertyChanged.
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((com.pelsanix.appofftimer.data.UsageStats) variable);
        }
        else if (1 == variableId) {
            setActionListener((com.pelsanix.appofftimer.ui.aus.AppUsageStatsAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.pelsanix.appofftimer.data.UsageStats Item) {
        // The field is stored before the flag is set, so the rebind reads the new item.
        // requestRebind only schedules the pass; the views are not updated here.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setActionListener(@Nullable com.pelsanix.appofftimer.ui.aus.AppUsageStatsAdapter.ActionListener ActionListener) {
        // Sets bit 0x4, which only the 0xc mask tests, so changing the listener leaves the text,
        // icon and progress views untouched.
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included layout's LiveData-based expressions observe
        // with the same lifecycle.
        icRestriction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, the icRestriction binding. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIcRestriction((com.pelsanix.appofftimer.databinding.ContentsRestrictionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcRestriction(com.pelsanix.appofftimer.databinding.ContentsRestrictionBinding IcRestriction, int fieldId) {
        // Only a change reported with field id 0 sets flag 0x1; other field ids are ignored and
        // return false.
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
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelsanix.appofftimer.data.UsageStats item = mItem;
        double itemRate = 0;
        com.pelsanix.appofftimer.ui.aus.AppUsageStatsAdapter.ActionListener actionListener = mActionListener;
        com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo itemRestrictionRelatedInfoAndInstalledAppInfo = null;
        int usageRateProgressProgress = 0;
        long itemTotalTimeInForeground = 0;
        OnClickListenerImpl actionListenerOnClickAndroidViewViewOnClickListener = null;

        // 0xa is item (0x2) plus initial bind (0x8). For example, after setItem alone the flags
        // are 0x2: 0x2 & 0xa = 0x2 refreshes the item views, while 0x2 & 0xc = 0 leaves the click
        // listener alone.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item, rate stays 0, the restriction info stays null and the time
                // stays 0, so the views are rebound to these defaults instead of keeping old row
                // data.
                if (item != null) {
                    // read item.rate
                    itemRate = item.getRate();
                    // read item.restrictionRelatedInfoAndInstalledAppInfo
                    itemRestrictionRelatedInfoAndInstalledAppInfo = item.getRestrictionRelatedInfoAndInstalledAppInfo();
                    // read item.totalTimeInForeground
                    itemTotalTimeInForeground = item.getTotalTimeInForeground();
                }


                // read (int) item.rate
                usageRateProgressProgress = (int)(itemRate);
        }
        // 0xc is actionListener (0x4) plus initial bind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                if (actionListener != null) {
                    // read actionListener::onClick
                    actionListenerOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(actionListener));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The same restriction info, possibly null, feeds the included layout, the icon and
            // the label.
            this.icRestriction.setRestriction(itemRestrictionRelatedInfoAndInstalledAppInfo);
            this.mBindingComponent.getRestrictionBindingAdapters().bindAppIcon(this.icon, 1, 0, itemRestrictionRelatedInfoAndInstalledAppInfo);
            this.mBindingComponent.getRestrictionBindingAdapters().bindRestrictionName(this.tvLabel, itemRestrictionRelatedInfoAndInstalledAppInfo);
            this.mBindingComponent.getAppBindingAdapters().formatRate(this.tvRate, itemRate);
            this.mBindingComponent.getAppBindingAdapters().formatTimeFromLong(this.tvTotalTimeInForeground, itemTotalTimeInForeground);
            this.usageRateProgress.setProgress(usageRateProgressProgress);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The listener goes on the inner RelativeLayout in slot 1, which contains the included
            // restriction layout, not on the card root.
            this.mboundView1.setOnClickListener(actionListenerOnClickAndroidViewViewOnClickListener);
        }
        // Runs the included binding in the same pass, after setRestriction above, so the new
        // restriction shows together with the rest of the row.
        executeBindingsOn(icRestriction);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; it is replaced on each rebind through
         * setValue.
         */
        private com.pelsanix.appofftimer.ui.aus.AppUsageStatsAdapter.ActionListener value;
        public OnClickListenerImpl setValue(com.pelsanix.appofftimer.ui.aus.AppUsageStatsAdapter.ActionListener value) {
            this.value = value;
            // Returns null for a null listener, so the caller installs no click listener instead
            // of one that would fail when clicked.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is installed, because setValue returns
            // null, not this, when given null.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icRestriction
        flag 1 (0x2L): item
        flag 2 (0x4L): actionListener
        flag 3 (0x8L): initial bind
    flag mapping end*/
}
