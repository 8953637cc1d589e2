/*
 * Holds a DynamicRepository; sharing the provider's instance shares its string cache.
 */
package com.ixrevan.sns.internal.features.domain;

import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository;

public final class DocumentConfigUseCase {
    public final DynamicRepository dynamicRepository;

    public DocumentConfigUseCase(DynamicRepository dynamicRepository) {
        this.dynamicRepository = dynamicRepository;
    }
}
