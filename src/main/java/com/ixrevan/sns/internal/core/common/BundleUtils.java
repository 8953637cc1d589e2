/*
 * A static helper that reads a typed parcelable from a Bundle on any API level.
 */
package com.ixrevan.sns.internal.core.common;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public final class BundleUtils {
    /**
     * Reads a parcelable of the given class, typed on SDK 33 and later; gives the default when the key is absent.
     */
    public static final <T extends Parcelable> T getParcelable(Bundle bundle, String key, Class<T> cls, T defaultValue) {
        // The class-checked getParcelable exists only from Android 13; older versions use the
        // untyped call and cast its result.
        T value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? bundle.getParcelable(key, cls) : (T) bundle.getParcelable(key);
        return value != null ? value : defaultValue;
    }
}
