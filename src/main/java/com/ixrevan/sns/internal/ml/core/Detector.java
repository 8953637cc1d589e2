package com.ixrevan.sns.internal.ml.core;

/**
 * A model that checks captured images.
 */
public interface Detector {
}
