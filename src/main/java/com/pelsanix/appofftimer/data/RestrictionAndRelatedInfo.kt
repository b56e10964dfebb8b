/*
 * Groups a restriction with its package and detail lists, plus its status when known (null by
 * default). As a data class, its equality compares all four values, including the list contents.
 */
package com.pelsanix.appofftimer.data

import com.pelsanix.appofftimer.entity.Restriction
import com.pelsanix.appofftimer.entity.RestrictionDetail
import com.pelsanix.appofftimer.entity.RestrictionPackage
import com.pelsanix.appofftimer.entity.RestrictionStatus

data class RestrictionAndRelatedInfo(val restriction: Restriction,
                                     val restrictionPackages: List<RestrictionPackage>,
                                     val restrictionDetails: List<RestrictionDetail>,
                                     val restrictionStatus: RestrictionStatus? = null)
