/*
 * Holds an ExtensionsRepository; the constructor only stores it, and the class has no methods.
 */
package com.ixrevan.sns.internal.features.domain.documents;

import com.ixrevan.sns.internal.features.data.repository.extensions.ExtensionsRepository;

public final class DocumentExtensionsUseCase {
    public final ExtensionsRepository extensionsRepository;

    public DocumentExtensionsUseCase(ExtensionsRepository extensionsRepository) {
        this.extensionsRepository = extensionsRepository;
    }
}
