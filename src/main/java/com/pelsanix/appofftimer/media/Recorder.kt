/*
 * Records microphone audio into a 3GP file with one MediaRecorder, guarded by the lock shared with
 * Player. start replaces any existing file, then configures, starts and stores the recorder.
 * Reaching the 15 second limit or calling stop releases it, reports onStop and forgets the
 * listener. On failure the partial file is deleted.
 */
package com.pelsanix.appofftimer.media

import android.media.MediaRecorder
import com.pelsanix.appofftimer.api.DeviceApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.concurrent.withLock

@Singleton
class Recorder @Inject constructor(deviceApi: DeviceApi) : Sound(deviceApi) {

    private var recorder: MediaRecorder? = null

    override fun isActive(): Boolean = lock.withLock {
        recorder != null
    }

    override fun start(filePath: String, listener: Sound.EventListener?) {
        lock.withLock {
            var created: MediaRecorder? = null
            try {
                if (isActive()) return
                // If an existing file cannot be deleted, start stops here before any recorder is
                // created.
                if (has(filePath)) { if (!delete(filePath)) throw RuntimeException("既存ファイルの削除に失敗しました。") }
                MediaRecorder().also { created = it }.apply {
                    // MediaRecorder requires this order: source, then format, then encoder and
                    // output file, then prepare.
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                    setMaxDuration(15_000) // 15sec
                    setOutputFile(filePath)
                    prepare()
                    setOnInfoListener { _,  what,  _ -> if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) this@Recorder.stop() }
                    set(listener)
                    start()
                    recorder = this
                    listener?.onStart()
                }
            } catch(e: Throwable) {
                delete(filePath)
                listener?.onFailure(e)
                // created keeps the instance so that one which never reached recorder can still be
                // released here; once stored, stop releases it.
                if (recorder == null) created?.release()
                stop()
            }
        }
    }

    override fun stop() {
        lock.withLock {
            if (!isActive()) return // 何もしない
            try {
                recorder?.run {
                    try {
                        // The finally releases the recorder even when MediaRecorder.stop throws,
                        // as it does when no valid data was recorded.
                        stop()
                    } finally {
                        release()
                    }
                }
            } catch (e: Throwable) {
                eventListener?.onFailure(e)
            }
            recorder = null
            eventListener?.onStop()
            clear()
        }
    }

}
