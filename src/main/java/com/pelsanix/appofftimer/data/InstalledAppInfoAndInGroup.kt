/*
 * Pairs an installed app with whether it is in the group, false by default.
 */
package com.pelsanix.appofftimer.data

data class InstalledAppInfoAndInGroup(val installedAppInfo: InstalledAppInfo, val inGroup: Boolean = false)
