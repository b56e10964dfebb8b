/*
 * Holds app-wide observable state as LiveData: the current day of week, installed apps keyed by
 * package name, and the last activity lifecycle event. Device queries run on the disk-IO executor,
 * and their results are set through the main-thread executor, since MutableLiveData values must be
 * set on the main thread. It also starts or stops AppService based on an enabled count, which is
 * observed forever once startServiceIfNeeded is called.
 */
package com.pelsanix.appofftimer.container

import android.app.Activity
import android.app.usage.UsageStats
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.pelsanix.appofftimer.AppConst
import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.AppService
import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.api.ServiceApi
import com.pelsanix.appofftimer.data.ActivityLifecycleEvent
import com.pelsanix.appofftimer.data.InstalledAppInfo
import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.logging.Logger
import com.pelsanix.appofftimer.repository.RestrictionDetailRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppContainer @Inject constructor(
    private val logger: Logger,
    private val appExecutors: AppExecutors,
    private val deviceApi: DeviceApi,
    private val serviceApi: ServiceApi,
    private val dateTimeHelper: DateTimeHelper,
    private val restrictionDetailRepository: RestrictionDetailRepository
) {
    private val _currentDayOfWeek = MutableLiveData<Int>().apply {
        value = dateTimeHelper.getCurrentDayOfWeek()
    }
    val currentDayOfWeek: LiveData<Int>
        get() = _currentDayOfWeek

    private val _installedAppInfoMap = MutableLiveData<Map<String, InstalledAppInfo>>()
    val installedAppInfoMap: LiveData<Map<String, InstalledAppInfo>>
        get() = _installedAppInfoMap

    private val _activityLifecycleHandler =
        MutableLiveData<ActivityLifecycleEvent>()
    val activityLifecycleHandler: LiveData<ActivityLifecycleEvent>
        get() = _activityLifecycleHandler
    /**
     * Lazy, so the repository LiveData is created on first use and then reused, which lets
     * removeObserver find the earlier registration.
     */
    private val enabledCount by lazy {
        restrictionDetailRepository.enabledCount()
    }

    fun setCurrentDayOfWeek(value: Int) {
        // Equal values are skipped so observers are not notified twice for the same day.
        if (_currentDayOfWeek.value == null || _currentDayOfWeek.value != value) {
            _currentDayOfWeek.value = value
        }
    }

    /**
     * Each call starts a fresh load but returns the shared LiveData, so existing observers also
     * get the new map.
     */
    fun loadInstalledAppInfoMap(): LiveData<Map<String, InstalledAppInfo>> {
        appExecutors.diskIO().execute {
            val installedAppInfoMap = deviceApi.getInstalledAppInfoMap()
            appExecutors.mainThread().execute {
                _installedAppInfoMap.value = installedAppInfoMap
            }
        }

        return _installedAppInfoMap
    }

    /**
     * Emits null when the package is absent, and is re-evaluated on each new map.
     */
    fun getInstalledAppInfo(packageName: String): LiveData<InstalledAppInfo?> =
        installedAppInfoMap.map {
            it[packageName]
        }

    fun setActivityLifecycleHandler(
        type: AppConst.ActivityLifecycle.EventType,
        activity: Activity,
        state: Bundle? = null
    ) {
        _activityLifecycleHandler.value =
            ActivityLifecycleEvent(
                type,
                activity,
                state
        )
    }

    /**
     * A new LiveData per call keeps results for different ranges apart.
     */
    fun loadUsageStats(rangeUnit: Int): LiveData<List<UsageStats>> {
        val result = MutableLiveData<List<UsageStats>>()

        appExecutors.diskIO().execute {
            val usageStatsList = deviceApi.getUsageStats(rangeUnit)
            appExecutors.mainThread().execute {
                result.value = usageStatsList
            }
        }

        return result
    }

    /**
     * A count above zero starts AppService and zero or less stops it; null data and loading
     * results do nothing.
     */
    private val enabledCountObserver = Observer<Resource<Long>> { result ->
        if (result.isSuccess) {
            result.data?.let {
                if (it > 0) {
                    serviceApi.start(AppService::class.java)
                } else {
                    serviceApi.stop(AppService::class.java)
                }
            }
        } else if (result.isFailure) {
            logger.e(this, result.error)
        }
    }
    /**
     * Removing before re-adding keeps one registration and makes LiveData redeliver the current
     * count, which re-runs the start or stop decision.
     */
    fun startServiceIfNeeded() {
        enabledCount.removeObserver(enabledCountObserver)
        enabledCount.observeForever(enabledCountObserver)
    }

    /**
     * The re-run observer starts the service again only if the count is above zero.
     */
    fun restartServiceIfNeeded() {
        serviceApi.stop(AppService::class.java)
        startServiceIfNeeded()
    }
}
