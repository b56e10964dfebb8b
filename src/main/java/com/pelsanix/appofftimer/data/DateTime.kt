/*
 * Holds one time value, supplied as seconds or as hour and minute, and derives the other forms on
 * demand through DateTimeHelper. Each getter returns its backing field if set. Otherwise it
 * converts from whichever other field is present and caches the result, so later reads skip the
 * helper. With nothing supplied, the getters store and return zero. Equality and hashing read the
 * backing fields directly, so they reflect whatever earlier getter calls have cached.
 */
package com.pelsanix.appofftimer.data

import com.pelsanix.appofftimer.helper.DateTimeHelper

class DateTime(
    private val dateTimeHelper: DateTimeHelper,
    private var _dateTimeInSeconds: Long? = null,
    private var _hour: Int? = null,
    private var _minute: Int? = null,
) {
    /**
     * This is a cache filled only by the getters, never by the constructor.
     */
    private var _timeInSeconds: Int? = null
    val dateTimeInSeconds: Long
        get() {
            // A stored time-of-day value is returned as-is for the full seconds value, so once
            // either field is set no conversion happens here.
            val dateTimeInSeconds = _dateTimeInSeconds ?: _timeInSeconds?.toLong()
            if (dateTimeInSeconds != null) return dateTimeInSeconds
            val hour = _hour
            val minute = _minute
            return if (hour != null && minute != null) {
                val timeInSeconds = dateTimeHelper.convertHourAndMinuteToTimeInSeconds(
                    hour, minute
                )
                // Both caches are filled, so a later timeInSecond read returns without calling the
                // helper.
                _dateTimeInSeconds = timeInSeconds.toLong()
                _timeInSeconds = timeInSeconds
                timeInSeconds.toLong()
            } else {
                // Only this field is set here, so timeInSecond later derives its own value from
                // this zero through the helper.
                _dateTimeInSeconds = 0L
                0L
            }
        }

    val timeInSecond: Int
        get() {
            _timeInSeconds?.let { return it }
            _dateTimeInSeconds?.let {
                _timeInSeconds = dateTimeHelper.convertDateTimeInSecondsToTimeInSeconds(it)
                return _timeInSeconds!!
            }
            if (_hour != null && _minute != null) {
                _timeInSeconds =
                    dateTimeHelper.convertHourAndMinuteToTimeInSeconds(_hour!!, _minute!!)
                return _timeInSeconds!!
            }
            _timeInSeconds = 0
            return _timeInSeconds!!
        }

    val hour: Int
        get() {
            _hour?.let { return it }
            // Time of day is preferred over the full value, and one conversion fills both hour and
            // minute.
            val second = _timeInSeconds?.toLong() ?: _dateTimeInSeconds
            if (second != null) {
                val hourAndMinute = dateTimeHelper.convertSecondsToHourAndMinute(second)
                _hour = hourAndMinute.first
                _minute = hourAndMinute.second
                return _hour!!
            }
            _hour = 0
            return 0
        }

    val minute: Int
        get() {
            _minute?.let { return it }
            val second = _timeInSeconds?.toLong() ?: _dateTimeInSeconds
            if (second != null) {
                val hourAndMinute = dateTimeHelper.convertSecondsToHourAndMinute(second)
                _hour = hourAndMinute.first
                _minute = hourAndMinute.second
                return _minute!!
            }
            _minute = 0
            return 0
        }
    /**
     * Formatting goes through timeInSecond, so the first use fills that cache.
     */
    val timeString: String
        get() = dateTimeHelper.formatToHoursAndMinutesFromSeconds(this.timeInSecond)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DateTime

        if (_dateTimeInSeconds != other._dateTimeInSeconds) return false
        if (_timeInSeconds != other._timeInSeconds) return false
        if (_hour != other._hour) return false
        if (_minute != other._minute) return false
        if (dateTimeHelper != other.dateTimeHelper) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dateTimeHelper.hashCode()
        result = 31 * result + (_dateTimeInSeconds?.hashCode() ?: 0)
        result = 31 * result + (_timeInSeconds ?: 0)
        result = 31 * result + (_hour ?: 0)
        result = 31 * result + (_minute ?: 0)
        return result
    }
}
