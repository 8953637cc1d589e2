/*
 * Wraps a SavedStateHandle, whose values are restored after process death.
 */
package com.ixrevan.sns.internal.features.domain;

import androidx.lifecycle.SavedStateHandle;

public final class SavedStateCache {
    public final SavedStateHandle handle;

    public SavedStateCache(SavedStateHandle handle) {
        this.handle = handle;
    }
}
