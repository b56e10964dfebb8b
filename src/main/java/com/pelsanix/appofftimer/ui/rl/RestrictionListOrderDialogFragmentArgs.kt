/*
 * Wraps the restriction_type integer passed to the order dialog and moves it into and out of a
 * Bundle or a SavedStateHandle under one shared key. Each to-method and its matching from-method
 * use the same key, so a value written by one reads back unchanged through the other. There is no
 * default value, so reading without the key fails with IllegalArgumentException.
 */
package com.pelsanix.appofftimer.ui.rl

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class RestrictionListOrderDialogFragmentArgs(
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
        fun fromBundle(bundle: Bundle): RestrictionListOrderDialogFragmentArgs {
            // The class loader is assigned before the bundle is read, so unparcelling uses the
            // loader of this class.
            bundle.classLoader =
                RestrictionListOrderDialogFragmentArgs::class.java.classLoader
            // The presence check separates a truly missing argument from a stored 0, since getInt
            // would return 0 in both cases.
            if (bundle.containsKey("restriction_type")) {
                val __restrictionType : Int
                __restrictionType = bundle.getInt("restriction_type")
                return RestrictionListOrderDialogFragmentArgs(__restrictionType)
            } else {
                throw IllegalArgumentException("Required argument \"restriction_type\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RestrictionListOrderDialogFragmentArgs {
            if (savedStateHandle.contains("restriction_type")) {
                val __restrictionType : Int?
                __restrictionType = savedStateHandle["restriction_type"]
                // The key may be present but mapped to null. Because restrictionType is a non-null
                // Int, that is rejected instead of unboxed.
                if (__restrictionType == null) {
                    throw IllegalArgumentException("Argument \"restriction_type\" of type integer does not support null values")
                }
                return RestrictionListOrderDialogFragmentArgs(__restrictionType)
            } else {
                throw IllegalArgumentException("Required argument \"restriction_type\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
