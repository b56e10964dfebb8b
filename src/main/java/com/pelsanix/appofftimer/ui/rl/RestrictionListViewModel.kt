/*
 * Backs a restriction list screen by turning the restriction type, search query and a stored sort
 * order into a Filter, which is then switch-mapped to a repository query. The order is streamed
 * from StoreApi whenever the type changes, and FilterLiveData merges the three inputs and marks
 * which parts changed. Successful app lists pass through transformList, which holds their package
 * order in `ordered` until a query or order change, refresh() or an installed-apps change clears
 * it. create and update save through the repository and forward progress into shared
 * MediatorLiveData results, dropping each source once it stops loading. The forever observers
 * registered in init are removed in onCleared.
 */
package com.pelsanix.appofftimer.ui.rl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.pelsanix.appofftimer.api.StoreApi
import com.pelsanix.appofftimer.container.AppContainer
import com.pelsanix.appofftimer.data.AbsentLiveData
import com.pelsanix.appofftimer.data.InstalledAppInfo
import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.data.RestrictionAndRelatedInfo
import com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo
import com.pelsanix.appofftimer.entity.Restriction
import com.pelsanix.appofftimer.entity.RestrictionPackage
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.helper.RestrictionHelper
import com.pelsanix.appofftimer.repository.RestrictionRepository

import javax.inject.Inject

