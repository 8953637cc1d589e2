/*
 * Carries a list of document type strings through a Parcel.
 */
package com.ixrevan.sns.internal.features.data.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MrtdMultiDocument extends MrtdDocument {
    public static final Parcelable.Creator<MrtdMultiDocument> CREATOR = new Parcelable.Creator<MrtdMultiDocument>() {
        @Override
        public MrtdMultiDocument createFromParcel(Parcel parcel) {
            // Must stay paired with writeStringList: a null list reads back as null, and an empty
            // list stays empty.
            return new MrtdMultiDocument(parcel.createStringArrayList());
        }

        @Override
        public MrtdMultiDocument[] newArray(int size) {
            return new MrtdMultiDocument[size];
        }
    };
    /**
     * Shared by reference with whoever passed it in, so changes to that list show here too.
     */
    public final ArrayList<String> documentTypes;

    public MrtdMultiDocument(ArrayList<String> documentTypes) {
        this.documentTypes = documentTypes;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.documentTypes);
    }
}
