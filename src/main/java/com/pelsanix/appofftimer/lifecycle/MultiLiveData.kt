/*
 * Combines several LiveData sources of any type into one LiveData of their current values in
 * source order; each source's observer marks that source as having emitted, then tries to publish.
 */
package com.pelsanix.appofftimer.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class MultiLiveData(private vararg val data: LiveData<*>) : MediatorLiveData<List<Any>>() {
    private val status: MutableList<Boolean> = MutableList(data.size) { false }

    init {
        data.forEachIndexed { i, data ->
            addSource(data) {
                status[i] = true
                updateIfNeeded()
            }
        }
    }

    // Publishes the values of all sources once each of them has emitted.
    private fun updateIfNeeded() {
        if (status.all { it }) {
            // If any source currently holds null, nothing is published: with three sources and one
            // null, only two values remain and the size check fails.
            data.mapNotNull { it.value }.takeIf { it.size == data.size }?.let { value = it }
        }
    }
}
