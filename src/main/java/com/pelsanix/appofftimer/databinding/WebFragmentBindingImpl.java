/*
 * Drives the web screen's progress bar from the view model's loading LiveData. setViewModel and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind, and executeBindings consumes
 * them under the lock. It then passes the unboxed loading flag to setVisibilityGone on the
 * AppBindingAdapters instance from the binding component, which the constructor requires to be
 * present. The web view is looked up by id and is given no bound values.
 */
package com.pelsanix.appofftimer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.binding.AppBindingAdapters;
import com.pelsanix.appofftimer.ext.AppWebView;
import com.pelsanix.appofftimer.ui.web.WebViewModel;

public class WebFragmentBindingImpl extends WebFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // wv_view has no binding expression, so it is found by its resource id and stored in slot
        // 2. The other two views are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wv_view, 2);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public WebFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root RelativeLayout, 1 for the progress bar and 2 for the web
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData, the loading flag, at local slot 0.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[1]
            , (RelativeLayout) bindings[0]
            , (AppWebView) bindings[2]
            );
        // setVisibilityGone is called on an AppBindingAdapters instance from the component, so
        // construction fails early if the component cannot supply one.
        ensureBindingComponentIsNotNull(AppBindingAdapters.class);
        this.pbProgress.setTag(null);
        this.rlContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers a full pass because the only mask used, 0x7, contains it.
                mDirtyFlags = 0x4L;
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
        // Only id 16 belongs to this layout. Any other id returns false.
        if (16 == variableId) {
            setViewModel((WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 for the progress bar. Other field ids are ignored.
     */
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelIsLoading = null;
        boolean boxViewModelIsLoadingViewModelIsLoading = false;
        Boolean viewModelIsLoadingGetValue = null;
        WebViewModel viewModel = mViewModel;

        // 0x7 covers the loading bit, the viewModel bit and the full-pass bit, so any change
        // reruns the single binding.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Passing null when there is no view model drops the observer on the previous
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                boxViewModelIsLoadingViewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mBindingComponent.getAppBindingAdapters().setVisibilityGone(this.pbProgress, boxViewModelIsLoadingViewModelIsLoading);
        }
    }
}
