/*
 * Stores a CommonRepository and a DynamicRepository unchanged. Reusing the provider's
 * DynamicRepository keeps one string cache across screens instead of one per instance.
 */
package com.ixrevan.sns.internal.features.domain;

import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository;
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository;

public final class DocumentUseCase {
    public final CommonRepository commonRepository;
    public final DynamicRepository dynamicRepository;

    public DocumentUseCase(CommonRepository commonRepository, DynamicRepository dynamicRepository) {
        this.commonRepository = commonRepository;
        this.dynamicRepository = dynamicRepository;
    }
}
