/*
 * Pushes the service notification text, choosing between a permission error, the remaining usable
 * time of the current app, or the default status. execute only schedules the work and hands back
 * the same status at once, so the notification changes later. On the main thread it observes the
 * permission result. It drops Loading emissions and detaches after the first settled one. A
 * success is passed to showIfNeeded on a worker thread, and an error is only logged.
 */
package com.pelsanix.appofftimer.monitor.processor

import androidx.lifecycle.Observer
import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.monitor.Processor
import com.pelsanix.appofftimer.monitor.Status
import com.pelsanix.appofftimer.repository.PermissionRepository

/**
 * サービス通知の更新
 */
class ServiceStatusProcessor(
    private val logger: Logger,
    private val appExecutors: AppExecutors,
    private val resourceApi: ResourceApi,
    private val dateTimeHelper: DateTimeHelper,
    private val permissionRepository: PermissionRepository
) : Processor {
    override fun execute(status: Status): Status {
        // observeForever on LiveData must be called on the main thread, so registration is posted
        // there.
        appExecutors.mainThread().execute {
            val data = permissionRepository.hasRequiredSpecialAppAccessAllowed()
            data.observeForever(object : Observer<Resource<Boolean>> {
                override fun onChanged(value: Resource<Boolean>) {
                    logger.d(this) {
                        "ServiceStatus: permission onChanged %b".format(value.data)
                    }
                    if (value.isLoading.not()) {
                        // Removing the observer on the first non-loading value means each execute
                        // call gives at most one notification update, and the observer is not left
                        // attached.
                        data.removeObserver(this)
                        if (value.isSuccess) {
                            appExecutors.workerThread().execute {
                                showIfNeeded(value.data, status)
                            }
                        } else {
                            logger.e(this, value.error)
                        }
                    }
                }
            })
        }
        return status
    }


    /**
     * 利用可能使用時間があれば、時間を表示.
     * なければ通常のステータス表示
     */
    private fun showIfNeeded(perm: Boolean?, status: Status) {
        // -1 stands for no available time; for example a null available gives time -1 and an empty
        // timeStr, which rules out the remaining-time branch.
        val time = status.available?.time ?: -1
        val timeStr = if (time == -1) {
            ""
        } else {
            dateTimeHelper.formatInSecondToLocaleTime(time)
        }
        logger.i(this) {
            "ServiceStatus: hasRequiredSpecialAppAccessAllowed => %b, time => %d, timeStr => %s"
                .format(perm, time, timeStr)
        }
        when {
            // A denied permission is checked first, so it wins even when remaining time is
            // available, and it uses the configured app package name rather than the monitored
            // one.
            perm == false -> {
                logger.d(this) {
                    "ServiceStatus: 権限なし"
                }
                status.config.updateServiceStatus.invoke(
                    status.config.appPackageName,
                    status.config.permissionErrorMessageTitle,
                    status.config.permissionErrorMessageMessage
                )
            }
            // The remaining time is shown only when the setting is on, the permission result is
            // known, a time exists and formatting gave text. A null permission therefore falls
            // through to the default status.
            status.config.needsToDisplayRemainingTime
                    && perm != null
                    && time != -1
                    && timeStr.isNotEmpty() -> {
                if (perm) {
                    logger.d(this) {
                        "ServiceStatus: 権限あり and 残り時間の表示がON"
                    }
                    status.config.updateServiceStatus.invoke(
                        status.packageName, status.appName,
                        resourceApi.getString(R.string.notify_text_remaining_usable_time, timeStr)
                    )
                } else {
                    logger.w(this) {
                        "ServiceStatus time => %d, timeStr => %s".format(time, timeStr)
                    }
                }
            }
            else -> {
                logger.d(this) {
                    "ServiceStatus: 権限の所持が未確定 or 監視非対象アプリ or 残り時間のフォーマットに失敗"
                }
                // The default status is sent with an empty package name.
                status.config.updateServiceStatus.invoke(
                    "", status.config.defaultServiceStatusTitle,
                    status.config.defaultServiceStatusMessage
                )
            }
        }
    }
}
