package com.pelsanix.appofftimer.monitor

import com.pelsanix.appofftimer.App
import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.api.impl.ResourceApiImpl
import com.pelsanix.appofftimer.data.DateTime
import com.pelsanix.appofftimer.data.RestrictionDetailAndStatus
import com.pelsanix.appofftimer.entity.PackageStatus
import com.pelsanix.appofftimer.entity.RestrictionDetail
import com.pelsanix.appofftimer.entity.RestrictionStatus
import com.pelsanix.appofftimer.helper.RestrictionHelper
import com.pelsanix.appofftimer.monitor.restrictor.OffTimerRestrictor
import com.pelsanix.appofftimer.monitor.restrictor.TimeZoneRestrictor
import com.pelsanix.appofftimer.monitor.restrictor.UsageLimitRestrictor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/**
 * The rules the restrictors and RestrictionHelper rest on, at chosen times of today (local time).
 */
@RunWith(RobolectricTestRunner::class)
class RestrictionRulesTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val dth = app.dateTimeHelper
    private val resourceApi = ResourceApiImpl(app, AppExecutors())
    private val rh = RestrictionHelper(app.storeApi, resourceApi, dth)
    private val h = 3600
    private val midnight = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis / 1000
    private val config = Config(
        app.packageName, false, 60, true, false, false, 0, "App", "", "", "", "",
        emptyMap(), { _, _, _ -> }, { _, _, _ -> }, { _, _, _ -> }
    )

    private fun status(now: Long, valid: Boolean? = null) =
        Status(1, DateTime(dth, now), dth.getDayOfWeek(now), rh.getNextResetDateTime(now, 0), config, null)
            .also { s -> valid?.let { s.result = Result(it) } }

    private fun item(detail: RestrictionDetail, status: RestrictionStatus? = null) =
        RestrictionDetailAndStatus(detail, status, null)

    @Test
    fun timeZoneWindowPastMidnight() {
        val tz = TimeZoneRestrictor(app.logger, resourceApi, dth, rh)
        val night = item(RestrictionDetail(1, enabled = 4, timeZone = "${22 * h},${2 * h}"))
        assertFalse(tz.verify(status(midnight + 23 * h), night))
        assertFalse(tz.verify(status(midnight + 1 * h), night))
        assertTrue(tz.verify(status(midnight + 2 * h), night))
        assertTrue(tz.verify(status(midnight + 12 * h), night))
        // Blocked until 02:00, on the next day when the window began before midnight.
        assertEquals(3 * h, tz.calculateUnavailableTime(status(midnight + 23 * h), night))
        assertEquals(1 * h, tz.calculateUnavailableTime(status(midnight + 1 * h), night))
        // The same on a later day, as UnavailableTimeProcessor steps past the next reset.
        assertEquals(1 * h, tz.calculateUnavailableTime(status(midnight + 25 * h), night))
        assertEquals(10 * h, tz.calculateAvailableTime(status(midnight + 12 * h), night))
        // Notified at 01:00 inside the window, the notice resets once the window ends at 02:00 that day.
        val notified = night.copy(packageStatus = PackageStatus(app.packageName, notified = midnight + 1 * h))
        assertTrue(tz.needNotifiedReset(status(midnight + 3 * h), notified))
    }

    @Test
    fun resetTime() {
        assertEquals(midnight + 4 * h, rh.getNextResetDateTime(midnight + 3 * h, 4 * h))
        assertEquals(midnight + 28 * h, rh.getNextResetDateTime(midnight + 4 * h, 4 * h))

        val now = midnight + 10 * h
        val next = midnight + 28 * h
        // A due reset clears the usage; an off-timer stamped in the future is cleared.
        assertEquals(
            RestrictionStatus(1, resetTime = next),
            rh.maintenanceStatus(now, next, RestrictionStatus(1, resetTime = now, cumulativeTime = 500))
        )
        assertEquals(
            RestrictionStatus(1, resetTime = next),
            rh.maintenanceStatus(now, next, RestrictionStatus(1, startTime = now + 60, lastRunTime = now + 60, resetTime = next))
        )

        // The usage limit blocks until the reset, and lets the app through once the reset is due.
        val ul = UsageLimitRestrictor(app.logger, resourceApi, dth, rh)
        val limit = RestrictionDetail(1, enabled = 2, limitTime = 60)
        val used = item(limit, RestrictionStatus(1, resetTime = next, cumulativeTime = 60))
        assertFalse(ul.verify(status(now), used))
        assertEquals(18 * h, ul.calculateUnavailableTime(status(now), used))
        assertTrue(ul.verify(status(now), item(limit, RestrictionStatus(1, resetTime = now, cumulativeTime = 60))))

        // The day of week turns at the reset time: at 03:00 it is still yesterday with a 04:00 reset.
        app.storeApi.put("reset_time", 4 * h)
        assertEquals(dth.getDayOfWeek(midnight - 1), dth.getDayOfWeek(midnight + 3 * h))
        assertNotEquals(dth.getDayOfWeek(midnight - 1), dth.getDayOfWeek(midnight + 5 * h))
    }

    @Test
    fun offTimerIntervalAfterKillTime() {
        val ot = OffTimerRestrictor(app.logger, resourceApi, dth)
        val s = midnight + 10 * h
        val detail = RestrictionDetail(1, enabled = 1, killTime = 600, intervalTime = 300)
        val using = { now: Long -> item(detail, RestrictionStatus(1, startTime = s, lastRunTime = now - 1)) }
        assertTrue(ot.verify(status(s + 599), using(s + 599)))
        assertFalse(ot.verify(status(s + 600), using(s + 600)))
        assertFalse(ot.verify(status(s + 900), using(s + 900)))
        assertTrue(ot.verify(status(s + 901), using(s + 901)))
        // A pause of more than 60 s is not continuous use.
        assertTrue(ot.verify(status(s + 700), item(detail, RestrictionStatus(1, startTime = s, lastRunTime = s + 600))))

        // Stopping records the kill time; the app stays blocked for the interval, then starts afresh.
        val stopped = ot.update(status(s + 600, valid = false), using(s + 600))
        assertEquals(RestrictionStatus(1, startTime = s, stopTime = s + 600, lastRunTime = s + 599), stopped)
        assertFalse(ot.verify(status(s + 800), item(detail, stopped)))
        assertEquals(100, ot.calculateUnavailableTime(status(s + 800), item(detail, stopped)))
        assertTrue(ot.needNotifiedReset(status(s + 901), item(detail, stopped)))
        assertEquals(
            RestrictionStatus(1, lastRunTime = s + 901),
            ot.update(status(s + 901, valid = true), item(detail, stopped))
        )
    }
}
