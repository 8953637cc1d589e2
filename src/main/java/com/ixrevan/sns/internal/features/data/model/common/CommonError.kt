/*
 * Errors the SDK raises as exceptions; EidError carries an optional reason and optional scan info.
 */
package com.ixrevan.sns.internal.features.data.model.common

import com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.EidErrorReason
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main.EidMainViewModel

sealed class CommonError : Exception() {
    class EidError(val reason: EidErrorReason?, val info: EidMainViewModel.ScanInfo?) : CommonError()
}
