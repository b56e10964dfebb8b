/*
 * Stores typed key-value pairs in the default SharedPreferences and exposes each key as a cached
 * LiveData stream. get and put choose the typed preference call from the runtime type of the
 * value. A class-wide lock guards reads, writes and the listener list. put also pushes the new
 * value into any stream already created for that key. Listeners registered here are told of every
 * change through the preference change callback this object registers on creation.
 */
package com.pelsanix.appofftimer.api.impl

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager

import com.pelsanix.appofftimer.api.StoreApi

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock

class StoreApiImpl(context: Context) : StoreApi,
    SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        /**
         * Kept in the companion, so every StoreApiImpl instance shares one lock.
         */
        private val lock: ReentrantLock = ReentrantLock()
    }

    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    private val listeners = ArrayList<StoreApi.OnChangeListener>()
    /**
     * Holds one LiveData per key, created by stream and updated by put.
     */
    private val map: MutableMap<String, MutableLiveData<*>> = LinkedHashMap()

    init {
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * The type comes from defaultValue. For example, get("k", 0) calls getInt. A null default
     * reads the raw entry and returns it only if it is a String, otherwise null. Other types, such
     * as Double, return the default without reading.
     */
    override fun <T> get(key: String, defaultValue: T): T {
        @Suppress("UNCHECKED_CAST")
        var value: T = defaultValue
        lock.withLock {
            value = when (value) {
                is String -> {
                    prefs.getString(key, value as String) as T
                }
                is Boolean -> {
                    prefs.getBoolean(key, value as Boolean) as T
                }
                is Int -> {
                    prefs.getInt(key, value as Int) as T
                }
                is Float -> {
                    prefs.getFloat(key, value as Float) as T
                }
                is Long -> {
                    prefs.getLong(key, value as Long) as T
                }
                null -> {
                    (prefs.all[key] as? String) as T
                }
                else -> {
                    // This returns from get itself; withLock still releases the lock on the way
                    // out.
                    return value
                }
            }
        }

        return value
    }

    override fun <T> put(key: String, value: T) {
        lock.withLock {
            // With commit = false the edit is applied: memory changes at once and the disk write
            // happens in the background.
            prefs.edit(commit = false) {
                // Values of any other type, including null, write nothing, though the stream below
                // is still set.
                when (value) {
                    is String -> {
                        putString(key, value)
                    }
                    is Boolean -> {
                        putBoolean(key, value)
                    }
                    is Int -> {
                        putInt(key, value)
                    }
                    is Float -> {
                        putFloat(key, value)
                    }
                    is Long -> {
                        putLong(key, value)
                    }
                }
            }
        }

        // A stream only exists once stream was called for this key. Because this sets a LiveData
        // value, put must run on the main thread when such a stream exists.
        val liveData = map[key]
        (liveData as MutableLiveData<T>?)?.value = value
    }

    override fun remove(key: String) {
        lock.withLock {
            prefs.edit(commit = false) {
                // The key's stream is not updated here, though the preference callback still tells
                // the listeners.
                remove(key)
            }
        }
    }

    override fun has(key: String): Boolean {
        lock.withLock {
            return prefs.contains(key)
        }
    }

    override fun <T> stream(key: String, defaultValue: T): LiveData<T> {
        // Only the first call for a key creates and seeds the LiveData. Later calls return the
        // same object and ignore their defaultValue.
        if (!map.containsKey(key)) {
            @Suppress("UNCHECKED_CAST")
            map[key] = MutableLiveData<T>() as MutableLiveData<*>
            val data = get(key, defaultValue)

            @Suppress("UNCHECKED_CAST")
            val liveData = map[key] as MutableLiveData<T>?
            liveData?.value = data
        }

        @Suppress("UNCHECKED_CAST")
        return map[key] as LiveData<T>
    }

    override fun registerOnChangeListener(listener: StoreApi.OnChangeListener) {
        lock.withLock {
            listeners.add(listener)
        }
    }

    override fun unregisterOnChangeListener(listener: StoreApi.OnChangeListener) {
        lock.withLock {
            listeners.remove(listener)
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        for (listener in listeners) {
            // A null key, which Android reports when preferences are cleared, notifies no one.
            if (key != null) {
                listener.onChanged(this, key)
            }
        }
    }

}
