/*
 * Carries the three required arguments of the restriction form screen through navigation,
 * converting them to and from a Bundle or a SavedStateHandle under the keys "restriction_id",
 * "package_name" and "restriction_type". The to-methods write all three values, and the
 * from-methods read them back, throwing IllegalArgumentException when a key is absent or holds
 * null. Both pairs use the same keys, so a round trip yields an equal instance.
 */
package com.pelsanix.appofftimer.ui.rf

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RestrictionFormFragmentArgs(
  val restrictionId: Int,
  val packageName: String,
  val restrictionType: Int
) : NavArgs {
  /**
   * Keys here must match those read by fromBundle exactly, or fromBundle reports the argument as
   * missing.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("restriction_id", this.restrictionId)
    result.putString("package_name", this.packageName)
    result.putInt("restriction_type", this.restrictionType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("restriction_id", this.restrictionId)
    result.set("package_name", this.packageName)
    result.set("restriction_type", this.restrictionType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RestrictionFormFragmentArgs {
      bundle.setClassLoader(RestrictionFormFragmentArgs::class.java.classLoader)
      val __restrictionId : Int
      // The containsKey check is needed because getInt returns 0 for an absent key, so a missing
      // id would otherwise pass as id 0.
      if (bundle.containsKey("restriction_id")) {
        __restrictionId = bundle.getInt("restriction_id")
      } else {
        throw IllegalArgumentException("Required argument \"restriction_id\" is missing and does not have an android:defaultValue")
      }
      val __packageName : String?
      if (bundle.containsKey("package_name")) {
        __packageName = bundle.getString("package_name")
        // A present key can still map to null, so presence alone does not prove a usable package
        // name.
        if (__packageName == null) {
          throw IllegalArgumentException("Argument \"package_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"package_name\" is missing and does not have an android:defaultValue")
      }
      val __restrictionType : Int
      if (bundle.containsKey("restriction_type")) {
        __restrictionType = bundle.getInt("restriction_type")
      } else {
        throw IllegalArgumentException("Required argument \"restriction_type\" is missing and does not have an android:defaultValue")
      }
      return RestrictionFormFragmentArgs(__restrictionId, __packageName, __restrictionType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RestrictionFormFragmentArgs {
      val __restrictionId : Int?
      if (savedStateHandle.contains("restriction_id")) {
        // The handle stores boxed values, so a present key may hold null; reading into Int? lets
        // that case be caught before the non-null constructor is called.
        __restrictionId = savedStateHandle["restriction_id"]
        if (__restrictionId == null) {
          throw IllegalArgumentException("Argument \"restriction_id\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"restriction_id\" is missing and does not have an android:defaultValue")
      }
      val __packageName : String?
      if (savedStateHandle.contains("package_name")) {
        __packageName = savedStateHandle["package_name"]
        if (__packageName == null) {
          throw IllegalArgumentException("Argument \"package_name\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"package_name\" is missing and does not have an android:defaultValue")
      }
      val __restrictionType : Int?
      if (savedStateHandle.contains("restriction_type")) {
        __restrictionType = savedStateHandle["restriction_type"]
        if (__restrictionType == null) {
          throw IllegalArgumentException("Argument \"restriction_type\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"restriction_type\" is missing and does not have an android:defaultValue")
      }
      // After the null checks, the nullable locals are smart-cast to non-null, which the
      // constructor requires.
      return RestrictionFormFragmentArgs(__restrictionId, __packageName, __restrictionType)
    }
  }
}
