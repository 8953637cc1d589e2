/*
 * Wraps an eID failure in a CommonError.EidError and passes it to throwError together with the
 * view model's documentType.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import com.ixrevan.sns.internal.features.data.model.common.CommonError
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.EidErrorReason

import kotlinx.coroutines.CoroutineScope

/**
 * The reason and scan info may both be null and are passed through unchanged.
 */
internal fun EidMainViewModel.onError(eid: EidErrorReason?, info: EidMainViewModel.ScanInfo?): suspend CoroutineScope.() -> Unit = {
    val error = CommonError.EidError(eid, info)
    throwError(error, documentType)
}
