/*
 * Supplies the application-wide object graph to Dagger: the logger, the platform API wrappers, the
 * database and its DAOs, the migration runner, the stopper, the activity lifecycle callbacks and
 * the notification mediator. Every provider here is marked @Singleton, so the component builds
 * each object once and hands the same instance to every consumer. Providers take their
 * collaborators as parameters, and Dagger works out the build order from them. For example,
 * DeviceApi needs Logger and DateTimeHelper, PermissionApi needs DeviceApi, and every DAO needs
 * AppDatabase first. ViewModel bindings come in through the included ViewModelModule.
 */
package com.pelsanix.appofftimer.di

import android.app.Application
import android.content.Context
import com.pelsanix.appofftimer.AppActivityLifecycleCallbacks
import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.api.NotificationApi
import com.pelsanix.appofftimer.api.PermissionApi
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.api.ServiceApi
import com.pelsanix.appofftimer.api.StoreApi
import com.pelsanix.appofftimer.api.ViewApi
import com.pelsanix.appofftimer.api.impl.DeviceApiImpl
import com.pelsanix.appofftimer.api.impl.NotificationApiImpl
import com.pelsanix.appofftimer.api.impl.PermissionApiImpl
import com.pelsanix.appofftimer.api.impl.ResourceApiImpl
import com.pelsanix.appofftimer.api.impl.ServiceApiImpl
import com.pelsanix.appofftimer.api.impl.StoreApiImpl
import com.pelsanix.appofftimer.api.impl.ViewApiImpl
import com.pelsanix.appofftimer.container.AppContainer
import com.pelsanix.appofftimer.container.RestrictionContainer
import com.pelsanix.appofftimer.db.AppDatabase
import com.pelsanix.appofftimer.db.PackageStatusDao
import com.pelsanix.appofftimer.db.RestrictionDao
import com.pelsanix.appofftimer.db.RestrictionDetailDao
import com.pelsanix.appofftimer.db.RestrictionPackageDao
import com.pelsanix.appofftimer.db.RestrictionStatusDao
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.helper.PasswordHelper
import com.pelsanix.appofftimer.helper.RestrictionHelper
import com.pelsanix.appofftimer.logging.AndroidLogger
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.media.Player
import com.pelsanix.appofftimer.migration.Migration
import com.pelsanix.appofftimer.migration.executor.InitExecutor
import com.pelsanix.appofftimer.monitor.Stopper
import com.pelsanix.appofftimer.notification.AlertNotificationProvider
import com.pelsanix.appofftimer.notification.NotificationMediator
import com.pelsanix.appofftimer.notification.PermissionNotificationProvider
import com.pelsanix.appofftimer.notification.ServiceNotificationProvider
import com.pelsanix.appofftimer.notification.UsageStatsNotificationProvider
import com.pelsanix.appofftimer.ui.stop.OverlayStopper
import dagger.Module
import dagger.Provides
import java.util.Locale
import javax.inject.Singleton

/**
 * App Module
 *
 */
@Module(includes = [ViewModelModule::class])
class AppModule{

    @Provides
    @Singleton
    fun provideLogger() : Logger {
        // The level name is a fixed literal lowercased with Locale.ROOT, so the comparison does
        // not depend on the device locale; as written, it resolves to Error.
        val levelName = "error".lowercase(Locale.ROOT)
        // Maps the name onto a logger level. Both warn and warning give Warn, and any name not
        // listed falls back to Error, so an unknown name still yields a usable level.
        val level =  when(levelName){
            "error" -> AndroidLogger.Level.Error
            "verbose" -> AndroidLogger.Level.Verbose
            "warn" -> AndroidLogger.Level.Warn
            "warning" -> AndroidLogger.Level.Warn
            "info" -> AndroidLogger.Level.Info
            "debug" -> AndroidLogger.Level.Debug
            else -> AndroidLogger.Level.Error
        }
        return AndroidLogger(level)
    }

    /**
     * Exposes the callbacks under the platform interface type, so consumers can register them
     * without referring to AppActivityLifecycleCallbacks; they share the singleton store and both
     * containers.
     */
    @Provides
    @Singleton
    fun provideAppActivityLifecycleCallbacksHandler(
        storeApi: StoreApi,
        appContainer: AppContainer,
        restrictionContainer: RestrictionContainer
    ): Application.ActivityLifecycleCallbacks {
        return AppActivityLifecycleCallbacks(
            storeApi,
            appContainer,
            restrictionContainer
        )
    }

    @Provides
    @Singleton
    fun provideMigration(
        deviceApi: DeviceApi,
        storeApi: StoreApi,
        logger: Logger,
        dateTimeHelper: DateTimeHelper,
        player: Player
    ): Migration {
        // Migration receives a list holding this one InitExecutor, so adding another migration
        // step means extending that list.
        val migrationExecutor = InitExecutor(
            deviceApi,
            storeApi,
            dateTimeHelper,
            player
        )
        return Migration(listOf(migrationExecutor), storeApi, logger)
    }

