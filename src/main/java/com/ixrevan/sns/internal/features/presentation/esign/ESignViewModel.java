/*
 * Collects what the eSign screen needs: a Bundle of arguments, a saved-state handle, three
 * repositories, a storage object and five eSign use cases. The constructor stores each one in a
 * public final field and does nothing else. The class runs no steps and enforces no order among
 * the use cases, so any sequence among them lies with the code that calls them.
 */
package com.ixrevan.sns.internal.features.presentation.esign;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ixrevan.sns.internal.core.common.StorageUtils;
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository;
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository;
import com.ixrevan.sns.internal.features.domain.esign.ESignConfirmUseCase;
import com.ixrevan.sns.internal.features.domain.esign.ESignInitUseCase;
import com.ixrevan.sns.internal.features.domain.esign.ESignSendCodeUseCase;
import com.ixrevan.sns.internal.features.domain.esign.ESignStatusUseCase;
import com.ixrevan.sns.internal.features.domain.esign.ESignVerifyCodeUseCase;

public final class ESignViewModel extends ViewModel {
    /**
     * Kept exactly as given and never copied into handle, so values read from it come back from
     * whatever built the view model after the process is recreated, not from saved state.
     */
    public final Bundle arguments;
    /**
     * The only field whose contents survive process death through the ViewModel framework.
     */
    public final SavedStateHandle handle;
    public final CommonRepository commonRepository;
    public final DynamicRepository dynamicRepository;
    public final ApplicantRepository applicantRepository;
    /**
     * A StorageUtils.Storage instance, held as given.
     */
    public final StorageUtils.Storage storage;
    /**
     * The use cases are independent fields. None of them is called here.
     */
    public final ESignInitUseCase initUseCase;
    public final ESignSendCodeUseCase sendCodeUseCase;
    public final ESignVerifyCodeUseCase verifyCodeUseCase;
    public final ESignConfirmUseCase confirmUseCase;
    public final ESignStatusUseCase statusUseCase;

    public ESignViewModel(Bundle arguments, SavedStateHandle handle, CommonRepository commonRepository, DynamicRepository dynamicRepository, ApplicantRepository applicantRepository, StorageUtils.Storage storage, ESignInitUseCase initUseCase, ESignSendCodeUseCase sendCodeUseCase, ESignVerifyCodeUseCase verifyCodeUseCase, ESignConfirmUseCase confirmUseCase, ESignStatusUseCase statusUseCase) {
        this.arguments = arguments;
        this.handle = handle;
        this.commonRepository = commonRepository;
        this.dynamicRepository = dynamicRepository;
        this.applicantRepository = applicantRepository;
        this.storage = storage;
        this.initUseCase = initUseCase;
        this.sendCodeUseCase = sendCodeUseCase;
        this.verifyCodeUseCase = verifyCodeUseCase;
        this.confirmUseCase = confirmUseCase;
        this.statusUseCase = statusUseCase;
    }
}
