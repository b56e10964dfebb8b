/*
 * Handles a check result that is invalid and has a nonzero restriction rule: it records the stop
 * time and asks the stopper to show a message. execute sets status.stopped at once, then on a
 * worker thread picks the matching restrictor and builds its message. The stopper itself is
 * invoked on the main thread. The status is returned before the message is shown.
 */
package com.pelsanix.appofftimer.monitor.processor

import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.monitor.Processor
import com.pelsanix.appofftimer.monitor.Restrictor
import com.pelsanix.appofftimer.monitor.Status
import com.pelsanix.appofftimer.monitor.Stopper

/**
 * 停止時のメッセージ表示
 */
class StopMessageProcessor(
    private val appExecutors: AppExecutors,
    private val deviceApi: DeviceApi,
    private val resourceApi: ResourceApi,
    private val stopper: Stopper,
    private val restrictors: List<Restrictor>
) : Processor {

    override fun shouldExecute(status: Status) =
        status.result?.valid == false
                && (status.result?.restrictionRule ?: 0) != 0


    override fun execute(status: Status): Status {
        // A missing or zero stopped value means the target has not been stopped yet, so the
        // current time is written synchronously and later processors see it.
        val needStop = (status.result?.target?.packageStatus?.stopped ?: 0L) == 0L
        if (needStop) {
            status.stopped = status.now.dateTimeInSeconds
        }
        appExecutors.workerThread().execute {
            val restrictor = getRestrictor(status)
            restrictor?.let { show(status, needStop, it) }
        }
        return status
    }


    private fun getRestrictor(status: Status): Restrictor? {
        val restrictionRule = status.result?.restrictionRule ?: return null
        return restrictors.firstOrNull {
            // Rules are bit flags matched by overlap; for example a rule 6 matches a restrictor
            // with rule 2, and the first match in list order is used.
            it.restrictionRule and restrictionRule != 0
        }
    }

    /**
     * 停止時のメッセージ表示
     */
    private fun show(status: Status, needStop: Boolean, restrictor: Restrictor) {
        val stopMessage = restrictor.getStopMessage(status)
        // An empty message from the restrictor suppresses the stopper call entirely.
        if (stopMessage.isEmpty()) {
            return
        }
        val postfixMessage = if (deviceApi.isApplicationPinned())
            "\n" + resourceApi.getString(R.string.message_pin)
        else ""
        // 音声メッセージ無効なら0、停止が必要なら1、それ以外は2
        val playVoice = if (status.config.needsPlayVoiceMessages) {
            if (needStop) 1 else 2
        } else {
            0
        }
        // The stopper is run on the main thread, whereas the message was built on the worker
        // thread.
        appExecutors.mainThread().execute {
            stopper.execute(status.packageName, stopMessage + postfixMessage, playVoice)
        }
    }
}
