/*
 * Holds one app's usage rate and foreground time together with its restriction and installed-app
 * info, keyed by the first installed package name.
 */
package com.pelsanix.appofftimer.data

/**
 * アプリの利用状況を表すデータクラス
 *
 * @param totalTimeInForeground 前面で使用された合計時間
 */
data class UsageStats(
    val restrictionRelatedInfoAndInstalledAppInfo: RestrictionRelatedInfoAndInstalledAppInfo? = null,
    val rate: Double,
    val totalTimeInForeground: Long,
) {
    /**
     * An empty string when the info, its app list or that list's first entry is missing.
     */
    val key: String =
        (restrictionRelatedInfoAndInstalledAppInfo?.installedAppInfo?.takeIf { it.isNotEmpty() }?.get(
            0
        )?.packageName ?: "")

    /**
     * Compares the nested info through its own equals, so differing currentDayOfWeek values make
     * two stats unequal. The key is left out because it derives from that info.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UsageStats
        if (restrictionRelatedInfoAndInstalledAppInfo != other.restrictionRelatedInfoAndInstalledAppInfo) return false
        if (rate != other.rate) return false
        return totalTimeInForeground == other.totalTimeInForeground
    }

    override fun hashCode(): Int {
        var result = restrictionRelatedInfoAndInstalledAppInfo?.hashCode() ?: 0
        result = 31 * result + rate.hashCode()
        result = 31 * result + totalTimeInForeground.hashCode()
        return result
    }
}
