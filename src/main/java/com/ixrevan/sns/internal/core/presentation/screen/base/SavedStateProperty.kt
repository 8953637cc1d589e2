/*
 * A property delegate backed by a SavedStateHandle entry.
 */
package com.ixrevan.sns.internal.core.presentation.screen.base

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KProperty

/**
 * A property kept in the [SavedStateHandle] under [key]; the default is stored on first read, so
 * a mutable value changed in place stays saved.
 */
class SavedStateProperty<T>(private val handle: SavedStateHandle, private val key: String, private val default: T) {
    /**
     * A stored null counts as absent, so it is replaced by the default and the default is
     * returned.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        handle.get<T>(key) ?: default.also { handle[key] = it }
}
