/*
 * Creates the error screen view model from an ErrorState parcel in the fragment arguments. It
 * falls back to a generic error, so the view model always receives a non-null state.
 */
package com.ixrevan.sns.internal.features.presentation.error;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixrevan.sns.internal.core.domain.CoreDomainProvider;
import com.ixrevan.sns.internal.features.data.model.common.ErrorState;

public final class ErrorViewModelFactory extends AbstractSavedStateViewModelFactory {
    /**
     * Kept in addition to being handed to the base factory, so create can read the parcel directly
     * from it.
     */
    public final Bundle arguments;
    public final CoreDomainProvider coreDependencies;

    public ErrorViewModelFactory(SavedStateRegistryOwner owner, CoreDomainProvider coreDomainProvider, Bundle bundle) {
        super(owner, bundle);
        this.coreDependencies = coreDomainProvider;
        this.arguments = bundle;
    }

    @Override
    public <T extends ViewModel> T create(String key, Class<T> cls, SavedStateHandle savedStateHandle) {
        Bundle bundle = this.arguments;
        // With no bundle, no arg_error entry or a null parcel, error is null and the
        // ErrorState.Generic default below is used instead.
        ErrorState error = bundle != null ? (ErrorState) bundle.getParcelable("arg_error") : null;
        return (T) new ErrorViewModel(error == null ? new ErrorState.Generic(null, null, null, 7, null) : error, this.coreDependencies.getSettingsRepository(), this.coreDependencies.getCommonRepository(), this.coreDependencies.getDataRepository());
    }
}
