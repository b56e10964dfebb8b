/*
 * Holds the monitoring settings, display strings, an InstalledAppInfo map keyed by string, and
 * three callbacks each taking a package name, title and message.
 */
package com.pelsanix.appofftimer.monitor

import com.pelsanix.appofftimer.data.InstalledAppInfo

/**
 * Being an immutable data class, a changed setting needs a new instance, e.g. via copy().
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
    val notifyAlert: (packageName: String, title: String, message: String) -> Unit,
    val notifyNeedPermission: (packageName: String, title: String, message: String) -> Unit,
    val updateServiceStatus: (packageName: String, title: String, message: String) -> Unit,
)
