/*
 * Holds a DynamicRepository and shares its string cache when given the provider's instance.
 */
package com.ixrevan.sns.internal.features.domain.ekyc;

import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository;

public final class EkycDataUseCase {
    public final DynamicRepository dynamicRepository;

    public EkycDataUseCase(DynamicRepository dynamicRepository) {
        this.dynamicRepository = dynamicRepository;
    }
}