    /**
     * Binds the Stopper interface to OverlayStopper, built from the context, the logger and the
     * same singleton API wrappers, date-time helper and player used elsewhere in the graph.
     */
    @Provides
    @Singleton
    fun provideStopper(
        context: Context,
        deviceApi: DeviceApi,
        permissionApi: PermissionApi,
        resourceApi: ResourceApi,
        storeApi: StoreApi,
        viewApi: ViewApi,
        logger: Logger,
        dateTimeHelper: DateTimeHelper,
        player: Player
    ) : Stopper {
        return OverlayStopper(
            context,
            logger,
            deviceApi,
            permissionApi,
            resourceApi,
            storeApi,
            viewApi,
            dateTimeHelper,
            player
        )
    }

    /**
     * DeviceApi depends on Logger, and PermissionApi in turn depends on DeviceApi, so no binding
     * used by either may lead back to them; Dagger rejects such dependency cycles at compile time.
     */
    @Provides
    @Singleton
    fun provideDeviceApi(
        context: Context,
        logger: Logger,
        dateTimeHelper: DateTimeHelper
    ) : DeviceApi  {
        return DeviceApiImpl(context, logger, dateTimeHelper)
    }

    @Provides
    @Singleton
    fun provideNotificationApi(
        context: Context
    ) : NotificationApi {
        return NotificationApiImpl(context)
    }

    @Provides
    @Singleton
    fun providePermissionApi(
        context: Context,
        deviceApi: DeviceApi
    ) : PermissionApi {
        return PermissionApiImpl(context, deviceApi)
    }

    @Provides
    @Singleton
    fun provideResourceApi(
        context: Context,
        appExecutors: AppExecutors
    ) : ResourceApi {
        return ResourceApiImpl(context, appExecutors)
    }

    @Provides
    @Singleton
    fun provideStoreApi(
        context: Context
    ) : StoreApi {
        return StoreApiImpl(context)
    }

    @Provides
    @Singleton
    fun provideViewApi(
        context: Context
    ) : ViewApi {
        return ViewApiImpl(context)
    }

    @Provides
    @Singleton
    fun provideServiceApi(
        context: Context,
        logger: Logger
    ) : ServiceApi {
        return ServiceApiImpl(context, logger)
    }

    /**
     * The database is built once through AppDatabase.buildDatabase with the store, helpers and
     * logger it needs; every DAO provider below draws from this single instance.
     */
    @Provides
    @Singleton
    fun provideDb(
        context: Context,
        storeApi: StoreApi,
        dateTimeHelper: DateTimeHelper,
        passwordHelper: PasswordHelper,
        restrictionHelper: RestrictionHelper,
        logger: Logger
    ): AppDatabase {
        return AppDatabase.buildDatabase(context, storeApi, dateTimeHelper, passwordHelper, restrictionHelper, logger)
    }

    /**
     * Each DAO is taken from the singleton AppDatabase rather than created on its own, so all DAOs
     * work against the same database object.
     */
    @Provides
    @Singleton
    fun providePackageStatusDao(db: AppDatabase): PackageStatusDao {
        return db.packageStatusDao()
    }

    @Provides
    @Singleton
    fun provideRestrictionDao(db: AppDatabase): RestrictionDao {
        return db.restrictionDao()
    }

    @Provides
    @Singleton
    fun provideRestrictionPackageDao(db: AppDatabase): RestrictionPackageDao {
        return db.restrictionPackageDao()
    }

    @Provides
    @Singleton
    fun provideRestrictionDetailDao(db: AppDatabase): RestrictionDetailDao {
        return db.restrictionDetailDao()
    }

    @Provides
    @Singleton
    fun provideRestrictionStatusDao(db: AppDatabase): RestrictionStatusDao {
        return db.restrictionStatusDao()
    }

    /**
     * Gathers the four notification providers into one mediator instance shared across the app.
     */
    @Provides
    @Singleton
    fun provideNotificationMediator(
        alert: AlertNotificationProvider,
        service: ServiceNotificationProvider,
        usageStats: UsageStatsNotificationProvider,
        permission: PermissionNotificationProvider
    ): NotificationMediator {
        // Each provider sits under its own string key. The keys must stay distinct, because a
        // repeated key in mapOf keeps only the last value and silently drops the earlier provider.
        return NotificationMediator(
            mapOf(
                "closeNotify" to alert,
                "appOffTimerService" to service,
                "usageStatsNotify" to usageStats,
                "permissionNotify" to permission
            )
        )
    }
}
