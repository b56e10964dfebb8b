/*
 * Carries the single required Int argument "link" between a Bundle, a SavedStateHandle and typed
 * form. WebActivity reads it with fromBundle and writes it back with toBundle to seed the nav
 * host. WebFragment obtains it through navArgs. "link" has no default, so every reading path
 * throws IllegalArgumentException when it is absent.
 */
package com.pelsanix.appofftimer.ui.web

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebFragmentArgs(
  val link: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("link", this.link)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("link", this.link)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebFragmentArgs {
      // Set before reading so values in the bundle resolve with this class's loader.
      bundle.classLoader = WebFragmentArgs::class.java.classLoader
      val __link : Int
      if (bundle.containsKey("link")) {
        // The containsKey check matters because getInt would otherwise return 0 silently for a
        // missing key.
        __link = bundle.getInt("link")
      } else {
        throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
      }
      return WebFragmentArgs(__link)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebFragmentArgs {
      val __link : Int?
      if (savedStateHandle.contains("link")) {
        __link = savedStateHandle["link"]
        // A key that exists but maps to null is rejected as well, since "link" is a non-null Int.
        if (__link == null) {
          throw IllegalArgumentException("Argument \"link\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"link\" is missing and does not have an android:defaultValue")
      }
      return WebFragmentArgs(__link)
    }
  }
}
