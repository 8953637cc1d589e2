/*
 * Parcelable error states that can travel in bundles. Generic carries an optional title, message
 * and code, and writes them to a Parcel in that order. Its CREATOR reads them back in the same
 * order.
 */
package com.ixrevan.sns.internal.features.data.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ErrorState implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class Generic extends ErrorState {
        public static final Parcelable.Creator<Generic> CREATOR = new Parcelable.Creator<Generic>() {
            @Override
            public Generic createFromParcel(Parcel parcel) {
                // The read order must match writeToParcel exactly, or the values land in the wrong
                // fields; nulls read back as null.
                return new Generic(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public Generic[] newArray(int size) {
                return new Generic[size];
            }
        };
        public final String title;
        public final String message;
        public final String code;

        public Generic(String title, String message, String code) {
            this.title = title;
            this.message = message;
            this.code = code;
        }

        /**
         * Kotlin default-argument bridge: bits 1, 2 and 4 mark the three values as omitted (null).
         */
        public /* synthetic */ Generic(String title, String message, String code, int mask, DefaultConstructorMarker marker) {
            // Example: mask 5 sets bits 1 and 4, so title and code become null and only message is
            // kept.
            this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : code);
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            // Writing null is allowed and reads back as null.
            parcel.writeString(this.title);
            parcel.writeString(this.message);
            parcel.writeString(this.code);
        }
    }
}
