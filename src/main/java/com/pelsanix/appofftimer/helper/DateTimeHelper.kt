package com.pelsanix.appofftimer.helper

import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.api.StoreApi
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Helper collection for date/time related functions
 */
@Singleton
class DateTimeHelper @Inject constructor(private val storeApi: StoreApi, private val resourceApi: ResourceApi){
    /**
     * SimpleDateFormat is not thread-safe, and this singleton shares one instance, so format must
     * not run on several threads at once. It uses the default time zone.
     */
    private val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * Formats the date time unix time (in seconds).
     * i.e: 2021-04-01 00:00:00
     * @param time Unix time in seconds
     * @return The formatted date time string
     */
    fun format(time: Long): String {
        val calendar = Calendar.getInstance().apply {
            // The input is in seconds, e.g. 1617235200 becomes 1617235200000 ms.
            timeInMillis = time * 1000
        }
        return formatter.format(calendar.time)
    }

    /**
     * Gets the current day of the week
     * @return The day of the week constant
     */
    fun getCurrentDayOfWeek(): Int {
        // Milliseconds are truncated to whole seconds before the day is computed.
        return getDayOfWeek(getCurrentTimeMillis()/1000)
    }

    /**
     * Gets the current time in milliseconds
     * @return Time now in milliseconds
     */
    fun getCurrentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Gets the day of the week flag of a time, shifted by the configured reset time
     * @param time: Inputted date time in seconds
     * @return The day of the week
     */
    fun getDayOfWeek(time: Long): Int {
        // reset_time is in seconds, default 0. Times before it count as the previous day: with
        // 10800 (3h), Tuesday 02:00 counts as Monday.
        val reset_time = storeApi.get("reset_time", 0)
        val calendar = Calendar.getInstance().apply {
            timeInMillis = (time - reset_time) * 1000
        }
        // Each day is a distinct bit, from Sunday 0x40 down to Saturday 0x1, so days can be OR-ed
        // into a mask; 0x7F covers all seven.
        return when(calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> 0x40
            Calendar.MONDAY -> 0x20
            Calendar.TUESDAY -> 0x10
            Calendar.WEDNESDAY -> 0x8
            Calendar.THURSDAY -> 0x4
            Calendar.FRIDAY -> 0x2
            Calendar.SATURDAY -> 0x1
            else -> -1
        }
    }

    /**
     * Gets the time remaining until the next day starts
     * @return Time in milliseconds
     */
    fun getNextDayOfWeekTimeInMillis(): Long {
        val reset_time = storeApi.get("reset_time", 0)
        val current_time = Calendar.getInstance().apply {
            // Shifting back by reset_time moves the day boundary from local midnight to the reset
            // time.
            timeInMillis = getCurrentTimeMillis() - (reset_time * 1000L)
        }
        val next_time = Calendar.getInstance().apply {
            // clear() drops the time fields, so this is local midnight of the shifted day; adding
            // one day gives the next midnight.
            clear()
            set(Calendar.YEAR, current_time.get(Calendar.YEAR))
            set(Calendar.MONTH, current_time.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, current_time.get(Calendar.DAY_OF_MONTH))
            add(Calendar.DAY_OF_MONTH, 1)
        }
        // Example: reset_time 3h and now 01:00. The shifted time is 22:00 the previous day, so the
        // result is 2h, which is the next 03:00.
        return next_time.timeInMillis - current_time.timeInMillis
    }

