/*
 * Holds what the MRTD read screen needs: a saved-state handle, an MrtdDocument, a reader, the
 * preview repository and two repositories. The constructor stores them and does nothing else.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ixrevan.sns.internal.features.data.model.common.MrtdDocument;
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository;
import com.ixrevan.sns.internal.features.domain.preview.PreviewRepository;

public final class SNSMRTDReadViewModel extends ViewModel {
    public final SavedStateHandle handle;
    public final MrtdDocument document;
    /**
     * Typed as Object, so code that uses it must cast it to the actual reader type first.
     */
    public final Object reader;
    public final PreviewRepository previewRepository;
    public final CommonRepository commonRepository;
    public final DynamicRepository dynamicRepository;

    public SNSMRTDReadViewModel(SavedStateHandle handle, MrtdDocument document, Object reader, PreviewRepository previewRepository, CommonRepository commonRepository, DynamicRepository dynamicRepository) {
        this.handle = handle;
        this.document = document;
        this.reader = reader;
        this.previewRepository = previewRepository;
        this.commonRepository = commonRepository;
        this.dynamicRepository = dynamicRepository;
    }
}
