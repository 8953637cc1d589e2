/*
 * Keeps a CoreDomainProvider reference; its constructor does nothing else.
 */
package com.ixrevan.sns.internal.features.domain;

import com.ixrevan.sns.internal.core.domain.CoreDomainProvider;

public final class ApplicantUseCase {
    public final CoreDomainProvider dependencies;

    public ApplicantUseCase(CoreDomainProvider dependencies) {
        this.dependencies = dependencies;
    }
}
