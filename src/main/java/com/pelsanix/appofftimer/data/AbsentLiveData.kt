package com.pelsanix.appofftimer.data

import androidx.lifecycle.LiveData

/**
 * A LiveData that holds null, for sources that have nothing to load.
 */
class AbsentLiveData<T> private constructor() : LiveData<T>() {
    init {
        postValue(null)
    }

    companion object {
        fun <T> create(): LiveData<T> = AbsentLiveData()
    }
}
