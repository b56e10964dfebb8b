package com.pelsanix.appofftimer.notification

import android.app.Activity
import android.app.Notification
import android.content.Context
import android.graphics.drawable.Drawable

interface NotificationProvider {
    fun getDefaultNotificationId(): Int
    fun get(
        title: String,
        message: String,
        context: Context? = null,
        drawable: Drawable? = null,
        cls: Class<out Activity?>? = null
    ): Notification
    /**
     * Call this before posting on API 26+. Notifications naming an unregistered channel are not
     * shown.
     */
    fun createChannelIfNeeded()
}
