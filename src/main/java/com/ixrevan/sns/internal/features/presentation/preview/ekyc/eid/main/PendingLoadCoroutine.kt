/*
 * Runs handleReadResult on the read results, then switches the step to Done.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import kotlinx.coroutines.CoroutineScope

import java.util.HashMap

/**
 * Nothing runs until the caller launches the returned block.
 */
internal fun EidMainViewModel.pendingLoad(ctx: HashMap<String, Any?>, actions: Array<String>): suspend CoroutineScope.() -> Unit = {
    handleReadResult(ctx, actions)
    changeStep(EidMainViewModel.Step.Done)
}
