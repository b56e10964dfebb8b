/*
 * Contract that each restriction rule implements: checking and updating a RestrictionStatus for
 * one detail, working out available and unavailable time, deciding whether a reset needs a notice,
 * and building alert and stop text from a Status; restrictionRule identifies the rule.
 */
package com.pelsanix.appofftimer.monitor

import com.pelsanix.appofftimer.data.RestrictionDetailAndStatus
import com.pelsanix.appofftimer.entity.RestrictionStatus

interface Restrictor {
    val restrictionRule: Int

    fun verify(
        status: Status,
        data: RestrictionDetailAndStatus
    ): Boolean

    fun update(
        status: Status,
        data: RestrictionDetailAndStatus
    ): RestrictionStatus

    fun calculateAvailableTime(
        status: Status,
        data: RestrictionDetailAndStatus
    ): Int

    fun calculateUnavailableTime(
        status: Status,
        data: RestrictionDetailAndStatus
    ): Int

    fun needNotifiedReset(
        status: Status,
        data: RestrictionDetailAndStatus
    ): Boolean

    fun getAlertMessage(status: Status): Pair<String, String>

    fun getStopMessage(status: Status): String
}
