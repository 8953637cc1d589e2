/*
 * Turns a field id and a value into a string; implementations decide how.
 */
package com.ixrevan.sns.internal.core.presentation.form

interface FieldValueProvider {
    fun getValue(id: String, value: String): String
}
