/*
 * Describes the form state a screen observes and how it reports toggled options.
 */
package com.ixrevan.sns.internal.core.presentation.form

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import kotlinx.coroutines.flow.StateFlow

/**
 * A view model that shows a form: its pages of items, and the values of their fields.
 */
interface FormViewModel {
    val formState: StateFlow<FormState>
    val fieldValueProvider: FieldValueProvider

    fun onOptionToggled(item: FormItem, value: String?)

    /**
     * As a data class it compares by content, and a StateFlow does not re-emit an equal value;
     * Buttons has no equals, so a new Buttons instance always makes the states differ.
     */
    data class FormState(val page: Int, val items: List<FormItem>, val error: String?, val buttons: Buttons)

    class Buttons
}
