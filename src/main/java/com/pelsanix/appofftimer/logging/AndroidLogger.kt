/*
 * Implements Logger on android.util.Log, passing a call through only when the configured minimum
 * level is at or below the call's level, and otherwise returning 0 without logging. The error
 * overload with a throwable first reports a non-null throwable to Firebase Crashlytics, whatever
 * the level.
 */
package com.pelsanix.appofftimer.logging

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

class AndroidLogger(private val level: Level) : Logger {
    /**
     * Comparisons follow declaration order, so with level Info, v and d calls are dropped while i,
     * w and e calls are logged.
     */
    enum class Level {
        Verbose,
        Debug,
        Info,
        Warn,
        Error
    }

    override fun v(tag: String, msg: String?): Int {
        // A null message is logged as empty text.
        return if (level <= Level.Verbose) Log.v(tag, msg ?: "") else 0
    }

    override fun v(tag: String, msg: String?, tr: Throwable?): Int {
        return if (level <= Level.Verbose) Log.v(tag, msg, tr) else 0
    }

    override fun d(tag: String, msg: String?): Int {
        return if (level <= Level.Debug) Log.d(tag, msg ?: "") else 0
    }

    override fun d(tag: String, msg: String?, tr: Throwable?): Int {
        return if (level <= Level.Debug) Log.d(tag, msg, tr) else 0
    }

    override fun i(tag: String, msg: String?): Int {
        return if (level <= Level.Info) Log.i(tag, msg ?: "") else 0
    }

    override fun i(tag: String, msg: String?, tr: Throwable?): Int {
        return if (level <= Level.Info) Log.i(tag, msg, tr) else 0
    }

    override fun w(tag: String, msg: String?): Int {
        return if (level <= Level.Warn) Log.w(tag, msg ?: "") else 0
    }

    override fun w(tag: String, msg: String?, tr: Throwable?): Int {
        return if (level <= Level.Warn) Log.w(tag, msg, tr) else 0
    }

    override fun e(tag: String, msg: String?): Int {
        return if (level <= Level.Error) Log.e(tag, msg ?: "") else 0
    }

    override fun e(tag: String, msg: String?, tr: Throwable?): Int {
        return try {
            if (tr != null) {
                FirebaseCrashlytics.getInstance().recordException(tr)
            }
            if (level <= Level.Error) Log.e(tag, msg, tr) else 0
        } catch (e: Throwable) {
            Log.e(tag, e.message, e)
            0
        }
    }
}
