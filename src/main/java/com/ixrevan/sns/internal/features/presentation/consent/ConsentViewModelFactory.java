/*
 * Supplies the consent view model with four repositories (common, data, applicant and settings)
 * from a CoreDomainProvider. It also passes a ConsentUseCase built on the same provider, and the
 * SavedStateHandle.
 */
package com.ixrevan.sns.internal.features.presentation.consent;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.domain.CoreDomainProvider;
import com.ixrevan.sns.internal.features.domain.ConsentUseCase;

public final class ConsentViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final CoreDomainProvider coreDependencies;

    public ConsentViewModelFactory(SavedStateRegistryOwner owner, CoreDomainProvider coreDomainProvider, Bundle bundle) {
        super(owner, bundle);
        this.coreDependencies = coreDomainProvider;
    }

    @Override
    public <T extends ViewModel> T create(String key, Class<T> cls, SavedStateHandle savedStateHandle) {
        return (T) new ConsentViewModel(this.coreDependencies.getCommonRepository(), this.coreDependencies.getDataRepository(), this.coreDependencies.getApplicantRepository(), new ConsentUseCase(this.coreDependencies), this.coreDependencies.getSettingsRepository(), savedStateHandle);
    }
}
