/*
 * Carries one document type string through a Parcel.
 */
package com.ixrevan.sns.internal.features.data.model.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class MrtdSingleDocument extends MrtdDocument {
    public static final Parcelable.Creator<MrtdSingleDocument> CREATOR = new Parcelable.Creator<MrtdSingleDocument>() {
        @Override
        public MrtdSingleDocument createFromParcel(Parcel parcel) {
            // Paired with writeString below; a null type round-trips as null.
            return new MrtdSingleDocument(parcel.readString());
        }

        @Override
        public MrtdSingleDocument[] newArray(int size) {
            return new MrtdSingleDocument[size];
        }
    };
    /**
     * May be null, both when passed in and after unparcelling.
     */
    public final String documentType;

    public MrtdSingleDocument(String documentType) {
        this.documentType = documentType;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.documentType);
    }
}
