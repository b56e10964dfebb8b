/*
 * Asks DeviceApi for the foreground package and records it on the status. It then takes a display
 * name from the config's app map. The default name is kept when the package is empty, is not in
 * the map, or has no label.
 */
package com.pelsanix.appofftimer.monitor.processor

import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.monitor.Processor
import com.pelsanix.appofftimer.monitor.Status

class PackageNameProcessor constructor(private val logger: Logger, private val deviceApi: DeviceApi): Processor {
    override fun execute(status: Status): Status {
        // Get package name
        val targetPackage = deviceApi.getTopPackage()
        status.packageName = targetPackage

        // Find app name
        var appName = status.config.defaultAppName
        // An empty package name skips the lookup and keeps the default name.
        if (targetPackage.isNotEmpty()) {
            status.config.appMap[targetPackage]?.let {installedAppInfo ->
                if (installedAppInfo.label != null) {
                    appName = installedAppInfo.label
                }
            }
        }
        status.appName = appName

        logger.d(this) {"Target packageName => %s, appName => %s".format(targetPackage, appName)}
        return status
    }
}