    /**
     * Converts the date/time in seconds to a time in seconds
     * @param dateTimeInSeconds DateTime in seconds
     * @return The time in seconds
     */
    fun convertDateTimeInSecondsToTimeInSeconds(dateTimeInSeconds: Long): Int {
        // The hour, minute and second are read in the default time zone.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = dateTimeInSeconds * 1000
        }
        val converted = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            clear()
            set(Calendar.HOUR_OF_DAY,calendar.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, calendar.get(Calendar.MINUTE))
            set(Calendar.SECOND, calendar.get(Calendar.SECOND))
        }
        // The result is seconds since midnight, 0..86399; e.g. 14:30:05 local gives 52205.
        return (converted.timeInMillis / 1000L).toInt()
    }

    /**
     * Converts the time in seconds to date/time in seconds
     * @param timeInSeconds Time in seconds
     * @return The DateTime in seconds
     */
    fun convertTimeInSecondsToDateTimeInSeconds(timeInSeconds: Int): Long {
        val now = Calendar.getInstance()
        val today = Calendar.getInstance().apply {
            clear()
            set(Calendar.YEAR, now.get(Calendar.YEAR))
            set(Calendar.MONTH, now.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH))
        }
        // Today's local midnight plus the offset, e.g. 52205 gives today at 14:30:05; this
        // reverses convertDateTimeInSecondsToTimeInSeconds for the current day.
        return (today.timeInMillis / 1000L) + timeInSeconds
    }

    /**
     * Calculate hour and minute of day from a time, in seconds
     * @param seconds The time to calculate
     * @return The hour and minute of day
     */
    fun convertSecondsToHourAndMinute(seconds: Long): Pair<Int, Int> {
        // Reading in UTC keeps the time zone from shifting the result, and whole days wrap: 52200
        // gives (14, 30), 90000 gives (1, 0).
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            clear()
            timeInMillis = seconds * 1000
        }
        return Pair(
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE)
        )
    }

    /**
     * Calculates a time, in seconds, from hour and minute of day
     * @param hour The hour
     * @param minute The minute
     * @return The time, in seconds
     */
    fun convertHourAndMinuteToTimeInSeconds(hour: Int, minute: Int): Int {
        val target = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            clear()
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }
        // Example: (14, 30) gives 52200. The Calendar is lenient, so hour 25 rolls into the next
        // day and gives 90000.
        return (target.timeInMillis / 1000).toInt()
    }

    /**
     * Formats a time to string using the hour and minute unit strings
     * @param hourOfDay The hour
     * @param minutes The minute
     * @return Formatted time string
     */
    fun formatInMinuteToLocaleTime(hourOfDay: Int, minutes: Int): String {
        // Zero is shown as 0 with the minute unit instead of the second unit.
        return formatToLocaleTime(hourOfDay, minutes, 0, R.string.title_time_minute)
    }

    /**
     * Formats a time to string using the hour and minute unit strings
     * @param seconds The time in seconds
     * @return Formatted time string
     */
    fun formatInMinuteToLocaleTime(seconds: Int): String {
        // Leftover seconds are dropped, e.g. 3725 shows as 1 hour 2 minutes.
        val (hour, minute) = getTimeParts(seconds)
        return formatInMinuteToLocaleTime(hour, minute)
    }

    /**
     * Formats a time string using the hour, minute and second unit strings
     * @param seconds Input time in seconds
     * @return Formatted time string
     */
    fun formatInSecondToLocaleTime(seconds: Int): String {
        val (hour, minute, second) = getTimeParts(seconds)
        return formatToLocaleTime(hour, minute, second, 0)
    }

    /**
     * Formats a time to a string, HH:mm
     * @param seconds Input time in seconds
     * @return HH:mm
     */
    fun formatToHoursAndMinutesFromSeconds(seconds: Int): String {
        val (hour, minute) = getTimeParts(seconds)
        // Hours wider than two digits are not truncated, e.g. 360000 gives "100:00".
        return String.format("%02d:%02d", hour, minute)
    }

    /**
     * Split a time in seconds into hours, minutes and seconds.
     * @param seconds Input time in seconds
     * @return hours, minutes and seconds
     */
    private fun getTimeParts(seconds: Int): Triple<Int, Int, Int> {
        // Hours are not capped at 24: 90061 gives (25, 1, 1). Negative input gives negative parts.
        val hour = (seconds / 60) / 60
        val minute = (seconds / 60) % 60
        val second = seconds % 60
        return Triple(hour, minute, second)
    }

    /**
     * Format time in hours, minute, second to a string using the unit strings.
     * @param hour Hours in 24-hour
     * @param minute Minute, zero base
     * @param second Second, zero base
     * @param nothingSuffixStringId String resource id appended to the end of the formatted string, if time is 0.
     * @returns Formatted time string
     */
    private fun formatToLocaleTime(hour: Int, minute: Int, second: Int, nothingSuffixStringId: Int): String {
        var hourString = ""
        var minuteString = ""
        var secondString = ""
        // Only all-zero input reaches this; it prints "0" with the suffix unit, or the second unit
        // when the suffix id is 0.
        if (hour == 0 && minute == 0 && second == 0) {
            secondString = String.format("%d%s", minute, resourceApi.getString(if(nothingSuffixStringId > 0) nothingSuffixStringId else R.string.title_time_second))
        }
        if (hour > 0) {
            // The singular unit is used only for exactly 1.
            hourString = String.format("%d%s", hour, resourceApi.getString(if(hour == 1) R.string.title_time_hour else R.string.title_time_hours))
        }
        if (minute > 0) {
            minuteString = String.format("%d%s", minute, resourceApi.getString(if(minute == 1) R.string.title_time_minute else R.string.title_time_minutes))
        }
        if (second > 0) {
            secondString = String.format("%d%s", second, resourceApi.getString(if(second == 1) R.string.title_time_second else R.string.title_time_seconds))
        }
        // Parts are joined with no separator, so any spacing must come from the unit strings; trim
        // then removes leading and trailing whitespace and control characters.
        val formatted = hourString + minuteString + secondString
        return formatted.trim { it.code <= 0x20 }
    }
}
