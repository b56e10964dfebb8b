/*
 * Exposes the seven views of the main_activity layout, from the drawer root to the add button,
 * with the actionListener and viewModel variables that drive them, and builds bindings for that
 * layout. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to deprecated twins, which give the main_activity id to ViewDataBinding to create the
 * concrete binding. Both setters are abstract, and the getters only return the fields the subclass
 * stored.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.ui.main.MainActivity;
import com.pelsanix.appofftimer.ui.main.MainViewModel;

/**
 * Base binding for the main_activity layout: drawer, toolbar, tabs, pager and the add button,
 * plus the actionListener and viewModel variables.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    /**
     * The view fields are assigned once by the constructor and are final, so code may hold them
     * for the whole life of the binding.
     */
    @NonNull
    public final CoordinatorLayout clContainer;
    @NonNull
    public final DrawerLayout dlGlobalMenu;
    @NonNull
    public final FloatingActionButton fbAdd;
    @NonNull
    public final NavigationView nvMenu;
    @NonNull
    public final Toolbar tbToolbar;
    @NonNull
    public final TabLayout tlTabs;
    @NonNull
    public final ViewPager vpViewPager;

    /**
     * Source of the add button's click handler; null until set, and a null listener leaves the
     * button with no click listener.
     */
    @Bindable
    protected MainActivity.ActionListener mActionListener;

    /**
     * Provides the visibleAdd LiveData that decides whether the add button is shown; null until
     * set.
     */
    @Bindable
    protected MainViewModel mViewModel;

    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout clContainer, DrawerLayout dlGlobalMenu, FloatingActionButton fbAdd,
        NavigationView nvMenu, Toolbar tbToolbar, TabLayout tlTabs, ViewPager vpViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.dlGlobalMenu = dlGlobalMenu;
        this.fbAdd = fbAdd;
        this.nvMenu = nvMenu;
        this.tbToolbar = tbToolbar;
        this.tlTabs = tlTabs;
        this.vpViewPager = vpViewPager;
    }

    /**
     * Implementations store the argument in mActionListener, which getActionListener returns, and
     * then schedule a rebind.
     */
    public abstract void setActionListener(@Nullable MainActivity.ActionListener ActionListener);

    @Nullable
    public MainActivity.ActionListener getActionListener() {
        return mActionListener;
    }

    public abstract void setViewModel(@Nullable MainViewModel ViewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root and attachToRoot go to the inflater; with attachToRoot true the inflated view is also
     * added to root.
     */
    @NonNull
    @Deprecated
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
    }
    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of main_activity, or the cast fails.
        return (MainActivityBinding)bind(component, view, R.layout.main_activity);
    }
}
