/*
 * Builds and holds the app's whole object graph with the Dagger library, starting from one
 * application Context given to the builder. AppComponentImpl turns that Context into a web of
 * providers; most are wrapped so each shared service is made once and then reused for the life of
 * the component. The App, the data-binding component, the Glide module and two broadcast receivers
 * are filled in directly by the root's inject methods. The AppService, one dialog fragment and
 * twelve activities are instead reached through a class-keyed map of subcomponent factories handed
 * to a DispatchingAndroidInjector, and each activity subcomponent copies that map and adds its own
 * fragment entries. Every subcomponent reads its values from the single root's provider fields,
 * which initialize must fill, in dependency order, before any inject call runs.
 */
package com.pelsanix.appofftimer.di;

import android.app.Application;
import android.content.Context;

import com.pelsanix.appofftimer.App;
import com.pelsanix.appofftimer.AppExecutors;
import com.pelsanix.appofftimer.AppExecutors_Factory;
import com.pelsanix.appofftimer.AppService;
import com.pelsanix.appofftimer.AppService_MembersInjector;
import com.pelsanix.appofftimer.App_MembersInjector;
import com.pelsanix.appofftimer.api.DeviceApi;
import com.pelsanix.appofftimer.api.NotificationApi;
import com.pelsanix.appofftimer.api.PermissionApi;
import com.pelsanix.appofftimer.api.ResourceApi;
import com.pelsanix.appofftimer.api.ServiceApi;
import com.pelsanix.appofftimer.api.StoreApi;
import com.pelsanix.appofftimer.api.ViewApi;
import com.pelsanix.appofftimer.binding.AppDataBindingComponent;
import com.pelsanix.appofftimer.binding.AppDataBindingComponent_MembersInjector;
import com.pelsanix.appofftimer.container.AppContainer;
import com.pelsanix.appofftimer.container.AppContainer_Factory;
import com.pelsanix.appofftimer.container.RestrictionContainer;
import com.pelsanix.appofftimer.container.RestrictionContainer_Factory;
import com.pelsanix.appofftimer.db.AppDatabase;
import com.pelsanix.appofftimer.ext.glide.AppGlideModule;
import com.pelsanix.appofftimer.ext.glide.AppGlideModule_MembersInjector;
import com.pelsanix.appofftimer.helper.DateTimeHelper;
import com.pelsanix.appofftimer.helper.DateTimeHelper_Factory;
import com.pelsanix.appofftimer.helper.ImageHelper_Factory;
import com.pelsanix.appofftimer.helper.NormalizeHelper_Factory;
import com.pelsanix.appofftimer.helper.PasswordHelper;
import com.pelsanix.appofftimer.helper.PasswordHelper_Factory;
import com.pelsanix.appofftimer.helper.RestrictionHelper;
import com.pelsanix.appofftimer.helper.RestrictionHelper_Factory;
import com.pelsanix.appofftimer.helper.ViewHelper;
import com.pelsanix.appofftimer.logging.Logger;
import com.pelsanix.appofftimer.media.Player;
import com.pelsanix.appofftimer.media.Player_Factory;
import com.pelsanix.appofftimer.media.Recorder;
import com.pelsanix.appofftimer.media.Recorder_Factory;
import com.pelsanix.appofftimer.migration.Migration;
import com.pelsanix.appofftimer.monitor.Helper;
import com.pelsanix.appofftimer.monitor.Helper_Factory;
import com.pelsanix.appofftimer.monitor.Monitor;
import com.pelsanix.appofftimer.monitor.Monitor_Factory;
import com.pelsanix.appofftimer.monitor.Stopper;
import com.pelsanix.appofftimer.notification.AlertNotificationProvider;
import com.pelsanix.appofftimer.notification.AlertNotificationProvider_Factory;
import com.pelsanix.appofftimer.notification.NotificationMediator;
import com.pelsanix.appofftimer.notification.PermissionNotificationProvider;
import com.pelsanix.appofftimer.notification.PermissionNotificationProvider_Factory;
import com.pelsanix.appofftimer.notification.ServiceNotificationProvider;
import com.pelsanix.appofftimer.notification.ServiceNotificationProvider_Factory;
import com.pelsanix.appofftimer.notification.UsageStatsNotificationProvider;
import com.pelsanix.appofftimer.notification.UsageStatsNotificationProvider_Factory;
import com.pelsanix.appofftimer.receiver.AppBroadcastReceiver;
import com.pelsanix.appofftimer.receiver.AppBroadcastReceiver_MembersInjector;
import com.pelsanix.appofftimer.receiver.UsageStatsReceiver;
import com.pelsanix.appofftimer.receiver.UsageStatsReceiver_MembersInjector;
import com.pelsanix.appofftimer.repository.PermissionRepository;
import com.pelsanix.appofftimer.repository.PermissionRepository_Factory;
import com.pelsanix.appofftimer.repository.RestrictionDetailRepository;
import com.pelsanix.appofftimer.repository.RestrictionDetailRepository_Factory;
import com.pelsanix.appofftimer.repository.RestrictionRepository;
import com.pelsanix.appofftimer.repository.RestrictionRepository_Factory;
import com.pelsanix.appofftimer.repository.RestrictionStatusRepository;
import com.pelsanix.appofftimer.repository.RestrictionStatusRepository_Factory;
import com.pelsanix.appofftimer.repository.UsageStatsRepository;
import com.pelsanix.appofftimer.repository.UsageStatsRepository_Factory;
import com.pelsanix.appofftimer.scheduler.UsageStatsScheduler;
import com.pelsanix.appofftimer.ui.aus.AppUsageStatsActivity;
import com.pelsanix.appofftimer.ui.aus.AppUsageStatsActivity_MembersInjector;
import com.pelsanix.appofftimer.ui.aus.AppUsageStatsFragment;
import com.pelsanix.appofftimer.ui.aus.AppUsageStatsFragment_MembersInjector;
import com.pelsanix.appofftimer.ui.aus.AppUsageStatsViewModel;
import com.pelsanix.appofftimer.ui.aus.AppUsageStatsViewModel_Factory;
import com.pelsanix.appofftimer.ui.auth.AuthenticationActivity;
import com.pelsanix.appofftimer.ui.auth.AuthenticationActivity_MembersInjector;
import com.pelsanix.appofftimer.ui.auth.AuthenticationFragment;
import com.pelsanix.appofftimer.ui.auth.AuthenticationFragment_MembersInjector;
import com.pelsanix.appofftimer.ui.auth.AuthenticationViewModel;
import com.pelsanix.appofftimer.ui.auth.AuthenticationViewModel_Factory;
import com.pelsanix.appofftimer.ui.gal.GroupAppListActivity;
import com.pelsanix.appofftimer.ui.gal.GroupAppListActivity_MembersInjector;
import com.pelsanix.appofftimer.ui.gal.GroupAppListFragment;
import com.pelsanix.appofftimer.ui.gal.GroupAppListFragment_MembersInjector;
import com.pelsanix.appofftimer.ui.gal.GroupAppListViewModel;
import com.pelsanix.appofftimer.ui.gal.GroupAppListViewModel_Factory;
import com.pelsanix.appofftimer.ui.group.GroupNameActivity;
import com.pelsanix.appofftimer.ui.group.GroupNameActivity_MembersInjector;
import com.pelsanix.appofftimer.ui.group.GroupNameFragment;
import com.pelsanix.appofftimer.ui.group.GroupNameFragment_MembersInjector;
import com.pelsanix.appofftimer.ui.group.GroupNameViewModel;
import com.pelsanix.appofftimer.ui.group.GroupNameViewModel_Factory;
import com.pelsanix.appofftimer.ui.main.MainActivity;
import com.pelsanix.appofftimer.ui.main.MainActivity_MembersInjector;
import com.pelsanix.appofftimer.ui.main.MainViewModel;
import com.pelsanix.appofftimer.ui.main.MainViewModel_Factory;
import com.pelsanix.appofftimer.ui.preference.DarkThemeDialogFragment;
import com.pelsanix.appofftimer.ui.preference.DarkThemeDialogFragment_MembersInjector;
import com.pelsanix.appofftimer.ui.preference.PasswordInputDialogFragment;
import com.pelsanix.appofftimer.ui.preference.PasswordInputDialogFragment_MembersInjector;
import com.pelsanix.appofftimer.ui.preference.PreferenceActivity;
import com.pelsanix.appofftimer.ui.preference.PreferenceActivity_MembersInjector;
import com.pelsanix.appofftimer.ui.preference.PreferenceFragment;
import com.pelsanix.appofftimer.ui.preference.PreferenceFragment_MembersInjector;
import com.pelsanix.appofftimer.ui.preference.PreferenceViewModel;
import com.pelsanix.appofftimer.ui.preference.PreferenceViewModel_Factory;
import com.pelsanix.appofftimer.ui.rf.RestrictionFormActivity;
import com.pelsanix.appofftimer.ui.rf.RestrictionFormActivity_MembersInjector;
import com.pelsanix.appofftimer.ui.rf.RestrictionFormFragment;
import com.pelsanix.appofftimer.ui.rf.RestrictionFormFragment_MembersInjector;
import com.pelsanix.appofftimer.ui.rf.RestrictionFormViewModel;
import com.pelsanix.appofftimer.ui.rf.RestrictionFormViewModel_Factory;
import com.pelsanix.appofftimer.ui.rl.RestrictionListFragment;
import com.pelsanix.appofftimer.ui.rl.RestrictionListFragment_MembersInjector;
import com.pelsanix.appofftimer.ui.rl.RestrictionListOrderDialogFragment;
import com.pelsanix.appofftimer.ui.rl.RestrictionListOrderDialogFragment_MembersInjector;
import com.pelsanix.appofftimer.ui.rl.RestrictionListViewModel;
import com.pelsanix.appofftimer.ui.rl.RestrictionListViewModel_Factory;
import com.pelsanix.appofftimer.ui.sp.SpecialAppAccessDialogFragment;
import com.pelsanix.appofftimer.ui.sp.SpecialAppAccessDialogFragment_MembersInjector;
import com.pelsanix.appofftimer.ui.stop.StopMessageActivity;
import com.pelsanix.appofftimer.ui.stop.StopMessageActivity_MembersInjector;
import com.pelsanix.appofftimer.ui.stop.StopMessageFragment;
import com.pelsanix.appofftimer.ui.stop.StopMessageFragment_MembersInjector;
import com.pelsanix.appofftimer.ui.tf.TimeZoneFormActivity;
import com.pelsanix.appofftimer.ui.tf.TimeZoneFormActivity_MembersInjector;
import com.pelsanix.appofftimer.ui.tf.TimeZoneFormFragment;
import com.pelsanix.appofftimer.ui.tf.TimeZoneFormFragment_MembersInjector;
import com.pelsanix.appofftimer.ui.tf.TimeZoneFormViewModel;
import com.pelsanix.appofftimer.ui.tf.TimeZoneFormViewModel_Factory;
import com.pelsanix.appofftimer.ui.tl.TimeZoneListActivity;
import com.pelsanix.appofftimer.ui.tl.TimeZoneListActivity_MembersInjector;
import com.pelsanix.appofftimer.ui.tl.TimeZoneListFragment;
import com.pelsanix.appofftimer.ui.tl.TimeZoneListFragment_MembersInjector;
import com.pelsanix.appofftimer.ui.tl.TimeZoneListViewModel;
import com.pelsanix.appofftimer.ui.tl.TimeZoneListViewModel_Factory;
import com.pelsanix.appofftimer.ui.vm.VoiceMessageActivity;
import com.pelsanix.appofftimer.ui.vm.VoiceMessageActivity_MembersInjector;
import com.pelsanix.appofftimer.ui.vm.VoiceMessageFragment;
import com.pelsanix.appofftimer.ui.vm.VoiceMessageFragment_MembersInjector;
import com.pelsanix.appofftimer.ui.vm.VoiceMessageViewModel;
import com.pelsanix.appofftimer.ui.vm.VoiceMessageViewModel_Factory;
import com.pelsanix.appofftimer.ui.web.WebActivity;
import com.pelsanix.appofftimer.ui.web.WebActivity_MembersInjector;
import com.pelsanix.appofftimer.ui.web.WebFragment;
import com.pelsanix.appofftimer.ui.web.WebFragment_MembersInjector;
import com.pelsanix.appofftimer.ui.web.WebViewModel;
import com.pelsanix.appofftimer.ui.web.WebViewModel_Factory;
import com.pelsanix.appofftimer.viewmodel.AppViewModelFactory;
import com.pelsanix.appofftimer.viewmodel.AppViewModelFactory_Factory;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Entry point to the graph: it cannot be instantiated, and its only public member hands out a
 * builder that produces the real component.
 */
public final class DaggerAppComponent {
  /**
   * Kept private so the builder is the only way to obtain a component.
   */
  private DaggerAppComponent() {}

  /**
   * Returns a new, empty builder on each call. Each component built from it owns its own cached
   * singletons, so building twice would give two separate AppDatabase, StoreApi and AppContainer
   * objects rather than shared ones.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required input, the Context. Nothing else is configurable, because
   * AppModule is created internally in build.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until context() is called; build refuses to proceed while it is null.
     */
    private Context context;

