/*
 * Builds high-importance notifications on the "usageStatsNotify" channel, which dismiss themselves
 * when tapped and can open an activity that receives a "caller" extra. createChannelIfNeeded
 * registers the channel once per instance on O and later, with the default ringtone and vibration.
 * get fills a builder with the launcher icon, text, sound and vibration. It then adds the tap
 * intent, the service category and the pre-O priority only when both a context and an activity
 * class are given.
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

import javax.inject.Inject

class UsageStatsNotificationProvider @Inject constructor(
    private val notificationApi: NotificationApi,
    private val resourceApi: ResourceApi
) : NotificationProvider {

    override fun getDefaultNotificationId(): Int = 3

    /**
     * Guards against registering the channel twice from this instance.
     */
    private var channelCreated = false
    override fun createChannelIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !channelCreated) {
            val channel = NotificationChannel(
                "usageStatsNotify",
                resourceApi.getString(R.string.channel_name_usage_stats),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = resourceApi.getString(R.string.channel_description_usage_stats)
            channel.setSound(notificationApi.getDefaultNotificationRingtoneUri(), null)
            channel.vibrationPattern = notificationApi.getDefaultVibrationPattern()
            channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            notificationApi.createNotificationChannel(channel)
            channelCreated = true
        }
    }

    /**
     * Synchronized on the instance, so parallel get calls build one notification at a time.
     */
    @Synchronized
    override fun get(
        title: String,
        message: String,
        context: Context?,
        drawable: Drawable?,
        cls: Class<out Activity?>?
    ): Notification {
        // The id must match the registered channel. setAutoCancel(true) below removes the
        // notification once the user taps it.
        val builder = notificationApi.getNotificationBuilder("usageStatsNotify")
        builder
            .setSmallIcon(R.mipmap.ic_stat_notify) // 小さいアイコン
            .setLargeIcon(resourceApi.getBitmapByResourceId(R.mipmap.ic_launcher)) // 大きいアイコン
            .setContentTitle(title) // 通知の 1 行目
            .setContentText(message) // 通知の 2 行目
            .setTicker(message) // アクセシビリティ・サービス用
            .setAutoCancel(true)
            .setSound(notificationApi.getDefaultNotificationRingtoneUri())
            .setVibrate(notificationApi.getDefaultVibrationPattern())
        // Category and the pre-O high priority are set only in this branch, so a call without a
        // context or class leaves both at the builder's defaults.
        if (cls != null && context != null) {
            val i = Intent(context, cls)
            // The opened activity receives the int extra "caller" with the value 1.
            i.putExtra("caller", 1)
            // This omits SINGLE_TOP, so for a standard launch mode CLEAR_TOP finishes an existing
            // instance of the target and recreates it with this intent, rather than handing the
            // intent to it in place.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            // Request code 0 plus FLAG_UPDATE_CURRENT updates the "caller" extra of a matching
            // earlier pending intent. FLAG_IMMUTABLE provides the mutability flag that Android 12
            // and later require.
            val pendingIntent = PendingIntent.getActivities(
                context, 0, arrayOf(i),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            builder.setContentIntent(pendingIntent)
            builder.setCategory(Notification.CATEGORY_SERVICE)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                @Suppress("DEPRECATION")
                builder.priority = Notification.PRIORITY_HIGH
            }
        }
        return builder.build()
    }
}
