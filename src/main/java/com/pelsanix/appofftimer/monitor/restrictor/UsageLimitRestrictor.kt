/*
 * Enforces a usage limit per period by adding the seconds an app is used to its RestrictionStatus
 * and blocking the app once the total reaches the detail's limitTime. RestrictionHelper decides
 * from the status's date-time whether the stored period has expired. When it has, verify lets the
 * app through, and update restarts the count at zero with status.nextResetTime as the new reset
 * point. Only update advances the count, because verify just reads the stored total.
 */
package com.pelsanix.appofftimer.monitor.restrictor

import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.data.RestrictionDetailAndStatus
import com.pelsanix.appofftimer.entity.RestrictionStatus
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.helper.RestrictionHelper
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.monitor.Restrictor
import com.pelsanix.appofftimer.monitor.Status

class UsageLimitRestrictor(
    private val logger: Logger,
    private val resourceApi: ResourceApi,
    private val dateTimeHelper: DateTimeHelper,
    private val restrictionHelper: RestrictionHelper
) : Restrictor {
    override val restrictionRule: Int = 2

    /**
     * A due reset overrides the stored total, so use is allowed even when cumulativeTime already
     * meets the limit. A missing status counts as zero seconds used.
     */
    override fun verify(status: Status, data: RestrictionDetailAndStatus): Boolean {
        val needReset =
            restrictionHelper.needsResetUsageLimit(status.now.dateTimeInSeconds, data.restrictionStatus)
        val cumulativeTime = data.restrictionStatus?.cumulativeTime ?: 0
        if (!needReset && cumulativeTime >= data.restrictionDetail.limitTime) {
            logger.d(this) {
                String.format(
                    "NG: cumulativeTime: %d, limitTime: %d",
                    data.restrictionStatus?.cumulativeTime ?: 0,
                    data.restrictionDetail.limitTime
                )
            }
            return false
        } else {
            logger.d(this) {
                String.format(
                    "OK: cumulativeTime: %d, limitTime: %d",
                    data.restrictionStatus?.cumulativeTime ?: 0,
                    data.restrictionDetail.limitTime
                )
            }
            return true
        }
    }

    /**
     * Without a stored status there is nothing to accumulate, so a placeholder with id -1 is
     * returned before any reset check.
     */
    override fun update(status: Status, data: RestrictionDetailAndStatus): RestrictionStatus {
        val currentStatus = data.restrictionStatus
            ?: return RestrictionStatus(-1 /*dummy*/)

        val needReset =
            restrictionHelper.needsResetUsageLimit(status.now.dateTimeInSeconds, currentStatus)
        val cumulativeTime = getCumulativeTime(status, currentStatus, needReset)
        val resetTime = getResetTime(status, currentStatus, needReset)
        logger.d(this) {
            String.format(
                "UPDATE: restrictionId: %d, needsReset: %b, cumulativeTime: %d, resetTime: %d",
                currentStatus.restrictionId,
                needReset,
                cumulativeTime,
                resetTime
            )
        }

        // Only resetTime and cumulativeTime change; every other field is copied from the stored
        // status.
        return currentStatus.copy(
            resetTime = resetTime,
            cumulativeTime = cumulativeTime
        )
    }

    override fun calculateAvailableTime(status: Status, data: RestrictionDetailAndStatus): Int {
        // Seconds left under the limit: for example, limitTime 3600 with 3000 used gives 600. The
        // result goes negative once use passes the limit.
        return data.restrictionDetail.limitTime - (data.restrictionStatus?.cumulativeTime ?: 0)
    }

    override fun calculateUnavailableTime(status: Status, data: RestrictionDetailAndStatus): Int {
        // Uses the stored reset time while now has not passed it, and status.nextResetTime
        // otherwise, including when there is no status or no reset time.
        val singleResetTime =
            if (data.restrictionStatus?.run { status.now.dateTimeInSeconds <= resetTime } == true) {
                data.restrictionStatus?.resetTime
            } else {
                status.nextResetTime
            } ?: status.nextResetTime
        // Seconds blocked until that reset, converted from the Long difference to Int.
        return (singleResetTime - status.now.dateTimeInSeconds).toInt()
    }


    override fun getStopMessage(status: Status): String {
        return resourceApi.getString(
            R.string.message_cannot_use_limit_per_day,
            status.config.appMap[status.packageName]?.label ?: status.config.defaultAppName
        )
    }

    override fun getAlertMessage(status: Status): Pair<String, String> {
        val title = resourceApi.getString(R.string.notify_title_limit_per_day)
        return Pair(
            title, resourceApi.getString(
                R.string.notify_text_limit_per_day,
                status.config.appMap[status.packageName]?.label ?: status.config.defaultAppName
            )
        )
    }

    /**
     * Clearing the notification depends only on whether the status records a stop, not on the
     * restriction data.
     */
    override fun needNotifiedReset(status: Status, data: RestrictionDetailAndStatus): Boolean {
        return status.stopped > 0
    }

    /**
     * Restarts at 0 on a reset and keeps the stored total when the result is marked invalid. A
     * null result still counts time.
     */
    private fun getCumulativeTime(
        status: Status,
        restrictionStatus: RestrictionStatus,
        needReset: Boolean
    ): Int {
        return if (needReset) {
            0
        } else if (status.result?.valid == false) {
            restrictionStatus.cumulativeTime
        } else {
            val lastPackageName = status.lastStatus?.packageName
            val lastRestoreTime = status.lastStatus?.now?.dateTimeInSeconds ?: 0L
            val lastCheckedTime = (status.now.dateTimeInSeconds - lastRestoreTime).toInt()

            // When the same app is seen again with a previous time set and less than 30 seconds
            // since then, that gap is counted; for example, 10 s after the last check adds 10.
            // Otherwise only the time from this status to the current clock reading is added, so a
            // gap after another app or after a long pause is not charged.
            val cumulativeTime =
                if (status.packageName == lastPackageName && lastRestoreTime > 0 && lastCheckedTime < 30) {
                    lastCheckedTime
                } else {
                    ((dateTimeHelper.getCurrentTimeMillis() / 1000).toInt() - status.now.dateTimeInSeconds).toInt()
                }
            restrictionStatus.cumulativeTime + cumulativeTime
        }
    }

    /**
     * A reset moves the end of the period to status.nextResetTime; otherwise the stored reset time
     * is kept.
     */
    private fun getResetTime(
        status: Status,
        restrictionStatus: RestrictionStatus,
        needReset: Boolean
    ): Long {
        return if (needReset) {
            status.nextResetTime
        } else {
            restrictionStatus.resetTime
        }
    }
}
