/*
 * Declares a logging contract in which implementations supply only the five level methods that
 * take a tag and a nullable message, and every other overload reaches them through default bodies.
 * Lambda overloads pass "" for a null result. Throwable overloads join the message and the
 * throwable's message as "msg => cause". Overloads taking an Any use that object's runtime class
 * name as the tag.
 */
package com.pelsanix.appofftimer.logging

interface Logger {

    /**
     * These five have no default body, so an implementation must provide them, and all other
     * overloads end here.
     */
    fun v(tag: String, msg: String?): Int
    fun d(tag: String, msg: String?): Int
    fun i(tag: String, msg: String?): Int
    fun e(tag: String, msg: String?): Int
    fun w(tag: String, msg: String?): Int

    /**
     * The lambda runs at once in this body, before the level method is reached, so it is evaluated
     * whatever the implementation does with the message.
     */
    fun v(tag: String, msg: () -> String?): Int = v(tag, msg() ?: "")
    fun d(tag: String, msg: () -> String?): Int = d(tag, msg() ?: "")
    fun i(tag: String, msg: () -> String?): Int = i(tag, msg() ?: "")
    fun e(tag: String, msg: () -> String?): Int = e(tag, msg() ?: "")
    fun w(tag: String, msg: () -> String?): Int = w(tag, msg() ?: "")

    /**
     * A null message or null throwable message becomes empty, so v("T", null, null) logs " => ".
     */
    fun v(tag: String, msg: String?, tr: Throwable?): Int  = v(tag, "${msg ?: ""} => ${tr?.message ?: ""}")
    fun d(tag: String, msg: String?, tr: Throwable?): Int  = d(tag, "${msg ?: ""} => ${tr?.message ?: ""}")
    fun i(tag: String, msg: String?, tr: Throwable?): Int  = i(tag, "${msg ?: ""} => ${tr?.message ?: ""}")
    fun e(tag: String, msg: String?, tr: Throwable?): Int  = e(tag, "${msg ?: ""} => ${tr?.message ?: ""}")
    fun w(tag: String, msg: String?, tr: Throwable?): Int  = w(tag, "${msg ?: ""} => ${tr?.message ?: ""}")

    /**
     * A throwable without a message gets "NO MESSAGE", while IOException("disk") is logged as
     * "disk => disk".
     */
    fun e(tag: String, tr: Throwable?): Int = e(tag, tr?.message ?: "NO MESSAGE", tr)
    fun w(tag: String, tr: Throwable?): Int = w(tag, tr?.message ?: "NO MESSAGE", tr)

    /**
     * An argument whose static type is String binds to the tag overloads above instead, since
     * String is more specific than Any.
     */
    fun v(called: Any , msg: String?): Int = v(called.javaClass.name, msg ?: "")
    fun d(called: Any , msg: String?): Int = d(called.javaClass.name, msg ?: "")
    fun i(called: Any , msg: String?): Int = i(called.javaClass.name, msg ?: "")
    fun e(called: Any , msg: String?): Int = e(called.javaClass.name, msg ?: "")
    fun w(called: Any , msg: String?): Int = w(called.javaClass.name, msg ?: "")

    fun v(called: Any , msg: () -> String?): Int = v(called.javaClass.name, msg() ?: "")
    fun d(called: Any , msg: () -> String?): Int = d(called.javaClass.name, msg() ?: "")
    fun i(called: Any , msg: () -> String?): Int = i(called.javaClass.name, msg() ?: "")
    fun e(called: Any , msg: () -> String?): Int = e(called.javaClass.name, msg() ?: "")
    fun w(called: Any , msg: () -> String?): Int = w(called.javaClass.name, msg() ?: "")

    fun v(called: Any , msg: String?, tr: Throwable?): Int = v(called.javaClass.name, msg, tr)
    fun d(called: Any , msg: String?, tr: Throwable?): Int = d(called.javaClass.name, msg, tr)
    fun i(called: Any , msg: String?, tr: Throwable?): Int = i(called.javaClass.name, msg, tr)
    fun e(called: Any , msg: String?, tr: Throwable?): Int = e(called.javaClass.name, msg, tr)
    fun w(called: Any , msg: String?, tr: Throwable?): Int = w(called.javaClass.name, msg, tr)

    fun e(called: Any , tr: Throwable?): Int = e(called.javaClass.name, tr?.message ?: "NO MESSAGE", tr)
    /**
     * Delegating to w(tag, tr) gives the same "NO MESSAGE" fallback that the e overload above
     * spells out inline.
     */
    fun w(called: Any , tr: Throwable?): Int = w(called.javaClass.name, tr)

}
