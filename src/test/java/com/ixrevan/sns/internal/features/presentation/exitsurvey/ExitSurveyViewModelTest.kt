/*
 * Drives the exit-survey view model under Robolectric, with a StandardTestDispatcher installed as
 * Main so launched coroutines run only when the test calls runCurrent, suspends on first, or
 * advances virtual time. Each test builds the view model from the application's repositories, a
 * shared SavedStateHandle and a list of option ids. It then checks the emitted screen states, the
 * selection saved under KEY_OPTIONS and the completion result. The tests cover toggling and
 * sending with a delayed completion, clearing and skipping with an immediate completion, and the
 * error state when no options are given.
 */
package com.ixrevan.sns.internal.features.presentation.exitsurvey

import androidx.lifecycle.SavedStateHandle
import com.ixrevan.sns.core.presentation.base.BaseScreenViewModel.ScreenState
import com.ixrevan.sns.internal.core.common.CompletionResult
import com.ixrevan.sns.internal.core.domain.CoreDomainProvider
import com.ixrevan.sns.internal.features.domain.ExitSurveyOptionsProvider
import com.ixrevan.sns.internal.features.presentation.exitsurvey.ExitSurveyViewModel.SurveyAction
import com.ixrevan.sns.internal.features.presentation.exitsurvey.ExitSurveyViewModel.SurveyState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the Application that the repositories below are built from.
 */
@RunWith(RobolectricTestRunner::class)
class ExitSurveyViewModelTest {
    /**
     * Queues work instead of running it eagerly, and runTest shares it, so the view model's Main
     * coroutines and the test body advance on one virtual clock.
     */
    private val dispatcher = StandardTestDispatcher()
    /**
     * Kept as a field so tests can read what the view model saved, such as the selected ids under
     * KEY_OPTIONS.
     */
    private val handle = SavedStateHandle()

    /**
     * Installs the queued dispatcher as Main before any view model is built, so its coroutines
     * land on the controllable queue.
     */
    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    /**
     * Restores the real Main so the replaced dispatcher does not reach other test classes.
     */
    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Uses fresh CoreDomainProvider repositories for the Robolectric application; the vararg ids
     * become the provider's list, and passing none gives an empty list.
     */
    private fun viewModel(vararg options: String) = CoreDomainProvider(RuntimeEnvironment.getApplication()).run {
        ExitSurveyViewModel(handle, commonRepository, dataRepository, ExitSurveyOptionsProvider(options.toList()))
    }

    @Test
    fun loadToggleContinue() = runTest(dispatcher) {
        // Three ids are supplied, but the form check below expects only too_long and privacy, so
        // unlabelled must be left out of the form.
        val viewModel = viewModel("too_long", "privacy", "unlabelled")
        // first suspends until a Buttons state appears, which lets the loading coroutine run; Send
        // starts disabled because nothing is selected yet.
        assertEquals(SurveyState.Buttons("Send", "Skip", false), viewModel.screenState.first { it is SurveyState.Buttons })
        val form = viewModel.formState.value.items.single()
        assertEquals("Why are you leaving?", form.title)
        assertEquals(listOf("too_long", "privacy"), form.items.map { it.field.id })
        val option = form.items[0]

        // "true" selects the option. The null value, and the "false" aimed at the whole form
        // group, must not change that selection, as the checks after runCurrent show.
        viewModel.onOptionToggled(option, "true")
        viewModel.onOptionToggled(option, null)
        viewModel.onOptionToggled(form, "false")
        runCurrent()
        assertEquals(SurveyState.Buttons("Send", "Skip", true), viewModel.screenState.first())
        // The selection is saved as a set of ids in the shared handle.
        assertEquals(setOf("too_long"), handle.get<Set<String>>("KEY_OPTIONS"))
        // With an empty first argument, the provider reports "true" for the selected id and
        // "false" for the unselected one.
        assertEquals("true" to "false", viewModel.fieldValueProvider.run { getValue("", "too_long") to getValue("", "privacy") })

        // Continue is sent twice before anything runs, yet the state must still be one Success
        // carrying the selected ids.
        viewModel.onAction(SurveyAction.Continue)
        viewModel.onAction(SurveyAction.Continue)
        runCurrent()
        assertEquals(SurveyState.Success("Thank you for your feedback", setOf("too_long")), viewModel.screenState.first())
        // Completion waits on virtual time: it is still null after 1999 ms and set after 2001 ms.
        advanceTimeBy(1999)
        assertNull(viewModel.completion.value)
        advanceTimeBy(2)
        assertTrue(viewModel.completion.value is CompletionResult.Completed)
    }

    @Test
    fun untoggleDisablesAndSkipCompletesAtOnce() = runTest(dispatcher) {
        val viewModel = viewModel("too_long")
        val option = viewModel.screenState.first { it is SurveyState.Buttons }.let { viewModel.formState.value.items.single().items.single() }
        // The uppercase "TRUE" must count as selected and the later "false" must clear it, leaving
        // an empty saved set and Send disabled.
        viewModel.onOptionToggled(option, "TRUE")
        viewModel.onOptionToggled(option, "false")
        runCurrent()
        assertEquals(SurveyState.Buttons("Send", "Skip", false), viewModel.screenState.first())
        assertEquals(emptySet<String>(), handle.get<Set<String>>("KEY_OPTIONS"))
        // Skip completes as soon as queued work runs, with none of the delay that follows
        // Continue.
        viewModel.onAction(SurveyAction.Skip)
        runCurrent()
        assertTrue(viewModel.completion.value is CompletionResult.Completed)
    }

    @Test
    fun noOptionsPutsErrorIntoState() = runTest(dispatcher) {
        // With no options, the IllegalArgumentException is reported as an Error state rather than
        // thrown, tagged TYPE_UNKNOWN.
        val error = viewModel().screenState.first { it is ScreenState.Error } as ScreenState.Error
        assertTrue(error.throwable is IllegalArgumentException)
        assertEquals("TYPE_UNKNOWN", error.documentType)
    }
}
