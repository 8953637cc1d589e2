/*
 * Holds one Document together with the applicant and dynamic repositories. The constructor stores
 * all three unchanged and starts no work. The document is fixed for the object's life. Passing the
 * provider's shared DynamicRepository keeps a single string cache rather than one per repository.
 */
package com.ixrevan.sns.internal.features.domain;

import com.ixrevan.sns.internal.features.data.model.common.Document;
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository;

public final class ProofOfAddressUseCase {
    public final Document document;
    public final ApplicantRepository applicantRepository;
    public final DynamicRepository dynamicRepository;

    public ProofOfAddressUseCase(Document document, ApplicantRepository applicantRepository, DynamicRepository dynamicRepository) {
        this.document = document;
        this.applicantRepository = applicantRepository;
        this.dynamicRepository = dynamicRepository;
    }
}
