/*
 * Loads one restriction detail by id, shows its time zone entries tagged with stable virtual ids
 * for list editing, and saves an edited list back. Setting id starts the repository load through
 * switchMap, and resource then feeds timeZoneList. save reads the latest resource value, so it
 * fails until a load has produced data. virtualIndexedToIds is shared by timeZoneList, save and
 * findIndexById and keeps each position's id across reloads.
 */
package com.pelsanix.appofftimer.ui.tl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.entity.RestrictionDetail
import com.pelsanix.appofftimer.helper.RestrictionHelper
import com.pelsanix.appofftimer.repository.RestrictionDetailRepository
import javax.inject.Inject

class TimeZoneListViewModel @Inject constructor(
    private val restrictionDetailRepository: RestrictionDetailRepository,
    private val restrictionHelper: RestrictionHelper
) : ViewModel() {
    private val _id = MutableLiveData<Int>()
    private val _result: MediatorLiveData<Resource<Int>> = MediatorLiveData()

    /**
     * Negative values are ignored, and _id changes only when the value differs, so setting the
     * same id again starts no new load.
     */
    var id = -1
        set(value) {
            if (value > -1) {
                field = value
                if (_id.value == null || _id.value != value) {
                    _id.value = value
                }
            }
        }
    val resource: LiveData<Resource<RestrictionDetail>> = _id.switchMap {
        restrictionDetailRepository.load(it)
    }

    val result: LiveData<Resource<Int>>
        get() = _result

    // Each entry gets a stable virtual id; unknown positions continue from the last id seen.
    val timeZoneList: LiveData<List<Pair<Int, Pair<Int, Int>>>> = resource.map { res ->
        res.data?.let { m ->
            val timeZoneList = restrictionHelper.getTimeZoneList(m)
            var lastId = 0
            // For example, with stored ids [5, 9] and three entries, the tags are 5, 9 and 10.
            timeZoneList.mapIndexed { i, pair ->
                if (i < virtualIndexedToIds.size) {
                    lastId = virtualIndexedToIds[i]
                } else {
                    lastId++
                    virtualIndexedToIds.add(lastId)
                }
                Pair(lastId, pair)
            }
        } ?: emptyList()
    }

    fun save(data: List<Pair<Int, Pair<Int, Int>>>) {
        try {
            resource.value?.data?.let { model ->
                _result.value = Resource.loading()

                // The caller's ids replace the stored ones, so the next timeZoneList emission
                // keeps the same id at each position.
                with(virtualIndexedToIds) {
                    clear()
                    addAll(data.map {
                        it.first
                    })
                }

                val newModel = restrictionHelper.tokenizeTimeZoneList(data.map {
                    it.second
                }).let { newTimeZoneList ->
                    // Bit 4 of enabled marks the time zone restriction as active
                    model.copy(
                        enabled = if (newTimeZoneList.isNotBlank()) {
                            // For example, enabled 3 becomes 7 when the list is non-blank, and 7
                            // becomes 3 when it is blank.
                            model.enabled or 4
                        } else {
                            model.enabled and 4.inv()
                        },
                        timeZone = newTimeZoneList
                    ).apply {
                        id = model.id
                    }
                }

                _result.addSource(restrictionDetailRepository.save(newModel)) {
                    // Each repository status is forwarded with its data replaced by the current
                    // id.
                    _result.value = it.copy(data = id)
                }
            } ?: throw RuntimeException("Data not found")
        } catch (e: Throwable) {
            // Any failure, including the missing-data case above, is reported here with the
            // current id instead of being thrown.
            _result.value = Resource.failure(e, id)
        }
    }

    private val virtualIndexedToIds = ArrayList<Int>()

    /**
     * Returns -1 when the id is not among the stored virtual ids.
     */
    fun findIndexById(id: Int) = virtualIndexedToIds.indexOf(id)
}
