/*
 * Pairs an IdentityCaptureHelper with an ExtensionsRepository and only stores them. Taking the
 * repository from CoreDomainProvider gives the same single instance every other caller uses.
 */
package com.ixrevan.sns.internal.features.domain.documents;

import com.ixrevan.sns.internal.features.data.repository.extensions.ExtensionsRepository;
import com.ixrevan.sns.internal.features.presentation.preview.photo.identity.IdentityCaptureHelper;

public final class IdentityExtensionsUseCase {
    public final IdentityCaptureHelper captureHelper;
    public final ExtensionsRepository extensionsRepository;

    public IdentityExtensionsUseCase(IdentityCaptureHelper captureHelper, ExtensionsRepository extensionsRepository) {
        this.captureHelper = captureHelper;
        this.extensionsRepository = extensionsRepository;
    }
}
