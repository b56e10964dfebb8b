/*
 * Groups, for each special access or runtime permission, a check, a request started from a
 * Fragment or an Activity, and an inTargetVersion query. hasNotification and requestNotification
 * take an optional channel id that defaults to an empty string.
 */
package com.pelsanix.appofftimer.api

import android.app.Activity

import androidx.fragment.app.Fragment

interface PermissionApi {
    companion object {
        /**
         * Request code constant for the record audio permission request.
         */
        const val REQUEST_CODE_RECORD_AUDIO = 1
    }

    fun inTargetSpecialAppAccess(): Boolean

    /*
     * Notification
     */
    fun hasNotification(channelId: String = ""): Boolean

    fun requestNotification(fragment: Fragment, channelId: String = "")

    fun inTargetVersionNotification(): Boolean

    fun inTargetVersionNotificationChannel(): Boolean

    fun inTargetVersionNotificationDisplayRemainingAvailableTime(): Boolean

    /*
     * UsageStats
     */
    fun hasUsageStats(): Boolean

    fun requestUsageStats(fragment: Fragment)

    fun inTargetVersionUsageStats(): Boolean

    /*
     * DeviceAdmin
     */
    fun hasDeviceAdmin(): Boolean

    fun requestDeviceAdmin(fragment: Fragment)

    fun removeDeviceAdmin()

    fun inTargetVersionDeviceAdmin(): Boolean

    /*
     * DrawOverlay
     */
    fun hasDrawOverlay(): Boolean

    fun requestDrawOverlay(fragment: Fragment)

    fun inTargetVersionDrawOverlay(): Boolean

    /*
     * RecordAudio
     */
    fun hasRecordAudio(): Boolean

    fun requestRecordAudio(activity: Activity)
}
