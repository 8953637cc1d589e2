/*
 * A view model that only keeps the inputs of a camera photo screen: a flow id, a prefill country,
 * three repositories and four use cases. All of them are public and final. It has no behavior of
 * its own and does not override onCleared, so nothing is released when it is cleared.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo;

import androidx.lifecycle.ViewModel;

import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository;
import com.ixrevan.sns.internal.features.data.repository.settings.SettingsRepository;
import com.ixrevan.sns.internal.features.domain.ApplicantUseCase;
import com.ixrevan.sns.internal.features.domain.DocumentUseCase;
import com.ixrevan.sns.internal.features.domain.ekyc.EkycCheckUseCase;
import com.ixrevan.sns.internal.features.domain.ekyc.EkycDataUseCase;

public final class CameraPhotoViewModel extends ViewModel {
    public final String flowId;
    public final String prefillCountry;
    public final CommonRepository commonRepository;
    /**
     * DocumentUseCase and EkycDataUseCase also hold a DynamicRepository. Each repository keeps its
     * own string cache, so passing the same instance here and to them avoids loading the strings
     * twice.
     */
    public final DynamicRepository dynamicRepository;
    public final SettingsRepository settingsRepository;
    public final DocumentUseCase documentUseCase;
    public final ApplicantUseCase applicantUseCase;
    public final EkycCheckUseCase ekycCheckUseCase;
    public final EkycDataUseCase ekycDataUseCase;

    public CameraPhotoViewModel(String flowId, String prefillCountry, CommonRepository commonRepository, DynamicRepository dynamicRepository, SettingsRepository settingsRepository, DocumentUseCase documentUseCase, ApplicantUseCase applicantUseCase, EkycCheckUseCase ekycCheckUseCase, EkycDataUseCase ekycDataUseCase) {
        this.flowId = flowId;
        this.prefillCountry = prefillCountry;
        this.commonRepository = commonRepository;
        this.dynamicRepository = dynamicRepository;
        this.settingsRepository = settingsRepository;
        this.documentUseCase = documentUseCase;
        this.applicantUseCase = applicantUseCase;
        this.ekycCheckUseCase = ekycCheckUseCase;
        this.ekycDataUseCase = ekycDataUseCase;
    }
}
