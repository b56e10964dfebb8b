/*
 * Holds the editing state of one start and end time pair in a restriction detail's time zone list
 * and writes it back through the repository. Setting id starts a repository load; its emissions
 * fill resource and copy the pair at index into from and to, and the from and to setters keep
 * formattedFrom and formattedTo in step. save merges the pair into the loaded list and reports the
 * outcome through result, whose data is replaced by this id.
 */
package com.pelsanix.appofftimer.ui.tf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.entity.RestrictionDetail
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.helper.RestrictionHelper
import com.pelsanix.appofftimer.repository.RestrictionDetailRepository

import javax.inject.Inject

class TimeZoneFormViewModel @Inject constructor(
    private val dateTimeHelper: DateTimeHelper,
    private val restrictionHelper: RestrictionHelper,
    private val restrictionDetailRepository: RestrictionDetailRepository
) : ViewModel() {
    var from: Int = 0
        set(value) {
            // Negative values are ignored and an unchanged value does not re-emit; setting 3600
            // twice formats and posts only once.
            if (value <= -1 || field == value) {
                return
            }
            field = value
            formattedFrom.value = dateTimeHelper.formatToHoursAndMinutesFromSeconds(value)
        }

    var to: Int = 0
        set(value) {
            if (value <= -1 || field == value) {
                return
            }
            field = value
            formattedTo.value = dateTimeHelper.formatToHoursAndMinutesFromSeconds(value)
        }

    val formattedFrom = MutableLiveData(dateTimeHelper.formatToHoursAndMinutesFromSeconds(from))
    val formattedTo = MutableLiveData(dateTimeHelper.formatToHoursAndMinutesFromSeconds(to))

    private val _id = MutableLiveData<Int>()
    /**
     * Only a changed non-negative id reaches _id, so assigning the same id again does not start a
     * second load.
     */
    var id: Int = -1
        set(value) {
            if (value <= -1) {
                return
            }

            field = value
            if (_id.value != value) {
                _id.value = value
            }
        }

    var index: Int = -1
        set(value) {
            field = value
            resource.value?.data?.let {
                setData(index, it)
            }
        }

    private val _resource = MediatorLiveData<Resource<RestrictionDetail>>()
    val resource: LiveData<Resource<RestrictionDetail>> get() = _resource

    private val _result = MediatorLiveData<Resource<Int>>()
    val result: LiveData<Resource<Int>> get() = _result

    private var loadSource: LiveData<*>? = null

    init {
        _resource.value = Resource.loading()
        // Each new id replaces the repository source. Every emission replaces the resource and
        // refreshes from and to.
        _resource.addSource(_id) {
            loadSource?.let { source -> _resource.removeSource(source) }
            _resource.addSource(restrictionDetailRepository.load(it!!).also { source -> loadSource = source }) {
                _resource.value = it
                it?.data?.let { it -> setData(index, it) }
            }
        }
    }

    fun save() {
        try {
            resource.value?.data?.also {
                _result.value = Resource.loading()

                val to = this.to

                val detail = it.copy(
                    // flag bit of the time zone restriction
                    enabled = it.enabled or 4,
                    timeZone = restrictionHelper.tokenizeTimeZoneList(
                        restrictionHelper.getTimeZoneList(it)
                            .toMutableList()
                            .apply {
                                // With a list of two pairs, index 1 overwrites the second pair,
                                // while index -1 or 2 appends a third.
                                if (index > -1 && size > index) {
                                    this[index] = Pair(from, to)
                                } else {
                                    add(Pair(from, to))
                                }
                            }
                                ))
                    .also { copied -> copied.id = it.id }

                // Keeps the repository's status but replaces its data with this view model's id.
                _result.addSource(restrictionDetailRepository.save(detail)) { _result.value = it!!.copy(data = id) }
            } ?: throw RuntimeException("Data not found")
        } catch (cause: Throwable) {
            // A missing loaded detail, or any exception thrown while building or saving, is
            // reported as a failure carrying the id.
            _result.value = Resource.failure(cause, id)
        }
    }

    private fun setData(index: Int, item: RestrictionDetail) {
        restrictionHelper.getTimeZoneList(item).let {
            if (index > -1 && it.size > index) {
                from = it[index].first
                to = it[index].second
            }
        }
    }
}
