/*
 * Builds a LiveData list of per-app foreground usage for one time range by combining installed
 * apps, restrictions and raw usage records. load emits loading first, then joins the three sources
 * with zipLiveData, so nothing is computed until each source has emitted at least once. Each
 * combined emission is reduced on a worker thread, and the success or failure result is posted
 * back on the main thread. Any later emission from a source reruns the whole computation.
 */
package com.pelsanix.appofftimer.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.container.AppContainer
import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo
import com.pelsanix.appofftimer.data.UsageStats
import com.pelsanix.appofftimer.db.AppDatabase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UsageStatsRepository @Inject constructor
(
    private val appExecutors: AppExecutors,
    private val db: AppDatabase,
    private val deviceApi: DeviceApi,
    private val appContainer: AppContainer
){
    // rangeUnit is passed unchanged to appContainer.loadUsageStats. The sources added here are
    // observed only while the returned mediator itself has an active observer.
    fun load(rangeUnit: Int): LiveData<Resource<List<UsageStats>>> {
        val result: MediatorLiveData<Resource<List<UsageStats>>> = MediatorLiveData()
        result.value = Resource.loading()
        try {
            val restrictionAndRelatedInfos = db.restrictionDao().loadRestrictions(1)
            val usageStats = appContainer.loadUsageStats(rangeUnit = rangeUnit)
            val installedAppInfos = appContainer.installedAppInfoMap
            val responses = zipLiveData(
                installedAppInfos,
                restrictionAndRelatedInfos,
                usageStats
            )
            // This callback runs on the main thread for every combined emission, so the heavy
            // filtering and sorting is handed to the worker executor.
            result.addSource(responses) { triple ->
                appExecutors.workerThread().execute {
                    try {
                        val packageName = deviceApi.getAppPackageName()
                        val appInstalledMap = triple.first ?: emptyMap()
                        // Restrictions with no packages are dropped and the rest are keyed by
                        // their first package name; if two share that name, associateBy keeps the
                        // later one.
                        val restrictionInfoMap =
                            triple.second?.filter { it.restrictionPackages.isNotEmpty() }
                                ?.associateBy { it.restrictionPackages.firstOrNull()?.packageName }
                                ?: mapOf()
                        val usageStatsUsageList = triple.third
                        val totalTimeInForegroundMap: MutableMap<String, Pair<Double, Long>> = mutableMapOf()
                        // The device's own package and apps absent from the installed map are
                        // excluded, and this filtered list alone forms the denominator for rates.
                        val filteredUsageStatsUsageList = usageStatsUsageList?.filter {
                            (it.packageName != packageName) && appInstalledMap.containsKey(it.packageName)
                        }
                        val totalForegroundTimeMillis = filteredUsageStatsUsageList?.sumOf {
                            it.totalTimeInForeground.toLong()
                        } ?: 0L
                        appInstalledMap.forEach {
                            // Entries are summed per installed package from the unfiltered list.
                            // For example, entries of 30000 ms and 90000 ms against a 240000 ms
                            // total give a rate of 50.0 and 120 seconds.
                            val packageTotalTimeInForeground = usageStatsUsageList?.filter { entry ->
                                entry.packageName == it.key
                            }?.sumOf { entry ->
                                entry.totalTimeInForeground.toLong()
                            } ?: 0L
                            totalTimeInForegroundMap[it.key] = Pair(
                                (packageTotalTimeInForeground / totalForegroundTimeMillis.toDouble()) * 100, // percentage of usage time
                                packageTotalTimeInForeground / 1000L, // total time in foreground (seconds)
                            )
                        }
                        // getValue below finds every key, because the filter above kept only
                        // packages present in appInstalledMap; distinctBy leaves one row per
                        // package.
                        val usageStats = filteredUsageStatsUsageList?.distinctBy {
                            it.packageName
                        }?.map {
                            UsageStats(
                                RestrictionRelatedInfoAndInstalledAppInfo(
                                    restrictionInfoMap[it.packageName],
                                    listOf(appInstalledMap.getValue(it.packageName))
                                ),
                                totalTimeInForegroundMap[it.packageName]?.first ?: 0.0,
                                totalTimeInForegroundMap[it.packageName]?.second ?: 0L

                            )
                        }?.filter { stats ->
                            stats.totalTimeInForeground != 0L
                        }?.sortedWith(compareBy(
                            { it.rate },
                            { it.totalTimeInForeground },
                            { it.restrictionRelatedInfoAndInstalledAppInfo?.restrictionAndRelatedInfo?.restrictionPackages?.firstOrNull()?.packageName }
                        ))?.reversed()

                        // LiveData.setValue must run on the main thread, hence the hop back.
                        appExecutors.mainThread().execute {
                            result.value = Resource.success(usageStats)
                        }
                    } catch (e: Throwable) {
                        appExecutors.mainThread().execute {
                            result.value = Resource.failure(e)
                        }
                    }
                }

            }
        } catch (e: Throwable) {
            // Catches failures thrown while building the sources, before any worker task exists.
            appExecutors.mainThread().execute {
                result.value = Resource.failure(e)
            }
        }
        return result
    }

    /**
     * data 1～3 のeveryLiveDataに入ったものを合わせて
     * 出力するイメージ
     */
    @Suppress("UNCHECKED_CAST")
    private fun <A, B, C> zipLiveData(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>): MediatorLiveData<Triple<A, B, C>> {
        // Emits only after all three sources have delivered once; afterwards any single source
        // update re-emits a triple with the latest values of the other two.
        val result = MediatorLiveData<Triple<A, B, C>>()
        var data1: A? = null
        var data2: B? = null
        var data3: C? = null
        // Separate flags are kept because a source may legitimately deliver null, so a null data
        // value cannot signal that nothing has arrived.
        var result1 = false
        var result2 = false
        var result3 = false
        fun update() {
            if (result1 && result2 && result3) {
                result.value = Triple(data1 as A, data2 as B, data3 as C)
            }
        }
        result.addSource(a) { data1 = it; result1 = true; update() }
        result.addSource(b) { data2 = it; result2 = true; update() }
        result.addSource(c) { data3 = it; result3 = true; update() }
        return result
    }
}
