/*
 * Binds the stop-message layout to a StopMessageView holder. The holder's getters give the
 * message, a package name for the icon, showAd and closable flags, and an EventHandler for the
 * close button. setHolder sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings
 * consumes both. Since every view depends on the one holder, all of them are refreshed together,
 * and close clicks go through a cached OnClickListenerImpl to the handler's onClose.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.binding.RestrictionBindingAdapters;

public class StopMessageViewBindingImpl extends StopMessageViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon container and stop image have no expressions, so they take slots 5 and 6 after
        // the five tagged views.
        sViewsWithIds.put(R.id.rl_icon, 5);
        sViewsWithIds.put(R.id.iv_stop, 6);
    }
    // listeners
    private OnClickListenerImpl mHolderDirectHandlerOnCloseAndroidViewViewOnClickListener;

    public StopMessageViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 hold the tagged views, and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StopMessageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields. The holder's values are read once per rebind, so later
        // changes inside it need another setHolder or invalidateAll.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Throws if no binding component is present, since bindAppIcon runs through
        // RestrictionBindingAdapters.
        ensureBindingComponentIsNotNull(RestrictionBindingAdapters.class);
        this.adView.setTag(null);
        this.btClose.setTag(null);
        this.ivLabel.setTag(null);
        this.svContainer.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which falls inside the 0x3 mask, so every view is reset.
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
        // Only id 3 is known; any other id returns false.
        if (3 == variableId) {
            setHolder((com.pelsanix.appofftimer.ui.stop.StopMessageView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.pelsanix.appofftimer.ui.stop.StopMessageView Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and zero under the lock so a concurrent setHolder is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelsanix.appofftimer.ui.stop.StopMessageView holder = mHolder;
        boolean holderShowAd = false;
        java.lang.String holderPackageName = null;
        boolean holderClosable = false;
        com.pelsanix.appofftimer.ui.stop.StopMessageView.EventHandler holderDirectHandler = null;
        java.lang.String holderMessage = null;
        android.view.View.OnClickListener holderDirectHandlerOnCloseAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null holder leaves every value at false or null: both flags false, no text, no
                // package and no close handler.
                if (holder != null) {
                    // read holder.showAd
                    holderShowAd = holder.getShowAd();
                    // read holder.packageName
                    holderPackageName = holder.getPackageName();
                    // read holder.message
                    holderMessage = holder.getMessage();
                    // read holder.closable
                    holderClosable = holder.getClosable();
                    // read holder.directHandler
                    holderDirectHandler = holder.getDirectHandler();
                }



            // A single OnClickListenerImpl is made on first need and reused; setValue returns null
            // for a null handler.
            if (holderDirectHandler != null) {
                // read (holder.directHandler)::onClose
                holderDirectHandlerOnCloseAndroidViewViewOnClickListener = ((mHolderDirectHandlerOnCloseAndroidViewViewOnClickListener == null) ? (mHolderDirectHandlerOnCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHolderDirectHandlerOnCloseAndroidViewViewOnClickListener).setValue(holderDirectHandler);

            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.adView, holderShowAd);
            // With no handler, this passes null and clears the button's listener.
            this.btClose.setOnClickListener(holderDirectHandlerOnCloseAndroidViewViewOnClickListener);
            // Example: closable false with a handler still installs the listener, but passes false
            // as the button's visibility flag.
            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.btClose, holderClosable);
            // packageName is null when the holder is null, and bindAppIcon receives it unchanged.
            this.mBindingComponent.getRestrictionBindingAdapters().bindAppIcon(this.ivLabel, holderPackageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, holderMessage);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelsanix.appofftimer.ui.stop.StopMessageView.EventHandler value;
        /**
         * Returns null for a null handler, so the caller can hand the result directly to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.pelsanix.appofftimer.ui.stop.StopMessageView.EventHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler stored by the latest non-null setValue.
            this.value.onClose(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
