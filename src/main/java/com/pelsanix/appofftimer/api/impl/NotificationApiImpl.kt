/*
 * Posts notifications and registers channels through NotificationManager, which is fetched from
 * the Context on every call. When the service is unavailable, both calls return without doing
 * anything. Builders are created per channel id, and the id-only notify delegates with a null tag.
 */
package com.pelsanix.appofftimer.api.impl

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri

import androidx.core.app.NotificationCompat

import com.pelsanix.appofftimer.api.NotificationApi

class NotificationApiImpl(private val context: Context) : NotificationApi {

    override fun getNotificationBuilder(channelId: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId)
    }

    override fun createNotificationChannel(channel: NotificationChannel) {
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            ?: return // 取得できない.
        mNotificationManager.createNotificationChannel(channel)
    }

    override fun notify(id: Int, notification: Notification) {
        notify(null, id, notification)
    }

    override fun notify(tag: String?, id: Int, notification: Notification) {
        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            ?: return // 取得できない.
        mNotificationManager.notify(tag, id, notification)
    }

    override fun getDefaultNotificationRingtoneUri(): Uri {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }

    override fun getDefaultVibrationPattern(): LongArray {
        // Android reads this as an initial delay and then alternating on and off durations: wait
        // 500 ms, vibrate 500, pause 500, vibrate 500, pause 500.
        return longArrayOf(500, 500, 500, 500, 500)
    }
}
