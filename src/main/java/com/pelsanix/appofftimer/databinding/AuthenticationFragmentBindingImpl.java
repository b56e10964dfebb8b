/*
 * Implements the authentication binding with two-way binding of the password field to the view
 * model's password LiveData and a visibility binding of the error text to its isError LiveData.
 * Setter calls and LiveData changes set dirty bits and request a rebind. executeBindings takes the
 * bits under the lock and re-reads and re-observes only the LiveData whose mask matches. Edits in
 * the EditText flow back through an inverse listener that is installed only on the initial bind.
 */
package com.pelsanix.appofftimer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;

public class AuthenticationFragmentBindingImpl extends AuthenticationFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. btn_enter has an id but no expression, so it gets slot 3
        // and its tag is not cleared.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_enter, 3);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current EditText text and stores it in viewModel.password. Nothing is written
        // when the view model or its password LiveData is null. The store makes the LiveData emit,
        // which sets flag 0x2 through onChangeViewModelPassword and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg0)
            String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.pelsanix.appofftimer.ui.auth.AuthenticationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public AuthenticationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[4]: slot 0 the root LinearLayout, slot 1 the password field,
        // slot 2 the error text and slot 3 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AuthenticationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching onFieldChange: 0 for isError and 1 for password.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Fails at construction if the component cannot supply AppBindingAdapters, which
        // executeBindings needs for setVisibilityGone.
        ensureBindingComponentIsNotNull(com.pelsanix.appofftimer.binding.AppBindingAdapters.class);
        this.content.setTag(null);
        this.etPassword.setTag(null);
        this.tvErrorMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the initial-bind bit 0x8. Every mask in executeBindings (0xf, 0xd,
                // 0xe, 0x8) contains it, so the first pass reads both LiveData, sets the text,
                // installs the text watcher and sets visibility.
                mDirtyFlags = 0x8L;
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
        // 16 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false.
        if (16 == variableId) {
            setViewModel((com.pelsanix.appofftimer.ui.auth.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelsanix.appofftimer.ui.auth.AuthenticationViewModel ViewModel) {
        // Sets bit 0x4, which both 0xd and 0xe contain, so a new view model causes both isError
        // and password to be re-read and re-observed from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
        // Set when the observed isError LiveData emits with field id 0; only the 0xd mask picks it
        // up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        // Set when the observed password LiveData emits; only the 0xe mask picks it up.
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
        // Copies and clears the flags under the lock, so changes made during this pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsError = null;
        com.pelsanix.appofftimer.ui.auth.AuthenticationViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.Boolean viewModelIsErrorGetValue = null;
        boolean viewModelIsErrorBoolean = false;
        java.lang.String viewModelPasswordGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is isError (0x1), viewModel (0x4) and initial bind (0x8). For example, when
                // only isError emits the flags are 0x1: 0x1 & 0xd = 1 re-reads it, while 0x1 & 0xe
                // = 0 leaves the password text alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isError
                            viewModelIsError = viewModel.isError();
                        }
                        // Moves observation of slot 0 to the current LiveData, or drops it when
                        // there is no view model. LiveData changes only arrive once a lifecycle
                        // owner is set on the binding.
                        updateLiveDataRegistration(0, viewModelIsError);


                        // read viewModel.isError.getValue()
                        viewModelIsErrorGetValue = (viewModelIsError != null) ? viewModelIsError.getValue() : null;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isError.getValue())
                        viewModelIsErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsErrorGetValue);
                }


                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        // Re-points slot 1 at the current password LiveData, so
                        // onChangeViewModelPassword follows the new view model.
                        updateLiveDataRegistration(1, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.getValue()
                            viewModelPasswordGetValue = viewModelPassword.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs when the password, the view model or the initial bind changed. A null value
            // reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is installed only on the initial bind. Without it, edits in the field
            // would never reach viewModel.password.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on an isError, view model or initial-bind change, passing the unboxed flag.
            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.tvErrorMessage, viewModelIsErrorBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isError
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial bind
    flag mapping end*/
}
