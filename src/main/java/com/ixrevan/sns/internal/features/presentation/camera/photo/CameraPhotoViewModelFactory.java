/*
 * Creates the camera photo view model. Its repositories and use cases come from a
 * CoreDomainProvider, along with a flow id and an optional prefill country read from the fragment
 * arguments. The same bundle is also handed to the base factory as default arguments for the
 * SavedStateHandle.
 */
package com.ixrevan.sns.internal.features.presentation.camera.photo;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.domain.CoreDomainProvider;
import com.ixrevan.sns.internal.features.domain.ApplicantUseCase;
import com.ixrevan.sns.internal.features.domain.DocumentUseCase;
import com.ixrevan.sns.internal.features.domain.ekyc.EkycCheckUseCase;
import com.ixrevan.sns.internal.features.domain.ekyc.EkycDataUseCase;

public final class CameraPhotoViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final Bundle arguments;
    public final CoreDomainProvider coreDependencies;
    public final String flowId;

    public CameraPhotoViewModelFactory(SavedStateRegistryOwner owner, String flowId, CoreDomainProvider coreDomainProvider, Bundle bundle) {
        super(owner, bundle);
        this.flowId = flowId;
        this.coreDependencies = coreDomainProvider;
        this.arguments = bundle;
    }

    @Override
    public <T extends ViewModel> T create(String key, Class<T> cls, SavedStateHandle savedStateHandle) {
        // When there is no arguments bundle, the prefill country passed on is null.
        Bundle bundle = this.arguments;
        return (T) new CameraPhotoViewModel(this.flowId, bundle != null ? bundle.getString("extra_prefill_country") : null, this.coreDependencies.getCommonRepository(), this.coreDependencies.getDataRepository(), this.coreDependencies.getSettingsRepository(), new DocumentUseCase(this.coreDependencies.getCommonRepository(), this.coreDependencies.getDataRepository()), new ApplicantUseCase(this.coreDependencies), new EkycCheckUseCase(), new EkycDataUseCase(this.coreDependencies.getDataRepository()));
    }
}
