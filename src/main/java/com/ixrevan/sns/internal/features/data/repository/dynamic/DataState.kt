/*
 * A cache state with three cases: nothing loaded, loaded data, or a failure that may still carry
 * earlier data.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

/**
 * State of a [DataKeeper]'s cache; only [Success] is valid.
 */
sealed class DataState<T> {
    open val isValid: Boolean = false

    open fun data(): T? = null

    /**
     * Returns the data, or throws the error of an [Error] state.
     */
    fun getOrThrow(): T? {
        // An Error throws even when it still holds data, so call data() to get that stale value;
        // Empty gives null.
        if (this is Error) throw throwable
        return data()
    }

    class Empty<T> : DataState<T>()

    data class Success<T>(val data: T) : DataState<T>() {
        override val isValid: Boolean = true

        override fun data(): T = data
    }

    data class Error<T>(val data: T?, val throwable: Throwable) : DataState<T>() {
        override fun data(): T? = data
    }
}
