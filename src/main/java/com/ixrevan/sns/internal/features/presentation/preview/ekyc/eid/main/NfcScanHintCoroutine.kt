package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import kotlinx.coroutines.CoroutineScope

// Publishes the NFC hint text; while searching, the scan details are cleared too.
internal fun EidMainViewModel.nfcScanHintUpdate(isScanning: Boolean): suspend CoroutineScope.() -> Unit = {
    if (isScanning) {
        nfcScanHint.value = getString("sns_eid_nfcScan_hint_scanning")
    } else {
        nfcScanHint.value = getString("sns_eid_nfcScan_hint_searching")
        // Only the searching branch clears details; the scanning branch keeps whatever details
        // were last set.
        nfcScanDetails.value = null
    }
}
