/*
 * Pairs restriction info with installed app info, and adds a mutable day-of-week value and a
 * string key taken from the restriction id or the first app.
 */
package com.pelsanix.appofftimer.data

data class RestrictionRelatedInfoAndInstalledAppInfo(
    val restrictionAndRelatedInfo: RestrictionAndRelatedInfo? = null,
    val installedAppInfo: List<InstalledAppInfo>? = null,
) {
    /**
     * Declared in the class body, so the generated copy and toString ignore it, and a copy starts
     * again at 0.
     */
    var currentDayOfWeek: Int = 0

    /**
     * Set once at construction: type 2 gives the id and any other type gives the first package
     * name. A type-2 restriction with a null id yields an empty string.
     */
    val key: String = (restrictionAndRelatedInfo?.restriction.let {
        if (it != null && it.type == 2) {
            it.id?.toString()
        } else {
            installedAppInfo?.takeIf { it.isNotEmpty() }?.get(0)?.packageName
        }
    } ?: "")

    // currentDayOfWeek takes part in equality as well
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RestrictionRelatedInfoAndInstalledAppInfo
        if (restrictionAndRelatedInfo != other.restrictionAndRelatedInfo) return false
        if (installedAppInfo != other.installedAppInfo) return false
        return currentDayOfWeek == other.currentDayOfWeek
    }

    override fun hashCode(): Int {
        var result = restrictionAndRelatedInfo?.hashCode() ?: 0
        result = 31 * result + (installedAppInfo?.hashCode() ?: 0)
        result = 31 * result + currentDayOfWeek
        return result
    }
}