class RestrictionListViewModel @Inject constructor(
    private val storeApi: StoreApi,
    private val dateTimeHelper: DateTimeHelper,
    private val restrictionHelper: RestrictionHelper,
    private val appContainer: AppContainer,
    private val restrictionRepository: RestrictionRepository
) : ViewModel() {

    private val restrictionType = MutableLiveData<Int>()
    private val query = MutableLiveData<String>()
    /**
     * Each time the type emits, the order stream is replaced by one keyed to that type, with that
     * type's default order as a fallback.
     */
    private val order: LiveData<Int> = restrictionType.switchMap {
        storeApi.stream(
            restrictionHelper.getStoreOrderKey(it),
            restrictionHelper.getDefaultOrder(it)
        )
    }

    /**
     * `modified` is a bit mask of Query (1), Order (2) and RestrictionType (4). All equals 7.
     */
    data class Filter(
        val restrictionType: Int,
        val order: Int,
        val query: String,
        val modified: Int
    ) {
        companion object {
            const val Query = 1
            const val Order = 1 shl 1
            const val RestrictionType = 1 shl 2
            const val All = Query or Order or RestrictionType
        }
    }

    /**
     * Each source callback passes its own new value together with the current values of the other
     * two sources, so set always sees a full triple.
     */
    class FilterLiveData(
        restrictionType: LiveData<Int>,
        order: LiveData<Int>,
        query: LiveData<String>
    ) : MediatorLiveData<Filter>() {

        init {
            this.addSource(restrictionType) {
                set(it, order.value, query.value)
            }
            this.addSource(order) {
                set(restrictionType.value, it, query.value)
            }
            this.addSource(query) {
                set(restrictionType.value, order.value, it)
            }
        }

        // Emits a new filter once type and order are known, flagging which parts changed.
        private fun set(restrictionType: Int?, order: Int?, query: String?) {
            // No filter is emitted until both type and order have values. A missing query counts
            // as "".
            if (restrictionType == null || order == null) {
                return
            }
            val newQuery = query ?: ""

            var modified = 0
            // Each part is compared with the last emitted Filter. On the first emission `value` is
            // null, so modified is 7. If only the query later changes from "" to "ab", modified is
            // 1. Re-sending identical inputs gives 0, but a Filter is still emitted.
            modified = modified or if (value?.restrictionType != restrictionType) {
                Filter.RestrictionType
            } else {
                0
            }
            modified = modified or if (value?.order != order) {
                Filter.Order
            } else {
                0
            }
            modified = modified or if (value?.query != newQuery) {
                Filter.Query
            } else {
                0
            }

            value =
                Filter(restrictionType, order, newQuery, modified)
        }
    }

    private val _createResult =
        MediatorLiveData<Resource<RestrictionRelatedInfoAndInstalledAppInfo>>()
    val createResult: LiveData<Resource<RestrictionRelatedInfoAndInstalledAppInfo>>
        get() = _createResult

    private val _updateResult = MediatorLiveData<Resource<Int>>()
    val updateResult: LiveData<Resource<Int>>
        get() = _updateResult

    private val ordered = mutableListOf<Any>()

    val resource: LiveData<Resource<List<RestrictionRelatedInfoAndInstalledAppInfo>>> =
        FilterLiveData(restrictionType, order, query).switchMap { filter ->

            if (filter.modified and (Filter.Query or Filter.Order) != 0) {
                // A change of type alone keeps the cached order. A query or order change drops it,
                // so the newly sorted results set the order.
                ordered.clear()
            }

            // Type 2 loads group restrictions and type 1 loads app restrictions. Any other type
            // maps to AbsentLiveData.
            when (filter.restrictionType) {
                2 -> {
                    restrictionRepository.loadGroupRestrictions(
                        filter.order,
                        filter.query
                    )
                }
                1 -> {
                    restrictionRepository.loadAppRestrictions(
                        filter.order,
                        filter.query
                    )
                }
                else -> {
                    AbsentLiveData.create()
                }
            }.map {
                // Only successful resources are reshaped. Loading and failure resources pass
                // through unchanged.
                if (it.isSuccess) {
                    Resource.success(
                        transformList(
                            filter.restrictionType,
                            it.data
                        )
                    )
                } else {
                    it
                }
            }
        }

    private val installedAppInfoMapObserver = Observer<Map<String, InstalledAppInfo>> {
        // This only clears the cached order and does not reload. The next load takes its order
        // from the fresh results.
        ordered.clear()
    }

    private val currentDayOfWeekObserver = Observer<Int> {
        // A change of the current day reloads the list, because update toggles rules per day of
        // week.
        load()
    }

    init {
        // These observers have no lifecycle owner, so they stay active until onCleared removes
        // them.
        appContainer.installedAppInfoMap.observeForever(installedAppInfoMapObserver)
        appContainer.currentDayOfWeek.observeForever(currentDayOfWeekObserver)
    }

    override fun onCleared() {
        super.onCleared()

        appContainer.installedAppInfoMap.removeObserver(installedAppInfoMapObserver)
        appContainer.currentDayOfWeek.removeObserver(currentDayOfWeekObserver)
    }

    fun setRestrictionType(value: Int) {
        // Setting the same type does nothing. Use load() to force a reload.
        if (restrictionType.value == null || restrictionType.value != value) {
            restrictionType.value = value
        }
    }

    fun setQuery(value: String) {
        if (query.value != value) {
            // The cached order is cleared here, and it is also cleared in the switchMap because
            // the Query bit is set.
            ordered.clear()
            query.value = value
        }
    }

    fun load() {
        // Re-assigning the current value makes it emit again, so FilterLiveData emits a Filter
        // with modified 0 and the query runs again without losing the cached order. Before any
        // type is set, the emitted null is ignored by set.
        restrictionType.value = restrictionType.value
    }

    fun refresh() {
        // Clearing the cache first lets the reloaded results define a new order.
        ordered.clear()
        load()
    }

    fun resultRefresh() {
        // Resets createResult to loading, so observers no longer see the last success or failure.
        _createResult.value = Resource.loading()
    }

    @Synchronized
    fun create(packageName: String): LiveData<Resource<RestrictionRelatedInfoAndInstalledAppInfo>> {
        // Builds a type 1 restriction with one package (id -1) and one default detail. On a
        // successful save, it loads the saved restriction by the returned id and forwards that
        // resource. Save failures are forwarded, but the save's loading states are not.
        val restriction = Restriction(1)
        val restrictionPackages = listOf(RestrictionPackage(-1, packageName))
        val restrictionDetails = listOf(restrictionHelper.createDefaultRestrictionDetail())
        val restrictionAndRelatedInfo = RestrictionAndRelatedInfo(
            restriction,
            restrictionPackages,
            restrictionDetails
        )

        val saveData = restrictionRepository.save(restrictionAndRelatedInfo)
        // Every call adds its sources to the same _createResult, so overlapping calls report on
        // one LiveData.
        _createResult.addSource(saveData) {
            if (!it.isLoading) {
                _createResult.removeSource(saveData)
            }

            if (it.isSuccess) {
                val loadData = it.data?.let { id -> restrictionRepository.loadRestriction(id) }
                if (loadData != null) {
                    _createResult.addSource(loadData) { res ->
                        if (!res.isLoading) {
                            _createResult.removeSource(loadData)
                        }
                        _createResult.value = res
                    }
                }
            } else if (it.isFailure) {
                _createResult.value = Resource.failure(it.error!!)
            }
        }

        return _createResult
    }

    @Synchronized
    fun update(
        type: Int,
        rule: Int,
        enabled: Boolean,
        item: RestrictionRelatedInfoAndInstalledAppInfo
    ): LiveData<Resource<Int>> {
        val today = dateTimeHelper.getCurrentDayOfWeek()

        // When the item has no saved restriction, a new one is built from the given type, the
        // package names of its installed apps (which must then be non-null) and one default
        // detail.
        val restriction =
            item.restrictionAndRelatedInfo?.restriction
                ?: Restriction(type)
        val restrictionPackages =
            item.restrictionAndRelatedInfo?.restrictionPackages
                ?: item.installedAppInfo!!.map { RestrictionPackage(-1, it.packageName) }
        val restrictionDetails =
            item.restrictionAndRelatedInfo?.restrictionDetails
                ?: listOf(restrictionHelper.createDefaultRestrictionDetail())
        // Toggle the rule only on details that apply to the current day of week.
        val newRestrictionDetails = restrictionDetails.map {
            // Example with rule 2: enabling turns enabled 1 into 1 or 2 = 3, and disabling turns 3
            // into 3 and not 2 = 1. Other rule bits are untouched.
            if (it.dayOfWeek and today != 0) {
                val e = it.copy(
                    enabled = if (enabled) {
                        it.enabled or rule
                    } else {
                        it.enabled and rule.inv()
                    }
                )
                // The id is set again so the saved detail keeps the original row's id.
                e.id = it.id
                e
            } else {
                it
            }
        }
        val newValue = RestrictionAndRelatedInfo(
            restriction,
            restrictionPackages,
            newRestrictionDetails
        )

        val resource = restrictionRepository.save(newValue)

        // Unlike create, every state, including loading, is forwarded. The source is removed once
        // it finishes.
        _updateResult.addSource(resource) {
            if (!it.isLoading) {
                _updateResult.removeSource(resource)
            }
            _updateResult.value = it
        }

        return _updateResult
    }

    @Synchronized
    fun delete(data: RestrictionAndRelatedInfo): LiveData<Resource<Unit>> {
        // Returns the repository's LiveData directly and does not touch the shared result holders.
        return restrictionRepository.delete(data.restriction)
    }

    // For app restrictions, keeps the first seen package order stable across reloads.
    private fun transformList(
        type: Int,
        list: List<RestrictionRelatedInfoAndInstalledAppInfo>?
    ): List<RestrictionRelatedInfoAndInstalledAppInfo>? {
        if (list == null) {
            // Null data, such as a success with no payload, stays null.
            return null
        }

        val newList = when (type) {
            1 -> {
                // The first result stores each item's first package name, or "" when it has none.
                // Later results follow that stored order. With ordered [a,b,c] and results
                // [c,a,d], the output is [a,c]: d is omitted and items without app info are
                // dropped, since their null name never equals "".
                if (ordered.isEmpty()) {
                    ordered.addAll(
                        list.map {
                            it.installedAppInfo?.firstOrNull()?.packageName ?: ""
                        }
                    )
                    list
                } else {
                    ordered.mapNotNull { packageName ->
                        list.firstOrNull { it.installedAppInfo?.firstOrNull()?.packageName == packageName }
                    }
                }
            }
            else -> {
                // Group lists keep the repository's order.
                list
            }
        }

        return newList
    }
}
