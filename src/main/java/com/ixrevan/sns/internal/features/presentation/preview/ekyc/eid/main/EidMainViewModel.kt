/*
 * Screen state for reading an eID over NFC. Reader callbacks enter through the on-methods, each of
 * which hands a suspend block to viewModelScope.launch and returns the Job. The blocks are
 * cancelled when the view model is cleared. Observable state lives in four MutableStateFlows, and
 * the last read result and action list are kept in fields that only handleReadResult writes.
 * changeStep is the single writer of step, and continueAfterRestart goes through it.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.presentation.base.BaseScreenViewModel
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.EidErrorReason
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The eID reading screen. The NFC reader reports through the entry methods below, each of which
 * launches its step in [viewModelScope].
 */
class EidMainViewModel(
    commonRepository: CommonRepository,
    dynamicRepository: DynamicRepository,
    val documentType: String,
) : BaseScreenViewModel(commonRepository, dynamicRepository) {
    /**
     * Starts null, meaning no hint to show.
     */
    val nfcScanHint = MutableStateFlow<String?>(null)
    val nfcScanDetails = MutableStateFlow<String?>(null)
    /**
     * Starts false. showProgress is its only writer here.
     */
    val progress = MutableStateFlow(false)
    /**
     * Starts at Scan.
     */
    val step = MutableStateFlow<Step>(Step.Scan)

    /**
     * Keeps the caller's map itself, not a copy, so later changes to that HashMap show up here.
     */
    var readResult: Map<String, Any?>? = null
        private set
    /**
     * Empty until the first handleReadResult call.
     */
    var pendingActions: List<String> = emptyList()
        private set

    /**
     * Each call launches a new coroutine. Rapid calls can overlap, and nothing here cancels the
     * older Job.
     */
    fun onScanStateChanged(isScanning: Boolean) = viewModelScope.launch(block = nfcScanHintUpdate(isScanning))

    fun onReadResult(ctx: HashMap<String, Any?>, actions: Array<String>) = viewModelScope.launch(block = pendingLoad(ctx, actions))

    /**
     * Takes the same map and actions as onReadResult, plus the two strings that Step.Restarted
     * carries.
     */
    fun onRestarted(ctx: HashMap<String, Any?>, actions: Array<String>, first: String, second: String) =
        viewModelScope.launch(block = onSuccessfulRestart(ctx, actions, first, second))

    fun onReadError(reason: EidErrorReason?, info: ScanInfo?) = viewModelScope.launch(block = onError(reason, info))

    fun showProgress(show: Boolean) {
        progress.value = show
    }

    fun handleReadResult(ctx: HashMap<String, Any?>, actions: Array<String>) {
        readResult = ctx
        // Copies the array into a list, so later changes to the array do not reach pendingActions.
        pendingActions = actions.toList()
    }

    /**
     * MutableStateFlow drops a value equal to the current one. Setting Scan while already at Scan
     * emits nothing.
     */
    fun changeStep(step: Step) {
        this.step.value = step
    }

    /**
     * Restarted does not override equals, so every call makes a new step that differs from the
     * current one and is always emitted, even with the same two strings.
     */
    fun continueAfterRestart(first: String, second: String) = changeStep(Step.Restarted(first, second))

    /**
     * details may be null. onReadError also accepts a null ScanInfo.
     */
    class ScanInfo(val details: String?)

    sealed class Step {
        object Scan : Step()

        object Done : Step()

        // Carries the first and second strings from continueAfterRestart in the same order.
        class Restarted(val first: String, val second: String) : Step()
    }
}
