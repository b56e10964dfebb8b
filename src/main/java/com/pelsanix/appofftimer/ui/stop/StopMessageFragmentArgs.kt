/*
 * Carries the package name, message and media type for the stop message screen. It converts them
 * to and from a Bundle or a SavedStateHandle under the keys "packageName", "message" and
 * "mediaType". OverlayStopper puts the toBundle result into the activity intent, and
 * StopMessageFragment parses its arguments with fromBundle. Both readers throw
 * IllegalArgumentException on a missing key or a null value, so a parsed instance always has all
 * three fields.
 */
package com.pelsanix.appofftimer.ui.stop

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StopMessageFragmentArgs(
    val packageName: String,
    val message: String,
    val mediaType: Int
) : NavArgs {
    /**
     * Example: ("com.example.game", "Time is up", 2) gives a Bundle with those three entries, and
     * fromBundle on that Bundle returns an equal instance.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("packageName", this@StopMessageFragmentArgs.packageName)
            putString("message", this@StopMessageFragmentArgs.message)
            putInt("mediaType", this@StopMessageFragmentArgs.mediaType)
        }
    }

    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            set("packageName", this@StopMessageFragmentArgs.packageName)
            set("message", this@StopMessageFragmentArgs.message)
            set("mediaType", this@StopMessageFragmentArgs.mediaType)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StopMessageFragmentArgs {
            // The class loader is set before any read so the bundle unparcels its values with this
            // class's loader.
            bundle.classLoader = StopMessageFragmentArgs::class.java.classLoader
            val __packageName: String?
            if (bundle.containsKey("packageName")) {
                __packageName = bundle.getString("packageName")
                if (__packageName == null) throw IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"packageName\" is missing and does not have an android:defaultValue")
            }
            val __message: String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
                if (__message == null) throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val __mediaType: Int
            // containsKey is checked first because getInt returns 0 for a missing key. Without
            // this check, a missing key could not be told apart from a real media type of 0.
            if (bundle.containsKey("mediaType")) {
                __mediaType = bundle.getInt("mediaType")
            } else {
                throw IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue")
            }
            return StopMessageFragmentArgs(
                packageName = __packageName,
                message = __message,
                mediaType = __mediaType
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StopMessageFragmentArgs {
            // The contains and null checks throw first. The elvis on the get below repeats the
            // null check only so the value is typed as a non-null String.
            if (savedStateHandle.contains("packageName")) {
                if (savedStateHandle.get<String>("packageName") == null) {
                    throw IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"packageName\" is missing and does not have an android:defaultValue")
            }
            val __packageName: String = savedStateHandle.get<String>("packageName") ?: throw IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value")
            if (savedStateHandle.contains("message")) {
                if (savedStateHandle.get<String>("message") == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val __message: String = savedStateHandle.get<String>("message") ?: throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
            // This is declared as Int? so a stored null can be caught. After the null check it is
            // smart-cast to Int for the constructor.
            val __mediaType : Int?
            if (savedStateHandle.contains("mediaType")) {
                __mediaType = savedStateHandle.get<Int>("mediaType")
                if (__mediaType == null) {
                    throw IllegalArgumentException("Argument \"mediaType\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue")
            }
            return StopMessageFragmentArgs(__packageName, __message, __mediaType)
        }
    }
}
