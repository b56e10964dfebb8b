/*
 * Wraps the restriction-detail DAO in LiveData streams of Resource so callers can observe loading,
 * success and failure. Reads (load, count, enabledCount) attach a DAO LiveData to a
 * MediatorLiveData, which emits loading and then success on each change of the source. Writes
 * (save, restoration, delete, update) return a LiveData already set to loading, run the DAO call
 * on the disk IO executor, and post the outcome back through the main-thread executor. Every
 * method sets value directly before returning, so callers must be on the main thread.
 */
package com.pelsanix.appofftimer.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.db.AppDatabase
import com.pelsanix.appofftimer.entity.RestrictionDetail
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RestrictionDetailRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val db: AppDatabase
) {
    fun load(id: Int): LiveData<Resource<RestrictionDetail>> {
        return MediatorLiveData<Resource<RestrictionDetail>>().apply {
            value = Resource.loading()
            // Only exceptions thrown while getting the DAO query or attaching it reach this catch;
            // the query's later results arrive through the observer below.
            try {
                addSource(db.restrictionDetailDao().findById(id)) {
                    // Each emission from the DAO source replaces the state, so observers keep
                    // getting fresh success values after the first one.
                    value = Resource.success(it)
                }
            } catch (e: Throwable) {
                value = Resource.failure(e)
            }
        }
    }

    fun save(data: RestrictionDetail): LiveData<Resource<Int>> {
        val resultData = MutableLiveData<Resource<Int>>()
        resultData.value = Resource.loading()
        appExecutors.diskIO().execute {
            try {
                // The -1 is only an initial value; each branch of the when assigns resultId before
                // success is posted.
                var resultId = -1
                // The transaction makes the insert or update atomic, and any exception from it
                // goes to the catch below.
                db.runInTransaction {
                    // A null or -1 id marks a new row, and the first row id returned by replaceAll
                    // becomes the result. Any other id is updated in place and returned unchanged,
                    // so an id of 5 yields success(5).
                    resultId = when (data.id) {
                        null -> {
                            db.restrictionDetailDao().replaceAll(data).first().toInt()
                        }
                        -1 -> {
                            db.restrictionDetailDao().replaceAll(data).first().toInt()
                        }
                        else -> {
                            db.restrictionDetailDao().updateAll(data)
                            data.id!!
                        }
                    }

                }
                // LiveData value may only be set on the main thread, so the IO thread hands the
                // result over through the main executor.
                appExecutors.mainThread().execute {
                    resultData.value = Resource.success(resultId)
                }
            } catch (e: Throwable) {
                appExecutors.mainThread().execute {
                    resultData.value = Resource.failure(e)
                }
            }
        }
        return resultData
    }

    fun restoration(data: RestrictionDetail): LiveData<Resource<Int>> {
        val resultData = MutableLiveData<Resource<Int>>()
        resultData.value = Resource.loading()
        appExecutors.diskIO().execute {
            try {
                var resultId = -1
                db.runInTransaction {
                    // Unlike save, the id is never checked here: replaceAll runs for every input,
                    // and its first returned row id is the result.
                    resultId = db.restrictionDetailDao().replaceAll(data).first().toInt()
                }
                appExecutors.mainThread().execute {
                    resultData.value = Resource.success(resultId)
                }
            } catch (e: Throwable) {
                appExecutors.mainThread().execute {
                    resultData.value = Resource.failure(e)
                }
            }
        }
        return resultData
    }

    fun delete(data: RestrictionDetail): LiveData<Resource<Unit>> {
        val resultData = MutableLiveData<Resource<Unit>>()
        resultData.value = Resource.loading()
        appExecutors.diskIO().execute {
            try {
                // This is a single DAO call with no transaction. The catch reports any failure as
                // failure(e) on the main thread.
                db.restrictionDetailDao().deleteAll(data)
                appExecutors.mainThread().execute {
                    resultData.value = Resource.success()
                }
            } catch (e: Throwable) {
                appExecutors.mainThread().execute {
                    resultData.value = Resource.failure(e)
                }
            }
        }
        return resultData
    }

    fun update(key: String, value: Int): LiveData<Resource<Unit>> {
        val resultData = MediatorLiveData<Resource<Unit>>()
        resultData.value = Resource.loading()
        appExecutors.diskIO().execute {
            try {
                val dao = db.restrictionDetailDao()
                // Only these three keys are accepted. Any other key throws, and the catch turns
                // that into a failure posted on the main thread.
                when (key) {
                    "limit_time" -> dao.updateLimitTime(value)
                    "interval_time" -> dao.updateIntervalTime(value)
                    "kill_time" -> dao.updateKillTime(value)
                    else -> throw Exception("Invalid key '$key'")
                }
                appExecutors.mainThread().execute {
                    resultData.value = Resource.success()
                }
            } catch (e: Throwable) {
                appExecutors.mainThread().execute {
                    resultData.value = Resource.failure(e)
                }
            }
        }
        return resultData
    }

    fun count(key: String): LiveData<Resource<Long>> {
        val resultData = MediatorLiveData<Resource<Long>>()
        resultData.value = Resource.loading()
        try {
            val dao = db.restrictionDetailDao()
            // The keys match those in update. An unknown key throws here on the caller's thread,
            // so failure is set before the LiveData is returned.
            val data = when (key) {
                "limit_time" -> dao.countHasLimitTime()
                "interval_time" -> dao.countHasIntervalTime()
                "kill_time" -> dao.countHasKillTime()
                else -> throw Exception("Invalid key '$key'")
            }
            resultData.addSource(data) {
                resultData.value = Resource.success(it)
            }
        } catch (e: Throwable) {
            resultData.value = Resource.failure(e)
        }
        return resultData
    }

    fun enabledCount(): LiveData<Resource<Long>> {
        val resultData = MediatorLiveData<Resource<Long>>()
        resultData.value = Resource.loading()
        try {
            // Failures from obtaining this query are caught synchronously. After that, each
            // emitted count becomes a new success value.
            val data = db.restrictionDetailDao().enabledCount()
            resultData.addSource(data) {
                resultData.value = Resource.success(it)
            }
        } catch (e: Throwable) {
            resultData.value = Resource.failure(e)
        }
        return resultData
    }
}
