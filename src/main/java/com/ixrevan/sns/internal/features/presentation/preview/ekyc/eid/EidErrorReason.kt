/*
 * Lists the two failure reasons that EidMainViewModel.onReadError accepts.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid

enum class EidErrorReason {
    CARD_LOST,
    READ_FAILED,
}
