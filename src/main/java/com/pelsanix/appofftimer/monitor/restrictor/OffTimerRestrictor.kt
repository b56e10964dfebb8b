/*
 * Decides, for one restriction, whether an app may keep running, based on a recorded start time
 * plus the restriction's kill and interval seconds. verify fails only inside the window from
 * startTime + killTime to that plus intervalTime, and there only if the app was stopped, ran
 * within the last minute or was notified. update runs verify and builds the next RestrictionStatus
 * through getStartTime, getStopTime and getLastRunTime. The remaining-time, notification-reset and
 * message methods use the same window arithmetic or the app's label.
 */
package com.pelsanix.appofftimer.monitor.restrictor

import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.data.RestrictionDetailAndStatus
import com.pelsanix.appofftimer.entity.RestrictionStatus
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.monitor.Restrictor
import com.pelsanix.appofftimer.monitor.Status

class OffTimerRestrictor(
    private val logger: Logger,
    private val resourceApi: ResourceApi,
    private val dateTimeHelper: DateTimeHelper,
) : Restrictor {

    override val restrictionRule = RESTRICTION_RULE

    override fun verify(
        status: Status,
        data: RestrictionDetailAndStatus,
    ): Boolean {
        val startTime = data.restrictionStatus?.startTime ?: 0L
        // With no status, or a start time of zero or less, nothing has started yet, so the check
        // passes.
        if (startTime <= 0) {
            logger.d(this) { String.format("OK: startTime: %d", startTime) }
            return true
        }

        val stopTime = data.restrictionStatus?.stopTime ?: 0L
        val lastRunTime = data.restrictionStatus?.lastRunTime ?: 0L
        val now = status.now.dateTimeInSeconds

        val killTime = data.restrictionDetail.killTime
        val intervalTime = data.restrictionDetail.intervalTime
        val killStartTime = startTime + killTime
        val killEndTime = killStartTime + intervalTime

        // Example: startTime 1000, killTime 600 and intervalTime 300 give a window of 1600 to 1900
        // inclusive. With now 1700, stopTime 0, no notification and lastRunTime 1600, the check
        // passes because 1660 < 1700. With lastRunTime 1690 it fails because 1750 is not below
        // 1700.
        val result = if (killStartTime <= now && now <= killEndTime) {
            stopTime <= 0
                    && lastRunTime + CONTINUOUS_USE_JUDGMENT_INTERVAL < now
                    && (data.packageStatus?.notified ?: 0L) == 0L
        } else {
            true
        }

        if (result) {
            logger.d(this) {
                String.format(
                    "OK: startTime: %d, stopTime: %d, killTime: %d, intervalTime: %d, lastRunTime: %d, now: %d",
                    startTime, stopTime, data.restrictionDetail.killTime, data.restrictionDetail.intervalTime, lastRunTime, status.now.dateTimeInSeconds
                )
            }
        } else {
            logger.d(this) {
                String.format(
                    "NG: startTime: %d, stopTime: %d, killTime: %d, intervalTime: %d, lastRunTime: %d, now: %d",
                    startTime, stopTime, data.restrictionDetail.killTime, data.restrictionDetail.intervalTime, lastRunTime, status.now.dateTimeInSeconds
                )
            }
        }

        return result
    }

    override fun update(
        status: Status,
        data: RestrictionDetailAndStatus,
    ): RestrictionStatus {
        // A missing status yields an error status with id -2, and a missing result yields one with
        // id -1. Only restrictionId is set; every other field keeps its constructor default.
        val restrictionStatus = data.restrictionStatus
            ?: let {
                return errorRestrictionStatus(
                    -2,
                )
            }

        val result = status.result
            ?: let {
                return errorRestrictionStatus(
                    -1,
                )
            }

        // Once a stop time is recorded, an invalid result returns the stored status untouched, so
        // start, stop and lastRunTime stay frozen.
        if (!result.valid && restrictionStatus.stopTime > 0) {
            logger.d(restrictionStatus) {
                String.format( "UPDATE: restrictionId: %d, needsReset: %b, startTime: %d, stopTime: %d, lastRunTime: %d",
                    restrictionStatus.restrictionId,
                    false,
                    restrictionStatus.startTime,
                    restrictionStatus.stopTime,
                    restrictionStatus.lastRunTime,
                )
            }

            return restrictionStatus
        }

        val verifyResult = verify(status, data)
        // A recorded stop followed by a passing check clears the cycle. Otherwise the cycle resets
        // only if the result is valid, the app has not run in the last 60 seconds and no
        // notification is set.
        val needsReset = if (0 < restrictionStatus.stopTime && verifyResult) {
            true
        } else {
            result.valid
                    && restrictionStatus.lastRunTime + CONTINUOUS_USE_JUDGMENT_INTERVAL < status.now.dateTimeInSeconds
                    && (data.packageStatus?.notified ?: 0L) == 0L
        }

        // Example: start 1000, stop 0, lastRunTime 1690, now 1700 and a valid result. verify
        // fails, and needsReset is false because 1750 < 1700 is false. The copy keeps start 1000,
        // sets stop to 1000 + 600 = 1600 and sets lastRunTime to 1700.
        return restrictionStatus.copy(
            startTime = getStartTime(restrictionStatus, needsReset, verifyResult, status.now.dateTimeInSeconds),
            stopTime = getStopTime(restrictionStatus, needsReset, verifyResult, data.restrictionDetail.killTime),
            lastRunTime = getLastRunTime(status, restrictionStatus),
        ).also {
            logger.d(it) {
                String.format( "UPDATE: restrictionId: %d, needsReset: %b, startTime: %d, stopTime: %d, lastRunTime: %d",
                    it.restrictionId, needsReset, it.startTime, it.stopTime, it.lastRunTime
                )
            }
        }
    }

    override fun calculateAvailableTime(
        status: Status,
        data: RestrictionDetailAndStatus,
    ): Int {
        val startTime = data.restrictionStatus?.startTime ?: 0L
        // Seconds left before the window opens, negative once it has opened. With start 1000,
        // killTime 600 and now 1700, the result is -100. The Long difference is narrowed to Int.
        return (startTime + data.restrictionDetail.killTime - status.now.dateTimeInSeconds).toInt()
    }

    override fun calculateUnavailableTime(
        status: Status,
        data: RestrictionDetailAndStatus,
    ): Int {
        val startTime = data.restrictionStatus?.startTime ?: 0L
        // Seconds until the window closes. With the same numbers, 1000 + 600 + 300 - 1700 = 200.
        return (startTime + data.restrictionDetail.killTime + data.restrictionDetail.intervalTime - status.now.dateTimeInSeconds).toInt()
    }

    override fun getStopMessage(status: Status): String {
        val data = status.result?.target
            ?: let {
                return ""
            }

        val label = status.config.appMap[status.packageName]
            ?.label
            ?: status.config.defaultAppName

        val unavailable = status.unavailable?.time ?: 1
        // A positive stopped value on the package status selects message_cannot_use; a missing or
        // non-positive one selects message_stop.
        val message = data.packageStatus?.stopped?.takeIf { it > 0 }?.let {
            R.string.message_cannot_use
        } ?: let {
            R.string.message_stop
        }
        // With 60 or more seconds left, the time is formatted in minutes. From 2 to 59 it is
        // formatted in seconds. Anything below 2, including a missing value that defaults to 1, is
        // shown as 1 second. For example, 90 goes to the minute formatter and 30 to the second
        // formatter.
        val time = when {
            60 <= unavailable -> {
                dateTimeHelper.formatInMinuteToLocaleTime(unavailable)
            }

            2 <= unavailable && unavailable < 60 -> {
                dateTimeHelper.formatInSecondToLocaleTime(unavailable)
            }

            else -> {
                dateTimeHelper.formatInSecondToLocaleTime(1)
            }
        }
        // The format arguments are the label, then the time, so the string resource must take them
        // in that order.
        return resourceApi.getString(message, label,time)
    }

    override fun getAlertMessage(
        status: Status
    ): Pair<String, String> {
        val appInfo = status.config.appMap[status.packageName]
        // The app label comes from the configured app map, with the default app name as a
        // fallback.
        val appName = appInfo?.label ?: status.config.defaultAppName

        return resourceApi.getString(R.string.notify_title) to resourceApi.getString(
            R.string.notify_text,
            appName,
        )
    }

    override fun needNotifiedReset(
        status: Status,
        data: RestrictionDetailAndStatus,
    ): Boolean {
        val startTime = data.restrictionStatus?.startTime ?: 0L
        // Becomes true once now is strictly past the window's end. With the window ending at 1900,
        // now 1901 returns true and now 1900 returns false.
        return startTime + data.restrictionDetail.killTime + data.restrictionDetail.intervalTime < status.now.dateTimeInSeconds
    }

    // Starts at now only when not started yet and verification passed; otherwise resets or keeps the start time
    private fun getStartTime(
        restrictionStatus: RestrictionStatus,
        needsReset: Boolean,
        verifyResult: Boolean,
        now: Long,
    ): Long {
        // The start-now branch is checked before needsReset, so a fresh start wins even when a
        // reset was requested.
        return if (restrictionStatus.startTime <= 0 && verifyResult) {
            now
        } else {
            if (needsReset) {
                0
            } else {
                restrictionStatus.startTime
            }
        }
    }

    // Stops at startTime + killTime when not stopped yet and verification failed; otherwise resets or keeps the stop time
    private fun getStopTime(
        restrictionStatus: RestrictionStatus,
        needsReset: Boolean,
        verifyResult: Boolean,
        killTime: Int,
    ): Long {
        // The stop time is derived from the stored start rather than from now. With start 1000 and
        // killTime 600, the stop time is 1600 whenever the app first fails the check. A start of 0
        // would give just killTime.
        return if (restrictionStatus.stopTime <= 0 && !verifyResult) {
            restrictionStatus.startTime + killTime
        } else {
            if (needsReset) {
                0
            } else {
                restrictionStatus.stopTime
            }
        }
    }

    // result | status.result.valid | result
    // -------+---------------------+------------------ 
    // exists | true                | now
    // exists | false               | data.lastRunTime 
    // none   | -                   | 0
    private fun getLastRunTime(
        status: Status,
        restrictionStatus: RestrictionStatus,
    ): Long {
        // Without a result the last run time drops to 0, so the next update treats the app as not
        // recently used.
        val result = status.result
            ?: let {
                return 0
            }

        return if (result.valid) {
            status.now.dateTimeInSeconds
        } else {
            restrictionStatus.lastRunTime
        }
    }

    private fun errorRestrictionStatus(
        restrictionId: Int,
    ): RestrictionStatus {
        return RestrictionStatus(
            restrictionId = restrictionId,
        ).also {
            logger.d(it) {
                String.format( "UPDATE FAILED: restrictionId: %d, needsReset: %b, startTime: %d, stopTime: %d, lastRunTime: %d",
                    it.restrictionId,
                    false,
                    it.startTime,
                    it.stopTime,
                    it.lastRunTime,
                )
            }
        }
    }

    companion object {
        /**
         * Identifies this restrictor's rule through the restrictionRule property.
         */
        const val RESTRICTION_RULE = 1

        // 判定間隔から連続使用と判定する秒数
        const val CONTINUOUS_USE_JUDGMENT_INTERVAL = 60
    }
}
