/*
 * Keeps stored restriction statuses in step with a reset time. Each public method returns a
 * LiveData that starts as loading, does its database work on the disk executor and posts success
 * or failure back on the main thread. Both compute the next reset moment with restrictionHelper
 * from the current time in seconds. One method writes that moment through the DAO. The other waits
 * for both the statuses and the stored "reset_time", then saves only the statuses that maintenance
 * changed.
 */
package com.pelsanix.appofftimer.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.api.StoreApi
import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.db.AppDatabase
import com.pelsanix.appofftimer.entity.RestrictionStatus
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.helper.RestrictionHelper
import com.pelsanix.appofftimer.lifecycle.MultiLiveData

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RestrictionStatusRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val db: AppDatabase,
    private val dateTimeHelper: DateTimeHelper,
    private val restrictionHelper: RestrictionHelper,
    private val storeApi: StoreApi
) {

    fun updateResetTime(resetTime: Int): LiveData<Resource<Unit>> {
        return MediatorLiveData<Resource<Unit>>().apply {
            value = Resource.loading()

            try {
                appExecutors.diskIO().execute {
                    try {
                        // Whole seconds come from integer division of milliseconds, so 5999 ms
                        // becomes 5.
                        val now = dateTimeHelper.getCurrentTimeMillis() / 1000
                        val nextResetDateTime = restrictionHelper.getNextResetDateTime(now, resetTime)

                        // The DAO update runs inside a transaction on the disk thread.
                        db.runInTransaction {
                            db.restrictionStatusDao().updateResetTime(nextResetDateTime)
                        }

                        // The value is set through the main executor because LiveData.setValue
                        // must run on the main thread.
                        appExecutors.mainThread().execute {
                            value = Resource.success()
                        }
                    } catch (e: Throwable) {
                        appExecutors.mainThread().execute {
                            value = Resource.failure(e)
                        }
                    }
                }
            } catch (e: Throwable) {
                appExecutors.mainThread().execute {
                    value = Resource.failure(e)
                }
            }
        }
    }

    fun maintenance(): LiveData<Resource<List<RestrictionStatus>>> {
        return MediatorLiveData<Resource<List<RestrictionStatus>>>().apply {
            value = Resource.loading()
            try {
                val data1 = db.restrictionStatusDao().loadAll()
                val data2 = storeApi.stream("reset_time", 0)
                val data3 = MultiLiveData(data1, data2)

                // The handler removes the source at once, so only the first combined emission is
                // handled and later changes do not rerun maintenance.
                addSource(data3) { (restrictionStatusList, resetTime) ->
                    removeSource(data3)

                    appExecutors.diskIO().execute {
                        try {
                            val now = dateTimeHelper.getCurrentTimeMillis() / 1000
                            val nextResetDateTime = restrictionHelper.getNextResetDateTime(now, resetTime as Int)
                            // Keep only the statuses that maintenance actually replaced
                            @Suppress("UNCHECKED_CAST")
                            val maintenanceStatusList = (restrictionStatusList as List<RestrictionStatus>)
                                .map { it to restrictionHelper.maintenanceStatus(now, nextResetDateTime, it) }
                                .filter { (status, maintenanceStatus) -> status !== maintenanceStatus }
                                .map { it.second }

                            // With no changes the database is not touched, but success is still
                            // posted with an empty list.
                            if (maintenanceStatusList.isNotEmpty()) {
                                db.restrictionStatusDao().updateAll(*maintenanceStatusList.toTypedArray())
                            }

                            appExecutors.mainThread().execute {
                                value = Resource.success(maintenanceStatusList)
                            }
                        } catch (e: Throwable) {
                            appExecutors.mainThread().execute {
                                value = Resource.failure(e)
                            }
                        }
                    }
                }

            } catch (e: Throwable) {
                // Unlike the other failure paths, this one runs on the calling thread and sets the
                // value directly.
                value = Resource.failure(e)
            }
        }
    }
}
