/*
 * Base binding type for the group app list fragment layout. It exposes the RecyclerView and the
 * SwipeRefreshLayout as public final fields. It also holds two bindable variables, a LiveData of a
 * Resource wrapping the app list and a refresh Boolean, whose setters a subclass implements.
 * Static inflate and bind methods create or attach an instance for
 * R.layout.group_app_list_fragment. The overloads without a component delegate to the ones that
 * take DataBindingUtil's default component.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.data.InstalledAppInfoAndInGroup;
import com.pelsanix.appofftimer.data.Resource;

import java.util.List;

public abstract class GroupAppListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvGroupAppList;
    @NonNull
    public final SwipeRefreshLayout srRefresh;

    /**
     * The resource is held as LiveData so the subclass can observe it. Both fields stay null until
     * their setters run, and the getters return them as stored.
     */
    @Bindable
    protected LiveData<Resource<List<InstalledAppInfoAndInGroup>>> mResource;
    @Bindable
    protected Boolean mRefresh;

    protected GroupAppListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RecyclerView rvGroupAppList, SwipeRefreshLayout srRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGroupAppList = rvGroupAppList;
        this.srRefresh = srRefresh;
    }

    /**
     * The setter is abstract so the implementation can record the change and request a rebind; the
     * getter below only reads the field.
     */
    public abstract void setResource(@Nullable LiveData<Resource<List<InstalledAppInfoAndInGroup>>> Resource);
    @Nullable
    public LiveData<Resource<List<InstalledAppInfoAndInGroup>>> getResource() {
        return mResource;
    }

    public abstract void setRefresh(@Nullable Boolean Refresh);
    @Nullable
    public Boolean getRefresh() {
        return mRefresh;
    }
    @NonNull
    public static GroupAppListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupAppListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupAppListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding typed as this class.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.group_app_list_fragment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static GroupAppListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.group_app_list_fragment, null, false, component);
    }
    /**
     * Attaches to a view that has already been inflated. The cast in the two-argument overload
     * assumes the view came from group_app_list_fragment.
     */
    public static GroupAppListFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GroupAppListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (GroupAppListFragmentBinding)bind(component, view, R.layout.group_app_list_fragment);
    }
}
