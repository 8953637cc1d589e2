/*
 * Checks the eID main view model's NFC flow. Scan-state changes swap the hint text and clear stale
 * scan details, a read result moves the step to Done, a restart moves it to Restarted, and read
 * errors surface as Error screen states. The view model is a field built once per test instance
 * for TYPE_ID_CARD. A StandardTestDispatcher set as Main lets each suspending first call run the
 * queued coroutines it waits on.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.main

import com.ixrevan.sns.core.presentation.base.BaseScreenViewModel.ScreenState
import com.ixrevan.sns.internal.core.domain.CoreDomainProvider
import com.ixrevan.sns.internal.features.data.model.common.CommonError
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.EidErrorReason
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EidMainViewModelTest {
    private val dispatcher = StandardTestDispatcher()
    /**
     * Sample read result; it must come back unchanged as readResult.
     */
    private val ctx = hashMapOf<String, Any?>("givenNames" to "ERIKA", "familyNames" to "MUSTERMANN")
    private val viewModel = CoreDomainProvider(RuntimeEnvironment.getApplication()).run {
        EidMainViewModel(commonRepository, dataRepository, "TYPE_ID_CARD")
    }

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun scanThenReadThenDone() = runTest(dispatcher) {
        // Details set before scanning starts must survive the switch to scanning and be cleared
        // only when scanning stops.
        viewModel.nfcScanDetails.value = "card found"
        viewModel.onScanStateChanged(true)
        assertEquals("Reading your ID card, keep it still", viewModel.nfcScanHint.first { it != null })
        assertEquals("card found", viewModel.nfcScanDetails.value)
        viewModel.onScanStateChanged(false)
        // The filter on "Hold" skips the reading hint still held from the step before, until the
        // new hint is emitted.
        assertEquals("Hold your ID card against the back of your phone", viewModel.nfcScanHint.first { it!!.startsWith("Hold") })
        assertNull(viewModel.nfcScanDetails.value)
        // Both the result map and the pending action array are kept once the step is Done, and the
        // array is read back as a list.
        viewModel.onReadResult(ctx, arrayOf("PIN"))
        viewModel.step.first { it == EidMainViewModel.Step.Done }
        assertEquals(ctx, viewModel.readResult)
        assertEquals(listOf("PIN"), viewModel.pendingActions)
    }

    @Test
    fun restartAndErrorPaths() = runTest(dispatcher) {
        // Progress is switched on first so the restart can be seen to turn it off.
        viewModel.showProgress(true)
        // The two trailing strings must arrive, in order, as first and second of the Restarted
        // step.
        viewModel.onRestarted(ctx, arrayOf("PIN"), "first", "second")
        val step = viewModel.step.first { it is EidMainViewModel.Step.Restarted } as EidMainViewModel.Step.Restarted
        assertEquals("first" to "second", step.first to step.second)
        assertFalse(viewModel.progress.value)
        assertEquals(ctx, viewModel.readResult)

        val info = EidMainViewModel.ScanInfo("chip")
        // Each pass sends one error and waits for the Error state whose EidError carries the same
        // reason, so the null pass cannot match the earlier CARD_LOST state. A null reason with
        // null info is accepted too.
        for ((reason, scanInfo) in listOf(EidErrorReason.CARD_LOST to info, null to null)) {
            viewModel.onReadError(reason, scanInfo)
            val state = viewModel.screenState.first { it is ScreenState.Error && (it.throwable as CommonError.EidError).reason == reason } as ScreenState.Error
            val error = state.throwable as CommonError.EidError
            // assertSame requires the very scan info object that was passed in, not an equal one.
            assertSame(scanInfo, error.info)
            assertEquals("TYPE_ID_CARD", state.documentType)
        }
    }
}
