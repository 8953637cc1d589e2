/*
 * Keeps a list of exit survey option ids and builds the form item that offers options.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.FormFields

/**
 * The exit survey's option ids, and the form item that offers them.
 */
class ExitSurveyOptionsProvider(private val options: List<String>) {
    fun getOptions(): List<String> = options

    /**
     * Uses the options argument, not the stored list. Example: ("a", "Too long") makes a child
     * whose field id is a and whose title is Too long.
     */
    fun createFormItem(title: String?, options: List<Pair<String, String>>): FormItem =
        FormItem(FormFields.Field(), title, options.map { (id, label) -> FormItem(FormFields.Field(id), label) })
}
