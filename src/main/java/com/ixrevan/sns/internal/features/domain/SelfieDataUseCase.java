/*
 * Holds the CoreDomainProvider it was given and does nothing else.
 */
package com.ixrevan.sns.internal.features.domain;

import com.ixrevan.sns.internal.core.domain.CoreDomainProvider;

public final class SelfieDataUseCase {
    public final CoreDomainProvider dependencies;

    public SelfieDataUseCase(CoreDomainProvider dependencies) {
        this.dependencies = dependencies;
    }
}
