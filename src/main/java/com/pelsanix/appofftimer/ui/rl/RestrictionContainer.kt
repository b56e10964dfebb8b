/*
 * Holds one shared LiveData slot for a restriction resource, so every injected consumer observes
 * the same value.
 */
package com.pelsanix.appofftimer.ui.rl

import androidx.lifecycle.MutableLiveData
import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.data.RestrictionAndRelatedInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RestrictionContainer @Inject constructor() {
  val resource = MutableLiveData<Resource<RestrictionAndRelatedInfo>>()
}
