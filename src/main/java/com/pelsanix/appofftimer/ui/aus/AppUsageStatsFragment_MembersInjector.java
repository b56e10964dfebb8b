/*
 * Fills six dependency fields of an AppUsageStatsFragment from Providers passed to the constructor
 * or to create. injectMembers resolves each Provider with get at call time and passes the value to
 * a matching static inject method, which assigns the fragment field directly. Calling
 * injectMembers again on the same fragment re-queries every Provider and overwrites all six
 * fields. The static setters can also be used alone to set one field with a value that has already
 * been obtained.
 */
package com.pelsanix.appofftimer.ui.aus;

import androidx.lifecycle.ViewModelProvider;

import com.pelsanix.appofftimer.AppExecutors;
import com.pelsanix.appofftimer.api.PermissionApi;
import com.pelsanix.appofftimer.api.ViewApi;
import com.pelsanix.appofftimer.helper.DateTimeHelper;
import com.pelsanix.appofftimer.helper.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * AppUsageStatsFragment에 DI(의존성 주입)가 필요한 멤버를 나타내는 dagger용 보일러 플레이트 클래스
 */
public final class AppUsageStatsFragment_MembersInjector implements MembersInjector<AppUsageStatsFragment> {
    /**
     * Each Provider field is stored without being called, so no dependency is created until
     * injectMembers asks for it.
     */
    private final Provider<AppExecutors> appExecutorsProvider;

    private final Provider<PermissionApi> permissionApiProvider;

    private final Provider<ViewApi> viewApiProvider;

    private final Provider<DateTimeHelper> dateTimeHelperProvider;

    private final Provider<ViewHelper> viewHelperProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public AppUsageStatsFragment_MembersInjector(
            Provider<AppExecutors> appExecutorsProvider, Provider<PermissionApi> permissionApiProvider,
            Provider<ViewApi> viewApiProvider, Provider<DateTimeHelper> dateTimeHelperProvider,
            Provider<ViewHelper> viewHelperProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.permissionApiProvider = permissionApiProvider;
        this.viewApiProvider = viewApiProvider;
        this.dateTimeHelperProvider = dateTimeHelperProvider;
        this.viewHelperProvider = viewHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Forwards its arguments positionally to the constructor in the same order. Because each
     * parameter has a distinct Provider type, a swapped pair would fail to compile rather than
     * inject the wrong object.
     */
    public static MembersInjector<AppUsageStatsFragment> create(
            Provider<AppExecutors> appExecutorsProvider, Provider<PermissionApi> permissionApiProvider,
            Provider<ViewApi> viewApiProvider, Provider<DateTimeHelper> dateTimeHelperProvider,
            Provider<ViewHelper> viewHelperProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new AppUsageStatsFragment_MembersInjector(appExecutorsProvider, permissionApiProvider,  viewApiProvider,
                dateTimeHelperProvider, viewHelperProvider, viewModelFactoryProvider);
    }

    /**
     * The assignments run in a fixed order, each preceded by its own Provider.get call. If a
     * Provider throws, the fields after it stay unset while the earlier ones are already assigned.
     */
    @Override
    public void injectMembers(AppUsageStatsFragment instance) {
        injectAppExecutors(instance, appExecutorsProvider.get());
        injectPermissionApi(instance, permissionApiProvider.get());
        injectViewApi(instance, viewApiProvider.get());
        injectDateTimeHelper(instance, dateTimeHelperProvider.get());
        injectViewHelper(instance, viewHelperProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Writes the field with no null check, so a null argument simply leaves the fragment's field
     * null.
     */
    public static void injectAppExecutors(AppUsageStatsFragment instance,
                                          AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }

    public static void injectPermissionApi(AppUsageStatsFragment instance,
                                           PermissionApi permissionApi) {
        instance.permissionApi = permissionApi;
    }

    public static void injectViewApi(AppUsageStatsFragment instance,
                                     ViewApi viewApi) {
        instance.viewApi = viewApi;
    }

    public static void injectDateTimeHelper(AppUsageStatsFragment instance,
                                            DateTimeHelper dateTimeHelper) {
        instance.dateTimeHelper = dateTimeHelper;
    }

    public static void injectViewHelper(AppUsageStatsFragment instance,
                                        ViewHelper viewHelper) {
        instance.viewHelper = viewHelper;
    }

    public static void injectViewModelFactory(AppUsageStatsFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
