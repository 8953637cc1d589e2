/*
 * Holds what the selfie preview needs: the document, a saved-state handle, two repositories, the
 * selfie data use case and the document data use case. The constructor stores each in a public
 * final field and does nothing else. The class holds no video path. SelfiePreviewFragment reads
 * that path from its own arguments.
 */
package com.ixrevan.sns.internal.features.presentation.preview.selfie;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ixrevan.sns.internal.features.data.model.common.Document;
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository;
import com.ixrevan.sns.internal.features.domain.DocumentDataUseCase;
import com.ixrevan.sns.internal.features.domain.SelfieDataUseCase;

public final class SelfiePreviewViewModel extends ViewModel {
    public final Document document;
    /**
     * The one field whose values outlast process death. The others come again from the
     * constructor.
     */
    public final SavedStateHandle handle;
    public final CommonRepository commonRepository;
    public final DynamicRepository dynamicRepository;
    public final SelfieDataUseCase selfieDataUseCase;
    public final DocumentDataUseCase documentDataUseCase;

    public SelfiePreviewViewModel(Document document, SavedStateHandle handle, CommonRepository commonRepository, DynamicRepository dynamicRepository, SelfieDataUseCase selfieDataUseCase, DocumentDataUseCase documentDataUseCase) {
        this.document = document;
        this.handle = handle;
        this.commonRepository = commonRepository;
        this.dynamicRepository = dynamicRepository;
        this.selfieDataUseCase = selfieDataUseCase;
        this.documentDataUseCase = documentDataUseCase;
    }
}
