/*
 * Fills PreferenceFragment's eight dependency fields. create stores one provider per field, and
 * injectMembers resolves each provider and passes the value to a static setter that assigns the
 * matching field. Values are resolved on every call, so injecting the same fragment twice asks
 * every provider again and may replace objects set earlier. Each static setter can also be called
 * alone to set one field without the others.
 */
package com.pelsanix.appofftimer.ui.preference;

import androidx.lifecycle.ViewModelProvider;

import com.pelsanix.appofftimer.AppExecutors;
import com.pelsanix.appofftimer.api.PermissionApi;
import com.pelsanix.appofftimer.helper.DateTimeHelper;
import com.pelsanix.appofftimer.helper.PasswordHelper;
import com.pelsanix.appofftimer.logging.Logger;
import com.pelsanix.appofftimer.repository.RestrictionDetailRepository;
import com.pelsanix.appofftimer.scheduler.UsageStatsScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets eight fields on PreferenceFragment.
 */
public final class PreferenceFragment_MembersInjector implements MembersInjector<PreferenceFragment> {
  /**
   * Each provider maps to exactly one fragment field. The declaration order here has no effect;
   * only the call order in injectMembers decides which fields are set when a provider fails.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<PermissionApi> permissionApiProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<PasswordHelper> passwordHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UsageStatsScheduler> usageStatsSchedulerProvider;

  private final Provider<RestrictionDetailRepository> restrictionDetailRepositoryProvider;

  /**
   * All eight parameter types differ, so a reordered argument list fails to compile instead of
   * storing a provider for the wrong field.
   */
  public PreferenceFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
      Provider<PermissionApi> permissionApiProvider, Provider<Logger> loggerProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<PasswordHelper> passwordHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UsageStatsScheduler> usageStatsSchedulerProvider,
      Provider<RestrictionDetailRepository> restrictionDetailRepositoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.permissionApiProvider = permissionApiProvider;
    this.loggerProvider = loggerProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.passwordHelperProvider = passwordHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.usageStatsSchedulerProvider = usageStatsSchedulerProvider;
    this.restrictionDetailRepositoryProvider = restrictionDetailRepositoryProvider;
  }

  public static MembersInjector<PreferenceFragment> create(
      Provider<AppExecutors> appExecutorsProvider, Provider<PermissionApi> permissionApiProvider,
      Provider<Logger> loggerProvider, Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<PasswordHelper> passwordHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UsageStatsScheduler> usageStatsSchedulerProvider,
      Provider<RestrictionDetailRepository> restrictionDetailRepositoryProvider) {
    return new PreferenceFragment_MembersInjector(appExecutorsProvider, permissionApiProvider, loggerProvider, dateTimeHelperProvider, passwordHelperProvider, viewModelFactoryProvider, usageStatsSchedulerProvider, restrictionDetailRepositoryProvider);
  }

  /**
   * Resolves every provider on each call and sets the fields in this order. If a get() throws,
   * the fields before it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(PreferenceFragment instance) {
    // Worked case: if usageStatsSchedulerProvider.get() throws on the seventh step, the first six
    // fields are already written, while usageStatsScheduler and restrictionDetailRepository keep
    // whatever they held before.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectPermissionApi(instance, permissionApiProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectDateTimeHelper(instance, dateTimeHelperProvider.get());
    injectPasswordHelper(instance, passwordHelperProvider.get());
    // This fills the fragment's own viewModelFactory field, separate from PreferenceActivity's
    // field of the same type. Whether both hold one object depends on what the
    // ViewModelProvider.Factory provider returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUsageStatsScheduler(instance, usageStatsSchedulerProvider.get());
    injectRestrictionDetailRepository(instance, restrictionDetailRepositoryProvider.get());
  }

  /**
   * Each static method writes one field directly with no null check, so the PreferenceFragment
   * fields must stay visible from this package.
   */
  public static void injectAppExecutors(PreferenceFragment instance, AppExecutors appExecutors) {
    // A plain field write: a null argument is stored as given, and nothing here reports it.
    instance.appExecutors = appExecutors;
  }

  public static void injectPermissionApi(PreferenceFragment instance, PermissionApi permissionApi) {
    instance.permissionApi = permissionApi;
  }

  public static void injectLogger(PreferenceFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectDateTimeHelper(PreferenceFragment instance,
      DateTimeHelper dateTimeHelper) {
    instance.dateTimeHelper = dateTimeHelper;
  }

  public static void injectPasswordHelper(PreferenceFragment instance,
      PasswordHelper passwordHelper) {
    instance.passwordHelper = passwordHelper;
  }

  public static void injectViewModelFactory(PreferenceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier factory. A ViewModel already obtained with the old factory is left as
    // it is by this write.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUsageStatsScheduler(PreferenceFragment instance,
      UsageStatsScheduler usageStatsScheduler) {
    instance.usageStatsScheduler = usageStatsScheduler;
  }

  public static void injectRestrictionDetailRepository(PreferenceFragment instance,
      RestrictionDetailRepository restrictionDetailRepository) {
    // Last field written by injectMembers, so a throw from any earlier provider leaves it
    // unchanged.
    instance.restrictionDetailRepository = restrictionDetailRepository;
  }
}
