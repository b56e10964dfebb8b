/*
 * Builds high-importance, error-category notifications on the "permissionNotify" channel, which
 * can open an activity when tapped. createChannelIfNeeded registers the channel once per instance
 * on O and later, with the default ringtone and vibration. get then fills a builder with the
 * icons, text, sound and vibration. It attaches a tap intent only when both a context and an
 * activity class are given.
 */
package com.pelsanix.appofftimer.notification

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build

import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.NotificationApi
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.helper.ImageHelper

import javax.inject.Inject

class PermissionNotificationProvider @Inject constructor(
    private val notificationApi: NotificationApi,
    private val resourceApi: ResourceApi,
    private val imageHelper: ImageHelper
) : NotificationProvider {

    override fun getDefaultNotificationId(): Int = 4

    /**
     * Becomes true only after the channel is registered, so repeat calls on this instance do
     * nothing.
     */
    private var channelCreated = false

    override fun createChannelIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !channelCreated) {
            val channel = NotificationChannel(
                "permissionNotify",
                resourceApi.getString(R.string.channel_name_prevent_forgetting_set_permission),
                NotificationManager.IMPORTANCE_HIGH
            )
            val description = resourceApi.getString(
                R.string.channel_description_prevent_forgetting_set_permission
            )
            channel.description = description
            channel.setSound(notificationApi.getDefaultNotificationRingtoneUri(), null)
            channel.vibrationPattern = notificationApi.getDefaultVibrationPattern()
            channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            notificationApi.createNotificationChannel(channel)
            channelCreated = true
        }
    }

    /**
     * Synchronized on the provider instance, so concurrent get calls build one notification at a
     * time; createChannelIfNeeded has no such lock.
     */
    @Synchronized
    override fun get(
        title: String,
        message: String,
        context: Context?,
        drawable: Drawable?,
        cls: Class<out Activity?>?
    ): Notification {
        // The channel id must match the one registered above, or on O and later the notification
        // is not shown.
        val builder = notificationApi.getNotificationBuilder("permissionNotify")
        builder
            .setSmallIcon(R.mipmap.ic_stat_notify)
            .setLargeIcon(resourceApi.getBitmapByResourceId(R.mipmap.ic_launcher))
            .setContentTitle(title)
            .setContentText(message)
            .setTicker(message)
            .setLargeIcon(imageHelper.convertDrawableToBitmap(drawable))
            .setSound(notificationApi.getDefaultNotificationRingtoneUri())
            .setVibrate(notificationApi.getDefaultVibrationPattern())
        builder.setCategory(Notification.CATEGORY_ERROR)
        // Priority only decides heads-up behaviour before O; from O on, the channel's
        // IMPORTANCE_HIGH decides.
        builder.priority = Notification.PRIORITY_HIGH
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            @Suppress("DEPRECATION")
            builder.priority = Notification.PRIORITY_HIGH
        }
        builder.setTicker(message)
        // Without both a context and a target class no content intent is attached, so tapping the
        // notification opens nothing.
        if (cls != null && context != null) {
            val i = Intent(context, cls)
            // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the target activity and
            // clears the activities above it, rather than starting a second copy.
            i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            // With request code 0 and FLAG_UPDATE_CURRENT, a matching earlier pending intent is
            // reused and its extras are updated. FLAG_IMMUTABLE provides the mutability flag that
            // Android 12 and later require.
            val pendingIntent = PendingIntent.getActivities(
                context, 0, arrayOf(i),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            builder.setContentIntent(pendingIntent)
        }
        return builder.build()
    }
}
