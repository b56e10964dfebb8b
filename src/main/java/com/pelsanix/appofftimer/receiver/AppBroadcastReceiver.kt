/*
 * Handles boot and package-replaced broadcasts by re-arming the usage stats schedule and then
 * running restriction maintenance. Every other action returns early and does nothing.
 */
package com.pelsanix.appofftimer.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.pelsanix.appofftimer.App
import com.pelsanix.appofftimer.api.PermissionApi
import com.pelsanix.appofftimer.api.ServiceApi
import com.pelsanix.appofftimer.api.StoreApi
import com.pelsanix.appofftimer.container.RestrictionContainer
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.scheduler.UsageStatsScheduler
import javax.inject.Inject

class AppBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var permissionApi: PermissionApi

    @Inject
    lateinit var restrictionContainer: RestrictionContainer

    @Inject
    lateinit var serviceApi: ServiceApi

    @Inject
    lateinit var storeApi: StoreApi

    @Inject
    lateinit var usageStatsScheduler: UsageStatsScheduler

    override fun onReceive(context: Context?, intent: Intent?) {
        // This must run first, because every field below is lateinit and would throw if it were
        // read before injection.
        App.appComponent.inject(this)

        logger.d(this) { "Called: AppBroadcastReceiver::onReceive" }

        intent?.action?.let {
            when (it) {
                Intent.ACTION_BOOT_COMPLETED,
                Intent.ACTION_MY_PACKAGE_REPLACED,
                "android.intent.action.QUICKBOOT_POWERON",
                "com.htc.intent.action.QUICKBOOT_POWERON" -> {
                    context?.let { setSchedule(it) }
                }
                else -> return
            }

            // This is reached only for the four listed actions, since every other action returns.
            // It still runs when context is null and setSchedule was skipped.
            restrictionContainer.maintenance(1)
        }
    }

    private fun setSchedule(context: Context) {
        // The reset needs both the usage stats permission check and the notification_usage_rate
        // setting, which is read with true as the second argument.
        if (
            permissionApi.inTargetVersionUsageStats() &&
            storeApi.get("notification_usage_rate", true)
        ) {
            usageStatsScheduler.reset(context)
        }
    }
}
