/*
 * Builds the quiet, low-importance notification for the "appOffTimerService" channel, which can
 * open an activity when tapped. createChannelIfNeeded registers the channel once per instance on O
 * and later, with no sound, vibration or badge. get uses the same channel id, so the notification
 * takes on those silent settings. The class is open, so a subclass can override either method.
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

open class ServiceNotificationProvider @Inject constructor(
    private val notificationApi: NotificationApi,
    private val resourceApi: ResourceApi,
    private val imageHelper: ImageHelper
) : NotificationProvider {

    override fun getDefaultNotificationId(): Int = 1

    /**
     * Per-instance guard, set only after a successful registration call.
     */
    private var channelCreated = false
    override fun createChannelIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !channelCreated) {
            val channel = NotificationChannel(
                "appOffTimerService",
                resourceApi.getString(R.string.channel_name_service_status),
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = resourceApi.getString(R.string.channel_description_service_status)
            channel.setShowBadge(false)
            // A null sound and a null vibration pattern make the channel silent, and
            // IMPORTANCE_LOW keeps it from peeking onto the screen.
            channel.setSound(null, null)
            channel.vibrationPattern = null
            channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            notificationApi.createNotificationChannel(channel)
            channelCreated = true
        }
    }

    /**
     * Serializes concurrent get calls on this instance.
     */
    @Synchronized
    override fun get(
        title: String,
        message: String,
        context: Context?,
        drawable: Drawable?,
        cls: Class<out Activity?>?
    ): Notification {
        // No sound, vibration, priority or category is set here, so on releases before O the
        // builder's defaults apply.
        val builder = notificationApi.getNotificationBuilder("appOffTimerService")
        builder
            .setSmallIcon(R.mipmap.ic_stat_notify) // 小さいアイコン
            .setLargeIcon(imageHelper.convertDrawableToBitmap(drawable)) // 大きいアイコン
            .setContentTitle(title) // 通知の 1 行目
            .setContentText(message) // 通知の 2 行目
            .setTicker(message) // アクセシビリティ・サービス用
        // Tapping does nothing unless both a context and an activity class are given.
        if (cls != null && context != null) {
            val i = Intent(context, cls)
            // SINGLE_TOP with CLEAR_TOP brings an existing instance of the target to the front
            // instead of stacking a new one.
            i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            // With request code 0 and FLAG_UPDATE_CURRENT, a matching earlier pending intent gets
            // its extras replaced instead of a new one being created.
            val pendingIntent = PendingIntent.getActivities(
                context, 0, arrayOf(i),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            builder.setContentIntent(pendingIntent)
        }
        return builder.build()
    }
}
