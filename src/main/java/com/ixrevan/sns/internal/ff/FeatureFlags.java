/*
 * Keeps one process-wide set of feature flags in INSTANCE. Each accessor returns the same Flag
 * object on every call, so a value set through it is seen by every later reader.
 */
package com.ixrevan.sns.internal.ff;

public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    private final Flag fishermanSimulation = new Flag();
    private final Flag badPhotosDetection = new Flag();

    public final Flag fishermanSimulation() {
        return this.fishermanSimulation;
    }

    public final Flag badPhotosDetection() {
        return this.badPhotosDetection;
    }
}
