/*
 * Pairs a restriction detail with its restriction status and package status; either status may be
 * null.
 */
package com.pelsanix.appofftimer.data

import com.pelsanix.appofftimer.entity.PackageStatus
import com.pelsanix.appofftimer.entity.RestrictionDetail
import com.pelsanix.appofftimer.entity.RestrictionStatus

data class RestrictionDetailAndStatus(
    val restrictionDetail: RestrictionDetail,
    val restrictionStatus: RestrictionStatus?,
    val packageStatus: PackageStatus?,
)
