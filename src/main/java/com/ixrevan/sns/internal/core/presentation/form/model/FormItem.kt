package com.ixrevan.sns.internal.core.presentation.form.model

import com.ixrevan.sns.internal.features.data.model.common.FormFields

/**
 * One item of a form: its field, its title, and the items it groups.
 */
class FormItem(val field: FormFields.Field, val title: String?, val items: List<FormItem> = emptyList())
