/*
 * Holds what a bad-photo check needs for one document type: the context, the model file, an
 * identifier and whether the check is on. The companion's create works out the model path and
 * parses the flag value before it calls the constructor.
 */
package com.ixrevan.sns.internal.ml.badphotos;

import android.content.Context;

import com.ixrevan.sns.internal.features.data.model.common.DocumentType;
import com.ixrevan.sns.internal.ml.core.Detector;

import java.io.File;

/**
 * Flags bad document photos with the model kept in the model storage for the document type. The
 * badPhotosDetection flag value "true" turns it on.
 */
public final class BadPhotosDetector implements Detector {
    public static final Companion Companion = new Companion();
    public final Context context;
    public final File model;
    public final String identifier;
    public final boolean enabled;
    public final DocumentType documentType;

    public BadPhotosDetector(Context context, File model, String identifier, boolean enabled, DocumentType documentType) {
        this.context = context;
        this.model = model;
        this.identifier = identifier;
        this.enabled = enabled;
        this.documentType = documentType;
    }

    public static final class Companion {
        /**
         * The model file is "badphotos_" plus the type's value, placed under modelStorage, so type
         * IDENTITY gives badphotos_IDENTITY. Boolean.parseBoolean accepts "true" in any letter
         * case and returns false for null or any other text, so an unset flag leaves the detector
         * disabled.
         */
        public final Detector create(Context context, File modelStorage, String identifier, String flagValue, DocumentType documentType) {
            return new BadPhotosDetector(context, new File(modelStorage, "badphotos_" + documentType.getValue()), identifier, Boolean.parseBoolean(flagValue), documentType);
        }
    }
}
