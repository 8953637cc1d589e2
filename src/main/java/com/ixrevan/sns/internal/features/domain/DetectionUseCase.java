/*
 * Pairs a Detector with a SavedStateCache; the constructor only stores both.
 */
package com.ixrevan.sns.internal.features.domain;

import com.ixrevan.sns.internal.ml.core.Detector;

public final class DetectionUseCase {
    public final Detector detector;
    public final SavedStateCache cache;

    public DetectionUseCase(Detector detector, SavedStateCache cache) {
        this.detector = detector;
        this.cache = cache;
    }
}
