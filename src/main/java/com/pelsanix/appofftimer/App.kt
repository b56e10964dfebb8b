/*
 * Application entry point that sets up crash reporting, ad request settings and dependency
 * injection, then keeps app-wide state in step with the device. The injected component must be
 * built and applied before any injected field is read, so everything after the inject call depends
 * on it. Changes to the installed-app map trigger restriction cleanup, and stored settings drive
 * the night mode and the day-of-week refresh. Package and time broadcasts feed back into the same
 * containers. A self-rescheduling runnable on the main looper updates the current day of week at
 * each day boundary.
 */
package com.pelsanix.appofftimer

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.lifecycle.Observer
import androidx.multidex.MultiDex
import com.pelsanix.appofftimer.api.ServiceApi
import com.pelsanix.appofftimer.api.StoreApi
import com.pelsanix.appofftimer.container.AppContainer
import com.pelsanix.appofftimer.container.RestrictionContainer
import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.di.AppComponent
import com.pelsanix.appofftimer.di.DaggerAppComponent
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.migration.Migration
import com.pelsanix.appofftimer.notification.NotificationMediator
import com.pelsanix.appofftimer.repository.RestrictionRepository
import com.pelsanix.appofftimer.scheduler.UsageStatsScheduler
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class App : Application(), HasAndroidInjector {
    companion object {
        /**
         * Assigned at the start of onCreate; reading it earlier throws because it is lateinit.
         */
        lateinit var instance: Application

        lateinit var appComponent: AppComponent
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Works only after appComponent.inject(this) has filled the injector field.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    @Inject
    lateinit var storeApi: StoreApi

    @Inject
    lateinit var restrictionContainer: RestrictionContainer

    @Inject
    lateinit var appContainer: AppContainer

    @Inject
    lateinit var usageStatsScheduler: UsageStatsScheduler

    @Inject
    lateinit var restrictionRepository: RestrictionRepository

    @Inject
    lateinit var notificationProvider: NotificationMediator

    @Inject
    lateinit var serviceApi: ServiceApi

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var migration: Migration

    @Inject
    lateinit var activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks

    @Inject
    lateinit var dateTimeHelper: DateTimeHelper

    override fun onCreate() {
        super.onCreate()

        FirebaseCrashlytics.getInstance().apply {
            // `this@App` is required because inside apply `this` refers to the Crashlytics
            // instance.
            instance = this@App
            setCrashlyticsCollectionEnabled(true)
        }

        RequestConfiguration.Builder()
            .setTagForChildDirectedTreatment(TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
            .build()
            .let(MobileAds::setRequestConfiguration)
        MobileAds.initialize(this) {}

        // Every @Inject field below stays uninitialized until the inject call on the next line,
        // and reading one earlier throws.
        appComponent = DaggerAppComponent
            .builder()
            .context(this)
            .build()
        appComponent.inject(this)

        // Runs before any observer or receiver is attached, so they only see migrated data.
        migration.execute()
        notificationProvider.createAllChannelIfNeeded()

        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)

        // Each new installed-app map starts a cleanup that receives the map's values as varargs.
        appContainer
            .installedAppInfoMap
            .observeForever { map ->
                val res = restrictionRepository
                    .cleanUpFromInstalledAppInfo(*map.values.toTypedArray())
                // The observer detaches itself at the first non-loading result, so each cleanup
                // leaves no lingering observer; a failure is also logged.
                res.observeForever(object : Observer<Resource<Unit>> {
                    override fun onChanged(value: Resource<Unit>) {
                        if (value.isLoading.not()) res.removeObserver(this)
                        if (value.isFailure) logger.e(this, value.error)
                    }
                })
            }

        // Each emission of reset_time recomputes the day of week and reschedules the runnable,
        // which also starts it for the first time.
        storeApi
            .stream("reset_time", 0)
            .observeForever { currentDayOfWeekRunnable.run() }
        // Loaded after the map observer is attached, so the first map also goes through cleanup.
        appContainer.loadInstalledAppInfoMap()
        registerReceiver(
            packageBroadcastReceiver,
            IntentFilter().apply {
                addAction(Intent.ACTION_PACKAGE_ADDED)
                addAction(Intent.ACTION_PACKAGE_REMOVED)
                addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED)
                addDataScheme("package")
            }
        )
        registerReceiver(
            dateTimeBroadcastReceiver,
            IntentFilter().apply {
                addAction(Intent.ACTION_TIME_CHANGED)
                addAction(Intent.ACTION_TIMEZONE_CHANGED)
                addAction(Intent.ACTION_DATE_CHANGED)
            }
        )
        // Applies the stored mode at once, with a default of 1, which means follow the system; the
        // stream below applies later changes, and `it!!` throws if it emits null.
        applyDefaultNightMode(storeApi["dark_theme", 1])
        storeApi
            .stream("dark_theme", 1)
            .observeForever { applyDefaultNightMode(theme = it!!) }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * Maps 2 to dark and 3 to light; any other value, including 1, follows the system.
     */
    private fun applyDefaultNightMode(theme: Int) {
        AppCompatDelegate.setDefaultNightMode(
            when (theme) {
                2 -> MODE_NIGHT_YES
                3 -> MODE_NIGHT_NO
                else -> MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    private val packageBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            logger.d(this) { "Called: App::packageBroadcastReceiver::onReceive" }

            // Reload on a fresh install, on an update, or once a package is fully removed
            if ((intent.action == Intent.ACTION_PACKAGE_ADDED && intent.extras?.getBoolean(Intent.EXTRA_REPLACING) == false) ||
                (intent.extras?.getBoolean(Intent.EXTRA_DATA_REMOVED) == false && intent.extras?.getBoolean(
                    Intent.EXTRA_REPLACING
                ) == true) ||
                intent.action == Intent.ACTION_PACKAGE_FULLY_REMOVED
            ) {
                // Missing extras make both extra checks false, so in that case only
                // ACTION_PACKAGE_FULLY_REMOVED can trigger a reload.
                appContainer.loadInstalledAppInfoMap()
            }
        }
    }

    private val dateTimeBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            logger.d(this) { "Called: App::dateTimeBroadcastReceiver::onReceive" }
            // The filter already limits the actions, and this when still ignores any other action.
            when (intent.action) {
                Intent.ACTION_TIMEZONE_CHANGED, Intent.ACTION_TIME_CHANGED, Intent.ACTION_DATE_CHANGED -> {
                    currentDayOfWeekRunnable.run()
                    restrictionContainer.maintenance(3)

                    // If the setting is absent, it defaults to true; the usage-stats schedule is
                    // reset when enabled and cancelled otherwise.
                    when (storeApi["notification_usage_rate", true]) {
                        true -> usageStatsScheduler.reset(context)
                        else -> usageStatsScheduler.cancel(context)
                    }
                }
            }
        }
    }

    /**
     * Bound to the main looper, so the day-of-week runnable always runs on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val currentDayOfWeekRunnable = object : Runnable {
        override fun run() {
            appContainer.setCurrentDayOfWeek(dateTimeHelper.getCurrentDayOfWeek())
            // Clears any pending post first, so calls from the stream or the date receiver leave
            // exactly one scheduled run instead of stacking copies.
            mainHandler.removeCallbacks(this)
            // The helper's value is used as a delay, so the next run lands at the next day-of-week
            // change.
            mainHandler.postDelayed(this, dateTimeHelper.getNextDayOfWeekTimeInMillis())
        }
    }
}
