/*
 * Connects a restriction detail item and an action listener to the views of one list row. Setting
 * either variable ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits and, for each bit, either pushes the item through
 * RestrictionBindingAdapters or rewires click listeners. Clicks on the three rule rows come back
 * through _internalCallbackOnClick, which reads the current listener at click time and reports a
 * rule flag. The time and time-zone rows get cached forwarder objects instead. The full-rebind bit
 * set by invalidateAll runs every block once.
 */
package com.pelsanix.appofftimer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.generated.callback.OnClickListener;

public class RestrictionFormDetailListItemBindingImpl extends RestrictionFormDetailListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings builds a 30-slot array, indices 0 to 29. Views that have ids but no bindings
        // are found by id and put in slots 23 to 29; slot 0 is the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_off_timer, 23);
        sViewsWithIds.put(R.id.tv_kill_time_title, 24);
        sViewsWithIds.put(R.id.tv_interval_time_title, 25);
        sViewsWithIds.put(R.id.iv_usage_limit, 26);
        sViewsWithIds.put(R.id.tv_usage_limit_title, 27);
        sViewsWithIds.put(R.id.iv_time_zone, 28);
        sViewsWithIds.put(R.id.tv_time_zone_title, 29);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    private OnClickListenerImpl mActionListenerOnClickTimeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActionListenerOnClickTimeZoneAndroidViewViewOnClickListener;

    public RestrictionFormDetailListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private RestrictionFormDetailListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then each view cast from its slot. The slot for each
        // argument must match the layout mapping, or a view lands in the wrong field or the cast
        // fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.ToggleButton) bindings[6]
            , (android.widget.ToggleButton) bindings[2]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ToggleButton) bindings[1]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.ToggleButton) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            );
        // The adapters called in executeBindings come from mBindingComponent, so this checks at
        // construction that a component is present rather than at the first bind.
        ensureBindingComponentIsNotNull(com.pelsanix.appofftimer.binding.RestrictionBindingAdapters.class);
        this.llOffTimerSetting.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // These three rows share the onClickTime forwarder. Their string tags travel with the view
        // passed to onClickTime, so the receiver can tell intervalTime, killTime and limitTime
        // apart.
        this.rlIntervalTime.setTag("intervalTime");
        this.rlKillTime.setTag("killTime");
        this.rlOffTimer.setTag(null);
        this.rlTimeZone.setTag(null);
        this.rlTimeZoneSetting.setTag(null);
        this.rlUsageLimit.setTag(null);
        this.rlUsageLimitSetting.setTag("limitTime");
        this.swOffTimer.setTag(null);
        this.swTimeZone.setTag(null);
        this.swUsageLimit.setTag(null);
        this.tbFri.setTag(null);
        this.tbMon.setTag(null);
        this.tbSat.setTag(null);
        this.tbSun.setTag(null);
        this.tbThu.setTag(null);
        this.tbTue.setTag(null);
        this.tbWed.setTag(null);
        this.tvIntervalTimeValue.setTag(null);
        this.tvKillTimeValue.setTag(null);
        this.tvTimeZoneList.setTag(null);
        this.tvUsageLimitValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        // Replaces the all-ones starting flags with the single full-rebind bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone is enough for a full bind, because the item mask 0x5, the
                // listener mask 0x6 and the 0x4 check all include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means some variable changed since the last executeBindings, which clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match what each setter passes to notifyPropertyChanged: 5 for item and 1 for
        // actionListener. Any other id changes nothing and returns false.
        if (5 == variableId) {
            setItem((com.pelsanix.appofftimer.entity.RestrictionDetail) variable);
        }
        else if (1 == variableId) {
            setActionListener((com.pelsanix.appofftimer.ui.rf.RestrictionFormDetailListAdapter.ActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelsanix.appofftimer.entity.RestrictionDetail Item) {
        // The field is written before the flag is raised. executeBindings takes the flags under
        // the same lock and only then reads mItem, so it sees this value or a newer one.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property, then schedules executeBindings instead of
        // binding immediately.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setActionListener(@Nullable com.pelsanix.appofftimer.ui.rf.RestrictionFormDetailListAdapter.ActionListener ActionListener) {
        this.mActionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter that runs during the
        // bind sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelsanix.appofftimer.entity.RestrictionDetail item = mItem;
        com.pelsanix.appofftimer.ui.rf.RestrictionFormDetailListAdapter.ActionListener actionListener = mActionListener;
        android.view.View.OnClickListener actionListenerOnClickTimeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener actionListenerOnClickTimeZoneAndroidViewViewOnClickListener = null;

        // Runs when the listener changed or on a full rebind. The two forwarders are created once,
        // kept in fields and re-pointed with setValue; with a null actionListener both stay null,
        // which removes the rows' click handlers.
        if ((dirtyFlags & 0x6L) != 0) {

                // read actionListener::onClickTime
                actionListenerOnClickTimeAndroidViewViewOnClickListener = (((actionListener) != null) ? (((mActionListenerOnClickTimeAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickTimeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActionListenerOnClickTimeAndroidViewViewOnClickListener).setValue(actionListener)) : null);
                // read actionListener::onClickTimeZone
                actionListenerOnClickTimeZoneAndroidViewViewOnClickListener = (((actionListener) != null) ? (((mActionListenerOnClickTimeZoneAndroidViewViewOnClickListener == null) ? (mActionListenerOnClickTimeZoneAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActionListenerOnClickTimeZoneAndroidViewViewOnClickListener).setValue(actionListener)) : null);
        }
        // Runs when the item changed or on a full rebind. Example: setItem alone leaves flags 0x1,
        // which matches 0x5 but not 0x6 or 0x4, so only these adapter calls run and the click
        // listeners are untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // rule flags: 1 = off timer, 2 = usage limit, 4 = time zone
            mBindingComponent.getRestrictionBindingAdapters().bindVisibleRule(this.llOffTimerSetting, 1, item);
            mBindingComponent.getRestrictionBindingAdapters().bindVisibleRule(this.rlTimeZoneSetting, 4, item);
            mBindingComponent.getRestrictionBindingAdapters().bindVisibleRule(this.rlUsageLimitSetting, 2, item);
            mBindingComponent.getRestrictionBindingAdapters().bindEnabledRule(this.swOffTimer, 1, item);
            mBindingComponent.getRestrictionBindingAdapters().bindEnabledRule(this.swTimeZone, 4, item);
            mBindingComponent.getRestrictionBindingAdapters().bindEnabledRule(this.swUsageLimit, 2, item);
            // day-of-week flags: Sat 1, Fri 2, Thu 4, Wed 8, Tue 16, Mon 32, Sun 64
            mBindingComponent.getRestrictionBindingAdapters().bindCheckedDayOfWeek(this.tbFri, 2, item);
            mBindingComponent.getRestrictionBindingAdapters().bindCheckedDayOfWeek(this.tbMon, 32, item);
            mBindingComponent.getRestrictionBindingAdapters().bindCheckedDayOfWeek(this.tbSat, 1, item);
            mBindingComponent.getRestrictionBindingAdapters().bindCheckedDayOfWeek(this.tbSun, 64, item);
            mBindingComponent.getRestrictionBindingAdapters().bindCheckedDayOfWeek(this.tbThu, 4, item);
            mBindingComponent.getRestrictionBindingAdapters().bindCheckedDayOfWeek(this.tbTue, 16, item);
            mBindingComponent.getRestrictionBindingAdapters().bindCheckedDayOfWeek(this.tbWed, 8, item);
            mBindingComponent.getRestrictionBindingAdapters().bindIntervalTime(this.tvIntervalTimeValue, item);
            mBindingComponent.getRestrictionBindingAdapters().bindKillTime(this.tvKillTimeValue, item);
            mBindingComponent.getRestrictionBindingAdapters().bindTimeZone(this.tvTimeZoneList, item);
            mBindingComponent.getRestrictionBindingAdapters().bindLimitTime(this.tvUsageLimitValue, item);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The interval, kill-time and usage-limit rows share the onClickTime forwarder; only
            // the time-zone settings row uses onClickTimeZone.
            this.rlIntervalTime.setOnClickListener(actionListenerOnClickTimeAndroidViewViewOnClickListener);
            this.rlKillTime.setOnClickListener(actionListenerOnClickTimeAndroidViewViewOnClickListener);
            this.rlTimeZoneSetting.setOnClickListener(actionListenerOnClickTimeZoneAndroidViewViewOnClickListener);
            this.rlUsageLimitSetting.setOnClickListener(actionListenerOnClickTimeAndroidViewViewOnClickListener);
        }
        // Runs only on a full rebind. These callbacks read mActionListener when clicked, so a
        // later listener change needs no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlOffTimer.setOnClickListener(mCallback1);
            this.rlTimeZone.setOnClickListener(mCallback3);
            this.rlUsageLimit.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelsanix.appofftimer.ui.rf.RestrictionFormDetailListAdapter.ActionListener value;
        /**
         * Returns null for a null listener, so the caller attaches no click listener, though the
         * stored value is still replaced.
         */
        public OnClickListenerImpl setValue(com.pelsanix.appofftimer.ui.rf.RestrictionFormDetailListAdapter.ActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to onClickTime of the listener last
            // passed to setValue.
            this.value.onClickTime(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards to onClickTimeZone; it serves only the time-zone
     * settings row.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelsanix.appofftimer.ui.rf.RestrictionFormDetailListAdapter.ActionListener value;
        public OnClickListenerImpl1 setValue(com.pelsanix.appofftimer.ui.rf.RestrictionFormDetailListAdapter.ActionListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTimeZone(arg0); 
        }
    }
    /**
     * Created once in the constructor and attached only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Maps callback source ids to rule flags 1, 2 and 4, matching the rule flag comment in
     * executeBindings. For example, a tap on rlTimeZone arrives as source 3 and calls
     * onClickRule(4).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.pelsanix.appofftimer.ui.rf.RestrictionFormDetailListAdapter.ActionListener actionListener = mActionListener;
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;



                actionListenerJavaLangObjectNull = (actionListener) != (null);
                // If no listener is set, the click is dropped.
                if (actionListenerJavaLangObjectNull) {



                    actionListener.onClickRule(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.pelsanix.appofftimer.ui.rf.RestrictionFormDetailListAdapter.ActionListener actionListener = mActionListener;
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;



                actionListenerJavaLangObjectNull = (actionListener) != (null);
                // The usage limit row reports rule flag 2.
                if (actionListenerJavaLangObjectNull) {



                    actionListener.onClickRule(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.pelsanix.appofftimer.ui.rf.RestrictionFormDetailListAdapter.ActionListener actionListener = mActionListener;
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;



                actionListenerJavaLangObjectNull = (actionListener) != (null);
                // The time zone row reports rule flag 4 even though its callback id is 3.
                if (actionListenerJavaLangObjectNull) {



                    actionListener.onClickRule(4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): null
    flag mapping end*/
}
