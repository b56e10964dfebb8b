/*
 * Holds the one integer restriction_type navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under that same key. fromBundle reads what toBundle writes, and
 * fromSavedStateHandle reads what toSavedStateHandle writes. Both readers throw
 * IllegalArgumentException rather than fall back to a default when the key is absent.
 */
package com.pelsanix.appofftimer.ui.rl

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RestrictionListFragmentArgs(
    val restrictionType: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("restriction_type", this.restrictionType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("restriction_type", this.restrictionType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RestrictionListFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = RestrictionListFragmentArgs::class.java.classLoader
            // The key is checked first because getInt returns 0 for a missing key, which would
            // look like a real type 0.
            if (bundle.containsKey("restriction_type")) {
                val __restrictionType : Int
                __restrictionType = bundle.getInt("restriction_type")
                return RestrictionListFragmentArgs(__restrictionType)
            } else {
                throw IllegalArgumentException("Required argument \"restriction_type\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RestrictionListFragmentArgs {
            if (savedStateHandle.contains("restriction_type")) {
                val __restrictionType : Int?
                __restrictionType = savedStateHandle["restriction_type"]
                // A SavedStateHandle can hold the key with a null value, and that cannot become
                // the non-null Int property, so it throws here.
                if (__restrictionType == null) {
                    throw IllegalArgumentException("Argument \"restriction_type\" of type integer does not support null values")
                }
                return RestrictionListFragmentArgs(__restrictionType)
            } else {
                throw IllegalArgumentException("Required argument \"restriction_type\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
