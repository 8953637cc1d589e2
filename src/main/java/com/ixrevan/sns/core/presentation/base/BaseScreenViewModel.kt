/*
 * The view model's screen state starts as Loading. The first collection of screenState launches a
 * single load job in viewModelScope: it reads the strings, hands them to load, and copies each
 * Content that load emits into the state. throwError can switch the state to Error at any time.
 * finish records a single CompletionResult, possibly after a delay, and hosts observe it through
 * completion. Subclasses override load and onAction, and the load job is cancelled with
 * viewModelScope when the view model is cleared.
 */
package com.ixrevan.sns.core.presentation.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.internal.core.common.CompletionResult
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * A screen's view model: loads the screen's data and collects [load] into [screenState] once that
 * state is first collected, so that a subclass's fields are set before its [load] runs.
 */
abstract class BaseScreenViewModel(
    protected val commonRepository: CommonRepository,
    protected val dynamicRepository: DynamicRepository,
) : ViewModel() {
    private val state = MutableStateFlow<ScreenState>(ScreenState.Loading)
    private var loadJob: Job? = null

    val screenState: Flow<ScreenState> = state.onStart {
        // onStart runs on every new collection, so this null check stops a second load from
        // starting when the screen subscribes again, for example after a configuration change.
        if (loadJob == null) {
            loadJob = viewModelScope.launch {
                load(ScreenData(dynamicRepository.getStrings())).collect { state.value = it }
            }
        }
    }

    private val completionState = MutableStateFlow<CompletionResult?>(null)

    // The screen completes once: later results are dropped.
    val completion: StateFlow<CompletionResult?> = completionState

    protected open fun load(screenData: ScreenData): Flow<ScreenState.Content> = emptyFlow()

    open fun onAction(action: Action) {}

    suspend fun getString(key: String): String? = dynamicRepository.getStrings()?.getString(key)

    fun throwError(throwable: Throwable, documentType: String?) {
        // Both this call and the load job write the same state, so a later emission from load
        // replaces this Error.
        state.value = ScreenState.Error(throwable, documentType)
    }

    fun finish(result: CompletionResult, delay: Long = 0L) {
        viewModelScope.launch {
            // Results land in order of their delays, not their calls: finish(a, 500) followed by
            // finish(b) stores b first, and a is then dropped.
            kotlinx.coroutines.delay(delay)
            completionState.compareAndSet(null, result)
        }
    }

    open class ScreenState {
        object Loading : ScreenState()

        open class Content : ScreenState()

        class Error(val throwable: Throwable, val documentType: String?) : ScreenState()
    }

    interface Action

    class ScreenData(val strings: DynamicRepository.Strings?)
}
