/*
 * Hands out three executors from one injected singleton, so work can go to disk I/O, background
 * workers or the Android main thread.
 */
package com.pelsanix.appofftimer

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

/**
 * スレッドプールを維持するglobal executors
 */
@Singleton
class AppExecutors(private val diskIO: Executor, private val workerThread: Executor, private val mainThread: Executor) {
    @Inject
    constructor() : this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3), MainThreadExecutor())

    fun diskIO(): Executor {
        return diskIO
    }

    fun workerThread(): Executor {
        return workerThread
    }

    fun mainThread(): Executor {
        return mainThread
    }

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // The task is queued on the main Looper and runs later, even when execute is called
            // from the main thread.
            mainThreadHandler.post(command)
        }
    }
}
