/*
 * After a successful restart, logs it, hides progress, handles the read results, then resumes
 * through continueAfterRestart with the two strings.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.eidLog

import kotlinx.coroutines.CoroutineScope

import java.util.HashMap

/**
 * The steps run in order, and only once the returned suspend block is launched.
 */
internal fun EidMainViewModel.onSuccessfulRestart(
    ctx: HashMap<String, Any?>,
    actions: Array<String>,
    first: String,
    second: String
): suspend CoroutineScope.() -> Unit = {
    eidLog("SNSEidMain", "On successful re-start")
    showProgress(false)
    handleReadResult(ctx, actions)
    continueAfterRestart(first, second)
}
