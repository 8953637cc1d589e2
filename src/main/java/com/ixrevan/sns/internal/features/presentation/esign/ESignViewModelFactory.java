/*
 * Assembles the e-sign view model from the raw arguments bundle, the SavedStateHandle, and three
 * repositories plus preferences-backed storage from the CoreDomainProvider. It also adds five use
 * cases covering init, code sending, code verification, confirmation and status.
 */
package com.ixrevan.sns.internal.features.presentation.esign;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.common.StorageUtils;
import com.ixrevan.sns.internal.core.domain.CoreDomainProvider;
import com.ixrevan.sns.internal.features.domain.esign.ESignConfirmUseCase;
import com.ixrevan.sns.internal.features.domain.esign.ESignInitUseCase;
import com.ixrevan.sns.internal.features.domain.esign.ESignSendCodeUseCase;
import com.ixrevan.sns.internal.features.domain.esign.ESignStatusUseCase;
import com.ixrevan.sns.internal.features.domain.esign.ESignVerifyCodeUseCase;

public final class ESignViewModelFactory extends AbstractSavedStateViewModelFactory {
    /**
     * Passed whole to the view model as well as seeding the SavedStateHandle through the base
     * factory; it may be null.
     */
    public final Bundle arguments;
    public final CoreDomainProvider coreDependencies;

    public ESignViewModelFactory(SavedStateRegistryOwner owner, CoreDomainProvider coreDomainProvider, Bundle bundle) {
        super(owner, bundle);
        this.coreDependencies = coreDomainProvider;
        this.arguments = bundle;
    }

    @Override
    public <T extends ViewModel> T create(String key, Class<T> cls, SavedStateHandle savedStateHandle) {
        return (T) new ESignViewModel(this.arguments, savedStateHandle, this.coreDependencies.getCommonRepository(), this.coreDependencies.getDataRepository(), this.coreDependencies.getApplicantRepository(), StorageUtils.create(this.coreDependencies.getPreferencesStorage()), new ESignInitUseCase(), new ESignSendCodeUseCase(), new ESignVerifyCodeUseCase(), new ESignConfirmUseCase(), new ESignStatusUseCase());
    }
}
