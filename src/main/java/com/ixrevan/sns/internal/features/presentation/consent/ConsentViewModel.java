/*
 * Carries what the consent screen needs: three repositories, the consent use case, the settings
 * repository and a saved-state handle. The constructor is the only code, and it stores each
 * argument in a public final field. Any code that reads these fields uses the very instances the
 * constructor was given, so changing one means building a new view model.
 */
package com.ixrevan.sns.internal.features.presentation.consent;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository;
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository;
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsRepository;
import com.ixrevan.sns.internal.features.domain.ConsentUseCase;

public final class ConsentViewModel extends ViewModel {
    public final CommonRepository commonRepository;
    public final DynamicRepository dynamicRepository;
    public final ApplicantRepository applicantRepository;
    public final ConsentUseCase consentUseCase;
    public final SettingsRepository settingsRepository;
    /**
     * A SavedStateHandle keeps its values when the process is killed and the screen is rebuilt,
     * unlike the other fields, which start again from whatever the constructor receives.
     */
    public final SavedStateHandle handle;

    public ConsentViewModel(CommonRepository commonRepository, DynamicRepository dynamicRepository, ApplicantRepository applicantRepository, ConsentUseCase consentUseCase, SettingsRepository settingsRepository, SavedStateHandle handle) {
        this.commonRepository = commonRepository;
        this.dynamicRepository = dynamicRepository;
        this.applicantRepository = applicantRepository;
        this.consentUseCase = consentUseCase;
        this.settingsRepository = settingsRepository;
        this.handle = handle;
    }
}
