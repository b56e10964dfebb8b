/*
 * Raises a pre-expiry alert for the current app. shouldExecute gates it on every listed condition.
 * These include notifications being on, both permissions being present, and the first loaded row
 * not yet being marked notified. The last condition is a positive rule whose remaining time lies
 * between 0 and config.notifyTime inclusive. execute queues notify on a worker thread and returns
 * straight away. notify then looks up the restrictor for the expiring rule and asks it for the
 * title and message.
 */
package com.pelsanix.appofftimer.monitor.processor

import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.api.PermissionApi
import com.pelsanix.appofftimer.monitor.Processor
import com.pelsanix.appofftimer.monitor.Restrictor
import com.pelsanix.appofftimer.monitor.Status

class AlertProcessor(
    private val appExecutors: AppExecutors,
    private val restrictors: List<Restrictor>,
    private val permissionApi: PermissionApi
) : Processor {
    override fun execute(status: Status): Status {
        // The queued block reads this same Status object when it runs, not a copy, so it sees
        // whatever the fields hold at that moment.
        appExecutors.workerThread().execute {
            notify(status)
        }
        // This is stamped at once, before the queued alert runs, so it is set even when no
        // restrictor matches or the message is empty.
        status.notified = status.now.dateTimeInSeconds
        return status
    }

    /**
     * Example: with notifyTime 300, a remaining time of 120 passes. A time of -1, meaning nothing
     * was found, fails; so does 301.
     */
    override fun shouldExecute(status: Status): Boolean {
        return status.config.needsNotify && //通知機能が有効
                status.result?.valid == true && //アプリは何らかの制限が設定されている
                permissionApi.hasDrawOverlay() && permissionApi.hasUsageStats() && //フラグが必要なのでそのチェック
                status.data.isNotEmpty() && //取得情報があるか
                (status.data.firstOrNull()?.packageStatus?.notified ?: 0L) == 0L && //通知済みアプリではないか
                (status.available?.restrictionRule ?: 0) > 0 && //無効になる制限が存在する？
                (status.available?.time ?: -1) > -1 && //存在するなら残り時間があるか
                (status.available?.time ?: -1) <= status.config.notifyTime //通知時間内か
    }

    private fun notify(status: Status) {
        restrictors.firstOrNull {
            it.restrictionRule == (status.available?.restrictionRule ?: 0)
        }?.let { restrictor ->
            val (title, message) = restrictor.getAlertMessage(status)

            // An empty message means the restrictor has nothing to say, so no alert is posted.
            if (message.isNotEmpty()) {
                status.config.notifyAlert(
                    status.packageName,
                    title,
                    message
                )
            }
        }
    }

}
