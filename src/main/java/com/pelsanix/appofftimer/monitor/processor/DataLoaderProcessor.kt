/*
 * Fills status.data with the restriction rows and their statuses for status.packageName. It is
 * skipped when no package name is set, or when the name equals the one deviceApi.getAppPackageName
 * reports.
 */
package com.pelsanix.appofftimer.monitor.processor

import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.db.AppDatabase
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.monitor.Processor
import com.pelsanix.appofftimer.monitor.Status

class DataLoaderProcessor(
    private val logger: Logger,
    private val db: AppDatabase,
    private val deviceApi: DeviceApi
) : Processor {

    override fun execute(status: Status): Status {
        // This replaces whatever data the status held before.
        status.data = db.restrictionDetailDao().loadRestrictionDetailAndStatuses(status.packageName)

        logger.d(this) { "Loaded data count => %d".format(status.data.size) }

        return status
    }

    override fun shouldExecute(status: Status): Boolean {
        return status.packageName.isNotEmpty() && status.packageName != deviceApi.getAppPackageName()
    }

}
