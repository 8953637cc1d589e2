/*
 * Builds a SelfiePreviewViewModel for one document. It supplies the SavedStateHandle from create,
 * the common and dynamic repositories from the provider, a SelfieDataUseCase built over the whole
 * provider and a new DocumentDataUseCase. Unlike the photo factories it sets up no detector or
 * capture helper.
 */
package com.ixrevan.sns.internal.features.presentation.preview.selfie;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.domain.CoreDomainProvider;
import com.ixrevan.sns.internal.features.data.model.common.Document;
import com.ixrevan.sns.internal.features.domain.DocumentDataUseCase;
import com.ixrevan.sns.internal.features.domain.SelfieDataUseCase;

public final class SelfiePreviewViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final Document document;
    public final CoreDomainProvider dependencies;

    public SelfiePreviewViewModelFactory(Document document, SavedStateRegistryOwner savedStateRegistryOwner, CoreDomainProvider coreDomainProvider, Bundle bundle) {
        super(savedStateRegistryOwner, bundle);
        this.document = document;
        this.dependencies = coreDomainProvider;
    }

    /**
     * key and modelClass are not checked, so any request yields a SelfiePreviewViewModel with
     * newly built use cases.
     */
    @Override
    public ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        SelfieDataUseCase selfieDataUseCase = new SelfieDataUseCase(this.dependencies);
        return new SelfiePreviewViewModel(this.document, handle, this.dependencies.getCommonRepository(), this.dependencies.getDataRepository(), selfieDataUseCase, new DocumentDataUseCase(this.dependencies.getCommonRepository(), this.dependencies.getDataRepository()));
    }
}
