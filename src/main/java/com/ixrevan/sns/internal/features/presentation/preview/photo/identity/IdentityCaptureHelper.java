/*
 * Bundles the fourteen dependencies for capturing an identity document into one object. The
 * constructor stores each in a public final field and does nothing else. IdentityPreviewViewModel
 * receives an instance as its captureHelper, so both can hold references to the same preview
 * repository, document data use case and saved-state handle. This class is not a ViewModel and has
 * no lifecycle of its own. Its handle lives as long as the view model that supplied it, and
 * whatever is written there is shared with every other holder of that handle.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.identity;

import androidx.lifecycle.SavedStateHandle;

import com.ixrevan.sns.internal.core.common.Settings;
import com.ixrevan.sns.internal.features.data.model.common.Document;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository;
import com.ixrevan.sns.internal.features.domain.ApplicantDataUseCase;
import com.ixrevan.sns.internal.features.domain.CountriesProvider;
import com.ixrevan.sns.internal.features.domain.DetectionUseCase;
import com.ixrevan.sns.internal.features.domain.DocumentConfigUseCase;
import com.ixrevan.sns.internal.features.domain.DocumentDataUseCase;
import com.ixrevan.sns.internal.features.domain.IdentityTypesProvider;
import com.ixrevan.sns.internal.features.domain.ImageConverter;
import com.ixrevan.sns.internal.features.domain.ImageStorage;
import com.ixrevan.sns.internal.features.domain.preview.PreviewRepository;
import com.ixrevan.sns.internal.features.domain.utils.TaggedLogger;

public final class IdentityCaptureHelper {
    /**
     * The document being captured. It can be the same object the owning view model holds.
     */
    public final Document document;
    /**
     * Not created here. Any holder of the same handle reads and writes the same saved keys.
     */
    public final SavedStateHandle handle;
    public final DynamicRepository dynamicRepository;
    public final DetectionUseCase detectionUseCase;
    public final ImageStorage imageStorage;
    public final ImageConverter imageConverter;
    public final ApplicantDataUseCase applicantDataUseCase;
    public final Settings settings;
    public final DocumentDataUseCase documentDataUseCase;
    public final PreviewRepository previewRepository;
    /**
     * The identity types provider, held as given.
     */
    public final IdentityTypesProvider identityTypes;
    /**
     * The countries provider, held as given.
     */
    public final CountriesProvider countries;
    public final DocumentConfigUseCase documentConfigUseCase;
    /**
     * A TaggedLogger instance, held as given.
     */
    public final TaggedLogger logger;

    public IdentityCaptureHelper(Document document, SavedStateHandle handle, DynamicRepository dynamicRepository, DetectionUseCase detectionUseCase, ImageStorage imageStorage, ImageConverter imageConverter, ApplicantDataUseCase applicantDataUseCase, Settings settings, DocumentDataUseCase documentDataUseCase, PreviewRepository previewRepository, IdentityTypesProvider identityTypes, CountriesProvider countries, DocumentConfigUseCase documentConfigUseCase, TaggedLogger logger) {
        this.document = document;
        this.handle = handle;
        this.dynamicRepository = dynamicRepository;
        this.detectionUseCase = detectionUseCase;
        this.imageStorage = imageStorage;
        this.imageConverter = imageConverter;
        this.applicantDataUseCase = applicantDataUseCase;
        this.settings = settings;
        this.documentDataUseCase = documentDataUseCase;
        this.previewRepository = previewRepository;
        this.identityTypes = identityTypes;
        this.countries = countries;
        this.documentConfigUseCase = documentConfigUseCase;
        this.logger = logger;
    }
}
