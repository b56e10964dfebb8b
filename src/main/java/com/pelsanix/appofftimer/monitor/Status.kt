/*
 * Carries one check's state from processor to processor. The constructor values fix the moment,
 * the configuration and a link to the previous check. The mutable fields start empty and are
 * filled as processors run: for example, data by the loader, available by the time calculation and
 * notified by the alert step.
 */
package com.pelsanix.appofftimer.monitor

import com.pelsanix.appofftimer.data.DateTime
import com.pelsanix.appofftimer.data.RestrictionDetailAndStatus
import com.pelsanix.appofftimer.entity.PackageStatus
import com.pelsanix.appofftimer.entity.RestrictionStatus

data class Status(
    val count: Int,
    val now: DateTime,
    val currentDayOfWeek: Int,
    val nextResetTime: Long,
    var config: Config,
    val lastStatus: Status?
) {

    var packageName = ""
    var appName = ""
    var data: List<RestrictionDetailAndStatus> = emptyList()
    var result: Result? = null
    var available: Remaining? = null
    var unavailable: Remaining? = null
    /**
     * Set by the alert step to now.dateTimeInSeconds; it stays 0 until then.
     */
    var notified: Long = 0
    var stopped: Long = 0

    var saved: Pair<List<RestrictionStatus>, PackageStatus>? = null
}
