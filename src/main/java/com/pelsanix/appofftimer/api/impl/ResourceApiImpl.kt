/*
 * Gives typed access to the app's resources: strings, colors, theme attributes, drawables,
 * bitmaps, display metrics and other apps' icons, all read through the held Context. Icons can
 * also be loaded asynchronously. The lookup runs on the disk executor and the result is handed to
 * a LiveData on the main thread. Notification channel ids are also mapped to a numeric code and a
 * label string.
 */
package com.pelsanix.appofftimer.api.impl

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.ResourceApi

class ResourceApiImpl(
    private val context: Context,
    private val appExecutors: AppExecutors
) : ResourceApi {

    override fun getString(@StringRes resId: Int): String {
        return context.resources.getString(resId)
    }

    override fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return context.resources.getString(resId, *formatArgs)
    }

    override fun getColor(@ColorRes resId: Int): Int {
        return ContextCompat.getColor(context, resId)
    }

    @ColorInt
    override fun getAttrColor(@AttrRes resId: Int, theme: Resources.Theme?): Int {
        // A one-element attribute array, so the color is read at index 0. It falls back to 0 if
        // the attribute does not resolve. A null theme means the context's own theme.
        val attrs = intArrayOf(resId)
        val typedArray = (theme ?: context.theme).obtainStyledAttributes(attrs)
        val color = typedArray.getColor(0, 0)
        // The TypedArray must be recycled after reading; the color was copied out first.
        typedArray.recycle()
        return color
    }

    override fun getDrawable(@DrawableRes resId: Int): Drawable? {
        return ContextCompat.getDrawable(context, resId)
    }

    override fun getApplicationIconDrawable(packageName: String): Drawable? {
        return try {
            // Any failure, such as an unknown package, gives null instead of throwing.
            context.packageManager.getApplicationIcon(packageName)
        } catch (e: Throwable) {
            null
        }
    }

    override fun getApplicationIconDrawableAsync(packageName: String): LiveData<Drawable> {
        val liveData = MutableLiveData<Drawable>()
        // The icon is loaded on the diskIO executor and delivered on the main thread, because
        // setting a LiveData value is only allowed there.
        appExecutors.diskIO().execute {
            val appIconDrawable = getApplicationIconDrawable(packageName)
            appExecutors.mainThread().execute {
                // If no icon was found, nothing is posted and observers never receive a value.
                if (appIconDrawable != null) {
                    liveData.value = appIconDrawable
                }
            }
        }
        return liveData
    }

    override fun getBitmapByResourceId(resourceId: Int): Bitmap? {
        // BitmapFactory returns null when the resource cannot be decoded as a bitmap.
        return BitmapFactory.decodeResource(context.resources, resourceId)
    }

    override fun getDisplayMetrics(): DisplayMetrics {
        return context.resources.displayMetrics
    }

    /**
     * Each known channel id maps to a code and a label. For example, "appOffTimerService" gives 5
     * with the service label. The empty id stands for the app-wide setting and gives 4. Any other
     * id gives -1 with an empty string.
     */
    override fun getSpecialAppAccessTypeByChannelId(channelId: String): Pair<Int, String> =
        when (channelId) {
            "closeNotify" -> {
                6 to getString(R.string.permission_notification_alert)
            }
            "usageStatsNotify" -> {
                7 to getString(R.string.permission_notification_usage_stats)
            }
            "permissionNotify" -> {
                8 to getString(R.string.permission_notification_prevent_forgetting_set_permission)
            }
            "appOffTimerService" -> {
                5 to getString(R.string.permission_notification_service)
            }
            "" -> {
                4 to getString(R.string.permission_notification)
            }
            else -> -1 to ""
        }

}
