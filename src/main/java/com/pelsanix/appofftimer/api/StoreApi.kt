/*
 * Declares a key-value store with generic put and get, where get also takes a default value. It
 * also offers per-key LiveData streams and listeners that receive the store and the changed key.
 */
package com.pelsanix.appofftimer.api

import androidx.lifecycle.LiveData

interface StoreApi {

    interface OnChangeListener {
        fun onChanged(storeApi: StoreApi, key:String)
    }

    fun <T> put(key: String, value: T)

    operator fun <T: Any?> get(key: String, defaultValue: T) : T

    fun <T> stream(key: String, defaultValue: T) : LiveData<T>

    fun has(key: String) : Boolean

    fun remove(key: String)

    fun registerOnChangeListener(listener: OnChangeListener)

    fun unregisterOnChangeListener(listener: OnChangeListener)
}
