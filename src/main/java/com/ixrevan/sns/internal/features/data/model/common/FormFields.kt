/*
 * A form field has an optional id and name, and FieldValue pairs a field with its text.
 */
package com.ixrevan.sns.internal.features.data.model.common

class FieldName(val value: String)

class FormFields {
    class Field(val id: String? = null, val name: FieldName? = null)
}

class FieldValue(val field: FormFields.Field, val value: String)
