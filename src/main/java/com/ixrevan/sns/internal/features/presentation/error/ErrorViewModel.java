/*
 * Holds the error state to show, together with the settings, common and dynamic repositories, all
 * passed to the constructor and exposed as public final fields. The class has no logic of its own.
 */
package com.ixrevan.sns.internal.features.presentation.error;

import androidx.lifecycle.ViewModel;

import com.ixrevan.sns.internal.features.data.model.common.ErrorState;
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository;
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsRepository;

public final class ErrorViewModel extends ViewModel {
    /**
     * Fixed for the life of this view model. Showing a different error needs a new instance.
     */
    public final ErrorState error;
    public final SettingsRepository settingsRepository;
    public final CommonRepository commonRepository;
    public final DynamicRepository dynamicRepository;

    public ErrorViewModel(ErrorState error, SettingsRepository settingsRepository, CommonRepository commonRepository, DynamicRepository dynamicRepository) {
        this.error = error;
        this.settingsRepository = settingsRepository;
        this.commonRepository = commonRepository;
        this.dynamicRepository = dynamicRepository;
    }
}
