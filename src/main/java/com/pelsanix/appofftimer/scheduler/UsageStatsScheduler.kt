/*
 * Schedules a repeating broadcast to UsageStatsReceiver. set, cancel and exists each rebuild an
 * equal PendingIntent from the same request code and receiver intent, so all three address the
 * same alarm registration. reset uses these in order: check, cancel, then set.
 */
package com.pelsanix.appofftimer.scheduler

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.pelsanix.appofftimer.api.PermissionApi
import com.pelsanix.appofftimer.receiver.UsageStatsReceiver
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

class UsageStatsScheduler @Inject constructor(
    private val permissionApi: PermissionApi
) {

    companion object {
        /**
         * Every PendingIntent here uses this code; if it were changed in only one place, cancel
         * and exists would miss the alarm registered by set.
         */
        private const val REQUEST_CODE = 1
    }

    /**
     * 利用状況取得のスケジュールを設定する。
     */
    fun set(context: Context) {
        // When this check is false, no alarm is registered and any existing alarm is left as it
        // is.
        if (!permissionApi.inTargetVersionUsageStats()) return

        (context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.let { alarmManager ->
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                REQUEST_CODE,
                Intent(context, UsageStatsReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            // RTC counts in wall-clock time and does not wake the device. The first firing is at
            // getTargetTime, then every three days: 1000*60*60*24*3 = 259,200,000 ms.
            alarmManager.setRepeating(
                AlarmManager.RTC,
                getTargetTime(),
                (1000 * 60 * 60 * 24 * 3).toLong(),
                pendingIntent
            )
        }
    }

    /**
     * スケジュールをキャンセルする。
     */
    fun cancel(context: Context) {
        (context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.let { alarmManager ->
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                REQUEST_CODE,
                Intent(context, UsageStatsReceiver::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            alarmManager.cancel(pendingIntent)
            // This cancels the PendingIntent itself, not just the alarm, which is what lets exists
            // return false afterwards.
            pendingIntent.cancel()
        }
    }

    /**
     * すでに登録済みのスケジュールを破棄し、スケジュールを再設定する。
     */
    fun reset(context: Context) {
        if (exists(context)) {
            cancel(context)
        }
        set(context)
    }

    /**
     * スケジュールが存在するかを返す。
     *
     * @return 存在すればtrue
     */
    private fun exists(context: Context): Boolean {
        // With FLAG_NO_CREATE, getBroadcast returns null instead of creating a PendingIntent when
        // no matching one exists.
        return PendingIntent.getBroadcast(
            context, REQUEST_CODE,
            Intent(context, UsageStatsReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE
        ) != null
    }

    /**
     * AlarmManagerのスケジュール設定時間を返す。
     *
     * @return 設定時間をミリ秒形式で返す
     */
    private fun getTargetTime(): Long {
        val calendar = Calendar.getInstance().apply {
            timeZone = TimeZone.getDefault()

            // 指定時刻である12時に設定する。
            set(Calendar.HOUR_OF_DAY, 12)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            // The day is added whatever the current hour is, so a call at 09:00 and a call at
            // 15:00 both give noon of the next day.
            add(Calendar.DATE, 1) // 1日後（24時間後）に設定する。
        }

        return calendar.timeInMillis
    }
}
