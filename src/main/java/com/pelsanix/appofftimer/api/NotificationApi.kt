/*
 * Wraps notification building, channel registration and posting behind one interface, together
 * with a default sound URI and vibration pattern; the id-only notify sits beside an overload that
 * also takes a tag.
 */
package com.pelsanix.appofftimer.api

import android.app.Notification
import android.app.NotificationChannel
import android.net.Uri

import androidx.core.app.NotificationCompat

interface NotificationApi {

    fun getNotificationBuilder(channelId: String): NotificationCompat.Builder

    fun createNotificationChannel(
        channel: NotificationChannel
    )

    fun notify(id: Int, notification: Notification)

    fun notify(tag: String?, id: Int, notification: Notification)

    fun getDefaultNotificationRingtoneUri(): Uri

    fun getDefaultVibrationPattern(): LongArray
}
