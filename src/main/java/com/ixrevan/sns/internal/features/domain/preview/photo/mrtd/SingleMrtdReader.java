/*
 * Holds a single-document request together with the applicant and common repositories. The
 * constructor stores them unchanged and begins no reading.
 */
package com.ixrevan.sns.internal.features.domain.preview.photo.mrtd;

import com.ixrevan.sns.internal.features.data.model.common.MrtdSingleDocument;
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository;
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository;

public final class SingleMrtdReader {
    public final ApplicantRepository applicantRepository;
    public final CommonRepository commonRepository;
    /**
     * Its documentType may be null, both when passed in and after unparcelling.
     */
    public final MrtdSingleDocument document;

    public SingleMrtdReader(ApplicantRepository applicantRepository, CommonRepository commonRepository, MrtdSingleDocument document) {
        this.applicantRepository = applicantRepository;
        this.commonRepository = commonRepository;
        this.document = document;
    }
}
