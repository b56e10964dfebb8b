package com.pelsanix.appofftimer

import androidx.appcompat.app.AppCompatDelegate

/**
 * AppCompat keeps every activity's delegate in a static set that outlives a Robolectric test.
 * Clearing what earlier tests left means a night-mode change recreates only this test's activities.
 */
fun forgetEarlierActivities() {
    val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
    (delegates.get(null) as MutableCollection<*>).clear()
}
