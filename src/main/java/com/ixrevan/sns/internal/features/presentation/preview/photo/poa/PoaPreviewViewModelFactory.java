/*
 * Builds a PoaPreviewViewModel for one document. It combines the generic DocumentCaptureHelper
 * with a ProofOfAddressUseCase built from the document, the applicant repository and the dynamic
 * data repository. The detector, document data use case and extensions use case are built as in
 * the other photo preview factories. The SavedStateHandle from create is shared by the detection
 * cache, the helper and the view model.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.poa;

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
import com.ixrevan.sns.internal.features.domain.ProofOfAddressUseCase;
import com.ixrevan.sns.internal.features.domain.SavedStateCache;
import com.ixrevan.sns.internal.features.domain.documents.DocumentExtensionsUseCase;
import com.ixrevan.sns.internal.features.domain.preview.PreviewRepository;
import com.ixrevan.sns.internal.features.domain.utils.TaggedLogger;
import com.ixrevan.sns.internal.features.presentation.utils.DocumentCaptureHelper;
import com.ixrevan.sns.internal.ff.FeatureFlags;
import com.ixrevan.sns.internal.ml.badphotos.BadPhotosDetector;
import com.ixrevan.sns.internal.ml.core.Detector;

/**
 * Only the document and the provider are kept, and each create call builds a new set of
 * collaborators.
 */
public final class PoaPreviewViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final Document document;
    public final CoreDomainProvider dependencies;

    /**
     * The bundle becomes the default arguments that seed the handle passed to create.
     */
    public PoaPreviewViewModelFactory(Document document, SavedStateRegistryOwner savedStateRegistryOwner, CoreDomainProvider coreDomainProvider, Bundle bundle) {
        super(savedStateRegistryOwner, bundle);
        this.document = document;
        this.dependencies = coreDomainProvider;
    }

    /**
     * key and modelClass are ignored, so every call returns a PoaPreviewViewModel.
     */
    @Override
    public ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        String identifier = Environment.INSTANCE.identifier();
        // The flag value and the document type are read now, so view models created before a flag
        // change keep their earlier detector.
        Detector detector = BadPhotosDetector.Companion.create(this.dependencies.context(), this.dependencies.modelStorage(), identifier,
                FeatureFlags.INSTANCE.badPhotosDetection().getValue(), this.document.getType());
        DetectionUseCase detectionUseCase = new DetectionUseCase(detector, new SavedStateCache(handle));
        // This single instance is given to both the capture helper and the view model.
        DocumentDataUseCase documentDataUseCase = new DocumentDataUseCase(this.dependencies.getCommonRepository(), this.dependencies.getDataRepository());
        CommonRepository commonRepository = this.dependencies.getCommonRepository();
        DynamicRepository dynamicRepository = this.dependencies.getDataRepository();
        ExtensionsRepository extensionsRepository = this.dependencies.extensionsRepository();
        PreviewRepository previewRepository = this.dependencies.previewRepository();
        // The proof-of-address logic is bound to this factory's document and reads the applicant
        // and data repositories from the provider.
        ProofOfAddressUseCase proofOfAddressUseCase = new ProofOfAddressUseCase(this.document, this.dependencies.getApplicantRepository(),
                this.dependencies.getDataRepository());
        // This is the same helper type the generic photo factory builds, with a different log tag.
        DocumentCaptureHelper captureHelper = new DocumentCaptureHelper(this.document, handle, this.dependencies.getDataRepository(), detectionUseCase,
                this.dependencies.imageStorage(), new ImageConverter(), new ApplicantDataUseCase(this.dependencies), this.dependencies.settings(),
                documentDataUseCase, new TaggedLogger("SNSProofOfAddressOld"), this.dependencies.previewRepository());
        DocumentExtensionsUseCase extensionsUseCase = new DocumentExtensionsUseCase(this.dependencies.extensionsRepository());
        // The argument order differs from PhotoPreviewViewModel: the capture helper comes before
        // the preview repository, followed by the proof-of-address and extensions use cases.
        return new PoaPreviewViewModel(this.document, handle, commonRepository, dynamicRepository, extensionsRepository, documentDataUseCase,
                captureHelper, previewRepository, proofOfAddressUseCase, extensionsUseCase);
    }
}
