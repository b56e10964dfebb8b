package com.pelsanix.appofftimer.monitor

import com.pelsanix.appofftimer.data.InstalledAppInfo

/**
 * As a data class holding function values, equality and hashing compare these callbacks by
 * reference, so configs built with separate lambdas may differ.
 */
data class Config(
    val appPackageName: String,
    val needsNotify: Boolean,
    val notifyTime: Int,
    val needsToDisplayRemainingTime: Boolean,
    val needsRestrictionPinnedApps: Boolean,
    val needsPlayVoiceMessages: Boolean,
    val resetTime: Int,
    val defaultAppName: String,
    val defaultServiceStatusTitle: String,
    val defaultServiceStatusMessage: String,
    val permissionErrorMessageTitle: String,
    val permissionErrorMessageMessage: String,
    val appMap: Map<String, InstalledAppInfo>,
    val notifyAlert: (title: String, message: String, appPackageName: String) -> Unit,
    val notifyNeedPermission: (title: String, message: String, action: String) -> Unit,
    val updateServiceStatus: (title: String, message: String, action: String) -> Unit,
)
