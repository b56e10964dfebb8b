/*
 * Sends a missing-permission notice through the config callback, with a title and message from the
 * resources. This happens only when the foreground app has stored data, differs from the
 * previously detected app, and the draw-overlay permission is missing.
 */
package com.pelsanix.appofftimer.monitor.processor

import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.PermissionApi
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.monitor.Processor
import com.pelsanix.appofftimer.monitor.Status

class PermissionProcessor constructor(private val permissionApi: PermissionApi, private val resourceApi: ResourceApi): Processor {
    override fun shouldExecute(status: Status): Boolean {
        // Looking for data to match package name
        val inputData = status.data.any {
            (it.packageStatus?.packageName ?: "") == status.packageName
        }

        val beforePackageName = status.lastStatus?.packageName
        // Flag that the detected application has changed
        val isDiffPackageName = (beforePackageName != null && beforePackageName.isNotEmpty() && beforePackageName != status.packageName)

        // If permission is granted, notification is not required.
        val hasPermission = permissionApi.hasDrawOverlay()

        return inputData && isDiffPackageName && !hasPermission
    }

    override fun execute(status: Status): Status {
        notify(status)

        return status
    }

    private fun notify(status: Status) {
        status.config.notifyNeedPermission.invoke(
            status.packageName,
            resourceApi.getString(R.string.permission_nothing_title),
            resourceApi.getString(R.string.permission_nothing_message)
        )
    }
}
