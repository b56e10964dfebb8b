/*
 * Builds high-importance alert notifications on the "closeNotify" channel, and creates that
 * channel once on Android O and later. Callers should run createChannelIfNeeded before posting
 * what get returns, because on O and later a notification whose channel does not exist is not
 * shown. get is synchronized on the instance, but channel creation is not.
 */
package com.pelsanix.appofftimer.notification

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build

import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.NotificationApi
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.helper.ImageHelper

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlertNotificationProvider @Inject constructor(
    private val notificationApi: NotificationApi,
    private val resourceApi: ResourceApi,
    private val imageHelper: ImageHelper
) : NotificationProvider {
    /**
     * Id 2 differs from the other providers' defaults of 1, 3 and 4, so posting each with its
     * default id keeps them from replacing one another.
     */
    override fun getDefaultNotificationId(): Int = 2

    /**
     * Set only after the channel is registered, so later calls skip rebuilding it; the flag
     * belongs to this instance.
     */
    private var channelCreated = false
    override fun createChannelIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !channelCreated) {
            val channel = NotificationChannel(
                "closeNotify",
                resourceApi.getString(R.string.channel_name_remaining_available_time_alert),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = resourceApi.getString(R.string.channel_description_remaining_available_time_alert)
            channel.setSound(notificationApi.getDefaultNotificationRingtoneUri(), null)
            channel.vibrationPattern = notificationApi.getDefaultVibrationPattern()
            // Secret visibility hides the whole notification on a secure lock screen.
            channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            notificationApi.createNotificationChannel(channel)
            channelCreated = true
        }
    }

    @Synchronized
    override fun get(
        title: String,
        message: String,
        context: Context?,
        drawable: Drawable?,
        cls: Class<out Activity?>?
    ): Notification {
        // The id passed here must match the channel id above. On O and later the channel's sound,
        // vibration and importance take over from setSound and setVibrate, which only act on older
        // releases. The drawable's bitmap is set after the launcher bitmap, so it is the last
        // value given for the large icon.
        val builder = notificationApi.getNotificationBuilder("closeNotify")
            .setSmallIcon(R.mipmap.ic_stat_notify)
            .setLargeIcon(resourceApi.getBitmapByResourceId(R.mipmap.ic_launcher))
            .setContentTitle(title)
            .setContentText(message)
            .setTicker(message)
            .setLargeIcon(imageHelper.convertDrawableToBitmap(drawable))
            .setSound(notificationApi.getDefaultNotificationRingtoneUri())
            .setVibrate(notificationApi.getDefaultVibrationPattern())
        builder.setCategory(Notification.CATEGORY_SERVICE)
        // On O and later the channel's IMPORTANCE_HIGH plays the role of this priority.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            @Suppress("DEPRECATION")
            builder.priority = Notification.PRIORITY_HIGH
        }
        return builder.build()
    }
}
