/*
 * Implements DeviceApi on top of Android system services, looking each one up from the Context on
 * every call. Most lookups are optional, so a missing service yields false, an empty list or an
 * empty string. Foreground app detection queries UsageStatsManager events over a window that grows
 * by ten minutes after each empty attempt until it reaches 24 hours. The grown window is kept in a
 * field, so later calls start from the widened size. Installed apps are read fresh from the
 * package manager on every call.
 */
package com.pelsanix.appofftimer.api.impl

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.PowerManager
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.pelsanix.appofftimer.AppConst
import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.data.InstalledAppInfo
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.logging.Logger

class DeviceApiImpl(private val context: Context, private val logger: Logger, private val dateTimeHelper: DateTimeHelper) : DeviceApi {

    /*
     * UsageEvents.query パラメータ.
     */
    private var queryEventsBeginTimeInterval = 60_000L
    /**
     * Step added to the query window after each attempt that finds no resumed activity.
     */
    private val queryEventsBeginTimeIntervalUnit = 10 * 60_000L // 10分
    /**
     * Upper bound for the window; once the window reaches or passes it, the search loop stops.
     */
    private val maxQueryEventsBeginTimeIntervalUnit = 24 * 60 * 60_000L // 24時間




    /*
     * アプリのスクリーンピン留め.
     */

