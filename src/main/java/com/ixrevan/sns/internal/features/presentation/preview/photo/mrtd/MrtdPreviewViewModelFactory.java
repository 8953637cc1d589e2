/*
 * Builds an SNSMRTDReadViewModel whose reader depends on the MRTD document carried in the
 * arguments bundle. A single document gets a SingleMrtdReader and a multi document gets a
 * MultiMrtdReader. Any other case, including a missing bundle or nothing stored under the key,
 * ends in NoWhenBranchMatchedException.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd;

import kotlin.NoWhenBranchMatchedException;

import androidx.savedstate.SavedStateRegistryOwner;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ixrevan.sns.internal.core.common.BundleUtils;
import com.ixrevan.sns.internal.core.domain.CoreDomainProvider;
import com.ixrevan.sns.internal.features.data.model.common.MrtdDocument;
import com.ixrevan.sns.internal.features.data.model.common.MrtdMultiDocument;
import com.ixrevan.sns.internal.features.data.model.common.MrtdSingleDocument;
import com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.MultiMrtdReader;
import com.ixrevan.sns.internal.features.domain.preview.photo.mrtd.SingleMrtdReader;

public final class MrtdPreviewViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final CoreDomainProvider dependencies;
    public final Bundle arguments;

    /**
     * The same bundle is stored for create and also handed to the base class as the handle's
     * default arguments.
     */
    public MrtdPreviewViewModelFactory(SavedStateRegistryOwner savedStateRegistryOwner, CoreDomainProvider coreDomainProvider, Bundle arguments) {
        super(savedStateRegistryOwner, arguments);
        this.dependencies = coreDomainProvider;
        this.arguments = arguments;
    }

    @Override
    public ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        Bundle bundle = this.arguments;
        // With a null bundle the lookup is skipped, so mrtdDocument is null and falls through to
        // the exception below.
        MrtdDocument mrtdDocument = bundle != null ? BundleUtils.getParcelable(bundle, "ARGS_MRTD_DOCUMENT", MrtdDocument.class, null) : null;
        if (mrtdDocument instanceof MrtdSingleDocument) {
            return new SNSMRTDReadViewModel(handle, mrtdDocument, new SingleMrtdReader(this.dependencies.getApplicantRepository(), this.dependencies.getCommonRepository(), (MrtdSingleDocument) mrtdDocument), this.dependencies.previewRepository(), this.dependencies.getCommonRepository(), this.dependencies.getDataRepository());
        }
        // This is reached for null and for any MrtdDocument subtype other than the two handled.
        if (!(mrtdDocument instanceof MrtdMultiDocument)) {
            throw new NoWhenBranchMatchedException();
        }
        // The wiring matches the single case except for the reader, and the document goes to both
        // the reader and the view model.
        return new SNSMRTDReadViewModel(handle, mrtdDocument, new MultiMrtdReader(this.dependencies.getApplicantRepository(), this.dependencies.getCommonRepository(), (MrtdMultiDocument) mrtdDocument), this.dependencies.previewRepository(), this.dependencies.getCommonRepository(), this.dependencies.getDataRepository());
    }
}
