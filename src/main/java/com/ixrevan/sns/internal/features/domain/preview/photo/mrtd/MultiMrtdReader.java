/*
 * Holds a multi-document request together with the applicant and common repositories. The
 * constructor stores them unchanged and starts no reading.
 */
package com.ixrevan.sns.internal.features.domain.preview.photo.mrtd;

import com.ixrevan.sns.internal.features.data.model.common.MrtdMultiDocument;
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository;
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository;

public final class MultiMrtdReader {
    public final ApplicantRepository applicantRepository;
    public final CommonRepository commonRepository;
    /**
     * Its documentTypes list may be null after unparcelling, so code that reads it must allow for
     * that.
     */
    public final MrtdMultiDocument document;

    public MultiMrtdReader(ApplicantRepository applicantRepository, CommonRepository commonRepository, MrtdMultiDocument document) {
        this.applicantRepository = applicantRepository;
        this.commonRepository = commonRepository;
        this.document = document;
    }
}
