/*
 * Carries one integer restriction ID as a navigation argument and converts it to and from a Bundle
 * or a SavedStateHandle under the key "restriction_id". The writers and readers must use the same
 * key, or a round trip fails. Both readers throw IllegalArgumentException when the key is absent,
 * because the argument has no default.
 */
package com.pelsanix.appofftimer.ui.gal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * GroupAppListFragment に渡す引数群。
 *
 * restrictionId = 対象となる制限の ID。
 */
data class GroupAppListFragmentArgs(
    val restrictionId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("restriction_id", this.restrictionId)
        return result
    }

    /**
     * GroupAppListFragmentArgs の SavedStateHandle を作成する。
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("restriction_id", this.restrictionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupAppListFragmentArgs {
            bundle.classLoader = GroupAppListFragmentArgs::class.java.classLoader
            val __restrictionId : Int
            // The key is checked first because getInt returns 0 for a missing key, which would
            // otherwise quietly become restriction ID 0.
            if (bundle.containsKey("restriction_id")) {
                __restrictionId = bundle.getInt("restriction_id")
            } else {
                throw IllegalArgumentException("Required argument \"restriction_id\" is missing and does not have an android:defaultValue")
            }
            return GroupAppListFragmentArgs(__restrictionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GroupAppListFragmentArgs {
            val __restrictionId : Int?
            if (savedStateHandle.contains("restriction_id")) {
                __restrictionId = savedStateHandle["restriction_id"]
                // A key that is present but holds null is also rejected, because restrictionId is
                // a non-nullable Int.
                if (__restrictionId == null) {
                    throw IllegalArgumentException("Argument \"restriction_id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"restriction_id\" is missing and does not have an android:defaultValue")
            }
            return GroupAppListFragmentArgs(__restrictionId)
        }
    }
}
