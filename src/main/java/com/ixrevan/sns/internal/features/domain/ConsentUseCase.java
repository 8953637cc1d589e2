/*
 * Stores the given CoreDomainProvider and has no behavior of its own.
 */
package com.ixrevan.sns.internal.features.domain;

import com.ixrevan.sns.internal.core.domain.CoreDomainProvider;

public final class ConsentUseCase {
    public final CoreDomainProvider dependencies;

    public ConsentUseCase(CoreDomainProvider dependencies) {
        this.dependencies = dependencies;
    }
}
