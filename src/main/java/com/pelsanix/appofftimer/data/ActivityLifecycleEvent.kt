/*
 * Pairs a lifecycle event type with its activity and an optional saved-state bundle.
 */
package com.pelsanix.appofftimer.data

import android.app.Activity
import android.os.Bundle
import com.pelsanix.appofftimer.AppConst

data class ActivityLifecycleEvent(
    val type: AppConst.ActivityLifecycle.EventType,
    val activity: Activity,
    val state: Bundle? = null
)
