package com.pelsanix.appofftimer.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class ListLiveData<T: Any>(private val data: List<LiveData<T>>) : MediatorLiveData<List<T>>() {

    /**
     * One flag per source; nothing is published until every source has emitted.
     */
    private val status: MutableList<Boolean> = MutableList(data.size) { false }

    init {
        data.forEachIndexed { i, data ->
            addSource(data) {
                status[i] = true
                updateIfNeeded()
            }
        }
    }

    // Publishes the combined list once every source has emitted and holds a non-null value.
    private fun updateIfNeeded() {
        // A source may still hold null after emitting, so its value is checked too.
        if (status.all { it } && data.all { it.value != null }) {
            value = data.map { it.value!! }
        }
    }
}
