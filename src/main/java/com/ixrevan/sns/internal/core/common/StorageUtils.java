/*
 * Wraps SharedPreferences in a Storage. create is a plain factory, and the wrapper shares the
 * preferences object it was given rather than copying it.
 */
package com.ixrevan.sns.internal.core.common;

import android.content.SharedPreferences;

public final class StorageUtils {
    public static final Storage create(SharedPreferences preferences) {
        return new Storage(preferences);
    }

    /**
     * Key-value storage kept in the SDK's preferences.
     */
    public static final class Storage {
        public final SharedPreferences preferences;

        public Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
