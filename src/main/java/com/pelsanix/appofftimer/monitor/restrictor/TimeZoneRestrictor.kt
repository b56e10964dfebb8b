/*
 * Blocks an app while the status's time of day falls inside any daily time zone of the
 * restriction, each zone being a start and end pair of seconds since midnight that may wrap past
 * midnight. Every method rebuilds the zone list from the restriction data through
 * RestrictionHelper and tests membership with its inTime check, so the class keeps no state of its
 * own. Free time left is measured up to the start of the zone nearest the current time, and
 * blocked time up to the latest end of the zones now active. A stored notification is cleared once
 * the end of the zone nearest the notified time of day has passed on the day of that notification.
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
import java.util.Calendar

class TimeZoneRestrictor(
    private val logger: Logger,
    private val resourceApi: ResourceApi,
    private val dateTimeHelper: DateTimeHelper,
    private val restrictionHelper: RestrictionHelper
) : Restrictor {
    /**
     * Rule value this restrictor answers for; UsageLimitRestrictor uses 2.
     */
    override val restrictionRule: Int = 4

    /**
     * Returns false at the first zone that contains the current time of day and logs it as NG,
     * after logging each earlier zone as OK. It returns true only when no zone matches, which
     * includes an empty zone list.
     */
    override fun verify(status: Status, data: RestrictionDetailAndStatus): Boolean {
        val timeZoneList = restrictionHelper.getTimeZoneList(data)
        for (timeZone in timeZoneList) {
            val start = timeZone.first
            val end = timeZone.second
            if (restrictionHelper.inTime(status.now.timeInSecond, start, end)) {
                logger.d(this) {
                    String.format(
                        "NG: time: %d, start: %d, end: %d",
                        status.now.timeInSecond,
                        start,
                        end
                    )
                }
                return false
            } else {
                logger.d(this) {
                    String.format(
                        "OK: time: %d, start: %d, end: %d",
                        status.now.timeInSecond,
                        start,
                        end
                    )
                }
            }
        }
        return true
    }

    /**
     * Time zones keep no counters, so the stored status is passed back unchanged, or a placeholder
     * with id -1 when none exists yet.
     */
    override fun update(status: Status, data: RestrictionDetailAndStatus): RestrictionStatus {
        return data.restrictionStatus
            ?: RestrictionStatus(-1 /*dummy*/)
    }

    /**
     * Takes the start of the zone that RestrictionHelper finds nearest from the current time of
     * day and converts that time of day to a date-time in seconds. Subtracting now gives the
     * seconds of use left before that zone begins.
     */
    override fun calculateAvailableTime(status: Status, data: RestrictionDetailAndStatus): Int {
        val startTimeZone = restrictionHelper.getNearestTimeZoneByFrom(
            status.now.timeInSecond,
            restrictionHelper.getTimeZoneList(data)
        ).first
        return (dateTimeHelper.convertTimeInSecondsToDateTimeInSeconds(startTimeZone) - status.now.dateTimeInSeconds).toInt()
    }

    override fun calculateUnavailableTime(status: Status, data: RestrictionDetailAndStatus): Int {
        val timeZoneList = restrictionHelper.getTimeZoneList(data)
        val currentRestrictionList = timeZoneList.filter {
            restrictionHelper.inTime(status.now.timeInSecond, it.first, it.second)
        }
        // Now lies in no zone, so -1 signals that there is no blocked time to measure.
        val endTimes = if (currentRestrictionList.isEmpty()) {
            return -1
        } else {
            currentRestrictionList.map { it.second }.sortedDescending()
        }
        // Splits the descending end times into those still ahead of now (true) and those at or
        // before now (false); a current zone whose end is at or before now ends on the next day.
        val split = endTimes.groupBy { it > status.now.timeInSecond }
        // A next-day end is the latest, so it wins whenever one exists. For example, at 23:00
        // (82800) inside 22:00–06:00 the end becomes 21600 + 86400 = 108000, which leaves 25200
        // seconds. Otherwise the largest end ahead of now is used, and it comes first in the
        // descending list.
        val endTime = if (split[false].isNullOrEmpty()) {
            split[true]?.first()!!
        } else {
            split[false]?.first()!! + (24 * 60 * 60)
        }
        // Measured from the status's own time of day, since UnavailableTimeProcessor passes later days.
        return endTime - status.now.timeInSecond
    }

    /**
     * Uses the first zone of the result's target restriction that contains now, and shows its
     * start and end as hours and minutes. Returns an empty string when there is no result or
     * target, or when no zone matches.
     */
    override fun getStopMessage(status: Status): String {
        val restrictionList = status.result?.target?.let { restrictionHelper.getTimeZoneList(it) }
        restrictionList?.forEach {
            if (restrictionHelper.inTime(
                    status.now.timeInSecond,
                    it.first,
                    it.second
                )
            ) {
                val from = dateTimeHelper.formatToHoursAndMinutesFromSeconds(it.first)
                val to = dateTimeHelper.formatToHoursAndMinutesFromSeconds(it.second)
                return resourceApi.getString(
                    R.string.message_cannot_use_time_zone,
                    status.config.appMap[status.packageName]?.label
                        ?: status.config.defaultAppName,
                    from,
                    to
                )
            }
        }
        return ""
    }

    /**
     * Names the app by its configured label, falling back to the default app name; the text does
     * not depend on which zone applies.
     */
    override fun getAlertMessage(status: Status): Pair<String, String> {
        val title = resourceApi.getString(R.string.notify_title)
        return Pair(
            title, resourceApi.getString(
                R.string.notify_text,
                status.config.appMap[status.packageName]?.label ?: status.config.defaultAppName
            )
        )
    }

    /**
     * The notified value is epoch seconds. Returns false when nothing was notified, while any zone
     * is still active, or when there are no zones at all; otherwise the reset follows the zone
     * nearest the notified time of day.
     */
    override fun needNotifiedReset(status: Status, data: RestrictionDetailAndStatus): Boolean {
        val lastNotified = data.packageStatus?.notified

        if (lastNotified?.run { this > 0L } == true) {
            val timeZoneList = restrictionHelper.getTimeZoneList(data)

            if (timeZoneList.any {
                    restrictionHelper.inTime(
                        status.now.timeInSecond,
                        it.first,
                        it.second
                    )
                }) {
                // Still inside a restricted time zone
                return false
            } else {
                if (timeZoneList.isEmpty()) {
                    return false
                }

                // Search resetTime from notified time
                val notifiedTimeInSecond = dateTimeHelper.convertDateTimeInSecondsToTimeInSeconds(lastNotified)
                val nearestTimeZone = restrictionHelper.getNearestTimeZoneByFrom(
                    notifiedTimeInSecond,
                    timeZoneList
                )
                val restartTimeInSecond = nearestTimeZone.first
                val resetTimeInSecond = nearestTimeZone.second

                // A start at or after the end means the zone crosses midnight, so its end lies on
                // the next day unless the notification was sent after midnight, before that end.
                // For example, 22:00–06:00 notified at 23:00 gives 21600 + 86400 = 108000.
                val resetTime = if (restartTimeInSecond >= resetTimeInSecond && notifiedTimeInSecond >= resetTimeInSecond) {
                    resetTimeInSecond + (24 * 60 * 60)
                } else {
                    resetTimeInSecond
                }

                // Create "today"
                val calendarToday: Calendar = Calendar.getInstance()
                calendarToday.timeInMillis = lastNotified * 1000
                // Calendar fields use the default time zone. clear() zeroes hour, minute, second
                // and millisecond, so today holds midnight at the start of the notified day.
                val today: Calendar = Calendar.getInstance()
                today.clear()
                today.set(Calendar.YEAR, calendarToday.get(Calendar.YEAR))
                today.set(Calendar.MONTH, calendarToday.get(Calendar.MONTH))
                today.set(Calendar.DAY_OF_MONTH, calendarToday.get(Calendar.DAY_OF_MONTH))

                // Midnight of the notified day plus the reset offset, which passes one day for a
                // wrapped zone. With the 23:00 example this is midnight + 108000, which is 06:00
                // the next morning.
                val resetTimeSince = today.timeInMillis / 1000 + resetTime

                // The reset is due only when that moment lies strictly before the current
                // date-time.
                return resetTimeSince < status.now.dateTimeInSeconds
            }
        } else {
            return false
        }
    }
}
