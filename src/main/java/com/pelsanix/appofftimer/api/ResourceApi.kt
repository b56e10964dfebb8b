/*
 * Reads themed colors, drawables, strings, bitmaps and display metrics from resources, and loads
 * another app's icon either directly or as LiveData. getSpecialAppAccessTypeByChannelId maps a
 * channel id to an Int and String pair.
 */
package com.pelsanix.appofftimer.api

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics

import androidx.lifecycle.LiveData

interface ResourceApi {

    fun getAttrColor(resId: Int, theme: Resources.Theme?) : Int

    fun getColor(resId: Int) : Int

    fun getDrawable(resId: Int) : Drawable?

    fun getString(resId: Int) : String

    fun getString(resId: Int, vararg formatArgs: Any) : String

    fun getBitmapByResourceId(resourceId: Int) : Bitmap?

    fun getDisplayMetrics(): DisplayMetrics

    fun getSpecialAppAccessTypeByChannelId(channelId: String = "") : Pair<Int, String>

    fun getApplicationIconDrawable(packageName: String): Drawable?

    fun getApplicationIconDrawableAsync(packageName: String): LiveData<Drawable>
}
