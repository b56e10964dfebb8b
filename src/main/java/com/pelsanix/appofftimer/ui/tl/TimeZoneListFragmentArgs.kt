/*
 * Holds the one required integer navigation argument for the time zone list screen and turns it
 * into, or reads it back from, a Bundle or SavedStateHandle under the key "restriction_detail_id".
 * Both read paths throw IllegalArgumentException when the key is absent, because it has no
 * default, and the SavedStateHandle path also rejects a stored null.
 */
package com.pelsanix.appofftimer.ui.tl

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Being a data class, two instances with the same id are equal; the id is kept as given, with no
 * range check.
 */
data class TimeZoneListFragmentArgs(
    val restrictionDetailId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("restriction_detail_id", this.restrictionDetailId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("restriction_detail_id", this.restrictionDetailId)
        return result
    }

    companion object {
        @Suppress("CanBeVal", "LocalVariableName")
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeZoneListFragmentArgs {
            bundle.classLoader = TimeZoneListFragmentArgs::class.java.classLoader
            val __restrictionDetailId : Int
            // The key is checked first because getInt returns 0 for an absent key, which would
            // otherwise pass as a real id.
            if (bundle.containsKey("restriction_detail_id")) {
                __restrictionDetailId = bundle.getInt("restriction_detail_id")
            } else {
                throw IllegalArgumentException("Required argument \"restriction_detail_id\" is missing and does not have an android:defaultValue")
            }
            return TimeZoneListFragmentArgs(__restrictionDetailId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TimeZoneListFragmentArgs {
            val __restrictionDetailId : Int?
            if (savedStateHandle.contains("restriction_detail_id")) {
                // The handle stores untyped values, so this read is nullable and a stored null is
                // rejected below.
                __restrictionDetailId = savedStateHandle["restriction_detail_id"]
                if (__restrictionDetailId == null) {
                    throw IllegalArgumentException("Argument \"restriction_detail_id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"restriction_detail_id\" is missing and does not have an android:defaultValue")
            }
            return TimeZoneListFragmentArgs(__restrictionDetailId)
        }
    }
}
