/*
 * Reads whether several special app permissions are granted, off the main thread, and exposes each
 * one as LiveData of Resource<SpecialAppAccess>. Each load method sets loading on the calling
 * thread, which must be the main thread because LiveData.setValue requires it. It then polls a
 * PermissionApi check on the worker executor and hands each new value back to the main executor.
 * The list methods merge those per-permission streams through MediatorLiveData and ListLiveData,
 * filter notification channel entries, and publish once every source has data.
 * hasRequiredSpecialAppAccessAllowed and getSpecialAppAccesses are built on top of the list
 * methods.
 */
package com.pelsanix.appofftimer.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.api.PermissionApi
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.data.SpecialAppAccess
import com.pelsanix.appofftimer.lifecycle.ListLiveData
import com.pelsanix.appofftimer.notification.NotificationMediator
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 権限情報に関するデータを扱うRepository
 */
@Singleton
class PermissionRepository @Inject constructor(private val appExecutors: AppExecutors,
                                               private val deviceApi: DeviceApi,
                                               private val permissionApi: PermissionApi,
                                               private val resourceApi: ResourceApi,
                                               private val notificationMediator: NotificationMediator) {
    /**
     * 使用状況へのアクセスの[SpecialAppAccess]を読み込み取得する
     */
    fun loadUsageStats(retry: Int = 3, retrySleep: Long = 100L): LiveData<Resource<SpecialAppAccess>> {
        // A new LiveData is made on every call, so each caller gets its own polling job and
        // nothing is cached between calls.
        val liveData = MutableLiveData<Resource<SpecialAppAccess>>()

        liveData.value = Resource.loading()

        // The permission checks and sleeps run on the worker executor so the main thread is not
        // blocked while polling.
        appExecutors.workerThread().execute {
            // 対象バージョン外であれば自動的に許可とする
            if (!permissionApi.inTargetVersionUsageStats()) {
                // Posts the granted value when nothing is held yet or the held data is not
                // explicitly false; a held loading value with null data also passes.
                if (liveData.value == null || liveData.value?.data?.allowed != false) {
                    appExecutors.mainThread().execute {
                        liveData.value = Resource.success(SpecialAppAccess(
                            type = 1,
                            name = resourceApi.getString(R.string.permission_usage_access),
                            allowed = true
                        ))
                    }
                }
                // Leaving here skips the polling loop entirely.
                return@execute
            }

            // The range is inclusive, so the check runs retry + 2 times; with the defaults 3 and
            // 100 that is five reads with four 100 ms sleeps, about 400 ms.
            for (i in 0..retry + 1) {
                if (i > 0) Thread.sleep(retrySleep)

                val allowed = permissionApi.hasUsageStats()
                // The reading is compared with the value currently held, so a reading equal to one
                // already delivered is not posted again.
                if (liveData.value == null || liveData.value?.data == null || liveData.value?.data?.allowed != allowed) {
                    // setValue must run on the main thread, so every update is handed to the main
                    // executor.
                    appExecutors.mainThread().execute {
                        liveData.value = Resource.success(SpecialAppAccess(
                            type = 1,
                            name = resourceApi.getString(R.string.permission_usage_access),
                            allowed = allowed
                        ))
                    }
                }
            }
        }
        return liveData
    }

    /**
     * 他のアプリの上に重ねて表示の[SpecialAppAccess]を読み込み取得する
     */
    fun loadDrawOverlay(retry: Int = 3, retrySleep: Long = 100L): LiveData<Resource<SpecialAppAccess>> {
        val liveData = MutableLiveData<Resource<SpecialAppAccess>>()

        liveData.value = Resource.loading()

        appExecutors.workerThread().execute {
            // hasApplicationPinned()がfalseであれば不許可とする
            if (!deviceApi.hasApplicationPinned()) {
                if (liveData.value == null || liveData.value?.data?.allowed != false) {
                    appExecutors.mainThread().execute {
                        liveData.value = Resource.success(SpecialAppAccess(
                            type = 2,
                            name = resourceApi.getString(R.string.permission_display_over_other_apps),
                            allowed = false
                        ))
                    }
                }
                return@execute
            }

            // Outside the target version, the overlay access counts as granted.
            if (!permissionApi.inTargetVersionDrawOverlay()) {
                if (liveData.value == null || liveData.value?.data?.allowed != true) {
                    appExecutors.mainThread().execute {
                        liveData.value = Resource.success(SpecialAppAccess(
                            type = 2,
                            name = resourceApi.getString(R.string.permission_display_over_other_apps),
                            allowed = true
                        ))
                    }
                }
                return@execute
            }

            var allowed = false
            // This loop stops at the first true reading, and its result is posted only once, after
            // the loop. It reports denied only after all retry + 2 reads return false.
            for (i in 0..retry + 1) {
                if (i > 0) Thread.sleep(retrySleep)

                allowed = permissionApi.hasDrawOverlay()
                if (allowed) {
                    break
                }
            }
            // This post is not compared with the held value, so exactly one success is posted
            // whatever was held before.
            appExecutors.mainThread().execute {
                liveData.value = Resource.success(SpecialAppAccess(
                    type = 2,
                    name = resourceApi.getString(R.string.permission_display_over_other_apps),
                    allowed = allowed
                ))
            }
        }
        return liveData
    }

    /**
     * デバイス管理アプリの[SpecialAppAccess]を読み込み取得する
     */
    fun loadDeviceAdmin(retry: Int = 3, retrySleep: Long = 100L): LiveData<Resource<SpecialAppAccess>> {
        val liveData = MutableLiveData<Resource<SpecialAppAccess>>()

        liveData.value = Resource.loading()

        appExecutors.workerThread().execute {
            // Outside the target version, device admin counts as denied, the opposite of the usage
            // stats default.
            if (!permissionApi.inTargetVersionDeviceAdmin()) {
                if (liveData.value == null || liveData.value?.data?.allowed != false) {
                    appExecutors.mainThread().execute {
                        liveData.value = Resource.success(SpecialAppAccess(
                            type = 3,
                            name = resourceApi.getString(R.string.permission_device_admin_apps),
                            allowed = false
                        ))
                    }
                }
                return@execute
            }

            // Same loop as usage stats: retry + 2 reads, posting only when the reading changes.
            for (i in 0..retry + 1) {
                if (i > 0) Thread.sleep(retrySleep)

                val allowed = permissionApi.hasDeviceAdmin()
                if (liveData.value == null || liveData.value?.data == null || liveData.value?.data?.allowed != allowed) {
                    appExecutors.mainThread().execute {
                        liveData.value = Resource.success(SpecialAppAccess(
                            type = 3,
                            name = resourceApi.getString(R.string.permission_device_admin_apps),
                            allowed = allowed
                        ))
                    }
                }
            }
        }
        return liveData
    }

    /**
     * 通知または通知チャンネルに対応する[SpecialAppAccess]を読み込み取得する
     */
    fun loadNotification(retry: Int = 3,
                         retrySleep: Long = 100L,
                         channelId: String = ""): LiveData<Resource<SpecialAppAccess>> {
        val liveData = MutableLiveData<Resource<SpecialAppAccess>>()

        liveData.value = Resource.loading()

        // This is computed on the calling thread before the worker starts. When channels are
        // outside the target version, the given channel id is dropped and an empty string is
        // passed on instead.
        val newChannelId = if (permissionApi.inTargetVersionNotificationChannel()) channelId else ""

        appExecutors.workerThread().execute {
            if (!permissionApi.inTargetVersionNotification()) {
                if (liveData.value == null || liveData.value?.data?.allowed != false) {
                    appExecutors.mainThread().execute {
                        // The type and display name come from resourceApi for the channel id, so
                        // unlike the other loaders this one has no fixed type number.
                        val (type, preference) = resourceApi.getSpecialAppAccessTypeByChannelId(newChannelId)

                        liveData.value = Resource.success(SpecialAppAccess(
                            type = type,
                            name = preference,
                            allowed = false
                        ))
                    }
                }
                return@execute
            }

            for (i in 0..retry + 1) {
                if (i > 0) Thread.sleep(retrySleep)

                // Each read checks the permission for the possibly emptied channel id.
                val allowed = permissionApi.hasNotification(newChannelId)
                if (liveData.value == null || liveData.value?.data == null || liveData.value?.data?.allowed != allowed) {
                    appExecutors.mainThread().execute {
                        val (type, preference) = resourceApi.getSpecialAppAccessTypeByChannelId(newChannelId)

                        liveData.value = Resource.success(SpecialAppAccess(
                            type = type,
                            name = preference,
                            allowed = allowed
                        ))
                    }
                }
            }
        }
        return liveData
    }

    /**
     * 必要な[SpecialAppAccess]がすべて許可されていればtrue、許可されていないものがあればfalseを [Resource.data] として取得する
     */
    fun hasRequiredSpecialAppAccessAllowed(): LiveData<Resource<Boolean>> {
        val result = MediatorLiveData<Resource<Boolean>>()
        result.value = Resource.loading()

        // Builds on the required list, so its loaders start as soon as this method is called.
        val source = getRequiredSpecialAppAccesses()
        result.addSource(source) {
            // The source is detached at its first value that is not loading, so that value is
            // final and later emissions are ignored.
            if (!it.isLoading) {
                result.removeSource(source)
            }

            result.value = when {
                it.isSuccess -> {
                    // all() on an empty list gives true, so having no required entries counts as
                    // all allowed. Null data yields success(null).
                    val allowed: Boolean? = it.data?.all { specialAppAccess -> specialAppAccess.allowed }
                    Resource.success(allowed)
                }
                // This assumes a failure always carries a non-null error.
                it.isFailure -> Resource.failure(it.error!!)
                else -> Resource.loading()
            }
        }
        return result
    }

    /**
     * 読み込む必要のある[SpecialAppAccess]リストを取得する
     */
    fun getRequiredSpecialAppAccesses(): LiveData<Resource<List<SpecialAppAccess>>> {
        val result = MediatorLiveData<Resource<List<SpecialAppAccess>>>()
        result.value = Resource.loading()

        val liveDataList = arrayListOf<LiveData<Resource<SpecialAppAccess>>>()
        // Each loader is added only for its target version, so the list can be empty.
        if (permissionApi.inTargetVersionUsageStats()) {
            liveDataList.add(loadUsageStats())
        }
        if (permissionApi.inTargetVersionDrawOverlay()) {
            liveDataList.add(loadDrawOverlay())
        }
        if (permissionApi.inTargetVersionNotification()) {
            liveDataList.add(loadNotification())
        }
        if (permissionApi.inTargetVersionNotificationChannel()) {
            // One extra loader is started per key in notificationMediator.map, each using that key
            // as its channel id.
            notificationMediator.map.forEach {
                if (permissionApi.inTargetVersionNotificationChannel()) {
                    liveDataList.add(this.loadNotification(channelId = it.key))
                }
            }
        }

        val listLiveData = ListLiveData(liveDataList)
        result.addSource(listLiveData) {
            // Every emission of the combined list starts a new worker task, and each task posts
            // its own result.
            appExecutors.workerThread().execute {
                var (list, isAllHasData) = Pair(listOf<SpecialAppAccess>(), true)

                it.forEach {
                    it.data?.let { data -> list += data }

                    // The list is ready only when every item is not loading and has data.
                    // Otherwise nothing is posted and the result stays loading; a failed item with
                    // null data also keeps it loading.
                    isAllHasData = isAllHasData && !it.isLoading && it.data != null
                }

                if (isAllHasData) {
                    // 通知権限が付与されていれば許可済みの通知チャンネルを、付与されていなければすべての通知チャンネルを除外する
                    val notification = list.find { it.type == 4 }
                    // Filtering happens only if an entry of type 4 is present; without one,
                    // channel entries are kept as they are.
                    if (notification != null) {
                        // notificationMediatorに存在するチャンネルIDに紐づく通知チャンネルの種別を取得
                        val notificationChannelTypeList = notificationMediator.map.keys.map {
                            resourceApi.getSpecialAppAccessTypeByChannelId(it).first
                        }

                        // Suppose the map has two channels, one allowed and one denied. If the
                        // type 4 entry is allowed, only the allowed channel's entry is removed. If
                        // it is denied, both channel entries are removed.
                        list = if (notification.allowed) {
                            list.filter {
                                !(notificationChannelTypeList.contains(it.type) && it.allowed)
                            }
                        } else {
                            list.filter {
                                !notificationChannelTypeList.contains(it.type)
                            }
                        }
                    }

                    // The filtered list is returned to the main thread, because setting the value
                    // has to happen there.
                    appExecutors.mainThread().execute {
                        result.value = Resource.success(list)
                    }
                }
            }
        }
        return result
    }

    /**
     * 読み込む必要のないオプションの[SpecialAppAccess]リストを取得する
     */
    fun getOptionalSpecialAppAccesses(): LiveData<Resource<List<SpecialAppAccess>>> {
        val result = MediatorLiveData<Resource<List<SpecialAppAccess>>>()
        result.value = Resource.loading()

        val liveDataList = arrayListOf<LiveData<Resource<SpecialAppAccess>>>()
        // Device admin is the only optional entry, and it is included only for its target version.
        if (permissionApi.inTargetVersionDeviceAdmin()) {
            liveDataList.add(this.loadDeviceAdmin())
        }

        val listLiveData = ListLiveData(liveDataList)
        result.addSource(listLiveData) {
            appExecutors.workerThread().execute {
                // Collects data the same way as the required list, but without any channel
                // filtering.
                var (list, isAllHasData) = Pair(listOf<SpecialAppAccess>(), true)

                it.forEach {
                    it.data?.let { data -> list += data }

                    isAllHasData = isAllHasData && !it.isLoading && it.data != null
                }

                // An empty source list leaves the flag true, so any emission of that list gives an
                // empty success list.
                if (isAllHasData) {
                    appExecutors.mainThread().execute {
                        result.value = Resource.success(list)
                    }
                }
            }
        }
        return result
    }

    /**
     * 取得可能なすべての[SpecialAppAccess]リストを取得する
     */
    fun getSpecialAppAccesses(): LiveData<Resource<List<SpecialAppAccess>>> {
        val result = MediatorLiveData<Resource<List<SpecialAppAccess>>>()
        result.value = Resource.loading()

        // Both lists start loading at once, and each one starts its own permission loaders.
        val source1 = getRequiredSpecialAppAccesses()
        val source2 = getOptionalSpecialAppAccesses()
        val sources = listOf(source1, source2)
        sources.forEach { source ->
            result.addSource(source) {
                // Each source is detached at its first non-loading value, so the result stops
                // changing once both have finished.
                if (!it.isLoading) {
                    result.removeSource(source)
                }

                // The fold reads the current value of both sources, so a source whose data is
                // still null adds nothing. For example, if the required list holds three entries
                // while the optional list is loading, the result is success with those three
                // entries.
                val list = sources.fold(listOf<SpecialAppAccess>()) { acc, liveData ->
                    acc + (liveData.value?.data ?: emptyList())
                }
                // The result is marked success on every emission, even while one source is still
                // loading, so a success here does not mean both lists are complete.
                result.value = Resource.success(list)
            }
        }
        return result
    }
}
