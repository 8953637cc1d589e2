/*
 * Builds a PhotoPreviewViewModel for one document whenever the lifecycle library asks for one. It
 * creates a bad-photo detector, a DocumentCaptureHelper and several use cases from the shared
 * dependency provider. The SavedStateHandle given to create goes to the detection cache, the
 * capture helper and the view model, so all three work on the same saved state. One
 * DocumentDataUseCase instance is handed to both the helper and the view model.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.common;

import androidx.savedstate.SavedStateRegistryOwner;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ixrevan.sns.internal.core.common.Environment;
import com.ixrevan.sns.internal.core.domain.CoreDomainProvider;
import com.ixrevan.sns.internal.features.data.model.common.Document;
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository;
import com.ixrevan.sns.internal.features.data.repository.extensions.ExtensionsRepository;
import com.ixrevan.sns.internal.features.domain.ApplicantDataUseCase;
import com.ixrevan.sns.internal.features.domain.DetectionUseCase;
import com.ixrevan.sns.internal.features.domain.DocumentDataUseCase;
import com.ixrevan.sns.internal.features.domain.ImageConverter;
import com.ixrevan.sns.internal.features.domain.SavedStateCache;
import com.ixrevan.sns.internal.features.domain.documents.DocumentExtensionsUseCase;
import com.ixrevan.sns.internal.features.domain.preview.PreviewRepository;
import com.ixrevan.sns.internal.features.domain.utils.TaggedLogger;
import com.ixrevan.sns.internal.features.presentation.utils.DocumentCaptureHelper;
import com.ixrevan.sns.internal.ff.FeatureFlags;
import com.ixrevan.sns.internal.ml.badphotos.BadPhotosDetector;
import com.ixrevan.sns.internal.ml.core.Detector;

/**
 * Keeps only the document and the provider, and builds every collaborator inside create, so each
 * view model gets its own detector and use cases.
 */
public final class PhotoCaptureViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final Document document;
    public final CoreDomainProvider dependencies;

    /**
     * The bundle goes to the base class as default arguments, which seed the SavedStateHandle that
     * create receives.
     */
    public PhotoCaptureViewModelFactory(Document document, SavedStateRegistryOwner savedStateRegistryOwner, CoreDomainProvider coreDomainProvider, Bundle bundle) {
        super(savedStateRegistryOwner, bundle);
        this.document = document;
        this.dependencies = coreDomainProvider;
    }

    /**
     * key and modelClass are never checked, so this returns a PhotoPreviewViewModel whatever class
     * is requested.
     */
    @Override
    public ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        String identifier = Environment.INSTANCE.identifier();
        // The feature flag value and the document type are read when the view model is created, so
        // a flag change affects only view models created after it.
        Detector detector = BadPhotosDetector.Companion.create(this.dependencies.context(), this.dependencies.modelStorage(), identifier,
                FeatureFlags.INSTANCE.badPhotosDetection().getValue(), this.document.getType());
        // Detection gets a cache over the same handle that the view model receives.
        DetectionUseCase detectionUseCase = new DetectionUseCase(detector, new SavedStateCache(handle));
        DocumentDataUseCase documentDataUseCase = new DocumentDataUseCase(this.dependencies.getCommonRepository(), this.dependencies.getDataRepository());
        CommonRepository commonRepository = this.dependencies.getCommonRepository();
        DynamicRepository dynamicRepository = this.dependencies.getDataRepository();
        ExtensionsRepository extensionsRepository = this.dependencies.extensionsRepository();
        // The helper receives the same detectionUseCase and documentDataUseCase instances used
        // elsewhere in this method, so it and the view model share them.
        DocumentCaptureHelper captureHelper = new DocumentCaptureHelper(this.document, handle, this.dependencies.getDataRepository(), detectionUseCase,
                this.dependencies.imageStorage(), new ImageConverter(), new ApplicantDataUseCase(this.dependencies), this.dependencies.settings(),
                documentDataUseCase, new TaggedLogger("SumSubDocCapture"), this.dependencies.previewRepository());
        PreviewRepository previewRepository = this.dependencies.previewRepository();
        DocumentExtensionsUseCase extensionsUseCase = new DocumentExtensionsUseCase(this.dependencies.extensionsRepository());
        return new PhotoPreviewViewModel(this.document, handle, commonRepository, dynamicRepository, extensionsRepository, documentDataUseCase,
                previewRepository, captureHelper, extensionsUseCase);
    }
}
