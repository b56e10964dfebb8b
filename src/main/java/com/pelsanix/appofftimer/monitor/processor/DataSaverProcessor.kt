/*
 * Persists per-restriction and per-package state for the current check, but only when at least one
 * detail applies to today. Details are grouped by restriction id, and a merged PackageStatus is
 * built first, because each restrictor receives it while updating its restriction's status.
 * Restrictors run in list order, each taking the previous one's output. Restriction statuses are
 * written before the package status; each write catches its own errors, and both results are
 * placed in status.saved.
 */
package com.pelsanix.appofftimer.monitor.processor

import com.pelsanix.appofftimer.data.RestrictionDetailAndStatus
import com.pelsanix.appofftimer.db.AppDatabase
import com.pelsanix.appofftimer.entity.PackageStatus
import com.pelsanix.appofftimer.entity.RestrictionDetail
import com.pelsanix.appofftimer.entity.RestrictionStatus
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.monitor.Processor
import com.pelsanix.appofftimer.monitor.Restrictor
import com.pelsanix.appofftimer.monitor.Status
import kotlin.math.max

class DataSaverProcessor constructor(private val logger: Logger, private val db: AppDatabase, private val restrictors: List<Restrictor>): Processor {

    /**
     * dayOfWeek and currentDayOfWeek are compared as bit masks, so any shared bit counts as a
     * match; empty data yields false.
     */
    override fun shouldExecute(status: Status): Boolean {
        // Find status for match to dayOfWeek
        return status.data.find {
            (it.restrictionDetail.dayOfWeek and status.currentDayOfWeek) != 0
        } != null
    }

    override fun execute(status: Status): Status {
        // Transformation data.
        val transformedData = transformDataForEachRestriction(status.data)

        // Create PackageStatus
        val packageStatus = createPackageStatusForSave(status)

        // Create or update RestrictionStatus
        val restrictionStatuses = createRestrictionStatusesForSave(status, transformedData, packageStatus)

        // A failed write is logged and skipped, so later rows and the package status are still
        // attempted.
        saveRestrictionStatuses(restrictionStatuses)
        savePackageStatus(packageStatus)

        status.saved = restrictionStatuses to packageStatus
        return status
    }

    /**
     * Details are grouped by restriction id and the first entry's status is reused, or a fresh one
     * holding only the id is made. For example, ids 1, 1, 2 give two pairs: two details with the
     * first entry's status, and one detail with its own status.
     */
    private fun transformDataForEachRestriction(data: List<RestrictionDetailAndStatus>): List<Pair<List<RestrictionDetail>, RestrictionStatus>> {
        return data
            .groupBy { it.restrictionDetail.restrictionId }
            .map { (_, d) ->
                val first = d.first()
                (d.map { it.restrictionDetail} to (first.restrictionStatus ?: RestrictionStatus(first.restrictionDetail.restrictionId)))
            }
    }

    private fun createRestrictionStatusesForSave(status: Status, restrictions: List<Pair<List<RestrictionDetail>, RestrictionStatus>>, packageStatus: PackageStatus): List<RestrictionStatus>{
        val resultList = mutableListOf<RestrictionStatus>()
        // Loop for each restriction
        restrictions.forEach { restriction ->
            val details = restriction.first

            // Threaded through every restrictor, so each update builds on the one before it.
            var restrictionStatus = restriction.second
            // Loop for each restrictor
            restrictors.forEach { restrictor ->
                val beforeRestrictionStatus = restrictionStatus

                // Looking for data to match the current day of week and restrictor type.
                val filteredData = details.filter {
                    (it.enabled and restrictor.restrictionRule) != 0 && (it.dayOfWeek and status.currentDayOfWeek) != 0
                }

                // Skip the update unless exactly one data matches.
                if (filteredData.size != 1) {
                    // With zero or several details matching this restrictor's rule bit and today,
                    // the status passes on unchanged.
                    logger.i(this) {"Skipped the update process => %s".format(restrictor::class.java.simpleName)}
                    return@forEach
                }

                logger.i(this) {"Update data => %s".format(restrictor::class.java.simpleName)}
                // The restrictor sees the status from before its own step, together with the
                // merged package status.
                restrictionStatus = restrictor.update(status, RestrictionDetailAndStatus(filteredData.first(), beforeRestrictionStatus, packageStatus))
            }
            // Added once per restriction group, even when no restrictor changed it.
            resultList.add(restrictionStatus)
        }

        return resultList;
    }

    private fun createPackageStatusForSave(status: Status): PackageStatus {
        // Only the first entry's stored PackageStatus is consulted.
        val data = status.data.firstOrNull()

        if (data?.packageStatus != null) {
            // Counters keep the larger of the in-memory and stored values; for example, notified 3
            // against stored 5 gives 5.
            val baseNotified = max(status.notified, data.packageStatus.notified)
            val baseStopped = max(status.stopped, data.packageStatus.stopped)
            // A missing verification result counts as valid, so it does not block a reset.
            val validFlg = status.result?.valid ?: true
            // True if any restrictor reports that a reset is needed for an entry matching both its
            // rule bit and today.
            val needNotifiedReset = restrictors.any { restrictor ->
                status.data.filter {
                    (it.restrictionDetail.enabled and restrictor.restrictionRule) != 0 && (it.restrictionDetail.dayOfWeek and status.currentDayOfWeek) != 0
                }.any {
                    restrictor.needNotifiedReset(status, it)
                }
            }

            // Reset both values when valid and either a reset is needed or the app was stopped
            val reset = (needNotifiedReset || baseStopped > 0) && validFlg
            // For example, baseStopped 2 with a valid result gives 0 and 0; an invalid result
            // keeps 5 and 2.
            return PackageStatus(status.packageName, if (reset) 0L else baseNotified, if (reset) 0L else baseStopped)
        } else {
            // With no stored package status, the counters from the current status are used as they
            // are.
            return PackageStatus(status.packageName, status.notified, status.stopped)
        }
    }

    private fun saveRestrictionStatuses(restrictionStatuses: List<RestrictionStatus>) {
        restrictionStatuses.forEach { status ->
            try {
                logger.i(this) {"Try to save of RestrictionStatus => id: %d".format(status.restrictionId)}
                db.restrictionStatusDao().replace(status)
                logger.i(this) {"Complete to save of RestrictionStatus => id: %d".format(status.restrictionId)}
            } catch (t: Throwable) {
                logger.e(this, "%s => id: %d".format(t.message, status.restrictionId), t)
            }
        }
    }
    private fun savePackageStatus(packageStatus: PackageStatus) {
        try {
            logger.i(this) {"Try to save of PackageStatus => packageName: %s".format(packageStatus.packageName)}
            db.packageStatusDao().replace(packageStatus)
            logger.i(this) {"Complete to save of PackageStatus => packageName: %s".format(packageStatus.packageName)}
        } catch (t: Throwable) {
            logger.e(this, "%s => packageName: %s".format(t.message, packageStatus.packageName), t)
        }
    }
}