    @Override
    public Builder context(Context context) {
      // checkNotNull throws NullPointerException right here on a null argument, so a bad Context
      // fails at the call site rather than deep inside a provider later. Calling context() twice
      // keeps the last value, and returning this allows chained calls.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Context when context() was never called, so a
      // component can never exist without the value every context-based provider needs.
      Preconditions.checkBuilderRequirement(context, Context.class);
      // One AppModule instance is created here and passed to every AppModule_* factory in
      // initialize, so all module methods run on that same module object.
      return new AppComponentImpl(new AppModule(), context);
    }
  }

  /**
   * Root component. Its fields hold every app-wide provider, and every subcomponent below keeps a
   * reference to it and reads those fields directly, so all screens and services share the root's
   * cached objects.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference used inside the anonymous provider classes in initialize, where this would
     * mean the provider rather than the component. It lets each factory receive the root.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * This field and the thirteen like it below hold providers that return a new subcomponent
     * factory on every get. They are plain anonymous classes, not cached, and the dispatching maps
     * read them by field.
     */
    private Provider<ServiceModule_ContributeAppService.AppServiceSubcomponent.Factory> appServiceSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeSpecialAppAccessDialogFragment.SpecialAppAccessDialogFragmentSubcomponent.Factory> specialAppAccessDialogFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeRestrictionFormActivity.RestrictionFormActivitySubcomponent.Factory> restrictionFormActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeTimeZoneListActivity.TimeZoneListActivitySubcomponent.Factory> timeZoneListActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeTimeZoneFormActivity.TimeZoneFormActivitySubcomponent.Factory> timeZoneFormActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributePreferenceActivity.PreferenceActivitySubcomponent.Factory> preferenceActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeStopMessageActivity.StopMessageActivitySubcomponent.Factory> stopMessageActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeGroupNameActivity.GroupNameActivitySubcomponent.Factory> groupNameActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeAppUsageStatsActivity.AppUsageStatsActivitySubcomponent.Factory> appUsageStatsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeVoiceMessageActivity.VoiceMessageActivitySubcomponent.Factory> voiceMessageActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeAuthenticationActivity.AuthenticationActivitySubcomponent.Factory> authenticationActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeWebActivity.WebActivitySubcomponent.Factory> webActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeGroupAppListActivity.GroupAppListActivitySubcomponent.Factory> groupAppListActivitySubcomponentFactoryProvider;

    /**
     * Wraps the builder's Context so it can be passed wherever a provider is expected. Every
     * context-based factory in initialize receives this one provider, so all of them see the same
     * Context object.
     */
    private Provider<Context> contextProvider;

    private Provider<AppExecutors> appExecutorsProvider;

    private Provider<NotificationApi> provideNotificationApiProvider;

    private Provider<StoreApi> provideStoreApiProvider;

    private Provider<DeviceApi> provideDeviceApiProvider;

    private Provider<ResourceApi> provideResourceApiProvider;

    private Provider<Logger> provideLoggerProvider;

    private Provider<DateTimeHelper> dateTimeHelperProvider;

    private Provider<NotificationMediator> provideNotificationMediatorProvider;

    private Provider<ServiceApi> provideServiceApiProvider;

    /**
     * Not wrapped in DoubleCheck, so every get builds a new PasswordHelper. The database factory
     * captures this provider, and AuthenticationViewModel gets the same kind of fresh helpers.
     */
    private Provider<PasswordHelper> passwordHelperProvider;

    private Provider<RestrictionHelper> restrictionHelperProvider;

    /**
     * Yields one cached AppDatabase, built on its first get from seven providers. All repositories
     * and the Monitor that take it therefore work on the same database object.
     */
    private Provider<AppDatabase> provideDbProvider;

    private Provider<RestrictionDetailRepository> restrictionDetailRepositoryProvider;

    private Provider<AppContainer> appContainerProvider;

    private Provider<RestrictionRepository> restrictionRepositoryProvider;

    private Provider<RestrictionStatusRepository> restrictionStatusRepositoryProvider;

    private Provider<RestrictionContainer> restrictionContainerProvider;

    private Provider<PermissionRepository> permissionRepositoryProvider;

    private Provider<UsageStatsRepository> usageStatsRepositoryProvider;

    private Provider<Recorder> recorderProvider;

    private Provider<ViewApi> provideViewApiProvider;

    private Provider<Player> playerProvider;

    /**
     * Cached, so App and UsageStatsReceiver are both handed the very same lifecycle-callbacks
     * object.
     */
    private Provider<Application.ActivityLifecycleCallbacks> provideAppActivityLifecycleCallbacksHandlerProvider;

    private Provider<AlertNotificationProvider> alertNotificationProvider;

    /**
     * This provider and the next two are unscoped. In this file they feed only the
     * NotificationMediator, which is cached, so each of them is built just once, when the mediator
     * is first requested.
     */
    private Provider<ServiceNotificationProvider> serviceNotificationProvider;

    private Provider<UsageStatsNotificationProvider> usageStatsNotificationProvider;

    private Provider<PermissionNotificationProvider> permissionNotificationProvider;

    private Provider<PermissionApi> providePermissionApiProvider;

    private Provider<Migration> provideMigrationProvider;

    private Provider<Helper> helperProvider;

    private Provider<Stopper> provideStopperProvider;

    private Provider<Monitor> monitorProvider;

    /**
     * This field and the view model fields that follow are unscoped, so each get builds a new view
     * model wired to the shared, cached services. They reach screens only through the map held in
     * mapOfClassOfAndProviderOfViewModelProvider.
     */
    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<RestrictionListViewModel> restrictionListViewModelProvider;

    private Provider<RestrictionFormViewModel> restrictionFormViewModelProvider;

    private Provider<TimeZoneListViewModel> timeZoneListViewModelProvider;

    private Provider<TimeZoneFormViewModel> timeZoneFormViewModelProvider;

    private Provider<PreferenceViewModel> preferenceViewModelProvider;

    private Provider<GroupNameViewModel> groupNameViewModelProvider;

    private Provider<AppUsageStatsViewModel> appUsageStatsViewModelProvider;

    private Provider<VoiceMessageViewModel> voiceMessageViewModelProvider;

    private Provider<GroupAppListViewModel> groupAppListViewModelProvider;

    private Provider<AuthenticationViewModel> authenticationViewModelProvider;

    /**
     * Raw type because its map mixes providers of twelve different view model classes under Class
     * keys. Its get returns that whole map, which AppViewModelFactory receives.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<AppViewModelFactory> appViewModelFactoryProvider;

    /**
     * A RestrictionContainer from the ui.rl package, a different type from the container-package
     * RestrictionContainer in restrictionContainerProvider. It is cached, so the list fragment and
     * the restriction form screens that take it all share one instance.
     */
    private Provider<com.pelsanix.appofftimer.ui.rl.RestrictionContainer> restrictionContainerProvider2;

    /**
     * All wiring happens in initialize. Until it returns, every provider field is null, so no
     * inject method may run from here.
     */
    private AppComponentImpl(AppModule appModuleParam, Context contextParam) {
      initialize(appModuleParam, contextParam);
    }

    /**
     * Builds the app-level dispatch table: fourteen class keys, each mapped to the provider of the
     * subcomponent factory for that class. A new ImmutableMap is built on each call. Guava's
     * builder throws at build if a key appears twice, so adding a class that is already listed
     * fails at runtime.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size only presizes the builder; a mismatch with the real entry count is not
      // an error, but 14 matches the puts below.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              14)
          .put(AppService.class, (Provider) appServiceSubcomponentFactoryProvider)
          .put(
              SpecialAppAccessDialogFragment.class,
              (Provider) specialAppAccessDialogFragmentSubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(
              RestrictionFormActivity.class,
              (Provider) restrictionFormActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneListActivity.class, (Provider) timeZoneListActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneFormActivity.class, (Provider) timeZoneFormActivitySubcomponentFactoryProvider)
          .put(PreferenceActivity.class, (Provider) preferenceActivitySubcomponentFactoryProvider)
          .put(StopMessageActivity.class, (Provider) stopMessageActivitySubcomponentFactoryProvider)
          .put(GroupNameActivity.class, (Provider) groupNameActivitySubcomponentFactoryProvider)
          .put(
              AppUsageStatsActivity.class,
              (Provider) appUsageStatsActivitySubcomponentFactoryProvider)
          .put(
              VoiceMessageActivity.class, (Provider) voiceMessageActivitySubcomponentFactoryProvider)
          .put(
              AuthenticationActivity.class,
              (Provider) authenticationActivitySubcomponentFactoryProvider)
          .put(WebActivity.class, (Provider) webActivitySubcomponentFactoryProvider)
          .put(
              GroupAppListActivity.class, (Provider) groupAppListActivitySubcomponentFactoryProvider)
          .build();
    }

    /**
     * Creates a new injector around a freshly built class map on each call. The second, empty map
     * means nothing is looked up by class-name string, so an object is matched only by the exact
     * class keys above.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Unscoped: each call makes a new scheduler around the one cached PermissionApi. App,
     * AppBroadcastReceiver and PreferenceFragment each get a separate UsageStatsScheduler object.
     */
    private UsageStatsScheduler usageStatsScheduler() {
      return new UsageStatsScheduler(providePermissionApiProvider.get());
    }

    /**
     * Builds a new ViewHelper on each call from the cached StoreApi and ResourceApi. The
     * data-binding component and AppUsageStatsFragment therefore hold different ViewHelper objects
     * over the same stores.
     */
    private ViewHelper viewHelper() {
      return new ViewHelper(provideStoreApiProvider.get(), provideResourceApiProvider.get());
    }

    /**
     * Builds a new PasswordHelper on each call, just like passwordHelperProvider does, but called
     * directly where a plain instance is injected, as in PreferenceFragment.
     */
    private PasswordHelper passwordHelper() {
      return new PasswordHelper(provideStoreApiProvider.get());
    }

    /**
     * Order is load-bearing here. Each factory captures the provider objects passed to it at this
     * moment, so a field must be assigned above every line that passes it along; passing a
     * still-null field would store null and fail only at the first get. Nothing is constructed
     * yet, because DoubleCheck and the factories create objects lazily on get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final Context contextParam) {
      // The subcomponent factory providers come first because they depend only on
      // appComponentImpl, and the dispatch maps built at inject time read these fields.
      this.appServiceSubcomponentFactoryProvider = new Provider<ServiceModule_ContributeAppService.AppServiceSubcomponent.Factory>() {
        @Override
        public ServiceModule_ContributeAppService.AppServiceSubcomponent.Factory get() {
          return new AppServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.specialAppAccessDialogFragmentSubcomponentFactoryProvider = new Provider<ActivityModule_ContributeSpecialAppAccessDialogFragment.SpecialAppAccessDialogFragmentSubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeSpecialAppAccessDialogFragment.SpecialAppAccessDialogFragmentSubcomponent.Factory get(
            ) {
          return new SpecialAppAccessDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.restrictionFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeRestrictionFormActivity.RestrictionFormActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeRestrictionFormActivity.RestrictionFormActivitySubcomponent.Factory get(
            ) {
          return new RestrictionFormActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.timeZoneListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeTimeZoneListActivity.TimeZoneListActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeTimeZoneListActivity.TimeZoneListActivitySubcomponent.Factory get(
            ) {
          return new TimeZoneListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.timeZoneFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeTimeZoneFormActivity.TimeZoneFormActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeTimeZoneFormActivity.TimeZoneFormActivitySubcomponent.Factory get(
            ) {
          return new TimeZoneFormActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.preferenceActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributePreferenceActivity.PreferenceActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributePreferenceActivity.PreferenceActivitySubcomponent.Factory get(
            ) {
          return new PreferenceActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.stopMessageActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeStopMessageActivity.StopMessageActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeStopMessageActivity.StopMessageActivitySubcomponent.Factory get(
            ) {
          return new StopMessageActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.groupNameActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeGroupNameActivity.GroupNameActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeGroupNameActivity.GroupNameActivitySubcomponent.Factory get(
            ) {
          return new GroupNameActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.appUsageStatsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAppUsageStatsActivity.AppUsageStatsActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeAppUsageStatsActivity.AppUsageStatsActivitySubcomponent.Factory get(
            ) {
          return new AppUsageStatsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.voiceMessageActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeVoiceMessageActivity.VoiceMessageActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeVoiceMessageActivity.VoiceMessageActivitySubcomponent.Factory get(
            ) {
          return new VoiceMessageActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.authenticationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeAuthenticationActivity.AuthenticationActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeAuthenticationActivity.AuthenticationActivitySubcomponent.Factory get(
            ) {
          return new AuthenticationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.webActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeWebActivity.WebActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeWebActivity.WebActivitySubcomponent.Factory get() {
          return new WebActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.groupAppListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeGroupAppListActivity.GroupAppListActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeGroupAppListActivity.GroupAppListActivitySubcomponent.Factory get(
            ) {
          return new GroupAppListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // From here on, services are wired bottom-up: each line uses only providers already assigned
      // above it.
      this.contextProvider = InstanceFactory.create(contextParam);
      // StoreApi comes first because many later factories take it. DoubleCheck builds the value on
      // the first get, caches it, and returns that same object on later gets; creation is guarded
      // by double-checked locking, so concurrent first calls still yield one instance.
      this.provideStoreApiProvider = DoubleCheck.provider(AppModule_ProvideStoreApiFactory.create(appModuleParam, contextProvider));
      this.provideLoggerProvider = DoubleCheck.provider(AppModule_ProvideLoggerFactory.create(appModuleParam));
      // AppExecutors is assigned before ResourceApi, which is the first factory that takes it.
      this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
      this.provideResourceApiProvider = DoubleCheck.provider(AppModule_ProvideResourceApiFactory.create(appModuleParam, contextProvider, appExecutorsProvider));
      // DateTimeHelper needs both StoreApi and ResourceApi, and must precede DeviceApi on the next
      // line, which takes it as an input.
      this.dateTimeHelperProvider = DoubleCheck.provider(DateTimeHelper_Factory.create(provideStoreApiProvider, provideResourceApiProvider));
      this.provideDeviceApiProvider = DoubleCheck.provider(AppModule_ProvideDeviceApiFactory.create(appModuleParam, contextProvider, provideLoggerProvider, dateTimeHelperProvider));
      this.provideServiceApiProvider = DoubleCheck.provider(AppModule_ProvideServiceApiFactory.create(appModuleParam, contextProvider, provideLoggerProvider));
      // Left unscoped and passed to the database factory, so the database captures a provider that
      // yields a fresh PasswordHelper on every get.
      this.passwordHelperProvider = PasswordHelper_Factory.create(provideStoreApiProvider);
      this.restrictionHelperProvider = DoubleCheck.provider(RestrictionHelper_Factory.create(provideStoreApiProvider, provideResourceApiProvider, dateTimeHelperProvider));
      // The database factory waits on seven providers assigned above: Context, StoreApi,
      // DateTimeHelper, PasswordHelper, RestrictionHelper and Logger, plus the module. The first
      // get of any repository triggers this whole chain.
      this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModuleParam, contextProvider, provideStoreApiProvider, dateTimeHelperProvider, passwordHelperProvider, restrictionHelperProvider, provideLoggerProvider));
      this.restrictionDetailRepositoryProvider = DoubleCheck.provider(RestrictionDetailRepository_Factory.create(appExecutorsProvider, provideDbProvider));
      // AppContainer is built from six providers and must precede the RestrictionRepository,
      // UsageStatsRepository, RestrictionContainer and lifecycle handler factories that take it.
      this.appContainerProvider = DoubleCheck.provider(AppContainer_Factory.create(provideLoggerProvider, appExecutorsProvider, provideDeviceApiProvider, provideServiceApiProvider, dateTimeHelperProvider, restrictionDetailRepositoryProvider));
      // NormalizeHelper_Factory.create() is passed inline, with no field and no DoubleCheck. The
      // repository itself is cached, though, so in practice one NormalizeHelper is made for it;
      // GroupAppListViewModel receives its own separate factory.
      this.restrictionRepositoryProvider = DoubleCheck.provider(RestrictionRepository_Factory.create(appExecutorsProvider, provideDbProvider, provideDeviceApiProvider, NormalizeHelper_Factory.create(), restrictionHelperProvider, appContainerProvider));
      this.restrictionStatusRepositoryProvider = DoubleCheck.provider(RestrictionStatusRepository_Factory.create(appExecutorsProvider, provideDbProvider, dateTimeHelperProvider, restrictionHelperProvider, provideStoreApiProvider));
      // Combines the cached AppContainer with the restriction and status repositories, so it has
      // to follow all three.
      this.restrictionContainerProvider = DoubleCheck.provider(RestrictionContainer_Factory.create(provideLoggerProvider, appContainerProvider, restrictionRepositoryProvider, restrictionStatusRepositoryProvider));
      this.usageStatsRepositoryProvider = DoubleCheck.provider(UsageStatsRepository_Factory.create(appExecutorsProvider, provideDbProvider, provideDeviceApiProvider, appContainerProvider));
      this.recorderProvider = DoubleCheck.provider(Recorder_Factory.create(provideDeviceApiProvider));
      this.provideViewApiProvider = DoubleCheck.provider(AppModule_ProvideViewApiFactory.create(appModuleParam, contextProvider));
      this.playerProvider = DoubleCheck.provider(Player_Factory.create(provideDeviceApiProvider));
      // Depends on StoreApi, AppContainer and RestrictionContainer. Its first get, during App
      // injection, can therefore build the database and both containers.
      this.provideAppActivityLifecycleCallbacksHandlerProvider = DoubleCheck.provider(AppModule_ProvideAppActivityLifecycleCallbacksHandlerFactory.create(appModuleParam, provideStoreApiProvider, appContainerProvider, restrictionContainerProvider));
      this.provideNotificationApiProvider = DoubleCheck.provider(AppModule_ProvideNotificationApiFactory.create(appModuleParam, contextProvider));
      // Only this notification provider is cached. ImageHelper_Factory.create() is called inline
      // here and on the next lines, so each notification provider gets its own ImageHelper factory
      // rather than a shared one.
      this.alertNotificationProvider = DoubleCheck.provider(AlertNotificationProvider_Factory.create(provideNotificationApiProvider, provideResourceApiProvider, ImageHelper_Factory.create()));
      this.serviceNotificationProvider = ServiceNotificationProvider_Factory.create(provideNotificationApiProvider, provideResourceApiProvider, ImageHelper_Factory.create());
      this.usageStatsNotificationProvider = UsageStatsNotificationProvider_Factory.create(provideNotificationApiProvider, provideResourceApiProvider);
      this.permissionNotificationProvider = PermissionNotificationProvider_Factory.create(provideNotificationApiProvider, provideResourceApiProvider, ImageHelper_Factory.create());
      // The mediator takes all four notification providers, so it has to follow them. Because the
      // mediator is cached, its inputs are resolved only once.
      this.provideNotificationMediatorProvider = DoubleCheck.provider(AppModule_ProvideNotificationMediatorFactory.create(appModuleParam, alertNotificationProvider, serviceNotificationProvider, usageStatsNotificationProvider, permissionNotificationProvider));
      // PermissionApi needs DeviceApi, and is itself needed by PermissionRepository, the Stopper
      // and the Monitor below.
      this.providePermissionApiProvider = DoubleCheck.provider(AppModule_ProvidePermissionApiFactory.create(appModuleParam, contextProvider, provideDeviceApiProvider));
      // PermissionRepository uses the NotificationMediator, which is why the mediator is assigned
      // first.
      this.permissionRepositoryProvider = DoubleCheck.provider(PermissionRepository_Factory.create(appExecutorsProvider, provideDeviceApiProvider, providePermissionApiProvider, provideResourceApiProvider, provideNotificationMediatorProvider));
      // Migration shares the cached Player with the Stopper and StopMessageFragment.
      this.provideMigrationProvider = DoubleCheck.provider(AppModule_ProvideMigrationFactory.create(appModuleParam, provideDeviceApiProvider, provideStoreApiProvider, provideLoggerProvider, dateTimeHelperProvider, playerProvider));
      this.helperProvider = DoubleCheck.provider(Helper_Factory.create(provideLoggerProvider));
      // The Stopper takes ten providers, including the Player and ViewApi, and must exist before
      // the Monitor, which takes it.
      this.provideStopperProvider = DoubleCheck.provider(AppModule_ProvideStopperFactory.create(appModuleParam, contextProvider, provideDeviceApiProvider, providePermissionApiProvider, provideResourceApiProvider, provideStoreApiProvider, provideViewApiProvider, provideLoggerProvider, dateTimeHelperProvider, playerProvider));
      // The Monitor has the widest input set: eleven providers, including the Stopper and
      // PermissionRepository. That is why it comes last among the services.
      this.monitorProvider = DoubleCheck.provider(Monitor_Factory.create(appExecutorsProvider, provideLoggerProvider, helperProvider, provideDbProvider, provideDeviceApiProvider, provideResourceApiProvider, providePermissionApiProvider, dateTimeHelperProvider, restrictionHelperProvider, provideStopperProvider, permissionRepositoryProvider));
      // From here the view model providers are unscoped factories over the cached services. For
      // example, MainViewModel combines StoreApi, PermissionApi, PermissionRepository,
      // AppContainer, RestrictionRepository and the container-package RestrictionContainer.
      this.mainViewModelProvider = MainViewModel_Factory.create(provideStoreApiProvider, providePermissionApiProvider, permissionRepositoryProvider, appContainerProvider, restrictionRepositoryProvider, restrictionContainerProvider);
      this.restrictionListViewModelProvider = RestrictionListViewModel_Factory.create(provideStoreApiProvider, dateTimeHelperProvider, restrictionHelperProvider, appContainerProvider, restrictionRepositoryProvider);
      this.restrictionFormViewModelProvider = RestrictionFormViewModel_Factory.create(restrictionHelperProvider, restrictionRepositoryProvider, restrictionDetailRepositoryProvider, restrictionContainerProvider);
      this.timeZoneListViewModelProvider = TimeZoneListViewModel_Factory.create(restrictionDetailRepositoryProvider, restrictionHelperProvider);
      this.timeZoneFormViewModelProvider = TimeZoneFormViewModel_Factory.create(dateTimeHelperProvider, restrictionHelperProvider, restrictionDetailRepositoryProvider);
      this.preferenceViewModelProvider = PreferenceViewModel_Factory.create(provideDeviceApiProvider, providePermissionApiProvider, provideResourceApiProvider, provideStoreApiProvider, restrictionStatusRepositoryProvider, permissionRepositoryProvider);
      this.groupNameViewModelProvider = GroupNameViewModel_Factory.create(restrictionRepositoryProvider, restrictionHelperProvider);
      this.appUsageStatsViewModelProvider = AppUsageStatsViewModel_Factory.create(usageStatsRepositoryProvider, appContainerProvider, permissionRepositoryProvider);
      this.voiceMessageViewModelProvider = VoiceMessageViewModel_Factory.create(provideResourceApiProvider, playerProvider, recorderProvider);
      this.groupAppListViewModelProvider = GroupAppListViewModel_Factory.create(restrictionRepositoryProvider, appContainerProvider, provideDeviceApiProvider, NormalizeHelper_Factory.create());
      this.authenticationViewModelProvider = AuthenticationViewModel_Factory.create(passwordHelperProvider);
      // Builds the Class-to-provider map for twelve view models; the builder size 12 matches the
      // twelve puts. WebViewModel_Factory.create() is passed inline because it needs no inputs. A
      // view model class with no entry here cannot be obtained from this map.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<?>, Object>builder(12)
          .put(MainViewModel.class, (Provider) mainViewModelProvider)
          .put(RestrictionListViewModel.class, (Provider) restrictionListViewModelProvider)
          .put(RestrictionFormViewModel.class, (Provider) restrictionFormViewModelProvider)
          .put(TimeZoneListViewModel.class, (Provider) timeZoneListViewModelProvider)
          .put(TimeZoneFormViewModel.class, (Provider) timeZoneFormViewModelProvider)
          .put(PreferenceViewModel.class, (Provider) preferenceViewModelProvider)
          .put(GroupNameViewModel.class, (Provider) groupNameViewModelProvider)
          .put(AppUsageStatsViewModel.class, (Provider) appUsageStatsViewModelProvider)
          .put(VoiceMessageViewModel.class, (Provider) voiceMessageViewModelProvider)
          .put(WebViewModel.class, (Provider) WebViewModel_Factory.create())
          .put(GroupAppListViewModel.class, (Provider) groupAppListViewModelProvider)
          .put(AuthenticationViewModel.class, (Provider) authenticationViewModelProvider)
          .build();
      // Cached, so every activity and fragment that asks for a view model factory receives the
      // same AppViewModelFactory holding the same map.
      this.appViewModelFactoryProvider = DoubleCheck.provider(AppViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // The ui.rl RestrictionContainer has no inputs. Nothing in initialize depends on it, so it
      // can be assigned last.
      this.restrictionContainerProvider2 = DoubleCheck.provider(com.pelsanix.appofftimer.ui.rl.RestrictionContainer_Factory.create());
    }

    /**
     * Entry for the Application object; the work happens in injectApp.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    @Override
    public void inject(AppDataBindingComponent appDataBindingComponent) {
      injectAppDataBindingComponent(appDataBindingComponent);
    }

    @Override
    public void inject(AppGlideModule appGlideModule) {
      injectAppGlideModule(appGlideModule);
    }

    @Override
    public void inject(AppBroadcastReceiver appBroadcastReceiver) {
      injectAppBroadcastReceiver(appBroadcastReceiver);
    }

    @Override
    public void inject(UsageStatsReceiver usageStatsReceiver) {
      injectUsageStatsReceiver(usageStatsReceiver);
    }

    /**
     * Sets App's twelve fields one by one. Each get on a cached provider builds that object and
     * its chain on first use. For example, the lifecycle-handler get below creates StoreApi, then
     * AppContainer, which pulls Logger, AppExecutors, DeviceApi, ServiceApi, DateTimeHelper and
     * RestrictionDetailRepository, and through it the AppDatabase, and then RestrictionContainer.
     */
    private App injectApp(App instance) {
      // Hands App a new dispatching injector over the fourteen app-level entries, which is what
      // lets framework objects of those classes be injected later.
      App_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      App_MembersInjector.injectActivityLifecycleCallbacks(instance, provideAppActivityLifecycleCallbacksHandlerProvider.get());
      App_MembersInjector.injectNotificationProvider(instance, provideNotificationMediatorProvider.get());
      App_MembersInjector.injectAppContainer(instance, appContainerProvider.get());
      // A fresh UsageStatsScheduler, not the same object AppBroadcastReceiver or
      // PreferenceFragment will receive.
      App_MembersInjector.injectUsageStatsScheduler(instance, usageStatsScheduler());
      // The container-package RestrictionContainer, the same cached object MainActivity and
      // AppBroadcastReceiver get.
      App_MembersInjector.injectRestrictionContainer(instance, restrictionContainerProvider.get());
      App_MembersInjector.injectRestrictionRepository(instance, restrictionRepositoryProvider.get());
      App_MembersInjector.injectServiceApi(instance, provideServiceApiProvider.get());
      App_MembersInjector.injectStoreApi(instance, provideStoreApiProvider.get());
      App_MembersInjector.injectDateTimeHelper(instance, dateTimeHelperProvider.get());
      App_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      // Migration is requested last. Its inputs (DeviceApi, StoreApi, Logger, DateTimeHelper,
      // Player) mostly exist by then, so only the Player may be newly built here.
      App_MembersInjector.injectMigration(instance, provideMigrationProvider.get());
      return instance;
    }

    /**
     * Fills the data-binding component's six fields. All are cached objects except viewHelper(),
     * which is new for this call.
     */
    private AppDataBindingComponent injectAppDataBindingComponent(AppDataBindingComponent instance) {
      AppDataBindingComponent_MembersInjector.injectResourceApi(instance, provideResourceApiProvider.get());
      AppDataBindingComponent_MembersInjector.injectViewApi(instance, provideViewApiProvider.get());
      AppDataBindingComponent_MembersInjector.injectDateTimeHelper(instance, dateTimeHelperProvider.get());
      AppDataBindingComponent_MembersInjector.injectRestrictionHelper(instance, restrictionHelperProvider.get());
      AppDataBindingComponent_MembersInjector.injectViewHelper(instance, viewHelper());
      AppDataBindingComponent_MembersInjector.injectAppContainer(instance, appContainerProvider.get());
      return instance;
    }

    /**
     * Gives the Glide module just the cached ResourceApi and Logger.
     */
    private AppGlideModule injectAppGlideModule(AppGlideModule instance) {
      AppGlideModule_MembersInjector.injectResourceApi(instance, provideResourceApiProvider.get());
      AppGlideModule_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      return instance;
    }

    /**
     * Fills the receiver's six fields. The ServiceApi, StoreApi and RestrictionContainer are the
     * same objects App holds; only the UsageStatsScheduler is new.
     */
    private AppBroadcastReceiver injectAppBroadcastReceiver(AppBroadcastReceiver instance) {
      AppBroadcastReceiver_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      AppBroadcastReceiver_MembersInjector.injectPermissionApi(instance, providePermissionApiProvider.get());
      AppBroadcastReceiver_MembersInjector.injectServiceApi(instance, provideServiceApiProvider.get());
      AppBroadcastReceiver_MembersInjector.injectStoreApi(instance, provideStoreApiProvider.get());
      AppBroadcastReceiver_MembersInjector.injectUsageStatsScheduler(instance, usageStatsScheduler());
      AppBroadcastReceiver_MembersInjector.injectRestrictionContainer(instance, restrictionContainerProvider.get());
      return instance;
    }

    /**
     * Gives this receiver the same lifecycle-callbacks object and NotificationMediator that App
     * holds, plus the cached NotificationApi and ResourceApi.
     */
    private UsageStatsReceiver injectUsageStatsReceiver(UsageStatsReceiver instance) {
      UsageStatsReceiver_MembersInjector.injectNotificationApi(instance, provideNotificationApiProvider.get());
      UsageStatsReceiver_MembersInjector.injectResourceApi(instance, provideResourceApiProvider.get());
      UsageStatsReceiver_MembersInjector.injectActivityLifecycleCallbacks(instance, provideAppActivityLifecycleCallbacksHandlerProvider.get());
      UsageStatsReceiver_MembersInjector.injectNotificationMediator(instance, provideNotificationMediatorProvider.get());
      return instance;
    }
  }

  /**
   * Made anew by the root's anonymous provider each time the dispatching injector looks up
   * AppService. It keeps only the root.
   */
  private static final class AppServiceSubcomponentFactory implements ServiceModule_ContributeAppService.AppServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceModule_ContributeAppService.AppServiceSubcomponent create(AppService instance) {
      // Throws NullPointerException for a null service before any subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new AppServiceSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Has no bindings of its own; every value it injects comes from the root's fields.
   */
  private static final class AppServiceSubcomponentImpl implements ServiceModule_ContributeAppService.AppServiceSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AppServiceSubcomponentImpl appServiceSubcomponentImpl = this;

    private AppServiceSubcomponentImpl(AppComponentImpl appComponentImpl, AppService instance) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AppService appService) {
      injectAppService(appService);
    }

    /**
     * Sets the service's ten fields. The Monitor get can be the first request for the Monitor, and
     * then it builds the Stopper, PermissionRepository and NotificationMediator chain, plus
     * anything not already cached.
     */
    private AppService injectAppService(AppService instance) {
      AppService_MembersInjector.injectAppExecutors(instance, appComponentImpl.appExecutorsProvider.get());
      AppService_MembersInjector.injectDeviceApi(instance, appComponentImpl.provideDeviceApiProvider.get());
      AppService_MembersInjector.injectNotificationApi(instance, appComponentImpl.provideNotificationApiProvider.get());
      AppService_MembersInjector.injectPermissionApi(instance, appComponentImpl.providePermissionApiProvider.get());
      AppService_MembersInjector.injectResourceApi(instance, appComponentImpl.provideResourceApiProvider.get());
      AppService_MembersInjector.injectStoreApi(instance, appComponentImpl.provideStoreApiProvider.get());
      AppService_MembersInjector.injectAppContainer(instance, appComponentImpl.appContainerProvider.get());
      AppService_MembersInjector.injectLogger(instance, appComponentImpl.provideLoggerProvider.get());
      AppService_MembersInjector.injectMonitor(instance, appComponentImpl.monitorProvider.get());
      AppService_MembersInjector.injectNotificationMediator(instance, appComponentImpl.provideNotificationMediatorProvider.get());
      return instance;
    }
  }

  /**
   * Registered in the app-level map rather than under one activity. Every activity map copies that
   * entry, so the dialog resolves through whichever activity hosts it.
   */
  private static final class SpecialAppAccessDialogFragmentSubcomponentFactory implements ActivityModule_ContributeSpecialAppAccessDialogFragment.SpecialAppAccessDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SpecialAppAccessDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeSpecialAppAccessDialogFragment.SpecialAppAccessDialogFragmentSubcomponent create(
        SpecialAppAccessDialogFragment instance) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new SpecialAppAccessDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SpecialAppAccessDialogFragmentSubcomponentImpl implements ActivityModule_ContributeSpecialAppAccessDialogFragment.SpecialAppAccessDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SpecialAppAccessDialogFragmentSubcomponentImpl specialAppAccessDialogFragmentSubcomponentImpl = this;

    private SpecialAppAccessDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SpecialAppAccessDialogFragment instance) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(SpecialAppAccessDialogFragment specialAppAccessDialogFragment) {
      injectSpecialAppAccessDialogFragment(specialAppAccessDialogFragment);
    }

    /**
     * Gives the dialog the cached PermissionApi, AppExecutors and PermissionRepository.
     */
    private SpecialAppAccessDialogFragment injectSpecialAppAccessDialogFragment(
        SpecialAppAccessDialogFragment instance) {
      SpecialAppAccessDialogFragment_MembersInjector.injectPermissionApi(instance, appComponentImpl.providePermissionApiProvider.get());
      SpecialAppAccessDialogFragment_MembersInjector.injectAppExecutors(instance, appComponentImpl.appExecutorsProvider.get());
      SpecialAppAccessDialogFragment_MembersInjector.injectPermissionRepository(instance, appComponentImpl.permissionRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Looked up under StopMessageActivity.class. Each create builds a new activity subcomponent with
   * its own fragment factory provider.
   */
  private static final class StopMessageActivitySubcomponentFactory implements ActivityModule_ContributeStopMessageActivity.StopMessageActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StopMessageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeStopMessageActivity.StopMessageActivitySubcomponent create(
        StopMessageActivity instance) {
      // Rejects a null activity with NullPointerException before building anything.
      Preconditions.checkNotNull(instance);
      return new StopMessageActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Adds one child binding, StopMessageFragment, to the app-level set. Everything else is read
   * from the root.
   */
  private static final class StopMessageActivitySubcomponentImpl implements ActivityModule_ContributeStopMessageActivity.StopMessageActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final StopMessageActivitySubcomponentImpl stopMessageActivitySubcomponentImpl = this;

    /**
     * Filled by initialize, called from the constructor, so it is set before the map method below
     * ever reads it.
     */
    private Provider<StopMessageActivityModule_ContributeStopMessageFragment.StopMessageFragmentSubcomponent.Factory> stopMessageFragmentSubcomponentFactoryProvider;

    private StopMessageActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        StopMessageActivity instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(instance);
    }

    /**
     * Fifteen entries: the fourteen root entries read from appComponentImpl, which are the same
     * provider objects the root map uses, plus StopMessageFragment. A fragment can be dispatched
     * only through an activity injector whose map lists its class.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              15)
          .put(AppService.class, (Provider) appComponentImpl.appServiceSubcomponentFactoryProvider)
          .put(
              SpecialAppAccessDialogFragment.class,
              (Provider) appComponentImpl.specialAppAccessDialogFragmentSubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(
              RestrictionFormActivity.class,
              (Provider) appComponentImpl.restrictionFormActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneListActivity.class,
              (Provider) appComponentImpl.timeZoneListActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneFormActivity.class,
              (Provider) appComponentImpl.timeZoneFormActivitySubcomponentFactoryProvider)
          .put(
              PreferenceActivity.class,
              (Provider) appComponentImpl.preferenceActivitySubcomponentFactoryProvider)
          .put(
              StopMessageActivity.class,
              (Provider) appComponentImpl.stopMessageActivitySubcomponentFactoryProvider)
          .put(
              GroupNameActivity.class,
              (Provider) appComponentImpl.groupNameActivitySubcomponentFactoryProvider)
          .put(
              AppUsageStatsActivity.class,
              (Provider) appComponentImpl.appUsageStatsActivitySubcomponentFactoryProvider)
          .put(
              VoiceMessageActivity.class,
              (Provider) appComponentImpl.voiceMessageActivitySubcomponentFactoryProvider)
          .put(
              AuthenticationActivity.class,
              (Provider) appComponentImpl.authenticationActivitySubcomponentFactoryProvider)
          .put(
              WebActivity.class, (Provider) appComponentImpl.webActivitySubcomponentFactoryProvider)
          .put(
              GroupAppListActivity.class,
              (Provider) appComponentImpl.groupAppListActivitySubcomponentFactoryProvider)
          .put(
              StopMessageFragment.class, (Provider) stopMessageFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds a new injector and map per call; injectStopMessageActivity calls it once per
     * injection.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The anonymous provider captures this activity subcomponent, so every fragment factory it
     * returns is tied to this activity's subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StopMessageActivity instance) {
      this.stopMessageFragmentSubcomponentFactoryProvider = new Provider<StopMessageActivityModule_ContributeStopMessageFragment.StopMessageFragmentSubcomponent.Factory>() {
        @Override
        public StopMessageActivityModule_ContributeStopMessageFragment.StopMessageFragmentSubcomponent.Factory get(
            ) {
          return new StopMessageFragmentSubcomponentFactory(appComponentImpl, stopMessageActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(StopMessageActivity stopMessageActivity) {
      injectStopMessageActivity(stopMessageActivity);
    }

    /**
     * The activity gets its own dispatching injector, which includes the fragment entry, and the
     * cached Logger.
     */
    private StopMessageActivity injectStopMessageActivity(StopMessageActivity instance) {
      StopMessageActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      StopMessageActivity_MembersInjector.injectLogger(instance, appComponentImpl.provideLoggerProvider.get());
      return instance;
    }
  }

  /**
   * Holds the root and the owning activity subcomponent; it is created by that subcomponent's
   * fragment factory provider.
   */
  private static final class StopMessageFragmentSubcomponentFactory implements StopMessageActivityModule_ContributeStopMessageFragment.StopMessageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final StopMessageActivitySubcomponentImpl stopMessageActivitySubcomponentImpl;

    private StopMessageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        StopMessageActivitySubcomponentImpl stopMessageActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.stopMessageActivitySubcomponentImpl = stopMessageActivitySubcomponentImpl;
    }

    @Override
    public StopMessageActivityModule_ContributeStopMessageFragment.StopMessageFragmentSubcomponent create(
        StopMessageFragment instance) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new StopMessageFragmentSubcomponentImpl(appComponentImpl, stopMessageActivitySubcomponentImpl, instance);
    }
  }

  private static final class StopMessageFragmentSubcomponentImpl implements StopMessageActivityModule_ContributeStopMessageFragment.StopMessageFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final StopMessageActivitySubcomponentImpl stopMessageActivitySubcomponentImpl;

    private final StopMessageFragmentSubcomponentImpl stopMessageFragmentSubcomponentImpl = this;

    private StopMessageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        StopMessageActivitySubcomponentImpl stopMessageActivitySubcomponentImpl,
        StopMessageFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.stopMessageActivitySubcomponentImpl = stopMessageActivitySubcomponentImpl;


    }

    @Override
    public void inject(StopMessageFragment stopMessageFragment) {
      injectStopMessageFragment(stopMessageFragment);
    }

    /**
     * All six fragment fields come from the root. The Player is the same cached object the Stopper
     * and Migration were built with.
     */
    private StopMessageFragment injectStopMessageFragment(StopMessageFragment instance) {
      StopMessageFragment_MembersInjector.injectDeviceApi(instance, appComponentImpl.provideDeviceApiProvider.get());
      StopMessageFragment_MembersInjector.injectResourceApi(instance, appComponentImpl.provideResourceApiProvider.get());
      StopMessageFragment_MembersInjector.injectStoreApi(instance, appComponentImpl.provideStoreApiProvider.get());
      StopMessageFragment_MembersInjector.injectLogger(instance, appComponentImpl.provideLoggerProvider.get());
      StopMessageFragment_MembersInjector.injectDateTimeHelper(instance, appComponentImpl.dateTimeHelperProvider.get());
      StopMessageFragment_MembersInjector.injectPlayer(instance, appComponentImpl.playerProvider.get());
      return instance;
    }
  }

  /**
   * Looked up under MainActivity.class; each create builds a new MainActivity subcomponent.
   */
  private static final class MainActivitySubcomponentFactory implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeMainActivity.MainActivitySubcomponent create(MainActivity instance) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Adds two child bindings: the restriction list fragment and its order dialog.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    /**
     * This provider and the next are set in initialize before the map method can read them.
     */
    private Provider<MainActivityModule_ContributeRestrictionItemListFragment.RestrictionListFragmentSubcomponent.Factory> restrictionListFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_ContributeRestrictionListOrderDialogFragment.RestrictionListOrderDialogFragmentSubcomponent.Factory> restrictionListOrderDialogFragmentSubcomponentFactoryProvider;

    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivity instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(instance);
    }

    /**
     * Sixteen entries: the fourteen root entries plus RestrictionListFragment and
     * RestrictionListOrderDialogFragment.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              16)
          .put(AppService.class, (Provider) appComponentImpl.appServiceSubcomponentFactoryProvider)
          .put(
              SpecialAppAccessDialogFragment.class,
              (Provider) appComponentImpl.specialAppAccessDialogFragmentSubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(
              RestrictionFormActivity.class,
              (Provider) appComponentImpl.restrictionFormActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneListActivity.class,
              (Provider) appComponentImpl.timeZoneListActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneFormActivity.class,
              (Provider) appComponentImpl.timeZoneFormActivitySubcomponentFactoryProvider)
          .put(
              PreferenceActivity.class,
              (Provider) appComponentImpl.preferenceActivitySubcomponentFactoryProvider)
          .put(
              StopMessageActivity.class,
              (Provider) appComponentImpl.stopMessageActivitySubcomponentFactoryProvider)
          .put(
              GroupNameActivity.class,
              (Provider) appComponentImpl.groupNameActivitySubcomponentFactoryProvider)
          .put(
              AppUsageStatsActivity.class,
              (Provider) appComponentImpl.appUsageStatsActivitySubcomponentFactoryProvider)
          .put(
              VoiceMessageActivity.class,
              (Provider) appComponentImpl.voiceMessageActivitySubcomponentFactoryProvider)
          .put(
              AuthenticationActivity.class,
              (Provider) appComponentImpl.authenticationActivitySubcomponentFactoryProvider)
          .put(
              WebActivity.class, (Provider) appComponentImpl.webActivitySubcomponentFactoryProvider)
          .put(
              GroupAppListActivity.class,
              (Provider) appComponentImpl.groupAppListActivitySubcomponentFactoryProvider)
          .put(
              RestrictionListFragment.class,
              (Provider) restrictionListFragmentSubcomponentFactoryProvider)
          .put(
              RestrictionListOrderDialogFragment.class,
              (Provider) restrictionListOrderDialogFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Both anonymous providers capture this subcomponent, and each get returns a new child
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity instance) {
      this.restrictionListFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeRestrictionItemListFragment.RestrictionListFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeRestrictionItemListFragment.RestrictionListFragmentSubcomponent.Factory get(
            ) {
          return new RestrictionListFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.restrictionListOrderDialogFragmentSubcomponentFactoryProvider = new Provider<MainActivityModule_ContributeRestrictionListOrderDialogFragment.RestrictionListOrderDialogFragmentSubcomponent.Factory>() {
        @Override
        public MainActivityModule_ContributeRestrictionListOrderDialogFragment.RestrictionListOrderDialogFragmentSubcomponent.Factory get(
            ) {
          return new RestrictionListOrderDialogFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Note the two container types. The activity gets the container-package RestrictionContainer,
     * while its list fragment gets the ui.rl RestrictionContainer from
     * restrictionContainerProvider2.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectDeviceApi(instance, appComponentImpl.provideDeviceApiProvider.get());
      MainActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectRestrictionContainer(instance, appComponentImpl.restrictionContainerProvider.get());
      return instance;
    }
  }

  /**
   * Registered under RestrictionListFragment.class in MainActivity's map only.
   */
  private static final class RestrictionListFragmentSubcomponentFactory implements MainActivityModule_ContributeRestrictionItemListFragment.RestrictionListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RestrictionListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainActivityModule_ContributeRestrictionItemListFragment.RestrictionListFragmentSubcomponent create(
        RestrictionListFragment instance) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new RestrictionListFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  private static final class RestrictionListFragmentSubcomponentImpl implements MainActivityModule_ContributeRestrictionItemListFragment.RestrictionListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final RestrictionListFragmentSubcomponentImpl restrictionListFragmentSubcomponentImpl = this;

    private RestrictionListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        RestrictionListFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(RestrictionListFragment restrictionListFragment) {
      injectRestrictionListFragment(restrictionListFragment);
    }

    /**
     * Sets eight fields. The container is the cached ui.rl instance, the same object
     * RestrictionFormActivity and RestrictionFormFragment receive, so these screens share it
     * across activities.
     */
    private RestrictionListFragment injectRestrictionListFragment(
        RestrictionListFragment instance) {
      RestrictionListFragment_MembersInjector.injectAppExecutors(instance, appComponentImpl.appExecutorsProvider.get());
      RestrictionListFragment_MembersInjector.injectDeviceApi(instance, appComponentImpl.provideDeviceApiProvider.get());
      RestrictionListFragment_MembersInjector.injectViewApi(instance, appComponentImpl.provideViewApiProvider.get());
      RestrictionListFragment_MembersInjector.injectLogger(instance, appComponentImpl.provideLoggerProvider.get());
      RestrictionListFragment_MembersInjector.injectDateTimeHelper(instance, appComponentImpl.dateTimeHelperProvider.get());
      RestrictionListFragment_MembersInjector.injectRestrictionHelper(instance, appComponentImpl.restrictionHelperProvider.get());
      RestrictionListFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      RestrictionListFragment_MembersInjector.injectContainer(instance, appComponentImpl.restrictionContainerProvider2.get());
      return instance;
    }
  }

  /**
   * Registered under RestrictionListOrderDialogFragment.class in MainActivity's map.
   */
  private static final class RestrictionListOrderDialogFragmentSubcomponentFactory implements MainActivityModule_ContributeRestrictionListOrderDialogFragment.RestrictionListOrderDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private RestrictionListOrderDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainActivityModule_ContributeRestrictionListOrderDialogFragment.RestrictionListOrderDialogFragmentSubcomponent create(
        RestrictionListOrderDialogFragment instance) {
      // A null dialog fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new RestrictionListOrderDialogFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, instance);
    }
  }

  private static final class RestrictionListOrderDialogFragmentSubcomponentImpl implements MainActivityModule_ContributeRestrictionListOrderDialogFragment.RestrictionListOrderDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final RestrictionListOrderDialogFragmentSubcomponentImpl restrictionListOrderDialogFragmentSubcomponentImpl = this;

    private RestrictionListOrderDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        RestrictionListOrderDialogFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(RestrictionListOrderDialogFragment restrictionListOrderDialogFragment) {
      injectRestrictionListOrderDialogFragment(restrictionListOrderDialogFragment);
    }

    /**
     * Only the cached StoreApi and RestrictionHelper are needed by this dialog.
     */
    private RestrictionListOrderDialogFragment injectRestrictionListOrderDialogFragment(
        RestrictionListOrderDialogFragment instance) {
      RestrictionListOrderDialogFragment_MembersInjector.injectStoreApi(instance, appComponentImpl.provideStoreApiProvider.get());
      RestrictionListOrderDialogFragment_MembersInjector.injectRestrictionHelper(instance, appComponentImpl.restrictionHelperProvider.get());
      return instance;
    }
  }

  /**
   * Looked up under RestrictionFormActivity.class.
   */
  private static final class RestrictionFormActivitySubcomponentFactory implements ActivityModule_ContributeRestrictionFormActivity.RestrictionFormActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RestrictionFormActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeRestrictionFormActivity.RestrictionFormActivitySubcomponent create(
        RestrictionFormActivity instance) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new RestrictionFormActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Adds RestrictionFormFragment as its single child binding.
   */
  private static final class RestrictionFormActivitySubcomponentImpl implements ActivityModule_ContributeRestrictionFormActivity.RestrictionFormActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final RestrictionFormActivitySubcomponentImpl restrictionFormActivitySubcomponentImpl = this;

    /**
     * Set in initialize, before the map method runs.
     */
    private Provider<RestrictionFormActivityModule_ContributeRestrictionFormFragment.RestrictionFormFragmentSubcomponent.Factory> restrictionFormFragmentSubcomponentFactoryProvider;

    private RestrictionFormActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        RestrictionFormActivity instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(instance);
    }

    /**
     * Fifteen entries: the root's fourteen plus RestrictionFormFragment.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              15)
          .put(AppService.class, (Provider) appComponentImpl.appServiceSubcomponentFactoryProvider)
          .put(
              SpecialAppAccessDialogFragment.class,
              (Provider) appComponentImpl.specialAppAccessDialogFragmentSubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(
              RestrictionFormActivity.class,
              (Provider) appComponentImpl.restrictionFormActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneListActivity.class,
              (Provider) appComponentImpl.timeZoneListActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneFormActivity.class,
              (Provider) appComponentImpl.timeZoneFormActivitySubcomponentFactoryProvider)
          .put(
              PreferenceActivity.class,
              (Provider) appComponentImpl.preferenceActivitySubcomponentFactoryProvider)
          .put(
              StopMessageActivity.class,
              (Provider) appComponentImpl.stopMessageActivitySubcomponentFactoryProvider)
          .put(
              GroupNameActivity.class,
              (Provider) appComponentImpl.groupNameActivitySubcomponentFactoryProvider)
          .put(
              AppUsageStatsActivity.class,
              (Provider) appComponentImpl.appUsageStatsActivitySubcomponentFactoryProvider)
          .put(
              VoiceMessageActivity.class,
              (Provider) appComponentImpl.voiceMessageActivitySubcomponentFactoryProvider)
          .put(
              AuthenticationActivity.class,
              (Provider) appComponentImpl.authenticationActivitySubcomponentFactoryProvider)
          .put(
              WebActivity.class, (Provider) appComponentImpl.webActivitySubcomponentFactoryProvider)
          .put(
              GroupAppListActivity.class,
              (Provider) appComponentImpl.groupAppListActivitySubcomponentFactoryProvider)
          .put(
              RestrictionFormFragment.class,
              (Provider) restrictionFormFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The anonymous provider passes this subcomponent into each new fragment factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RestrictionFormActivity instance) {
      this.restrictionFormFragmentSubcomponentFactoryProvider = new Provider<RestrictionFormActivityModule_ContributeRestrictionFormFragment.RestrictionFormFragmentSubcomponent.Factory>() {
        @Override
        public RestrictionFormActivityModule_ContributeRestrictionFormFragment.RestrictionFormFragmentSubcomponent.Factory get(
            ) {
          return new RestrictionFormFragmentSubcomponentFactory(appComponentImpl, restrictionFormActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(RestrictionFormActivity restrictionFormActivity) {
      injectRestrictionFormActivity(restrictionFormActivity);
    }

    /**
     * The container here is the shared ui.rl instance, the same one the restriction list fragment
     * holds.
     */
    private RestrictionFormActivity injectRestrictionFormActivity(
        RestrictionFormActivity instance) {
      RestrictionFormActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      RestrictionFormActivity_MembersInjector.injectLogger(instance, appComponentImpl.provideLoggerProvider.get());
      RestrictionFormActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      RestrictionFormActivity_MembersInjector.injectContainer(instance, appComponentImpl.restrictionContainerProvider2.get());
      return instance;
    }
  }

  /**
   * Created per lookup by the activity's fragment provider.
   */
  private static final class RestrictionFormFragmentSubcomponentFactory implements RestrictionFormActivityModule_ContributeRestrictionFormFragment.RestrictionFormFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final RestrictionFormActivitySubcomponentImpl restrictionFormActivitySubcomponentImpl;

    private RestrictionFormFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        RestrictionFormActivitySubcomponentImpl restrictionFormActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.restrictionFormActivitySubcomponentImpl = restrictionFormActivitySubcomponentImpl;
    }

    @Override
    public RestrictionFormActivityModule_ContributeRestrictionFormFragment.RestrictionFormFragmentSubcomponent create(
        RestrictionFormFragment instance) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new RestrictionFormFragmentSubcomponentImpl(appComponentImpl, restrictionFormActivitySubcomponentImpl, instance);
    }
  }

  private static final class RestrictionFormFragmentSubcomponentImpl implements RestrictionFormActivityModule_ContributeRestrictionFormFragment.RestrictionFormFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final RestrictionFormActivitySubcomponentImpl restrictionFormActivitySubcomponentImpl;

    private final RestrictionFormFragmentSubcomponentImpl restrictionFormFragmentSubcomponentImpl = this;

    private RestrictionFormFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RestrictionFormActivitySubcomponentImpl restrictionFormActivitySubcomponentImpl,
        RestrictionFormFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.restrictionFormActivitySubcomponentImpl = restrictionFormActivitySubcomponentImpl;


    }

    @Override
    public void inject(RestrictionFormFragment restrictionFormFragment) {
      injectRestrictionFormFragment(restrictionFormFragment);
    }

    /**
     * Sets five fields. The ui.rl container is the same object its host activity holds.
     */
    private RestrictionFormFragment injectRestrictionFormFragment(
        RestrictionFormFragment instance) {
      RestrictionFormFragment_MembersInjector.injectAppExecutors(instance, appComponentImpl.appExecutorsProvider.get());
      RestrictionFormFragment_MembersInjector.injectDateTimeHelper(instance, appComponentImpl.dateTimeHelperProvider.get());
      RestrictionFormFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      RestrictionFormFragment_MembersInjector.injectResourceApi(instance, appComponentImpl.provideResourceApiProvider.get());
      RestrictionFormFragment_MembersInjector.injectContainer(instance, appComponentImpl.restrictionContainerProvider2.get());
      return instance;
    }
  }

  /**
   * Looked up under TimeZoneFormActivity.class.
   */
  private static final class TimeZoneFormActivitySubcomponentFactory implements ActivityModule_ContributeTimeZoneFormActivity.TimeZoneFormActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TimeZoneFormActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeTimeZoneFormActivity.TimeZoneFormActivitySubcomponent create(
        TimeZoneFormActivity instance) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new TimeZoneFormActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Adds TimeZoneFormFragment as its single child binding.
   */
  private static final class TimeZoneFormActivitySubcomponentImpl implements ActivityModule_ContributeTimeZoneFormActivity.TimeZoneFormActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TimeZoneFormActivitySubcomponentImpl timeZoneFormActivitySubcomponentImpl = this;

    /**
     * Set in initialize, before the map method runs.
     */
    private Provider<TimeZoneFormActivityModule_ContributeTimeZoneFormFragment.TimeZoneFormFragmentSubcomponent.Factory> timeZoneFormFragmentSubcomponentFactoryProvider;

    private TimeZoneFormActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TimeZoneFormActivity instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(instance);
    }

    /**
     * Fifteen entries: the root's fourteen plus TimeZoneFormFragment.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              15)
          .put(AppService.class, (Provider) appComponentImpl.appServiceSubcomponentFactoryProvider)
          .put(
              SpecialAppAccessDialogFragment.class,
              (Provider) appComponentImpl.specialAppAccessDialogFragmentSubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(
              RestrictionFormActivity.class,
              (Provider) appComponentImpl.restrictionFormActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneListActivity.class,
              (Provider) appComponentImpl.timeZoneListActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneFormActivity.class,
              (Provider) appComponentImpl.timeZoneFormActivitySubcomponentFactoryProvider)
          .put(
              PreferenceActivity.class,
              (Provider) appComponentImpl.preferenceActivitySubcomponentFactoryProvider)
          .put(
              StopMessageActivity.class,
              (Provider) appComponentImpl.stopMessageActivitySubcomponentFactoryProvider)
          .put(
              GroupNameActivity.class,
              (Provider) appComponentImpl.groupNameActivitySubcomponentFactoryProvider)
          .put(
              AppUsageStatsActivity.class,
              (Provider) appComponentImpl.appUsageStatsActivitySubcomponentFactoryProvider)
          .put(
              VoiceMessageActivity.class,
              (Provider) appComponentImpl.voiceMessageActivitySubcomponentFactoryProvider)
          .put(
              AuthenticationActivity.class,
              (Provider) appComponentImpl.authenticationActivitySubcomponentFactoryProvider)
          .put(
              WebActivity.class, (Provider) appComponentImpl.webActivitySubcomponentFactoryProvider)
          .put(
              GroupAppListActivity.class,
              (Provider) appComponentImpl.groupAppListActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneFormFragment.class,
              (Provider) timeZoneFormFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The anonymous provider passes this subcomponent into each new fragment factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TimeZoneFormActivity instance) {
      this.timeZoneFormFragmentSubcomponentFactoryProvider = new Provider<TimeZoneFormActivityModule_ContributeTimeZoneFormFragment.TimeZoneFormFragmentSubcomponent.Factory>() {
        @Override
        public TimeZoneFormActivityModule_ContributeTimeZoneFormFragment.TimeZoneFormFragmentSubcomponent.Factory get(
            ) {
          return new TimeZoneFormFragmentSubcomponentFactory(appComponentImpl, timeZoneFormActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(TimeZoneFormActivity timeZoneFormActivity) {
      injectTimeZoneFormActivity(timeZoneFormActivity);
    }

    /**
     * Sets three fields: the dispatching injector, the Logger and the shared view model factory.
     */
    private TimeZoneFormActivity injectTimeZoneFormActivity(TimeZoneFormActivity instance) {
      TimeZoneFormActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      TimeZoneFormActivity_MembersInjector.injectLogger(instance, appComponentImpl.provideLoggerProvider.get());
      TimeZoneFormActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Created per lookup by the activity's fragment provider.
   */
  private static final class TimeZoneFormFragmentSubcomponentFactory implements TimeZoneFormActivityModule_ContributeTimeZoneFormFragment.TimeZoneFormFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TimeZoneFormActivitySubcomponentImpl timeZoneFormActivitySubcomponentImpl;

    private TimeZoneFormFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TimeZoneFormActivitySubcomponentImpl timeZoneFormActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.timeZoneFormActivitySubcomponentImpl = timeZoneFormActivitySubcomponentImpl;
    }

    @Override
    public TimeZoneFormActivityModule_ContributeTimeZoneFormFragment.TimeZoneFormFragmentSubcomponent create(
        TimeZoneFormFragment instance) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new TimeZoneFormFragmentSubcomponentImpl(appComponentImpl, timeZoneFormActivitySubcomponentImpl, instance);
    }
  }

  private static final class TimeZoneFormFragmentSubcomponentImpl implements TimeZoneFormActivityModule_ContributeTimeZoneFormFragment.TimeZoneFormFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TimeZoneFormActivitySubcomponentImpl timeZoneFormActivitySubcomponentImpl;

    private final TimeZoneFormFragmentSubcomponentImpl timeZoneFormFragmentSubcomponentImpl = this;

    private TimeZoneFormFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TimeZoneFormActivitySubcomponentImpl timeZoneFormActivitySubcomponentImpl,
        TimeZoneFormFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.timeZoneFormActivitySubcomponentImpl = timeZoneFormActivitySubcomponentImpl;


    }

    @Override
    public void inject(TimeZoneFormFragment timeZoneFormFragment) {
      injectTimeZoneFormFragment(timeZoneFormFragment);
    }

    /**
     * Gets only the cached DateTimeHelper and the shared view model factory.
     */
    private TimeZoneFormFragment injectTimeZoneFormFragment(TimeZoneFormFragment instance) {
      TimeZoneFormFragment_MembersInjector.injectDateTimeHelper(instance, appComponentImpl.dateTimeHelperProvider.get());
      TimeZoneFormFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Looked up under TimeZoneListActivity.class.
   */
  private static final class TimeZoneListActivitySubcomponentFactory implements ActivityModule_ContributeTimeZoneListActivity.TimeZoneListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TimeZoneListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeTimeZoneListActivity.TimeZoneListActivitySubcomponent create(
        TimeZoneListActivity instance) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new TimeZoneListActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Adds TimeZoneListFragment as its single child binding.
   */
  private static final class TimeZoneListActivitySubcomponentImpl implements ActivityModule_ContributeTimeZoneListActivity.TimeZoneListActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TimeZoneListActivitySubcomponentImpl timeZoneListActivitySubcomponentImpl = this;

    /**
     * Set in initialize, before the map method runs.
     */
    private Provider<TimeZoneListActivityModule_ContributeTimeZoneListFragment.TimeZoneListFragmentSubcomponent.Factory> timeZoneListFragmentSubcomponentFactoryProvider;

    private TimeZoneListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TimeZoneListActivity instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(instance);
    }

    /**
     * Fifteen entries: the root's fourteen plus TimeZoneListFragment.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              15)
          .put(AppService.class, (Provider) appComponentImpl.appServiceSubcomponentFactoryProvider)
          .put(
              SpecialAppAccessDialogFragment.class,
              (Provider) appComponentImpl.specialAppAccessDialogFragmentSubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(
              RestrictionFormActivity.class,
              (Provider) appComponentImpl.restrictionFormActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneListActivity.class,
              (Provider) appComponentImpl.timeZoneListActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneFormActivity.class,
              (Provider) appComponentImpl.timeZoneFormActivitySubcomponentFactoryProvider)
          .put(
              PreferenceActivity.class,
              (Provider) appComponentImpl.preferenceActivitySubcomponentFactoryProvider)
          .put(
              StopMessageActivity.class,
              (Provider) appComponentImpl.stopMessageActivitySubcomponentFactoryProvider)
          .put(
              GroupNameActivity.class,
              (Provider) appComponentImpl.groupNameActivitySubcomponentFactoryProvider)
          .put(
              AppUsageStatsActivity.class,
              (Provider) appComponentImpl.appUsageStatsActivitySubcomponentFactoryProvider)
          .put(
              VoiceMessageActivity.class,
              (Provider) appComponentImpl.voiceMessageActivitySubcomponentFactoryProvider)
          .put(
              AuthenticationActivity.class,
              (Provider) appComponentImpl.authenticationActivitySubcomponentFactoryProvider)
          .put(
              WebActivity.class, (Provider) appComponentImpl.webActivitySubcomponentFactoryProvider)
          .put(
              GroupAppListActivity.class,
              (Provider) appComponentImpl.groupAppListActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneListFragment.class,
              (Provider) timeZoneListFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The anonymous provider passes this subcomponent into each new fragment factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TimeZoneListActivity instance) {
      this.timeZoneListFragmentSubcomponentFactoryProvider = new Provider<TimeZoneListActivityModule_ContributeTimeZoneListFragment.TimeZoneListFragmentSubcomponent.Factory>() {
        @Override
        public TimeZoneListActivityModule_ContributeTimeZoneListFragment.TimeZoneListFragmentSubcomponent.Factory get(
            ) {
          return new TimeZoneListFragmentSubcomponentFactory(appComponentImpl, timeZoneListActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(TimeZoneListActivity timeZoneListActivity) {
      injectTimeZoneListActivity(timeZoneListActivity);
    }

    /**
     * Sets the dispatching injector, the Logger and the shared view model factory.
     */
    private TimeZoneListActivity injectTimeZoneListActivity(TimeZoneListActivity instance) {
      TimeZoneListActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      TimeZoneListActivity_MembersInjector.injectLogger(instance, appComponentImpl.provideLoggerProvider.get());
      TimeZoneListActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Created per lookup by the activity's fragment provider.
   */
  private static final class TimeZoneListFragmentSubcomponentFactory implements TimeZoneListActivityModule_ContributeTimeZoneListFragment.TimeZoneListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TimeZoneListActivitySubcomponentImpl timeZoneListActivitySubcomponentImpl;

    private TimeZoneListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        TimeZoneListActivitySubcomponentImpl timeZoneListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.timeZoneListActivitySubcomponentImpl = timeZoneListActivitySubcomponentImpl;
    }

    @Override
    public TimeZoneListActivityModule_ContributeTimeZoneListFragment.TimeZoneListFragmentSubcomponent create(
        TimeZoneListFragment instance) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new TimeZoneListFragmentSubcomponentImpl(appComponentImpl, timeZoneListActivitySubcomponentImpl, instance);
    }
  }

  private static final class TimeZoneListFragmentSubcomponentImpl implements TimeZoneListActivityModule_ContributeTimeZoneListFragment.TimeZoneListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final TimeZoneListActivitySubcomponentImpl timeZoneListActivitySubcomponentImpl;

    private final TimeZoneListFragmentSubcomponentImpl timeZoneListFragmentSubcomponentImpl = this;

    private TimeZoneListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TimeZoneListActivitySubcomponentImpl timeZoneListActivitySubcomponentImpl,
        TimeZoneListFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.timeZoneListActivitySubcomponentImpl = timeZoneListActivitySubcomponentImpl;


    }

    @Override
    public void inject(TimeZoneListFragment timeZoneListFragment) {
      injectTimeZoneListFragment(timeZoneListFragment);
    }

    /**
     * Sets four fields, all from cached root providers.
     */
    private TimeZoneListFragment injectTimeZoneListFragment(TimeZoneListFragment instance) {
      TimeZoneListFragment_MembersInjector.injectAppExecutors(instance, appComponentImpl.appExecutorsProvider.get());
      TimeZoneListFragment_MembersInjector.injectLogger(instance, appComponentImpl.provideLoggerProvider.get());
      TimeZoneListFragment_MembersInjector.injectRestrictionHelper(instance, appComponentImpl.restrictionHelperProvider.get());
      TimeZoneListFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Looked up under PreferenceActivity.class.
   */
  private static final class PreferenceActivitySubcomponentFactory implements ActivityModule_ContributePreferenceActivity.PreferenceActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PreferenceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributePreferenceActivity.PreferenceActivitySubcomponent create(
        PreferenceActivity instance) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new PreferenceActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The only activity subcomponent with three child bindings: the preference fragment, a password
   * input dialog and a dark theme dialog.
   */
  private static final class PreferenceActivitySubcomponentImpl implements ActivityModule_ContributePreferenceActivity.PreferenceActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PreferenceActivitySubcomponentImpl preferenceActivitySubcomponentImpl = this;

    /**
     * This provider and the next two are set in initialize before the map method reads them.
     */
    private Provider<PreferenceActivityModule_ContributePreferenceFragment.PreferenceFragmentSubcomponent.Factory> preferenceFragmentSubcomponentFactoryProvider;

    private Provider<PreferenceActivityModule_ContributePasswordInputDialogFragment.PasswordInputDialogFragmentSubcomponent.Factory> passwordInputDialogFragmentSubcomponentFactoryProvider;

    private Provider<PreferenceActivityModule_ContributeDarkThemeDialogFragment.DarkThemeDialogFragmentSubcomponent.Factory> darkThemeDialogFragmentSubcomponentFactoryProvider;

    private PreferenceActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PreferenceActivity instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(instance);
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Seventeen entries: the root's fourteen plus the three child fragments. With 17 keys, a
      // child class that repeated a root key would make build throw.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              17)
          .put(AppService.class, (Provider) appComponentImpl.appServiceSubcomponentFactoryProvider)
          .put(
              SpecialAppAccessDialogFragment.class,
              (Provider) appComponentImpl.specialAppAccessDialogFragmentSubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(
              RestrictionFormActivity.class,
              (Provider) appComponentImpl.restrictionFormActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneListActivity.class,
              (Provider) appComponentImpl.timeZoneListActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneFormActivity.class,
              (Provider) appComponentImpl.timeZoneFormActivitySubcomponentFactoryProvider)
          .put(
              PreferenceActivity.class,
              (Provider) appComponentImpl.preferenceActivitySubcomponentFactoryProvider)
          .put(
              StopMessageActivity.class,
              (Provider) appComponentImpl.stopMessageActivitySubcomponentFactoryProvider)
          .put(
              GroupNameActivity.class,
              (Provider) appComponentImpl.groupNameActivitySubcomponentFactoryProvider)
          .put(
              AppUsageStatsActivity.class,
              (Provider) appComponentImpl.appUsageStatsActivitySubcomponentFactoryProvider)
          .put(
              VoiceMessageActivity.class,
              (Provider) appComponentImpl.voiceMessageActivitySubcomponentFactoryProvider)
          .put(
              AuthenticationActivity.class,
              (Provider) appComponentImpl.authenticationActivitySubcomponentFactoryProvider)
          .put(
              WebActivity.class, (Provider) appComponentImpl.webActivitySubcomponentFactoryProvider)
          .put(
              GroupAppListActivity.class,
              (Provider) appComponentImpl.groupAppListActivitySubcomponentFactoryProvider)
          .put(
              PreferenceFragment.class, (Provider) preferenceFragmentSubcomponentFactoryProvider)
          .put(
              PasswordInputDialogFragment.class,
              (Provider) passwordInputDialogFragmentSubcomponentFactoryProvider)
          .put(
              DarkThemeDialogFragment.class,
              (Provider) darkThemeDialogFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Each anonymous provider captures this subcomponent and returns a new child factory per get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PreferenceActivity instance) {
      this.preferenceFragmentSubcomponentFactoryProvider = new Provider<PreferenceActivityModule_ContributePreferenceFragment.PreferenceFragmentSubcomponent.Factory>() {
        @Override
        public PreferenceActivityModule_ContributePreferenceFragment.PreferenceFragmentSubcomponent.Factory get(
            ) {
          return new PreferenceFragmentSubcomponentFactory(appComponentImpl, preferenceActivitySubcomponentImpl);
        }
      };
      this.passwordInputDialogFragmentSubcomponentFactoryProvider = new Provider<PreferenceActivityModule_ContributePasswordInputDialogFragment.PasswordInputDialogFragmentSubcomponent.Factory>() {
        @Override
        public PreferenceActivityModule_ContributePasswordInputDialogFragment.PasswordInputDialogFragmentSubcomponent.Factory get(
            ) {
          return new PasswordInputDialogFragmentSubcomponentFactory(appComponentImpl, preferenceActivitySubcomponentImpl);
        }
      };
      this.darkThemeDialogFragmentSubcomponentFactoryProvider = new Provider<PreferenceActivityModule_ContributeDarkThemeDialogFragment.DarkThemeDialogFragmentSubcomponent.Factory>() {
        @Override
        public PreferenceActivityModule_ContributeDarkThemeDialogFragment.DarkThemeDialogFragmentSubcomponent.Factory get(
            ) {
          return new DarkThemeDialogFragmentSubcomponentFactory(appComponentImpl, preferenceActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(PreferenceActivity preferenceActivity) {
      injectPreferenceActivity(preferenceActivity);
    }

    /**
     * Sets the dispatching injector, the Logger and the shared view model factory.
     */
    private PreferenceActivity injectPreferenceActivity(PreferenceActivity instance) {
      PreferenceActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      PreferenceActivity_MembersInjector.injectLogger(instance, appComponentImpl.provideLoggerProvider.get());
      PreferenceActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Created per lookup by the activity's fragment provider.
   */
  private static final class PreferenceFragmentSubcomponentFactory implements PreferenceActivityModule_ContributePreferenceFragment.PreferenceFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PreferenceActivitySubcomponentImpl preferenceActivitySubcomponentImpl;

    private PreferenceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PreferenceActivitySubcomponentImpl preferenceActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.preferenceActivitySubcomponentImpl = preferenceActivitySubcomponentImpl;
    }

    @Override
    public PreferenceActivityModule_ContributePreferenceFragment.PreferenceFragmentSubcomponent create(
        PreferenceFragment instance) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new PreferenceFragmentSubcomponentImpl(appComponentImpl, preferenceActivitySubcomponentImpl, instance);
    }
  }

  private static final class PreferenceFragmentSubcomponentImpl implements PreferenceActivityModule_ContributePreferenceFragment.PreferenceFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PreferenceActivitySubcomponentImpl preferenceActivitySubcomponentImpl;

    private final PreferenceFragmentSubcomponentImpl preferenceFragmentSubcomponentImpl = this;

    private PreferenceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PreferenceActivitySubcomponentImpl preferenceActivitySubcomponentImpl,
        PreferenceFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.preferenceActivitySubcomponentImpl = preferenceActivitySubcomponentImpl;


    }

    @Override
    public void inject(PreferenceFragment preferenceFragment) {
      injectPreferenceFragment(preferenceFragment);
    }

    /**
     * Sets eight fields. Most come from cached providers, but passwordHelper() and
     * usageStatsScheduler() each make a new object for this fragment.
     */
    private PreferenceFragment injectPreferenceFragment(PreferenceFragment instance) {
      PreferenceFragment_MembersInjector.injectAppExecutors(instance, appComponentImpl.appExecutorsProvider.get());
      PreferenceFragment_MembersInjector.injectPermissionApi(instance, appComponentImpl.providePermissionApiProvider.get());
      PreferenceFragment_MembersInjector.injectLogger(instance, appComponentImpl.provideLoggerProvider.get());
      PreferenceFragment_MembersInjector.injectDateTimeHelper(instance, appComponentImpl.dateTimeHelperProvider.get());
      PreferenceFragment_MembersInjector.injectPasswordHelper(instance, appComponentImpl.passwordHelper());
      PreferenceFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      PreferenceFragment_MembersInjector.injectUsageStatsScheduler(instance, appComponentImpl.usageStatsScheduler());
      PreferenceFragment_MembersInjector.injectRestrictionDetailRepository(instance, appComponentImpl.restrictionDetailRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Created per lookup by the activity's dialog provider.
   */
  private static final class PasswordInputDialogFragmentSubcomponentFactory implements PreferenceActivityModule_ContributePasswordInputDialogFragment.PasswordInputDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PreferenceActivitySubcomponentImpl preferenceActivitySubcomponentImpl;

    private PasswordInputDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PreferenceActivitySubcomponentImpl preferenceActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.preferenceActivitySubcomponentImpl = preferenceActivitySubcomponentImpl;
    }

    @Override
    public PreferenceActivityModule_ContributePasswordInputDialogFragment.PasswordInputDialogFragmentSubcomponent create(
        PasswordInputDialogFragment instance) {
      // A null dialog fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new PasswordInputDialogFragmentSubcomponentImpl(appComponentImpl, preferenceActivitySubcomponentImpl, instance);
    }
  }

  private static final class PasswordInputDialogFragmentSubcomponentImpl implements PreferenceActivityModule_ContributePasswordInputDialogFragment.PasswordInputDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PreferenceActivitySubcomponentImpl preferenceActivitySubcomponentImpl;

    private final PasswordInputDialogFragmentSubcomponentImpl passwordInputDialogFragmentSubcomponentImpl = this;

    private PasswordInputDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PreferenceActivitySubcomponentImpl preferenceActivitySubcomponentImpl,
        PasswordInputDialogFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.preferenceActivitySubcomponentImpl = preferenceActivitySubcomponentImpl;


    }

    @Override
    public void inject(PasswordInputDialogFragment passwordInputDialogFragment) {
      injectPasswordInputDialogFragment(passwordInputDialogFragment);
    }

    /**
     * The dialog needs only the cached DeviceApi.
     */
    private PasswordInputDialogFragment injectPasswordInputDialogFragment(
        PasswordInputDialogFragment instance) {
      PasswordInputDialogFragment_MembersInjector.injectDeviceApi(instance, appComponentImpl.provideDeviceApiProvider.get());
      return instance;
    }
  }

  /**
   * Created per lookup by the activity's dialog provider.
   */
  private static final class DarkThemeDialogFragmentSubcomponentFactory implements PreferenceActivityModule_ContributeDarkThemeDialogFragment.DarkThemeDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PreferenceActivitySubcomponentImpl preferenceActivitySubcomponentImpl;

    private DarkThemeDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PreferenceActivitySubcomponentImpl preferenceActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.preferenceActivitySubcomponentImpl = preferenceActivitySubcomponentImpl;
    }

    @Override
    public PreferenceActivityModule_ContributeDarkThemeDialogFragment.DarkThemeDialogFragmentSubcomponent create(
        DarkThemeDialogFragment instance) {
      // A null dialog fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new DarkThemeDialogFragmentSubcomponentImpl(appComponentImpl, preferenceActivitySubcomponentImpl, instance);
    }
  }

  private static final class DarkThemeDialogFragmentSubcomponentImpl implements PreferenceActivityModule_ContributeDarkThemeDialogFragment.DarkThemeDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PreferenceActivitySubcomponentImpl preferenceActivitySubcomponentImpl;

    private final DarkThemeDialogFragmentSubcomponentImpl darkThemeDialogFragmentSubcomponentImpl = this;

    private DarkThemeDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PreferenceActivitySubcomponentImpl preferenceActivitySubcomponentImpl,
        DarkThemeDialogFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.preferenceActivitySubcomponentImpl = preferenceActivitySubcomponentImpl;


    }

    @Override
    public void inject(DarkThemeDialogFragment darkThemeDialogFragment) {
      injectDarkThemeDialogFragment(darkThemeDialogFragment);
    }

    /**
     * The dialog needs only the cached StoreApi.
     */
    private DarkThemeDialogFragment injectDarkThemeDialogFragment(DarkThemeDialogFragment instance) {
      DarkThemeDialogFragment_MembersInjector.injectStoreApi(instance, appComponentImpl.provideStoreApiProvider.get());
      return instance;
    }
  }

  /**
   * Looked up under GroupNameActivity.class.
   */
  private static final class GroupNameActivitySubcomponentFactory implements ActivityModule_ContributeGroupNameActivity.GroupNameActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GroupNameActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeGroupNameActivity.GroupNameActivitySubcomponent create(
        GroupNameActivity instance) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new GroupNameActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Adds GroupNameFragment as its single child binding.
   */
  private static final class GroupNameActivitySubcomponentImpl implements ActivityModule_ContributeGroupNameActivity.GroupNameActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GroupNameActivitySubcomponentImpl groupNameActivitySubcomponentImpl = this;

    /**
     * Set in initialize, before the map method runs.
     */
    private Provider<GroupNameActivityModule_ContributeGroupNameFragment.GroupNameFragmentSubcomponent.Factory> groupNameFragmentSubcomponentFactoryProvider;

    private GroupNameActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GroupNameActivity instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(instance);
    }

    /**
     * Fifteen entries: the root's fourteen plus GroupNameFragment.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              15)
          .put(AppService.class, (Provider) appComponentImpl.appServiceSubcomponentFactoryProvider)
          .put(
              SpecialAppAccessDialogFragment.class,
              (Provider) appComponentImpl.specialAppAccessDialogFragmentSubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(
              RestrictionFormActivity.class,
              (Provider) appComponentImpl.restrictionFormActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneListActivity.class,
              (Provider) appComponentImpl.timeZoneListActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneFormActivity.class,
              (Provider) appComponentImpl.timeZoneFormActivitySubcomponentFactoryProvider)
          .put(
              PreferenceActivity.class,
              (Provider) appComponentImpl.preferenceActivitySubcomponentFactoryProvider)
          .put(
              StopMessageActivity.class,
              (Provider) appComponentImpl.stopMessageActivitySubcomponentFactoryProvider)
          .put(
              GroupNameActivity.class,
              (Provider) appComponentImpl.groupNameActivitySubcomponentFactoryProvider)
          .put(
              AppUsageStatsActivity.class,
              (Provider) appComponentImpl.appUsageStatsActivitySubcomponentFactoryProvider)
          .put(
              VoiceMessageActivity.class,
              (Provider) appComponentImpl.voiceMessageActivitySubcomponentFactoryProvider)
          .put(
              AuthenticationActivity.class,
              (Provider) appComponentImpl.authenticationActivitySubcomponentFactoryProvider)
          .put(
              WebActivity.class, (Provider) appComponentImpl.webActivitySubcomponentFactoryProvider)
          .put(
              GroupAppListActivity.class,
              (Provider) appComponentImpl.groupAppListActivitySubcomponentFactoryProvider)
          .put(
              GroupNameFragment.class, (Provider) groupNameFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The anonymous provider passes this subcomponent into each new fragment factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GroupNameActivity instance) {
      this.groupNameFragmentSubcomponentFactoryProvider = new Provider<GroupNameActivityModule_ContributeGroupNameFragment.GroupNameFragmentSubcomponent.Factory>() {
        @Override
        public GroupNameActivityModule_ContributeGroupNameFragment.GroupNameFragmentSubcomponent.Factory get(
            ) {
          return new GroupNameFragmentSubcomponentFactory(appComponentImpl, groupNameActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(GroupNameActivity groupNameActivity) {
      injectGroupNameActivity(groupNameActivity);
    }

    /**
     * Sets the dispatching injector and the shared view model factory.
     */
    private GroupNameActivity injectGroupNameActivity(GroupNameActivity instance) {
      GroupNameActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      GroupNameActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Created per lookup by the activity's fragment provider.
   */
  private static final class GroupNameFragmentSubcomponentFactory implements GroupNameActivityModule_ContributeGroupNameFragment.GroupNameFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final GroupNameActivitySubcomponentImpl groupNameActivitySubcomponentImpl;

    private GroupNameFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        GroupNameActivitySubcomponentImpl groupNameActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.groupNameActivitySubcomponentImpl = groupNameActivitySubcomponentImpl;
    }

    @Override
    public GroupNameActivityModule_ContributeGroupNameFragment.GroupNameFragmentSubcomponent create(
        GroupNameFragment instance) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new GroupNameFragmentSubcomponentImpl(appComponentImpl, groupNameActivitySubcomponentImpl, instance);
    }
  }

  private static final class GroupNameFragmentSubcomponentImpl implements GroupNameActivityModule_ContributeGroupNameFragment.GroupNameFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GroupNameActivitySubcomponentImpl groupNameActivitySubcomponentImpl;

    private final GroupNameFragmentSubcomponentImpl groupNameFragmentSubcomponentImpl = this;

    private GroupNameFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GroupNameActivitySubcomponentImpl groupNameActivitySubcomponentImpl,
        GroupNameFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.groupNameActivitySubcomponentImpl = groupNameActivitySubcomponentImpl;


    }

    @Override
    public void inject(GroupNameFragment groupNameFragment) {
      injectGroupNameFragment(groupNameFragment);
    }

    /**
     * Sets three fields from cached root providers.
     */
    private GroupNameFragment injectGroupNameFragment(GroupNameFragment instance) {
      GroupNameFragment_MembersInjector.injectAppExecutors(instance, appComponentImpl.appExecutorsProvider.get());
      GroupNameFragment_MembersInjector.injectDeviceApi(instance, appComponentImpl.provideDeviceApiProvider.get());
      GroupNameFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Looked up under AppUsageStatsActivity.class.
   */
  private static final class AppUsageStatsActivitySubcomponentFactory implements ActivityModule_ContributeAppUsageStatsActivity.AppUsageStatsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppUsageStatsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeAppUsageStatsActivity.AppUsageStatsActivitySubcomponent create(
        AppUsageStatsActivity instance) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new AppUsageStatsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Adds AppUsageStatsFragment as its single child binding.
   */
  private static final class AppUsageStatsActivitySubcomponentImpl implements ActivityModule_ContributeAppUsageStatsActivity.AppUsageStatsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AppUsageStatsActivitySubcomponentImpl appUsageStatsActivitySubcomponentImpl = this;

    /**
     * Set in initialize, before the map method runs.
     */
    private Provider<AppUsageStatsActivityModule_ContributeAppUsageStatsFragment.AppUsageStatsFragmentSubcomponent.Factory> appUsageStatsFragmentSubcomponentFactoryProvider;

    private AppUsageStatsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AppUsageStatsActivity instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(instance);
    }

    /**
     * Fifteen entries: the root's fourteen plus AppUsageStatsFragment.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              15)
          .put(AppService.class, (Provider) appComponentImpl.appServiceSubcomponentFactoryProvider)
          .put(
              SpecialAppAccessDialogFragment.class,
              (Provider) appComponentImpl.specialAppAccessDialogFragmentSubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(
              RestrictionFormActivity.class,
              (Provider) appComponentImpl.restrictionFormActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneListActivity.class,
              (Provider) appComponentImpl.timeZoneListActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneFormActivity.class,
              (Provider) appComponentImpl.timeZoneFormActivitySubcomponentFactoryProvider)
          .put(
              PreferenceActivity.class,
              (Provider) appComponentImpl.preferenceActivitySubcomponentFactoryProvider)
          .put(
              StopMessageActivity.class,
              (Provider) appComponentImpl.stopMessageActivitySubcomponentFactoryProvider)
          .put(
              GroupNameActivity.class,
              (Provider) appComponentImpl.groupNameActivitySubcomponentFactoryProvider)
          .put(
              AppUsageStatsActivity.class,
              (Provider) appComponentImpl.appUsageStatsActivitySubcomponentFactoryProvider)
          .put(
              VoiceMessageActivity.class,
              (Provider) appComponentImpl.voiceMessageActivitySubcomponentFactoryProvider)
          .put(
              AuthenticationActivity.class,
              (Provider) appComponentImpl.authenticationActivitySubcomponentFactoryProvider)
          .put(
              WebActivity.class, (Provider) appComponentImpl.webActivitySubcomponentFactoryProvider)
          .put(
              GroupAppListActivity.class,
              (Provider) appComponentImpl.groupAppListActivitySubcomponentFactoryProvider)
          .put(
              AppUsageStatsFragment.class,
              (Provider) appUsageStatsFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The anonymous provider passes this subcomponent into each new fragment factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppUsageStatsActivity instance) {
      this.appUsageStatsFragmentSubcomponentFactoryProvider = new Provider<AppUsageStatsActivityModule_ContributeAppUsageStatsFragment.AppUsageStatsFragmentSubcomponent.Factory>() {
        @Override
        public AppUsageStatsActivityModule_ContributeAppUsageStatsFragment.AppUsageStatsFragmentSubcomponent.Factory get(
            ) {
          return new AppUsageStatsFragmentSubcomponentFactory(appComponentImpl, appUsageStatsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(AppUsageStatsActivity appUsageStatsActivity) {
      injectAppUsageStatsActivity(appUsageStatsActivity);
    }

    /**
     * Sets the dispatching injector, the Logger and the shared view model factory.
     */
    private AppUsageStatsActivity injectAppUsageStatsActivity(AppUsageStatsActivity instance) {
      AppUsageStatsActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      AppUsageStatsActivity_MembersInjector.injectLogger(instance, appComponentImpl.provideLoggerProvider.get());
      AppUsageStatsActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Created per lookup by the activity's fragment provider.
   */
  private static final class AppUsageStatsFragmentSubcomponentFactory implements AppUsageStatsActivityModule_ContributeAppUsageStatsFragment.AppUsageStatsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AppUsageStatsActivitySubcomponentImpl appUsageStatsActivitySubcomponentImpl;

    private AppUsageStatsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AppUsageStatsActivitySubcomponentImpl appUsageStatsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.appUsageStatsActivitySubcomponentImpl = appUsageStatsActivitySubcomponentImpl;
    }

    @Override
    public AppUsageStatsActivityModule_ContributeAppUsageStatsFragment.AppUsageStatsFragmentSubcomponent create(
        AppUsageStatsFragment instance) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new AppUsageStatsFragmentSubcomponentImpl(appComponentImpl, appUsageStatsActivitySubcomponentImpl, instance);
    }
  }

  private static final class AppUsageStatsFragmentSubcomponentImpl implements AppUsageStatsActivityModule_ContributeAppUsageStatsFragment.AppUsageStatsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AppUsageStatsActivitySubcomponentImpl appUsageStatsActivitySubcomponentImpl;

    private final AppUsageStatsFragmentSubcomponentImpl appUsageStatsFragmentSubcomponentImpl = this;

    private AppUsageStatsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AppUsageStatsActivitySubcomponentImpl appUsageStatsActivitySubcomponentImpl,
        AppUsageStatsFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.appUsageStatsActivitySubcomponentImpl = appUsageStatsActivitySubcomponentImpl;


    }

    @Override
    public void inject(AppUsageStatsFragment appUsageStatsFragment) {
      injectAppUsageStatsFragment(appUsageStatsFragment);
    }

    /**
     * Sets six fields. viewHelper() builds a ViewHelper just for this fragment; the rest are
     * cached.
     */
    private AppUsageStatsFragment injectAppUsageStatsFragment(AppUsageStatsFragment instance) {
      AppUsageStatsFragment_MembersInjector.injectAppExecutors(instance, appComponentImpl.appExecutorsProvider.get());
      AppUsageStatsFragment_MembersInjector.injectPermissionApi(instance, appComponentImpl.providePermissionApiProvider.get());
      AppUsageStatsFragment_MembersInjector.injectViewApi(instance, appComponentImpl.provideViewApiProvider.get());
      AppUsageStatsFragment_MembersInjector.injectDateTimeHelper(instance, appComponentImpl.dateTimeHelperProvider.get());
      AppUsageStatsFragment_MembersInjector.injectViewHelper(instance, appComponentImpl.viewHelper());
      AppUsageStatsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Looked up under VoiceMessageActivity.class.
   */
  private static final class VoiceMessageActivitySubcomponentFactory implements ActivityModule_ContributeVoiceMessageActivity.VoiceMessageActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VoiceMessageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeVoiceMessageActivity.VoiceMessageActivitySubcomponent create(
        VoiceMessageActivity instance) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new VoiceMessageActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Adds VoiceMessageFragment as its single child binding.
   */
  private static final class VoiceMessageActivitySubcomponentImpl implements ActivityModule_ContributeVoiceMessageActivity.VoiceMessageActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final VoiceMessageActivitySubcomponentImpl voiceMessageActivitySubcomponentImpl = this;

    /**
     * Set in initialize, before the map method runs.
     */
    private Provider<VoiceMessageActivityModule_ContributeVoiceMessageFragment.VoiceMessageFragmentSubcomponent.Factory> voiceMessageFragmentSubcomponentFactoryProvider;

    private VoiceMessageActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        VoiceMessageActivity instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(instance);
    }

    /**
     * Fifteen entries: the root's fourteen plus VoiceMessageFragment.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              15)
          .put(AppService.class, (Provider) appComponentImpl.appServiceSubcomponentFactoryProvider)
          .put(
              SpecialAppAccessDialogFragment.class,
              (Provider) appComponentImpl.specialAppAccessDialogFragmentSubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(
              RestrictionFormActivity.class,
              (Provider) appComponentImpl.restrictionFormActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneListActivity.class,
              (Provider) appComponentImpl.timeZoneListActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneFormActivity.class,
              (Provider) appComponentImpl.timeZoneFormActivitySubcomponentFactoryProvider)
          .put(
              PreferenceActivity.class,
              (Provider) appComponentImpl.preferenceActivitySubcomponentFactoryProvider)
          .put(
              StopMessageActivity.class,
              (Provider) appComponentImpl.stopMessageActivitySubcomponentFactoryProvider)
          .put(
              GroupNameActivity.class,
              (Provider) appComponentImpl.groupNameActivitySubcomponentFactoryProvider)
          .put(
              AppUsageStatsActivity.class,
              (Provider) appComponentImpl.appUsageStatsActivitySubcomponentFactoryProvider)
          .put(
              VoiceMessageActivity.class,
              (Provider) appComponentImpl.voiceMessageActivitySubcomponentFactoryProvider)
          .put(
              AuthenticationActivity.class,
              (Provider) appComponentImpl.authenticationActivitySubcomponentFactoryProvider)
          .put(
              WebActivity.class, (Provider) appComponentImpl.webActivitySubcomponentFactoryProvider)
          .put(
              GroupAppListActivity.class,
              (Provider) appComponentImpl.groupAppListActivitySubcomponentFactoryProvider)
          .put(
              VoiceMessageFragment.class,
              (Provider) voiceMessageFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The anonymous provider passes this subcomponent into each new fragment factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VoiceMessageActivity instance) {
      this.voiceMessageFragmentSubcomponentFactoryProvider = new Provider<VoiceMessageActivityModule_ContributeVoiceMessageFragment.VoiceMessageFragmentSubcomponent.Factory>() {
        @Override
        public VoiceMessageActivityModule_ContributeVoiceMessageFragment.VoiceMessageFragmentSubcomponent.Factory get(
            ) {
          return new VoiceMessageFragmentSubcomponentFactory(appComponentImpl, voiceMessageActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(VoiceMessageActivity voiceMessageActivity) {
      injectVoiceMessageActivity(voiceMessageActivity);
    }

    /**
     * Sets five fields: the dispatching injector, the view model factory, DeviceApi, PermissionApi
     * and Logger.
     */
    private VoiceMessageActivity injectVoiceMessageActivity(VoiceMessageActivity instance) {
      VoiceMessageActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      VoiceMessageActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      VoiceMessageActivity_MembersInjector.injectDeviceApi(instance, appComponentImpl.provideDeviceApiProvider.get());
      VoiceMessageActivity_MembersInjector.injectPermissionApi(instance, appComponentImpl.providePermissionApiProvider.get());
      VoiceMessageActivity_MembersInjector.injectLogger(instance, appComponentImpl.provideLoggerProvider.get());
      return instance;
    }
  }

  /**
   * Created per lookup by the activity's fragment provider.
   */
  private static final class VoiceMessageFragmentSubcomponentFactory implements VoiceMessageActivityModule_ContributeVoiceMessageFragment.VoiceMessageFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final VoiceMessageActivitySubcomponentImpl voiceMessageActivitySubcomponentImpl;

    private VoiceMessageFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        VoiceMessageActivitySubcomponentImpl voiceMessageActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.voiceMessageActivitySubcomponentImpl = voiceMessageActivitySubcomponentImpl;
    }

    @Override
    public VoiceMessageActivityModule_ContributeVoiceMessageFragment.VoiceMessageFragmentSubcomponent create(
        VoiceMessageFragment instance) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new VoiceMessageFragmentSubcomponentImpl(appComponentImpl, voiceMessageActivitySubcomponentImpl, instance);
    }
  }

  private static final class VoiceMessageFragmentSubcomponentImpl implements VoiceMessageActivityModule_ContributeVoiceMessageFragment.VoiceMessageFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final VoiceMessageActivitySubcomponentImpl voiceMessageActivitySubcomponentImpl;

    private final VoiceMessageFragmentSubcomponentImpl voiceMessageFragmentSubcomponentImpl = this;

    private VoiceMessageFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VoiceMessageActivitySubcomponentImpl voiceMessageActivitySubcomponentImpl,
        VoiceMessageFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.voiceMessageActivitySubcomponentImpl = voiceMessageActivitySubcomponentImpl;


    }

    @Override
    public void inject(VoiceMessageFragment voiceMessageFragment) {
      injectVoiceMessageFragment(voiceMessageFragment);
    }

    /**
     * Needs only the shared view model factory.
     */
    private VoiceMessageFragment injectVoiceMessageFragment(VoiceMessageFragment instance) {
      VoiceMessageFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Looked up under WebActivity.class.
   */
  private static final class WebActivitySubcomponentFactory implements ActivityModule_ContributeWebActivity.WebActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WebActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeWebActivity.WebActivitySubcomponent create(WebActivity instance) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new WebActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Adds WebFragment as its single child binding.
   */
  private static final class WebActivitySubcomponentImpl implements ActivityModule_ContributeWebActivity.WebActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final WebActivitySubcomponentImpl webActivitySubcomponentImpl = this;

    /**
     * Set in initialize, before the map method runs.
     */
    private Provider<WebActivityModule_ContributeWebFragment.WebFragmentSubcomponent.Factory> webFragmentSubcomponentFactoryProvider;

    private WebActivitySubcomponentImpl(AppComponentImpl appComponentImpl, WebActivity instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(instance);
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Fifteen entries: the root's fourteen plus WebFragment.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              15)
          .put(AppService.class, (Provider) appComponentImpl.appServiceSubcomponentFactoryProvider)
          .put(
              SpecialAppAccessDialogFragment.class,
              (Provider) appComponentImpl.specialAppAccessDialogFragmentSubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(
              RestrictionFormActivity.class,
              (Provider) appComponentImpl.restrictionFormActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneListActivity.class,
              (Provider) appComponentImpl.timeZoneListActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneFormActivity.class,
              (Provider) appComponentImpl.timeZoneFormActivitySubcomponentFactoryProvider)
          .put(
              PreferenceActivity.class,
              (Provider) appComponentImpl.preferenceActivitySubcomponentFactoryProvider)
          .put(
              StopMessageActivity.class,
              (Provider) appComponentImpl.stopMessageActivitySubcomponentFactoryProvider)
          .put(
              GroupNameActivity.class,
              (Provider) appComponentImpl.groupNameActivitySubcomponentFactoryProvider)
          .put(
              AppUsageStatsActivity.class,
              (Provider) appComponentImpl.appUsageStatsActivitySubcomponentFactoryProvider)
          .put(
              VoiceMessageActivity.class,
              (Provider) appComponentImpl.voiceMessageActivitySubcomponentFactoryProvider)
          .put(
              AuthenticationActivity.class,
              (Provider) appComponentImpl.authenticationActivitySubcomponentFactoryProvider)
          .put(
              WebActivity.class, (Provider) appComponentImpl.webActivitySubcomponentFactoryProvider)
          .put(
              GroupAppListActivity.class,
              (Provider) appComponentImpl.groupAppListActivitySubcomponentFactoryProvider)
          .put(WebFragment.class, (Provider) webFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The anonymous provider passes this subcomponent into each new fragment factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WebActivity instance) {
      this.webFragmentSubcomponentFactoryProvider = new Provider<WebActivityModule_ContributeWebFragment.WebFragmentSubcomponent.Factory>() {
        @Override
        public WebActivityModule_ContributeWebFragment.WebFragmentSubcomponent.Factory get() {
          return new WebFragmentSubcomponentFactory(appComponentImpl, webActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(WebActivity webActivity) {
      injectWebActivity(webActivity);
    }

    /**
     * Sets the dispatching injector and the shared view model factory.
     */
    private WebActivity injectWebActivity(WebActivity instance) {
      WebActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      WebActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Created per lookup by the activity's fragment provider.
   */
  private static final class WebFragmentSubcomponentFactory implements WebActivityModule_ContributeWebFragment.WebFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final WebActivitySubcomponentImpl webActivitySubcomponentImpl;

    private WebFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        WebActivitySubcomponentImpl webActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.webActivitySubcomponentImpl = webActivitySubcomponentImpl;
    }

    @Override
    public WebActivityModule_ContributeWebFragment.WebFragmentSubcomponent create(
        WebFragment instance) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new WebFragmentSubcomponentImpl(appComponentImpl, webActivitySubcomponentImpl, instance);
    }
  }

  private static final class WebFragmentSubcomponentImpl implements WebActivityModule_ContributeWebFragment.WebFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final WebActivitySubcomponentImpl webActivitySubcomponentImpl;

    private final WebFragmentSubcomponentImpl webFragmentSubcomponentImpl = this;

    private WebFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WebActivitySubcomponentImpl webActivitySubcomponentImpl, WebFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.webActivitySubcomponentImpl = webActivitySubcomponentImpl;


    }

    @Override
    public void inject(WebFragment webFragment) {
      injectWebFragment(webFragment);
    }

    /**
     * Sets the cached Logger and the shared view model factory.
     */
    private WebFragment injectWebFragment(WebFragment instance) {
      WebFragment_MembersInjector.injectLogger(instance, appComponentImpl.provideLoggerProvider.get());
      WebFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Looked up under AuthenticationActivity.class.
   */
  private static final class AuthenticationActivitySubcomponentFactory implements ActivityModule_ContributeAuthenticationActivity.AuthenticationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AuthenticationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeAuthenticationActivity.AuthenticationActivitySubcomponent create(
        AuthenticationActivity instance) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new AuthenticationActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Adds AuthenticationFragment as its single child binding.
   */
  private static final class AuthenticationActivitySubcomponentImpl implements ActivityModule_ContributeAuthenticationActivity.AuthenticationActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl = this;

    /**
     * Set in initialize, before the map method runs.
     */
    private Provider<AuthenticationActivityModule_ContributeAuthenticationFragment.AuthenticationFragmentSubcomponent.Factory> authenticationFragmentSubcomponentFactoryProvider;

    private AuthenticationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AuthenticationActivity instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(instance);
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Fifteen entries: the root's fourteen plus AuthenticationFragment.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              15)
          .put(AppService.class, (Provider) appComponentImpl.appServiceSubcomponentFactoryProvider)
          .put(
              SpecialAppAccessDialogFragment.class,
              (Provider) appComponentImpl.specialAppAccessDialogFragmentSubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(
              RestrictionFormActivity.class,
              (Provider) appComponentImpl.restrictionFormActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneListActivity.class,
              (Provider) appComponentImpl.timeZoneListActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneFormActivity.class,
              (Provider) appComponentImpl.timeZoneFormActivitySubcomponentFactoryProvider)
          .put(
              PreferenceActivity.class,
              (Provider) appComponentImpl.preferenceActivitySubcomponentFactoryProvider)
          .put(
              StopMessageActivity.class,
              (Provider) appComponentImpl.stopMessageActivitySubcomponentFactoryProvider)
          .put(
              GroupNameActivity.class,
              (Provider) appComponentImpl.groupNameActivitySubcomponentFactoryProvider)
          .put(
              AppUsageStatsActivity.class,
              (Provider) appComponentImpl.appUsageStatsActivitySubcomponentFactoryProvider)
          .put(
              VoiceMessageActivity.class,
              (Provider) appComponentImpl.voiceMessageActivitySubcomponentFactoryProvider)
          .put(
              AuthenticationActivity.class,
              (Provider) appComponentImpl.authenticationActivitySubcomponentFactoryProvider)
          .put(
              WebActivity.class, (Provider) appComponentImpl.webActivitySubcomponentFactoryProvider)
          .put(
              GroupAppListActivity.class,
              (Provider) appComponentImpl.groupAppListActivitySubcomponentFactoryProvider)
          .put(
              AuthenticationFragment.class,
              (Provider) authenticationFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The anonymous provider passes this subcomponent into each new fragment factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AuthenticationActivity instance) {
      this.authenticationFragmentSubcomponentFactoryProvider = new Provider<AuthenticationActivityModule_ContributeAuthenticationFragment.AuthenticationFragmentSubcomponent.Factory>() {
        @Override
        public AuthenticationActivityModule_ContributeAuthenticationFragment.AuthenticationFragmentSubcomponent.Factory get(
            ) {
          return new AuthenticationFragmentSubcomponentFactory(appComponentImpl, authenticationActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(AuthenticationActivity authenticationActivity) {
      injectAuthenticationActivity(authenticationActivity);
    }

    /**
     * Sets the dispatching injector and the shared view model factory.
     */
    private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity instance) {
      AuthenticationActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      AuthenticationActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Created per lookup by the activity's fragment provider.
   */
  private static final class AuthenticationFragmentSubcomponentFactory implements AuthenticationActivityModule_ContributeAuthenticationFragment.AuthenticationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl;

    private AuthenticationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.authenticationActivitySubcomponentImpl = authenticationActivitySubcomponentImpl;
    }

    @Override
    public AuthenticationActivityModule_ContributeAuthenticationFragment.AuthenticationFragmentSubcomponent create(
        AuthenticationFragment instance) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new AuthenticationFragmentSubcomponentImpl(appComponentImpl, authenticationActivitySubcomponentImpl, instance);
    }
  }

  private static final class AuthenticationFragmentSubcomponentImpl implements AuthenticationActivityModule_ContributeAuthenticationFragment.AuthenticationFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl;

    private final AuthenticationFragmentSubcomponentImpl authenticationFragmentSubcomponentImpl = this;

    private AuthenticationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AuthenticationActivitySubcomponentImpl authenticationActivitySubcomponentImpl,
        AuthenticationFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.authenticationActivitySubcomponentImpl = authenticationActivitySubcomponentImpl;


    }

    @Override
    public void inject(AuthenticationFragment authenticationFragment) {
      injectAuthenticationFragment(authenticationFragment);
    }

    /**
     * Sets DeviceApi, the view model factory and the Logger, all from cached root providers.
     */
    private AuthenticationFragment injectAuthenticationFragment(AuthenticationFragment instance) {
      AuthenticationFragment_MembersInjector.injectDeviceApi(instance, appComponentImpl.provideDeviceApiProvider.get());
      AuthenticationFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      AuthenticationFragment_MembersInjector.injectLogger(instance, appComponentImpl.provideLoggerProvider.get());
      return instance;
    }
  }

  /**
   * Looked up under GroupAppListActivity.class.
   */
  private static final class GroupAppListActivitySubcomponentFactory implements ActivityModule_ContributeGroupAppListActivity.GroupAppListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GroupAppListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeGroupAppListActivity.GroupAppListActivitySubcomponent create(
        GroupAppListActivity instance) {
      // Rejects a null activity with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new GroupAppListActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Adds GroupAppListFragment as its single child binding.
   */
  private static final class GroupAppListActivitySubcomponentImpl implements ActivityModule_ContributeGroupAppListActivity.GroupAppListActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GroupAppListActivitySubcomponentImpl groupAppListActivitySubcomponentImpl = this;

    /**
     * Set in initialize, before the map method runs.
     */
    private Provider<GroupAppListActivityModule_ContributeGroupAppListFragment.GroupAppListFragmentSubcomponent.Factory> groupAppListFragmentSubcomponentFactoryProvider;

    private GroupAppListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GroupAppListActivity instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(instance);
    }

    /**
     * Fifteen entries: the root's fourteen plus GroupAppListFragment.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              15)
          .put(AppService.class, (Provider) appComponentImpl.appServiceSubcomponentFactoryProvider)
          .put(
              SpecialAppAccessDialogFragment.class,
              (Provider) appComponentImpl.specialAppAccessDialogFragmentSubcomponentFactoryProvider)
          .put(
              MainActivity.class,
              (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider)
          .put(
              RestrictionFormActivity.class,
              (Provider) appComponentImpl.restrictionFormActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneListActivity.class,
              (Provider) appComponentImpl.timeZoneListActivitySubcomponentFactoryProvider)
          .put(
              TimeZoneFormActivity.class,
              (Provider) appComponentImpl.timeZoneFormActivitySubcomponentFactoryProvider)
          .put(
              PreferenceActivity.class,
              (Provider) appComponentImpl.preferenceActivitySubcomponentFactoryProvider)
          .put(
              StopMessageActivity.class,
              (Provider) appComponentImpl.stopMessageActivitySubcomponentFactoryProvider)
          .put(
              GroupNameActivity.class,
              (Provider) appComponentImpl.groupNameActivitySubcomponentFactoryProvider)
          .put(
              AppUsageStatsActivity.class,
              (Provider) appComponentImpl.appUsageStatsActivitySubcomponentFactoryProvider)
          .put(
              VoiceMessageActivity.class,
              (Provider) appComponentImpl.voiceMessageActivitySubcomponentFactoryProvider)
          .put(
              AuthenticationActivity.class,
              (Provider) appComponentImpl.authenticationActivitySubcomponentFactoryProvider)
          .put(
              WebActivity.class, (Provider) appComponentImpl.webActivitySubcomponentFactoryProvider)
          .put(
              GroupAppListActivity.class,
              (Provider) appComponentImpl.groupAppListActivitySubcomponentFactoryProvider)
          .put(
              GroupAppListFragment.class,
              (Provider) groupAppListFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The anonymous provider passes this subcomponent into each new fragment factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GroupAppListActivity instance) {
      this.groupAppListFragmentSubcomponentFactoryProvider = new Provider<GroupAppListActivityModule_ContributeGroupAppListFragment.GroupAppListFragmentSubcomponent.Factory>() {
        @Override
        public GroupAppListActivityModule_ContributeGroupAppListFragment.GroupAppListFragmentSubcomponent.Factory get(
            ) {
          return new GroupAppListFragmentSubcomponentFactory(appComponentImpl, groupAppListActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(GroupAppListActivity groupAppListActivity) {
      injectGroupAppListActivity(groupAppListActivity);
    }

    /**
     * This activity receives only its dispatching injector; it gets no view model factory or other
     * services from here.
     */
    private GroupAppListActivity injectGroupAppListActivity(GroupAppListActivity instance) {
      GroupAppListActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Created per lookup by the activity's fragment provider.
   */
  private static final class GroupAppListFragmentSubcomponentFactory implements GroupAppListActivityModule_ContributeGroupAppListFragment.GroupAppListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final GroupAppListActivitySubcomponentImpl groupAppListActivitySubcomponentImpl;

    private GroupAppListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        GroupAppListActivitySubcomponentImpl groupAppListActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.groupAppListActivitySubcomponentImpl = groupAppListActivitySubcomponentImpl;
    }

    @Override
    public GroupAppListActivityModule_ContributeGroupAppListFragment.GroupAppListFragmentSubcomponent create(
        GroupAppListFragment instance) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new GroupAppListFragmentSubcomponentImpl(appComponentImpl, groupAppListActivitySubcomponentImpl, instance);
    }
  }

  private static final class GroupAppListFragmentSubcomponentImpl implements GroupAppListActivityModule_ContributeGroupAppListFragment.GroupAppListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GroupAppListActivitySubcomponentImpl groupAppListActivitySubcomponentImpl;

    private final GroupAppListFragmentSubcomponentImpl groupAppListFragmentSubcomponentImpl = this;

    private GroupAppListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GroupAppListActivitySubcomponentImpl groupAppListActivitySubcomponentImpl,
        GroupAppListFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.groupAppListActivitySubcomponentImpl = groupAppListActivitySubcomponentImpl;


    }

    @Override
    public void inject(GroupAppListFragment groupAppListFragment) {
      injectGroupAppListFragment(groupAppListFragment);
    }

    /**
     * Sets three fields: the cached DeviceApi and AppExecutors, and the shared view model factory.
     */
    private GroupAppListFragment injectGroupAppListFragment(GroupAppListFragment instance) {
      GroupAppListFragment_MembersInjector.injectDeviceApi(instance, appComponentImpl.provideDeviceApiProvider.get());
      GroupAppListFragment_MembersInjector.injectAppExecutors(instance, appComponentImpl.appExecutorsProvider.get());
      GroupAppListFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }
}
