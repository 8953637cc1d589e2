/*
 * Parcelable base for the single and multi document kinds; describeContents is fixed at 0 because
 * no file descriptors are written.
 */
package com.ixrevan.sns.internal.features.data.model.common;

import android.os.Parcelable;

/**
 * A machine-readable travel document to read: one document, or several read together.
 */
public abstract class MrtdDocument implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
