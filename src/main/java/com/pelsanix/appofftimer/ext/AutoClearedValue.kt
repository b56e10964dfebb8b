/*
 * Lets an activity or fragment declare a property `by autoCleared()`, which is dropped when its
 * lifecycle is destroyed.
 */
package com.pelsanix.appofftimer.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

inline fun <reified T : Any> FragmentActivity.autoCleared() = AutoClearedValueActivity<T>(this)
inline fun <reified T : Any> Fragment.autoCleared() = AutoClearedValueFragment<T>(this)
