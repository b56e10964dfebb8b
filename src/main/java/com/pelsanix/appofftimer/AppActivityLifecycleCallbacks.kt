package com.pelsanix.appofftimer

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.pelsanix.appofftimer.AppConst.ActivityLifecycle.EventType
import com.pelsanix.appofftimer.api.StoreApi
import com.pelsanix.appofftimer.container.AppContainer
import com.pelsanix.appofftimer.container.RestrictionContainer
import com.pelsanix.appofftimer.di.Injectable
import com.pelsanix.appofftimer.ui.auth.AuthenticationActivity
import com.pelsanix.appofftimer.ui.stop.StopMessageActivity
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

/**
 * Injects every screen, passes each activity callback on to AppContainer, tracks whether any
 * activity of the app is started, and shows the password lock when the app comes to the
 * foreground.
 *
 * restrictionContainer is part of the provided constructor; nothing here needs it yet.
 */
class AppActivityLifecycleCallbacks(
    private val storeApi: StoreApi,
    private val appContainer: AppContainer,
    @Suppress("unused") private val restrictionContainer: RestrictionContainer
) : Application.ActivityLifecycleCallbacks {

    /**
     * Activities between onStart and onStop. Callbacks run on the main thread only.
     */
    private var startedCount = 0

    /**
     * Set when the last stopped activity was stopped for a configuration change (rotation, night
     * mode), so its re-creation is not taken as the app coming back to the foreground.
     */
    private var changingConfigurations = false

    /**
     * Injects fragments that are Injectable, including child fragments such as the ones inside a
     * NavHostFragment. Injection happens before onAttach, so fields are set before any fragment
     * callback runs.
     */
    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f is Injectable) {
                AndroidSupportInjection.inject(f)
            }
        }
    }

    fun isApplicationInForeground(): Boolean = startedCount > 0

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        appContainer.setActivityLifecycleHandler(EventType.PRE_CREATED, activity, savedInstanceState)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Runs inside Activity.onCreate, so the fields are set before the activity's own onCreate
        // continues after super.onCreate.
        if (activity is HasAndroidInjector) {
            AndroidInjection.inject(activity)
        }
        if (activity is FragmentActivity) {
            activity.supportFragmentManager
                .registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true)
        }
        appContainer.setActivityLifecycleHandler(EventType.CREATED, activity, savedInstanceState)
    }

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        appContainer.setActivityLifecycleHandler(EventType.POST_CREATED, activity, savedInstanceState)
    }

    override fun onActivityPreStarted(activity: Activity) {
        appContainer.setActivityLifecycleHandler(EventType.PRE_STARTED, activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1 && !changingConfigurations) {
            lockIfNeeded(activity)
        }
        changingConfigurations = false
        appContainer.setActivityLifecycleHandler(EventType.STARTED, activity)
    }

    override fun onActivityPostStarted(activity: Activity) {
        appContainer.setActivityLifecycleHandler(EventType.POST_STARTED, activity)
    }

    override fun onActivityPreResumed(activity: Activity) {
        appContainer.setActivityLifecycleHandler(EventType.PRE_RESUMED, activity)
    }

    override fun onActivityResumed(activity: Activity) {
        appContainer.setActivityLifecycleHandler(EventType.RESUMED, activity)
    }

    override fun onActivityPostResumed(activity: Activity) {
        appContainer.setActivityLifecycleHandler(EventType.POST_RESUMED, activity)
    }

    override fun onActivityPrePaused(activity: Activity) {
        appContainer.setActivityLifecycleHandler(EventType.PRE_PAUSED, activity)
    }

    override fun onActivityPaused(activity: Activity) {
        appContainer.setActivityLifecycleHandler(EventType.PAUSED, activity)
    }

    override fun onActivityPostPaused(activity: Activity) {
        appContainer.setActivityLifecycleHandler(EventType.POST_PAUSED, activity)
    }

    override fun onActivityPreStopped(activity: Activity) {
        appContainer.setActivityLifecycleHandler(EventType.PRE_STOPPED, activity)
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) {
            startedCount--
        }
        changingConfigurations = activity.isChangingConfigurations
        appContainer.setActivityLifecycleHandler(EventType.STOPPED, activity)
    }

    override fun onActivityPostStopped(activity: Activity) {
        appContainer.setActivityLifecycleHandler(EventType.POST_STOPPED, activity)
    }

    override fun onActivityPreSaveInstanceState(activity: Activity, outState: Bundle) {
        appContainer.setActivityLifecycleHandler(EventType.PRE_SAVE_INSTANCE_STATE, activity, outState)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        appContainer.setActivityLifecycleHandler(EventType.SAVE_INSTANCE_STATE, activity, outState)
    }

    override fun onActivityPostSaveInstanceState(activity: Activity, outState: Bundle) {
        appContainer.setActivityLifecycleHandler(EventType.POST_SAVE_INSTANCE_STATE, activity, outState)
    }

    override fun onActivityPreDestroyed(activity: Activity) {
        appContainer.setActivityLifecycleHandler(EventType.PRE_DESTROYED, activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        appContainer.setActivityLifecycleHandler(EventType.DESTROYED, activity)
    }

    override fun onActivityPostDestroyed(activity: Activity) {
        appContainer.setActivityLifecycleHandler(EventType.POST_DESTROYED, activity)
    }

    /**
     * Shows the password screen over the activity that brought the app to the foreground. Not
     * for the password screen itself, and not for the stop message, which the monitoring service
     * shows over another app rather than the user opening this one.
     */
    private fun lockIfNeeded(activity: Activity) {
        if (activity is AuthenticationActivity || activity is StopMessageActivity) {
            return
        }
        if (storeApi["password_lock_enabled", false]) {
            activity.startActivity(Intent(activity, AuthenticationActivity::class.java))
        }
    }
}
