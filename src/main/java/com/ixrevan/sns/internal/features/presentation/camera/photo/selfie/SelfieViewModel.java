/*
 * A view model that only stores what a selfie screen needs: a document type, two repositories, a
 * gallery flag, a saved-state handle and a country code. It has no behavior of its own.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo.selfie;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ixrevan.sns.internal.features.data.model.common.DocumentType;
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository;

public final class SelfieViewModel extends ViewModel {
    public final DocumentType documentType;
    public final CommonRepository commonRepository;
    public final DynamicRepository dynamicRepository;
    public final boolean galleryAvailable;
    /**
     * Values put into this handle are restored after process death, unlike the plain constructor
     * fields.
     */
    public final SavedStateHandle handle;
    public final String countryCode;

    public SelfieViewModel(DocumentType documentType, CommonRepository commonRepository, DynamicRepository dynamicRepository, boolean galleryAvailable, SavedStateHandle handle, String countryCode) {
        this.documentType = documentType;
        this.commonRepository = commonRepository;
        this.dynamicRepository = dynamicRepository;
        this.galleryAvailable = galleryAvailable;
        this.handle = handle;
        this.countryCode = countryCode;
    }
}
