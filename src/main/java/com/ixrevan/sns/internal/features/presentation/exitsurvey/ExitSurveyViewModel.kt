/*
 * Runs an exit survey screen in which the user ticks reasons and then continues or skips. load
 * reads option ids from the provider, builds one form item with localized labels and returns
 * surveyState, which it moves to Buttons. Toggles change an id set stored in the saved state, and
 * they recompute whether the buttons are enabled only while the state is Buttons. Continue
 * switches to Success and finishes after a delay, while Skip finishes at once. An empty option
 * list reports an error and yields an empty flow.
 */
package com.ixrevan.sns.internal.features.presentation.exitsurvey

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.presentation.base.BaseScreenViewModel
import com.ixrevan.sns.internal.core.common.CompletionResult
import com.ixrevan.sns.internal.core.presentation.form.FieldValueProvider
import com.ixrevan.sns.internal.core.presentation.form.FormViewModel
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.screen.base.SavedStateProperty
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.domain.ExitSurveyOptionsProvider
import com.ixrevan.sns.internal.log.InternalLogger
import com.ixrevan.sns.internal.log.logTag
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

@Suppress("LongParameterList")
internal class ExitSurveyViewModel(
    savedStateHandle: SavedStateHandle,
    commonRepository: CommonRepository,
    dynamicRepository: DynamicRepository,
    private val optionsProvider: ExitSurveyOptionsProvider,
) : BaseScreenViewModel(commonRepository, dynamicRepository),
    FormViewModel {
    /**
     * Kept so that a repeated Continue cancels the earlier pending job before it launches a new
     * one.
     */
    private var continueJob: Job? = null

    // Selected option ids, kept in the saved state and changed in place
    private val selectedOptions: MutableSet<String> by SavedStateProperty(savedStateHandle, KEY_OPTIONS, mutableSetOf<String>())

    /**
     * Answers "true" or "false" depending on whether the given value is among the selected ids.
     * The id argument is not consulted.
     */
    override val fieldValueProvider: FieldValueProvider = object : FieldValueProvider {
        override fun getValue(id: String, value: String): String {
            return selectedOptions.contains(value).toString()
        }
    }

    /**
     * Holds an empty form with zero items until load replaces it.
     */
    private val _formState: MutableStateFlow<FormViewModel.FormState> =
        MutableStateFlow(FormViewModel.FormState(0, emptyList(), null, FormViewModel.Buttons()))
    override val formState: StateFlow<FormViewModel.FormState> get() = _formState

    /**
     * The same flow that load returns. It stays Initial until load has set Buttons.
     */
    private val surveyState: MutableStateFlow<SurveyState> = MutableStateFlow(SurveyState.Initial)

    sealed class SurveyState : BaseScreenViewModel.ScreenState.Content() {

        object Initial : SurveyState()

        // Equality and hashing use both the text and the set. A null successText hashes as 0
        // through Kotlin's nullable hashCode.
        class Success(
            val successText: String?,
            val selectedOptions: Set<String>,
        ) : SurveyState() {

            override fun toString(): String {
                return "Success(successText=$successText, selectedOptions=$selectedOptions)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Success) return false
                if (successText != other.successText) return false
                if (selectedOptions != other.selectedOptions) return false
                return true
            }

            override fun hashCode(): Int {
                var result = successText.hashCode()
                result = 31 * result + selectedOptions.hashCode()
                return result
            }
        }

        // buttonEnabled is true when at least one option is selected. toString labels this state
        // "Showing".
        data class Buttons(
            val continueText: String?,
            val skipText: String?,
            val buttonEnabled: Boolean,
        ) : SurveyState() {
            override fun toString(): String {
                return "Showing(continueText=$continueText, skipText=$skipText, buttonEnabled=$buttonEnabled)"
            }
        }
    }

    sealed interface SurveyAction : BaseScreenViewModel.Action {
        object Continue : SurveyAction

        object Skip : SurveyAction
    }

    /**
     * Items without a field id and null values are ignored. toBoolean treats only "true", in any
     * letter case, as a selection, so any other string removes the id. For example, toggling "a"
     * on gives {a} and enables the button, and toggling it off gives {} and disables it.
     */
    override fun onOptionToggled(item: FormItem, value: String?) {
        item.field.id?.let { name ->
            if (value == null) return
            if (value.toBoolean()) {
                selectedOptions.add(name)
            } else {
                selectedOptions.remove(name)
            }
            // Only the enabled flag is recomputed and the texts are kept. In the Initial or
            // Success state this returns early, so the set still changes but no state is emitted.
            val updated = (surveyState.value as? SurveyState.Buttons)?.copy(
                buttonEnabled = selectedOptions.isNotEmpty(),
            ) ?: return
            InternalLogger.v(LOG_TAG, "Updated selected options: ${selectedOptions.joinToString()}")
            surveyState.update { updated }
        }
    }

    /**
     * Must run before toggles can affect surveyState, because only the Buttons state is updated by
     * onOptionToggled.
     */
    override fun load(screenData: BaseScreenViewModel.ScreenData): Flow<SurveyState> {
        optionsProvider.getOptions().also { options ->
            if (options.isEmpty()) {
                // The exception is logged and passed to throwError with "TYPE_UNKNOWN" instead of
                // being thrown. The empty flow that follows means no survey state is ever emitted.
                with(IllegalArgumentException("Exit Survey is enabled but doesn't have any options.")) {
                    InternalLogger.e(logTag(this@ExitSurveyViewModel), message ?: "", this)
                    throwError(this, "TYPE_UNKNOWN")
                }
                return emptyFlow()
            } else {
                InternalLogger.v(LOG_TAG, "Loaded options: ${options.joinToString()}")
            }
            _formState.update {
                FormViewModel.FormState(
                    0,
                    listOf(
                        optionsProvider.createFormItem(
                            screenData.strings?.getString("sns_exit_survey_title"),
                            options.mapNotNull {
                                // An option with no localized string is dropped from the form. If
                                // screenData.strings is null, every option is dropped and the item
                                // gets an empty list.
                                val text = screenData.strings?.getString("sns_exit_survey_option_$it")
                                    ?: return@mapNotNull null
                                it to text
                            },
                        ),
                    ),
                    null,
                    FormViewModel.Buttons(),
                )
            }
            surveyState.update {
                InternalLogger.v(LOG_TAG, "Initial state, selected options: ${selectedOptions.joinToString()}")
                // buttonEnabled is read from the saved set, so a selection restored after the
                // screen is recreated enables the button immediately.
                SurveyState.Buttons(
                    continueText = screenData.strings?.getString("sns_exit_survey_action_continue"),
                    skipText = screenData.strings?.getString("sns_exit_survey_action_skip"),
                    buttonEnabled = selectedOptions.isNotEmpty(),
                )
            }
        }
        return surveyState
    }

    override fun onAction(action: BaseScreenViewModel.Action) {
        // An action that is not a SurveyAction makes this cast throw ClassCastException.
        when (action as SurveyAction) {
            SurveyAction.Continue -> onContinueClicked()
            SurveyAction.Skip -> onSkipClicked()
        }
    }

    private fun onContinueClicked() {
        InternalLogger.v(LOG_TAG, "Clicked continue, selected options: ${selectedOptions.joinToString()}")
        continueJob?.cancel()
        // Success is emitted first so the thanks text shows while finish waits out the delay.
        continueJob = viewModelScope.launch {
            surveyState.update {
                SurveyState.Success(
                    successText = getString("sns_exit_survey_thanks"),
                    selectedOptions = selectedOptions,
                )
            }
            // SUCCESS_DELAY_SECONDS of 2 converts to 2000 milliseconds.
            val resultDelay = TimeUnit.SECONDS.toMillis(SUCCESS_DELAY_SECONDS)
            finish(CompletionResult.Completed(), delay = resultDelay)
        }
    }

    private fun onSkipClicked() {
        InternalLogger.v(LOG_TAG, "Clicked skip…")
        // Gives the same Completed result as Continue, but with no delay and without touching
        // continueJob.
        finish(CompletionResult.Completed())
    }

    companion object {
        /**
         * SavedStateHandle key under which the selected id set is kept.
         */
        private const val KEY_OPTIONS = "KEY_OPTIONS"
        private const val LOG_TAG = "ExitSurvey"
        private const val SUCCESS_DELAY_SECONDS = 2L
    }
}
