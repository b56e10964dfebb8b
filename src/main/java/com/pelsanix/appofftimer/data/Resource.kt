/*
 * Wraps a value with a loading, success or failure state and an optional error. Callers test the
 * isLoading, isSuccess and isFailure flags because the state itself is private. The factory
 * methods fix the state, and copy builds a new instance that keeps every field not passed.
 */
package com.pelsanix.appofftimer.data

class Resource<T>(private val state: State, val data: T? = null, val error: Throwable? = null) {

    enum class State { Loading, Success, Failure }

    companion object {
        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(State.Loading, data)
        }

        fun <T> success(data: T? = null): Resource<T> {
            return Resource(State.Success, data)
        }

        fun <T> failure(throwable: Throwable, data: T? = null): Resource<T> {
            return Resource(State.Failure, data, throwable)
        }
    }

    val isLoading by lazy { state == State.Loading }
    val isSuccess by lazy { state == State.Success }
    val isFailure by lazy { state == State.Failure }

    fun copy(state: State = this.state, data: T? = this.data, error: Throwable? = this.error): Resource<T> {
        return Resource(state, data, error)
    }
}
