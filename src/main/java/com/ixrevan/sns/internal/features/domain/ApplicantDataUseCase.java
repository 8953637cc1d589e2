/*
 * Holds the shared CoreDomainProvider; the constructor only stores it and does no work.
 */
package com.ixrevan.sns.internal.features.domain;

import com.ixrevan.sns.internal.core.domain.CoreDomainProvider;

public final class ApplicantDataUseCase {
    public final CoreDomainProvider dependencies;

    public ApplicantDataUseCase(CoreDomainProvider dependencies) {
        this.dependencies = dependencies;
    }
}
