/*
 * Posts the usage rate notification when this broadcast arrives while the app is in the
 * background. After injecting itself, it checks foreground state through the shared lifecycle
 * callbacks. It builds the notification from the mediator's "usageStatsNotify" entry, using the
 * localized title and text and the usage stats activity class, and hands the result to the
 * notification API.
 */
package com.pelsanix.appofftimer.receiver

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelsanix.appofftimer.App
import com.pelsanix.appofftimer.AppActivityLifecycleCallbacks
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.NotificationApi
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.notification.NotificationMediator
import com.pelsanix.appofftimer.ui.aus.AppUsageStatsActivity
import javax.inject.Inject

class UsageStatsReceiver : BroadcastReceiver() {

    @Inject
    lateinit var activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks

    @Inject
    lateinit var notificationApi: NotificationApi

    @Inject
    lateinit var notificationMediator: NotificationMediator

    @Inject
    lateinit var resourceApi: ResourceApi

    override fun onReceive(context: Context?, intent: Intent?) {
        App.appComponent.inject(this)

        if (
            context != null &&
            activityLifecycleCallbacks.run {
                // The foreground check needs the concrete AppActivityLifecycleCallbacks type. If
                // the bound callbacks are any other type, the condition is false and nothing is
                // posted.
                this is AppActivityLifecycleCallbacks && !this.isApplicationInForeground()
            }
        ) {
            // A missing map entry or a null result from get skips notify, so no notification is
            // shown.
            notificationMediator.map["usageStatsNotify"]?.get(
                resourceApi.getString(R.string.notify_title_usage_rate),
                resourceApi.getString(R.string.notify_text_usage_rate),
                context,
                null,
                AppUsageStatsActivity::class.java
            )?.also { notificationApi.notify(3, it) }

        }
    }
}
