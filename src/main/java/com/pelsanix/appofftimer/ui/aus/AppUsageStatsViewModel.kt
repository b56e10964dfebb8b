/*
 * Keeps a selected usage-stats interval unit, starting at weekly, and derives from it a
 * permission-state resource and the usage-stats list for that unit, both refetched whenever the
 * unit is assigned. A day-of-week LiveData from the container calls load from construction until
 * onCleared removes the observer.
 */
package com.pelsanix.appofftimer.ui.aus

import android.app.usage.UsageStatsManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.pelsanix.appofftimer.container.AppContainer
import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.data.SpecialAppAccess
import com.pelsanix.appofftimer.data.UsageStats
import com.pelsanix.appofftimer.repository.PermissionRepository
import com.pelsanix.appofftimer.repository.UsageStatsRepository

import javax.inject.Inject

class AppUsageStatsViewModel @Inject constructor(
    private val usageStatsRepository: UsageStatsRepository,
    private val appContainer: AppContainer,
    permissionRepository: PermissionRepository
) : ViewModel() {

    private val defaultRangeUnit = UsageStatsManager.INTERVAL_WEEKLY

    private val _rangeUnit: MutableLiveData<Int> =
        MutableLiveData<Int>().apply { value = defaultRangeUnit }

    val rangeUnit: LiveData<Int>
        get() = _rangeUnit

    /**
     * The unit value is ignored here; switchMap only makes the permission check run again each
     * time the unit is assigned.
     */
    val usageStats: LiveData<Resource<SpecialAppAccess>> = _rangeUnit.switchMap {
        permissionRepository.loadUsageStats()
    }

    val resource: LiveData<Resource<List<UsageStats>>> = _rangeUnit.switchMap {
        usageStatsRepository.load(it)
    }

    fun setRangeUnit(value: Int) {
        // An equal value is skipped so that both repositories are not reloaded. load assigns the
        // current value again so that both switchMaps run anyway.
        if (_rangeUnit.value == null || _rangeUnit.value != value) {
            this._rangeUnit.value = value
        }
    }

    private val currentDayOfWeekObserver = Observer<Int> {
        load()
    }

    fun load() {
        _rangeUnit.value = _rangeUnit.value ?: defaultRangeUnit
    }

    init {
        appContainer.currentDayOfWeek.observeForever(currentDayOfWeekObserver)
    }

    override fun onCleared() {
        super.onCleared()
        appContainer.currentDayOfWeek.removeObserver(currentDayOfWeekObserver)
    }
}
