/*
 * Holds a time, a restriction rule number and an optional target, with defaults.
 */
package com.pelsanix.appofftimer.monitor

import com.pelsanix.appofftimer.data.RestrictionDetailAndStatus

data class Remaining(
    val time: Int = -1,
    val restrictionRule: Int = 0,
    val target: RestrictionDetailAndStatus? = null
)
