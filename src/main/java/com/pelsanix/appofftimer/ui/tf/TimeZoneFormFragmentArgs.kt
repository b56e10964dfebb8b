/*
 * Carries the two integer navigation arguments of the time zone form, a restriction detail id and
 * a list position, and converts them to and from a Bundle or a SavedStateHandle. Both directions
 * use the same two string keys, so a value written by toBundle or toSavedStateHandle is read back
 * by the matching factory. Both factories reject a missing key with IllegalArgumentException
 * instead of falling back to a default.
 */
package com.pelsanix.appofftimer.ui.tf

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TimeZoneFormFragmentArgs(
    val restrictionDetailId: Int,
    val index: Int
) : NavArgs {
    /**
     * Writes both values as ints under the keys the factories read; renaming a key here without
     * changing fromBundle and fromSavedStateHandle breaks the round trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("restriction_detail_id", this.restrictionDetailId)
        result.putInt("index", this.index)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("restriction_detail_id", this.restrictionDetailId)
        result.set("index", this.index)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TimeZoneFormFragmentArgs {
            bundle.setClassLoader(TimeZoneFormFragmentArgs::class.java.classLoader)
            val __restrictionDetailId : Int
            // Checked with containsKey because getInt alone returns 0 for a missing key, which
            // would otherwise pass as a valid id.
            if (bundle.containsKey("restriction_detail_id")) {
                __restrictionDetailId = bundle.getInt("restriction_detail_id")
            } else {
                throw IllegalArgumentException("Required argument \"restriction_detail_id\" is missing and does not have an android:defaultValue")
            }
            val __index : Int
            if (bundle.containsKey("index")) {
                __index = bundle.getInt("index")
            } else {
                throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
            }
            return TimeZoneFormFragmentArgs(__restrictionDetailId, __index)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TimeZoneFormFragmentArgs {
            val __restrictionDetailId : Int?
            if (savedStateHandle.contains("restriction_detail_id")) {
                __restrictionDetailId = savedStateHandle["restriction_detail_id"]
                // A SavedStateHandle can hold an explicit null under a present key, so presence
                // alone is not enough and null is rejected separately from absence.
                if (__restrictionDetailId == null) {
                    throw IllegalArgumentException("Argument \"restriction_detail_id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"restriction_detail_id\" is missing and does not have an android:defaultValue")
            }
            val __index : Int?
            if (savedStateHandle.contains("index")) {
                __index = savedStateHandle["index"]
                if (__index == null) {
                    throw IllegalArgumentException("Argument \"index\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
            }
            return TimeZoneFormFragmentArgs(__restrictionDetailId, __index)
        }
    }
}
