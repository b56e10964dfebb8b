/*
 * Keeps each password EditText in two-way sync with its MutableLiveData. Setters and LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes LiveData values into the fields. On a full-refresh
 * pass it also installs text watchers. The watchers fire the inverse listeners, which copy typed
 * text back into whichever LiveData is set at that moment. Bit 0x1 tracks the password, 0x2 the
 * confirmation and 0x4 a full refresh.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class PasswordInputDialogFragmentBindingImpl extends PasswordInputDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings needs only the three
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in etPassword, through the watcher installed in
        // executeBindings, and writes the current text into mPassword. If no LiveData is set, the
        // typed text is simply not stored.
        @Override
        public void onChange() {
            // Inverse of mPassword.getValue()
            //         is mPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // mPassword != null
            boolean mPasswordJavaLangObjectNull = false;
            // mPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> mPassword = PasswordInputDialogFragmentBindingImpl.this.mPassword;
            // mPassword != null
            mPasswordJavaLangObjectNull = (mPassword) != (null);
            // mPassword is read at callback time, so a LiveData swapped in later through
            // setPassword receives subsequent edits.
            if (mPasswordJavaLangObjectNull) {
                mPassword.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same inverse path for the confirmation field, feeding mPasswordConfirm.
     */
    private InverseBindingListener etPasswordAgainandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPasswordConfirm.getValue()
            //         is mPasswordConfirm.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPasswordAgain);
            // mPasswordConfirm != null
            boolean mPasswordConfirmJavaLangObjectNull = false;
            // mPasswordConfirm
            androidx.lifecycle.MutableLiveData<java.lang.String> mPasswordConfirm = PasswordInputDialogFragmentBindingImpl.this.mPasswordConfirm;
            // mPasswordConfirm != null
            mPasswordConfirmJavaLangObjectNull = (mPasswordConfirm) != (null);
            if (mPasswordConfirmJavaLangObjectNull) {
                mPasswordConfirm.setValue(((java.lang.String) callbackArg_0));
            }
        }
    };

    // Stale state flags
    private long mDirtyFlags = -1L; 

    /**
     * mapBindings walks the root's view tree and fills a 3-slot array by binding tag: 0 for the
     * root LinearLayout, 1 and 2 for the two EditTexts.
     */
    public PasswordInputDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PasswordInputDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for the password LiveData and slot 1 for the
        // confirmation. These match the ids given to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // initialize components
        this.etPassword.setTag(null);
        // The binding tags are cleared once each view has been captured from the mapped array.
        this.etPasswordAgain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root so a later lookup of the binding for this view finds this instance.
        setRootTag(root);
        // Starts with 0x4 set, so the first executeBindings writes both texts and installs both
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because 0x4 alone passes the 0x5,
                // 0x6 and 0x4 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 and 8 are the binding ids of password and passwordConfirm, the same ids given to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable is
        // not part of this layout.
        if (7 == variableId) {
            setPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (8 == variableId) {
            setPasswordConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassword(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Password) {
        // Moves the observer in local slot 0 to the new LiveData, or drops it for null. Later
        // value changes arrive in onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.String>) Password);
        this.mPassword = Password;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks for id 7, then schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPasswordConfirm(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> PasswordConfirm) {
        // Same as setPassword, but on local slot 1, bit 0x2 and property id 8.
        updateLiveDataRegistration(1, (androidx.lifecycle.MutableLiveData<java.lang.String>) PasswordConfirm);
        this.mPasswordConfirm = PasswordConfirm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observed slot back to its dirty bit. A true result makes the base class schedule
        // a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePasswordConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassword(androidx.lifecycle.MutableLiveData<java.lang.String> Password, int fieldId) {
        // LiveData changes are reported with fieldId 0; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> PasswordConfirm, int fieldId) {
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
        // Snapshot and clear under the lock. A change that lands during the writes below then sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passwordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> password = mPassword;
        java.lang.String passwordConfirmGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> passwordConfirm = mPasswordConfirm;

        // 0x5 is the password bit plus the full-refresh bit. For example, after only
        // setPasswordConfirm the flags are 0x2, so this read and the first field's write are
        // skipped. A null LiveData leaves the value null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (password != null) {
                // read Password.getValue()
                passwordGetValue = password.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (passwordConfirm != null) {
                // read PasswordConfirm.getValue()
                passwordConfirmGetValue = passwordConfirm.getValue();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged.
            // That stops the watcher → LiveData → setText cycle after one round.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, passwordGetValue);
        }
        // Watchers are installed only when 0x4 is set, as after invalidateAll. A plain value
        // change does not reinstall them.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordAgainandroidTextAttrChanged);
        }
        // 0x6 is the confirmation bit plus the full-refresh bit, mirroring the 0x5 check for the
        // first field.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPasswordAgain, passwordConfirmGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): password
        flag 1 (0x2L): passwordConfirm
        flag 2 (0x4L): null
    flag mapping end*/
}