    override fun isApplicationPinned(): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // True only when the lock task state equals LOCK_TASK_MODE_LOCKED; a missing
        // ActivityManager gives null, which never equals it, so the result is false.
        return ActivityManager.LOCK_TASK_MODE_LOCKED == activityManager?.lockTaskModeState
    }
    override fun hasApplicationPinned(): Boolean {
        // Reports pinning as available on every device, with no check.
        return true
    }




    /*
     * Screen, Keyguard.
     */

    override fun isScreenOn(): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
        // Falls back to false when the PowerManager cannot be obtained; isKeyguard below does the
        // same for KeyguardManager.
        return powerManager?.isInteractive ?: false
    }

    override fun isKeyguard(): Boolean {
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        return keyguardManager?.isKeyguardLocked ?: false
    }




    /*
     * ExternalStorage, InternalStorage.
     */

    override fun isExternalStorageWritable(): Boolean {
        // Requires both the MEDIA_MOUNTED state, compared ignoring case, and a writable root
        // directory.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED, true) && Environment.getExternalStorageDirectory().canWrite()
    }

    override fun isInternalStorageWritable(): Boolean {
        return context.filesDir.canWrite()
    }

    override fun getExternalStorage(): String {
        return Environment.getExternalStorageDirectory().toString()
    }

    override fun getInternalStorage(): String {
        return context.filesDir.path
    }

    /*
     * Keyboard.
     */

    override fun showKeyboard(view: View) {
        // Focus is requested first so the input method has a focused view to attach to.
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    override fun dismissKeyboard(view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        // The window token selects the window whose input is hidden; a null manager skips the
        // call.
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }




    /*
     * API 21以上, UsageStats, TopPackage取得
     */

    /**
     * Android 5.0, API 21以上, [UsageStatsManager]から使用状況を取得.
     */
    override fun getUsageStats(rangeUnit: Int) : List<UsageStats> {
        val usageStatsManager =
            context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager
                ?: return listOf() // 取得できない.

        // The window length comes from AppConst.UsageStatsRange indexed by rangeUnit, so rangeUnit
        // must be a valid index into it; INTERVAL_BEST lets the system pick the bucket size.
        val beginTime = dateTimeHelper.getCurrentTimeMillis() - AppConst.UsageStatsRange[rangeUnit]
        val endTime = dateTimeHelper.getCurrentTimeMillis()
        return usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, beginTime, endTime)
    }


    override fun getAppPackageName() : String = context.packageName

    /**
     * Androidの最新のフォアグランドアプリを取得する.
     * [getTopPackageForGreaterThanOrEqualsLollipop] を呼び出す。
     * 例外が発生した場合、空文字。
     */
    override fun getTopPackage() : String {
        // Any Throwable is logged and turned into an empty string, so callers must treat an empty
        // result as unknown.
        return try {
            getTopPackageForGreaterThanOrEqualsLollipop()
        } catch (t: Throwable) {
            logger.e(this, t.message, t)
            ""
        }
    }

    /**
     * Androidの最新のフォアグランドアプリを取得する.
     * [getUsageStatsService] でサービスを取得し、
     * 直近 [queryEventsBeginTimeInterval] の範囲で [UsageStatsManager.queryEvents] からフォアグランドアプリを取得する。
     * 最新のフォアグランドアプリが取得できたら、該当アプリのパッケージ名を返却する。
     * 取得できなかったら範囲を広げて再取得し、上限に達したら空文字を返す。
     */
    private fun getTopPackageForGreaterThanOrEqualsLollipop() : String {
        try {
            val usageStatsManager =
                context.getSystemService(getUsageStatsService()) as? UsageStatsManager
                    ?: return "" // 取得できない.
            // Each pass rereads the clock, so the window always ends at the current time.
            while (true) {
                val endTime = dateTimeHelper.getCurrentTimeMillis()
                val usageEvents =
                    usageStatsManager.queryEvents(endTime - queryEventsBeginTimeInterval, endTime)

                // Keyed by timestamp so that lastKey is the most recent resume; events sharing a
                // timestamp keep the package read last.
                val sortedMap = sortedMapOf<Long, String>()
                while (usageEvents.hasNextEvent()) {
                    // A failing event is logged and skipped, so one bad event does not abort the
                    // scan.
                    try {
                        val event = UsageEvents.Event()
                        usageEvents.getNextEvent(event)
                        if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                            val packageName = event.packageName
                            if (packageName != null) {
                                sortedMap[event.timeStamp] = packageName
                            }
                        }
                    } catch (t: Throwable) {
                        logger.e(this, t.message, t)
                    }
                }
                logger.d(this) { "queryEventsBeginTimeInterval: $queryEventsBeginTimeInterval, sortedMap.size: ${sortedMap.size}" }
                // The map is never null here; a non-empty map yields the package of the latest
                // ACTIVITY_RESUMED event.
                if (!sortedMap.isNullOrEmpty()) {
                    return sortedMap[sortedMap.lastKey()] ?: ""
                }
                // Example: windows run 1, 11, 21 and so on up to 1431 minutes; the next step makes
                // 1441 minutes, which passes the 1440-minute cap and breaks. Later calls then make
                // a single 1441-minute attempt.
                if (queryEventsBeginTimeInterval < maxQueryEventsBeginTimeIntervalUnit) {
                    queryEventsBeginTimeInterval += queryEventsBeginTimeIntervalUnit
                }
                if (queryEventsBeginTimeInterval >= maxQueryEventsBeginTimeIntervalUnit) {
                    break
                }
            }
        } catch (t: Throwable) {
            logger.e(this, t.message, t)
        }
        return ""
    }

    private fun getUsageStatsService() : String = Context.USAGE_STATS_SERVICE




    /*
     * Installed App.
     */

    override fun getInstalledAppInfoMap(): Map<String, InstalledAppInfo> {
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }

        // Only activities matching MAIN with the LAUNCHER category are listed, so apps without a
        // launcher entry are absent.
        val resolveInfoList = context.packageManager.queryIntentActivities(intent, 0)
        val result = mutableMapOf<String, InstalledAppInfo>()
        // A package with several launcher activities is stored once, and the label read last wins.
        resolveInfoList.forEach {
            val packageName = it.activityInfo.packageName // パッケージ名
            val appName = it.loadLabel(context.packageManager).toString() // アプリ名
            result[packageName] = InstalledAppInfo(packageName, appName)
        }

        return result
    }

    override fun getInstalledAppInfo(packageName: String): InstalledAppInfo? {
        // Rebuilds the whole map for each lookup, so every call pays for a full package manager
        // query.
        return getInstalledAppInfoMap()[packageName]
    }


}
