/*
 * Declares the device queries the app uses: foreground and pinned app state, screen and keyguard
 * state, storage paths, soft keyboard control, usage statistics, and launcher-visible installed
 * apps keyed by package name.
 */
package com.pelsanix.appofftimer.api

import android.app.usage.UsageStats
import android.view.View

import com.pelsanix.appofftimer.data.InstalledAppInfo

interface DeviceApi {

    fun getAppPackageName(): String

    fun getTopPackage(): String

    fun isApplicationPinned(): Boolean

    fun hasApplicationPinned(): Boolean

    fun isScreenOn(): Boolean

    fun isKeyguard(): Boolean

    fun isExternalStorageWritable(): Boolean

    fun isInternalStorageWritable(): Boolean

    fun getExternalStorage(): String

    fun getInternalStorage(): String

    fun showKeyboard(view:View)

    fun dismissKeyboard(view:View)

    fun getUsageStats(rangeUnit: Int) : List<UsageStats>

    fun getInstalledAppInfoMap(): Map<String, InstalledAppInfo>

    fun getInstalledAppInfo(packageName: String): InstalledAppInfo?
}
