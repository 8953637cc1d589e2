/*
 * Carries what the identity photo preview needs: the document, a saved-state handle, three
 * repositories, the document data use case, the preview repository, an IdentityCaptureHelper and
 * an IdentityExtensionsUseCase. The constructor is the only code and stores each in a public final
 * field. Its layout matches PhotoPreviewViewModel, with the identity helper and identity
 * extensions in place of the document ones.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.identity;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ixrevan.sns.internal.features.data.model.common.Document;
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository;
import com.ixrevan.sns.internal.features.data.repository.extensions.ExtensionsRepository;
import com.ixrevan.sns.internal.features.domain.DocumentDataUseCase;
import com.ixrevan.sns.internal.features.domain.documents.IdentityExtensionsUseCase;
import com.ixrevan.sns.internal.features.domain.preview.PreviewRepository;

public final class IdentityPreviewViewModel extends ViewModel {
    public final Document document;
    public final SavedStateHandle handle;
    public final CommonRepository commonRepository;
    public final DynamicRepository dynamicRepository;
    public final ExtensionsRepository extensionsRepository;
    public final DocumentDataUseCase documentDataUseCase;
    public final PreviewRepository previewRepository;
    /**
     * The helper holds its own document, handle and preview repository, which can be the same
     * instances as this view model's.
     */
    public final IdentityCaptureHelper captureHelper;
    /**
     * Identity variant, taking the place of the DocumentExtensionsUseCase used by the other
     * previews.
     */
    public final IdentityExtensionsUseCase extensionsUseCase;

    public IdentityPreviewViewModel(Document document, SavedStateHandle handle, CommonRepository commonRepository, DynamicRepository dynamicRepository, ExtensionsRepository extensionsRepository, DocumentDataUseCase documentDataUseCase, PreviewRepository previewRepository, IdentityCaptureHelper captureHelper, IdentityExtensionsUseCase extensionsUseCase) {
        this.document = document;
        this.handle = handle;
        this.commonRepository = commonRepository;
        this.dynamicRepository = dynamicRepository;
        this.extensionsRepository = extensionsRepository;
        this.documentDataUseCase = documentDataUseCase;
        this.previewRepository = previewRepository;
        this.captureHelper = captureHelper;
        this.extensionsUseCase = extensionsUseCase;
    }
}
