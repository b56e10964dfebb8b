/*
 * Bundles a validity flag with an optional rule number and restriction entry.
 */
package com.pelsanix.appofftimer.monitor

import com.pelsanix.appofftimer.data.RestrictionDetailAndStatus

data class Result(
    val valid: Boolean,
    val restrictionRule: Int = 0,
    val target: RestrictionDetailAndStatus? = null
)
