/*
 * Base for Player and Recorder that maps message type codes to file paths in internal storage,
 * offers existence and delete helpers, and holds the current EventListener. The lock lives in the
 * companion object, so one lock covers every subclass instance.
 */
package com.pelsanix.appofftimer.media

import com.pelsanix.appofftimer.api.DeviceApi
import java.io.File
import java.util.concurrent.locks.ReentrantLock

abstract class Sound(private val deviceApi: DeviceApi) {

    companion object{

        @JvmStatic
        protected val lock = ReentrantLock()

    }

    protected var eventListener: EventListener? = null

    /**
     * A null listener keeps the one already set.
     */
    protected fun set(listener: EventListener?) { if (listener != null) eventListener = listener }

    protected fun clear() { eventListener = null }

    fun getFilePath(type: Int): String {
        // Type 2 maps to "<storage>/AppOffTimerIntervalMessage.3gp" and type 1 to the finish
        // message; any other type throws.
        return deviceApi.getInternalStorage() + "/" + when (type) {
            2 -> { "AppOffTimerIntervalMessage.3gp" }
            1 -> { "AppOffTimerFinishMessage.3gp" }
            else -> {
                throw RuntimeException("Invalid type '$type'")
            }
        }
    }

    fun delete(type: Int): Boolean = delete(getFilePath(type))

    fun delete(filePath: String): Boolean {
        // Returns true when the file is absent or was deleted, so deleting a missing file counts
        // as success.
        return with(File(filePath)) { return !exists() || delete() }
    }

    fun has(type: Int): Boolean = has(getFilePath(type))

    protected fun has(filePath: String): Boolean {
        return with(File(filePath)) { return exists() }
    }

    fun start(
        type: Int,
        listener: EventListener? = null,
    ) = start(getFilePath(type), listener)

    abstract fun start(filePath: String, listener: EventListener?)

    abstract fun isActive(): Boolean

    abstract fun stop()

    interface EventListener {
        fun onStart()
        fun onStop()
        fun onFailure(e: Throwable)
    }

}
