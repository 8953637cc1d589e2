/*
 * Gathers what the proof-of-address preview needs. The document, a saved-state handle, three
 * repositories, the document data use case, a DocumentCaptureHelper, the preview repository, a
 * ProofOfAddressUseCase and a DocumentExtensionsUseCase go into public final fields. The
 * constructor is the only code. It matches PhotoPreviewViewModel apart from the extra
 * ProofOfAddressUseCase and the position of captureHelper in the parameter list. Callers building
 * either class by position must follow each constructor's own order.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.poa;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ixrevan.sns.internal.features.data.model.common.Document;
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository;
import com.ixrevan.sns.internal.features.data.repository.extensions.ExtensionsRepository;
import com.ixrevan.sns.internal.features.domain.DocumentDataUseCase;
import com.ixrevan.sns.internal.features.domain.ProofOfAddressUseCase;
import com.ixrevan.sns.internal.features.domain.documents.DocumentExtensionsUseCase;
import com.ixrevan.sns.internal.features.domain.preview.PreviewRepository;
import com.ixrevan.sns.internal.features.presentation.utils.DocumentCaptureHelper;

public final class PoaPreviewViewModel extends ViewModel {
    /**
     * Fixed at construction. A different document needs a new view model.
     */
    public final Document document;
    public final SavedStateHandle handle;
    public final CommonRepository commonRepository;
    public final DynamicRepository dynamicRepository;
    public final ExtensionsRepository extensionsRepository;
    public final DocumentDataUseCase documentDataUseCase;
    /**
     * Comes before previewRepository here, unlike in PhotoPreviewViewModel, where it comes after.
     */
    public final DocumentCaptureHelper captureHelper;
    public final PreviewRepository previewRepository;
    /**
     * The one dependency that PhotoPreviewViewModel lacks.
     */
    public final ProofOfAddressUseCase proofOfAddressUseCase;
    public final DocumentExtensionsUseCase extensionsUseCase;

    public PoaPreviewViewModel(Document document, SavedStateHandle handle, CommonRepository commonRepository, DynamicRepository dynamicRepository, ExtensionsRepository extensionsRepository, DocumentDataUseCase documentDataUseCase, DocumentCaptureHelper captureHelper, PreviewRepository previewRepository, ProofOfAddressUseCase proofOfAddressUseCase, DocumentExtensionsUseCase extensionsUseCase) {
        this.document = document;
        this.handle = handle;
        this.commonRepository = commonRepository;
        this.dynamicRepository = dynamicRepository;
        this.extensionsRepository = extensionsRepository;
        this.documentDataUseCase = documentDataUseCase;
        this.captureHelper = captureHelper;
        this.previewRepository = previewRepository;
        this.proofOfAddressUseCase = proofOfAddressUseCase;
        this.extensionsUseCase = extensionsUseCase;
    }
}
