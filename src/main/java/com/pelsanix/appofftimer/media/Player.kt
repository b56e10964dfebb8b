/*
 * Plays a recorded file through one MediaPlayer under the lock shared by all Sound subclasses, so
 * Player and Recorder never run their start or stop bodies at the same time. start prepares,
 * starts and stores a player. Completion or stop releases it, reports onStop and forgets the
 * listener.
 */
package com.pelsanix.appofftimer.media

import android.media.MediaPlayer
import com.pelsanix.appofftimer.api.DeviceApi
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.concurrent.withLock

@Singleton
class Player @Inject constructor(deviceApi: DeviceApi): Sound(deviceApi) {

    private var player: MediaPlayer? = null

    override fun isActive(): Boolean = lock.withLock {
        player != null
    }

    override fun start(filePath: String, listener: EventListener?) {
        lock.withLock {
            try {
                if (isActive()) return  // 何もしない
                if (!has(filePath)) throw RuntimeException("再生対象のファイルが存在しません。")
                MediaPlayer().apply {
                    // If setting the path or preparing fails with IOException, the player is reset
                    // and retries through a file descriptor. The stream is closed once prepared.
                    try {
                        setDataSource(filePath)
                        prepare()
                    } catch(e: IOException) {
                        reset()
                        FileInputStream(File(filePath)).use {
                            setDataSource(it.fd)
                            prepare()
                        }
                    }
                    // Reaching the end of playback goes through the same stop path, so the
                    // listener gets onStop and the player is cleared.
                    setOnCompletionListener {
                        this@Player.stop()
                    }
                    set(listener)
                    start()
                    // The player is stored only after start succeeds, so isActive stays false if
                    // any earlier step throws.
                    player = this
                    eventListener?.onStart()
                }
            } catch(e: Throwable) {
                // Failures go to the listener passed in, not the stored one.
                listener?.onFailure(e)
                stop()
            }
        }
    }

    override fun stop() {
        lock.withLock {
            if (!isActive()) return // 何もしない
            try {
                player?.release()
            } catch (e: Throwable) {
                eventListener?.onFailure(e)
            }
            // The player is cleared even when release throws, and onStop is sent before clear
            // removes the listener.
            player = null
            eventListener?.onStop()
            clear()
        }
    }

}
