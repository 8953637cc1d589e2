/*
 * Builds an IdentityPreviewViewModel for one document. The detector and document data use case are
 * built as in the other photo preview factories. The capture helper is an IdentityCaptureHelper
 * that also takes identity types, countries and a DocumentConfigUseCase. The helper has to be
 * built before IdentityExtensionsUseCase, which takes it as an argument, and the view model then
 * receives both. The SavedStateHandle from create is shared by the detection cache, the helper and
 * the view model.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.identity;

import androidx.savedstate.SavedStateRegistryOwner;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ixrevan.sns.internal.core.common.Environment;
import com.ixrevan.sns.internal.core.common.Settings;
import com.ixrevan.sns.internal.core.domain.CoreDomainProvider;
import com.ixrevan.sns.internal.features.data.model.common.Document;
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository;
import com.ixrevan.sns.internal.features.data.repository.extensions.ExtensionsRepository;
import com.ixrevan.sns.internal.features.domain.ApplicantDataUseCase;
import com.ixrevan.sns.internal.features.domain.CountriesProvider;
import com.ixrevan.sns.internal.features.domain.DetectionUseCase;
import com.ixrevan.sns.internal.features.domain.DocumentConfigUseCase;
import com.ixrevan.sns.internal.features.domain.DocumentDataUseCase;
import com.ixrevan.sns.internal.features.domain.IdentityTypesProvider;
import com.ixrevan.sns.internal.features.domain.ImageConverter;
import com.ixrevan.sns.internal.features.domain.ImageStorage;
import com.ixrevan.sns.internal.features.domain.SavedStateCache;
import com.ixrevan.sns.internal.features.domain.documents.IdentityExtensionsUseCase;
import com.ixrevan.sns.internal.features.domain.preview.PreviewRepository;
import com.ixrevan.sns.internal.features.domain.utils.TaggedLogger;
import com.ixrevan.sns.internal.ff.FeatureFlags;
import com.ixrevan.sns.internal.ml.badphotos.BadPhotosDetector;
import com.ixrevan.sns.internal.ml.core.Detector;

/**
 * Document and provider are fixed for each factory, and all collaborators are created again on
 * every create call.
 */
public final class IdentityPreviewViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final Document document;
    public final CoreDomainProvider dependencies;

    /**
     * The bundle becomes the default arguments that seed the handle passed to create.
     */
    public IdentityPreviewViewModelFactory(Document document, SavedStateRegistryOwner savedStateRegistryOwner, CoreDomainProvider coreDomainProvider, Bundle bundle) {
        super(savedStateRegistryOwner, bundle);
        this.document = document;
        this.dependencies = coreDomainProvider;
    }

    /**
     * key and modelClass are not consulted, so any requested class yields an
     * IdentityPreviewViewModel.
     */
    @Override
    public ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        String identifier = Environment.INSTANCE.identifier();
        // The feature flag is sampled once per view model, together with the document type, when
        // the detector is created.
        Detector detector = BadPhotosDetector.Companion.create(this.dependencies.context(), this.dependencies.modelStorage(), identifier,
                FeatureFlags.INSTANCE.badPhotosDetection().getValue(), this.document.getType());
        DetectionUseCase detectionUseCase = new DetectionUseCase(detector, new SavedStateCache(handle));
        DocumentDataUseCase documentDataUseCase = new DocumentDataUseCase(this.dependencies.getCommonRepository(), this.dependencies.getDataRepository());
        DynamicRepository dynamicRepository = this.dependencies.getDataRepository();
        ImageStorage imageStorage = this.dependencies.imageStorage();
        ImageConverter imageConverter = new ImageConverter();
        ApplicantDataUseCase applicantDataUseCase = new ApplicantDataUseCase(this.dependencies);
        Settings settings = this.dependencies.settings();
        IdentityTypesProvider identityTypes = this.dependencies.identityTypes();
        CountriesProvider countries = this.dependencies.countries();
        TaggedLogger logger = new TaggedLogger("SumSubDocCapture");
        PreviewRepository previewRepository = this.dependencies.previewRepository();
        // The config use case reads from the same dynamic data repository that the helper and the
        // view model receive.
        DocumentConfigUseCase documentConfigUseCase = new DocumentConfigUseCase(this.dependencies.getDataRepository());
        // dynamicRepository, previewRepository and documentDataUseCase are the same instances
        // later given to the view model, so the helper and the view model work with one set of
        // collaborators.
        IdentityCaptureHelper captureHelper = new IdentityCaptureHelper(this.document, handle, dynamicRepository, detectionUseCase, imageStorage,
                imageConverter, applicantDataUseCase, settings, documentDataUseCase, previewRepository, identityTypes, countries,
                documentConfigUseCase, logger);
        CommonRepository commonRepository = this.dependencies.getCommonRepository();
        ExtensionsRepository extensionsRepository = this.dependencies.extensionsRepository();
        // This must come after the helper because it depends on it. Its repository is fetched from
        // the provider again rather than taken from the local extensionsRepository.
        IdentityExtensionsUseCase extensionsUseCase = new IdentityExtensionsUseCase(captureHelper, this.dependencies.extensionsRepository());
        return new IdentityPreviewViewModel(this.document, handle, commonRepository, dynamicRepository, extensionsRepository,
                documentDataUseCase, previewRepository, captureHelper, extensionsUseCase);
    }
}
