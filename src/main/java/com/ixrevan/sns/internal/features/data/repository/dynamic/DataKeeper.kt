package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Cache for data loaded by [fetcher].
 *
 * When the cached state is not valid, reading it triggers an update through [fetcher].
 */
internal class DataKeeper<T : Any?>(
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher,
    private val fetcher: suspend (arg: Any?, currentData: T?) -> T,
    private val key: String,
) {

    private var updateJob: Job? = null

    private val mutex = Mutex()

    private val mutableState = MutableStateFlow<DataState<T>>(DataState.Empty())
    val state: StateFlow<DataState<T>> = mutableState

    /**
     * Returns the current state if it is valid. Otherwise, or if [force] is true, refreshes the cache and returns the new state.
     */
    suspend fun getAsResult(force: Boolean, arg: Any? = null): DataState<T> {
        if (!force) {
            val value = mutableState.value
            if (value.isValid) {
                return value
            }
        }
        Logger.d(key, "DataKeeper $key getAsResult, need to refresh, force=$force")
        refresh(arg)
        // After the join, this returns the state the fetch left, whether Success or Error.
        return mutableState.first()
    }

    /**
     * Returns cached data if present. Otherwise, or if [force] is true, refreshes the cache and returns the data of the new state.
     */
    suspend fun getOrThrow(force: Boolean, arg: Any? = null): T? {
        if (!force) {
            // A null data value counts as missing, so a keeper holding null always refetches.
            mutableState.value.data()?.let {
                return it
            }
        }
        Logger.d(key, "DataKeeper $key getOrThrow, need to refresh, force=$force")
        refresh(arg)
        return mutableState.first().getOrThrow()
    }

    /**
     * This function joins single update coroutine and suspends until it's done.
     */
    suspend fun refresh(arg: Any? = null) {
        mutex.withLock {
            // Starts a fetch only when no job exists or the last one has completed, so concurrent
            // callers share one running fetch instead of launching several.
            if (updateJob?.isActive != true && (updateJob == null || updateJob!!.isCompleted)) {
                Logger.d(key, "DataKeeper $key Updating ...")
                updateJob = startUpdate(arg)
            } else {
                Logger.d(key, "DataKeeper $key refresh: waiting for existing update job to finish")
            }
        }
        // Joined outside the lock so waiting callers do not hold the mutex while the fetch runs.
        updateJob?.join()
    }

    /**
     * Sets Success directly; a fetch already running may later replace this value.
     */
    fun update(data: T) {
        Logger.d(key, "DataKeeper $key Update")
        setData(data)
    }

    /**
     * Launches the update in [scope] on [dispatcher].
     */
    private fun startUpdate(arg: Any?) = scope.launch(dispatcher) {
        // Captured before fetching so a failure keeps the previous data inside the Error state.
        val data = mutableState.value.data()
        try {
            val freshData = fetcher(
                arg,
                data
            )
            setData(freshData)
            Logger.d(key, "DataKeeper $key Updated")
        } catch (throwable: Throwable) {
            Logger.e(key, "DataKeeper $key Updating failed: ${throwable.message}")
            setError(data, throwable)
        }
    }

    private fun setData(data: T) {
        mutableState.value = DataState.Success(data)
    }

    private fun setError(currentData: T?, throwable: Throwable) {
        mutableState.value = DataState.Error(currentData, throwable)
    }

    suspend fun refreshIfEmpty() {
        // Any state that is not valid triggers a refresh, not only Empty.
        if (!mutableState.value.isValid) {
            Logger.d(key, "DataKeeper $key refreshIfEmpty, refreshing")
            refresh()
        } else {
            Logger.d(key, "DataKeeper $key refreshIfEmpty, no need to refresh")
        }
    }

    fun clear() {
        Logger.d(key, "DataKeeper $key Cleared")
        mutableState.value = DataState.Empty()
    }
}
