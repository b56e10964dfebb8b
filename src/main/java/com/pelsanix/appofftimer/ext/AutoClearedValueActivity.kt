package com.pelsanix.appofftimer.ext

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * This class holds a reference to a value tied to the activity's lifecycle.
 * The reference is cleared when onDestroy gets called.
 */
class AutoClearedValueActivity<T : Any> (val activity: FragmentActivity) : ReadWriteProperty<FragmentActivity, T> {
    private var _value: T? = null
    init {
        // The observer is registered when the delegate is created, so the activity's lifecycle
        // must already exist at that point.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                _value = null
            }
        })
    }
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: FragmentActivity, property: KProperty<*>): T {
        // Throws if nothing was set yet, or if onDestroy has already cleared the value.
        return _value as? T ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
    }

    override fun setValue(thisRef: FragmentActivity, property: KProperty<*>, value: T) {
        _value = value
    }
}
