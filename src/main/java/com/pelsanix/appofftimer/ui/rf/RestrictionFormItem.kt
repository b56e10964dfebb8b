/*
 * Represents one row of the restriction form list: either a Header row built by header() from an
 * app's restriction info, or an Item row built by item() from a single RestrictionDetail.
 */
package com.pelsanix.appofftimer.ui.rf

import com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo
import com.pelsanix.appofftimer.entity.Restriction
import com.pelsanix.appofftimer.entity.RestrictionDetail
import com.pelsanix.appofftimer.entity.RestrictionPackage

data class RestrictionFormItem(
  val type: Type,
  private val item: RestrictionRelatedInfoAndInstalledAppInfo? = null,
  private val detail: RestrictionDetail? = null
) {
  enum class Type {
    Header,
    Item
  }

  companion object {
    fun header(data: RestrictionRelatedInfoAndInstalledAppInfo) =
      RestrictionFormItem(Type.Header, data)

    fun item(data: RestrictionDetail) =
      RestrictionFormItem(Type.Item, null, data)
  }

  /**
   * This is null for every row made by item(), and whenever restrictionAndRelatedInfo is null.
   */
  val restriction : Restriction? = item?.restrictionAndRelatedInfo?.restriction

  val restrictionPackages : List<RestrictionPackage>? = item?.restrictionAndRelatedInfo?.restrictionPackages

  /**
   * This is null for rows made by header().
   */
  val restrictionDetail : RestrictionDetail? = detail
}
