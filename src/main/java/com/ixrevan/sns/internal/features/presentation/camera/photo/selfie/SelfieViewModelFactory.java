/*
 * Builds the selfie view model from values in the SavedStateHandle and from repositories of the
 * CoreDomainProvider. The base factory seeds that handle from the bundle given at construction.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo.selfie;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.domain.CoreDomainProvider;
import com.ixrevan.sns.internal.features.data.model.common.DocumentType;

public final class SelfieViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final CoreDomainProvider coreDependencies;

    public SelfieViewModelFactory(SavedStateRegistryOwner owner, CoreDomainProvider coreDomainProvider, Bundle bundle) {
        super(owner, bundle);
        this.coreDependencies = coreDomainProvider;
    }

    @Override
    public <T extends ViewModel> T create(String key, Class<T> cls, SavedStateHandle savedStateHandle) {
        // Gallery access is on only when the stored value is Boolean TRUE; a missing or
        // non-Boolean entry means false. The country code may be null when absent. The handle
        // itself is passed on so the view model can keep reading it.
        return (T) new SelfieViewModel(DocumentType.Companion.fromValue(savedStateHandle.get("EXTRA_DOCUMENT_TYPE")), this.coreDependencies.getCommonRepository(), this.coreDependencies.getDataRepository(), Boolean.TRUE.equals(savedStateHandle.get("EXTRA_GALLERY_AVAILABLE")), savedStateHandle, savedStateHandle.get("EXTRA_COUNTRY_CODE"));
    }
}
