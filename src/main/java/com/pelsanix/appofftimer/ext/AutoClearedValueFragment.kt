package com.pelsanix.appofftimer.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * This class holds a reference to a value tied to the fragment's lifecycle.
 * The reference is cleared when onDestroy gets called.
 */
class AutoClearedValueFragment<T : Any> (val fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    private var _value: T? = null
    init {
        // This observes the fragment's own lifecycle, not its view lifecycle, so values tied to a
        // view stay held until the fragment itself is destroyed.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                _value = null
            }
        })
    }
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Throws if nothing was set yet, or if onDestroy has already cleared the value.
        return _value as? T ?: throw IllegalStateException("should never call auto-cleared-value get when it might not be available")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }
}
