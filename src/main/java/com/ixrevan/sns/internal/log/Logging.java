package com.ixrevan.sns.internal.log;

import android.util.Log;

/**
 * The SDK's one log writer: every logger hands on to a tagged instance of it.
 */
public final class Logging {
    public static final Logging INSTANCE = new Logging();

    /**
     * Each call builds a fresh Tagged. Nothing is cached, so callers may hold the result or ask
     * again.
     */
    public final Tagged withTag(String tag) {
        return new Tagged(tag);
    }

    public static final class Tagged {
        public final String tag;

        public Tagged(String tag) {
            this.tag = tag;
        }

        /**
         * Every level writes through android.util.Log under the tag and puts the source in
         * brackets before the message, so source "Mapper" with message "x" becomes "[Mapper] x".
         * The throwable may be null.
         */
        public final void v(String source, String message, Throwable throwable) {
            Log.v(this.tag, "[" + source + "] " + message, throwable);
        }

        public final void d(String source, String message, Throwable throwable) {
            Log.d(this.tag, "[" + source + "] " + message, throwable);
        }

        public final void e(String source, String message, Throwable throwable) {
            Log.e(this.tag, "[" + source + "] " + message, throwable);
        }
    }
}
