/*
 * Carries the single required navigation argument, restriction_id, between Bundle and
 * SavedStateHandle forms. toBundle and toSavedStateHandle write the key. The companion readers
 * require it and throw IllegalArgumentException when it is absent, or when it is null in the
 * handle.
 */
package com.pelsanix.appofftimer.ui.group

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GroupNameFragmentArgs(
  val restrictionId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("restriction_id", this.restrictionId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("restriction_id", this.restrictionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GroupNameFragmentArgs {
      // Sets the class loader before any read so that values are unparcelled with this app's
      // classes.
      bundle.setClassLoader(GroupNameFragmentArgs::class.java.classLoader)
      val __restrictionId : Int
      // There is no default: a bundle without the key throws here instead of yielding 0, which
      // getInt would return.
      if (bundle.containsKey("restriction_id")) {
        __restrictionId = bundle.getInt("restriction_id")
      } else {
        throw IllegalArgumentException("Required argument \"restriction_id\" is missing and does not have an android:defaultValue")
      }
      return GroupNameFragmentArgs(__restrictionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GroupNameFragmentArgs {
      val __restrictionId : Int?
      if (savedStateHandle.contains("restriction_id")) {
        __restrictionId = savedStateHandle["restriction_id"]
        // The handle can store null under the key, but an Int argument cannot accept it.
        if (__restrictionId == null) {
          throw IllegalArgumentException("Argument \"restriction_id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"restriction_id\" is missing and does not have an android:defaultValue")
      }
      return GroupNameFragmentArgs(__restrictionId)
    }
  }
}
