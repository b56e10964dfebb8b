/*
 * Binds one RestrictionRelatedInfoAndInstalledAppInfo value to the restriction summary layout. The
 * constructor maps the inflated view tree into an array, passes the views to the superclass
 * fields, clears their tags and schedules a full first bind. setRestriction stores the value,
 * raises dirty bit 0x1 and requests a rebind. executeBindings then takes a snapshot of the dirty
 * flags, clears them, and passes each bound view with the current restriction to the
 * RestrictionBindingAdapters supplied by the binding component. The dirty-flag field is shared
 * state between the setter, invalidateAll and executeBindings, and each of these touches it inside
 * synchronized(this).
 */
package com.pelsanix.appofftimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.binding.RestrictionBindingAdapters;

public class ContentsRestrictionBindingImpl extends ContentsRestrictionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here are found by resource id and placed in array slots 20 to 29, after the
        // root at slot 0 and the bound views at slots 1 to 19. Every slot must stay below the
        // array size of 30 passed to mapBindings in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vw_day_of_week, 20);
        sViewsWithIds.put(R.id.rl_day_of_week, 21);
        sViewsWithIds.put(R.id.iv_day_of_week, 22);
        sViewsWithIds.put(R.id.iv_sand_green, 23);
        sViewsWithIds.put(R.id.tv_kill_time_label, 24);
        sViewsWithIds.put(R.id.tv_interval_time_label, 25);
        sViewsWithIds.put(R.id.iv_limit_green, 26);
        sViewsWithIds.put(R.id.tv_limit_label, 27);
        sViewsWithIds.put(R.id.iv_time_zone_green, 28);
        sViewsWithIds.put(R.id.tv_time_zone_label, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ContentsRestrictionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 30-slot array, one entry per indexed view.
        // The private constructor then casts each slot to the type the superclass field expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ContentsRestrictionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not array index
        // order. A local field count of 0 means no observable field is tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[12]
            );
        // Checks at construction that the binding component can supply RestrictionBindingAdapters,
        // because every adapter call in executeBindings goes through
        // mBindingComponent.getRestrictionBindingAdapters().
        ensureBindingComponentIsNotNull(RestrictionBindingAdapters.class);
        this.mDirtyFlags = -1L;
        // The root layout sits in slot 0 and is held privately, since the superclass has no field
        // for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views.
        this.mboundView0.setTag(null);
        this.pbLimitProgress.setTag(null);
        this.rlOffTimer.setTag(null);
        this.rlTimeZone.setTag(null);
        this.rlUsageLimit.setTag(null);
        this.tvCumulativeUsageTime.setTag(null);
        this.tvFri.setTag(null);
        this.tvIntervalTime.setTag(null);
        this.tvKillTime.setTag(null);
        this.tvLimitTime.setTag(null);
        this.tvMon.setTag(null);
        this.tvSat.setTag(null);
        this.tvSun.setTag(null);
        this.tvThu.setTag(null);
        this.tvTimeZoneList.setTag(null);
        this.tvTue.setTag(null);
        this.tvWed.setTag(null);
        this.vwOffTimer.setTag(null);
        this.vwTimeZone.setTag(null);
        this.vwUsageLimit.setTag(null);
        setRootTag(root);
        // Schedules a bind of every view even if setRestriction is never called; in that case the
        // adapters receive a null restriction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the value 0x2. The mask 0x3 in executeBindings covers
                // both this bit and the restriction bit 0x1. For example, 0x2 & 0x3 = 2, which is
                // nonzero, so every adapter runs.
                mDirtyFlags = 0x2L;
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
        // 11 is the same id that setRestriction passes to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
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
        // The field is written before the dirty bit is raised, so the rebind that the bit triggers
        // reads the new value.
        this.mRestriction = Restriction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter called while binding is in
        // progress raises a fresh bit and schedules another pass, instead of having its change
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo restriction = mRestriction;

        // Every view depends only on restriction, so this one mask test gates all of the adapter
        // calls together.
        if ((dirtyFlags & 0x3L) != 0) {



                this.mBindingComponent.getRestrictionBindingAdapters().bindLimitTimeState(this.pbLimitProgress, restriction);
                // Each row and its matching vw* view receive the same constant. The off-timer pair
                // gets 1, the usage-limit pair gets 2 and the time-zone pair gets 4.
                this.mBindingComponent.getRestrictionBindingAdapters().bindVisibleRule(this.rlOffTimer, 1, restriction);
                this.mBindingComponent.getRestrictionBindingAdapters().bindVisibleRule(this.rlTimeZone, 4, restriction);
                this.mBindingComponent.getRestrictionBindingAdapters().bindVisibleRule(this.rlUsageLimit, 2, restriction);
                this.mBindingComponent.getRestrictionBindingAdapters().bindCumulativeUsageTime(this.tvCumulativeUsageTime, restriction);
                // Each day text view gets a distinct power of two, and no two days share one: Sat
                // 1, Fri 2, Thu 4, Wed 8, Tue 16, Mon 32, Sun 64.
                this.mBindingComponent.getRestrictionBindingAdapters().bindActiveDayOfWeek(this.tvFri, 2, restriction);
                this.mBindingComponent.getRestrictionBindingAdapters().bindIntervalTime(this.tvIntervalTime, restriction);
                this.mBindingComponent.getRestrictionBindingAdapters().bindKillTime(this.tvKillTime, restriction);
                this.mBindingComponent.getRestrictionBindingAdapters().bindLimitTime(this.tvLimitTime, restriction);
                this.mBindingComponent.getRestrictionBindingAdapters().bindActiveDayOfWeek(this.tvMon, 32, restriction);
                this.mBindingComponent.getRestrictionBindingAdapters().bindActiveDayOfWeek(this.tvSat, 1, restriction);
                this.mBindingComponent.getRestrictionBindingAdapters().bindActiveDayOfWeek(this.tvSun, 64, restriction);
                this.mBindingComponent.getRestrictionBindingAdapters().bindActiveDayOfWeek(this.tvThu, 4, restriction);
                this.mBindingComponent.getRestrictionBindingAdapters().bindTimeZone(this.tvTimeZoneList, restriction);
                this.mBindingComponent.getRestrictionBindingAdapters().bindActiveDayOfWeek(this.tvTue, 16, restriction);
                this.mBindingComponent.getRestrictionBindingAdapters().bindActiveDayOfWeek(this.tvWed, 8, restriction);
                this.mBindingComponent.getRestrictionBindingAdapters().bindVisibleRule(this.vwOffTimer, 1, restriction);
                this.mBindingComponent.getRestrictionBindingAdapters().bindVisibleRule(this.vwTimeZone, 4, restriction);
                this.mBindingComponent.getRestrictionBindingAdapters().bindVisibleRule(this.vwUsageLimit, 2, restriction);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
