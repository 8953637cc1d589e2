/*
 * Wraps the shared Logging instance so that every debug or error line carries the tag fixed at
 * construction. The tag is applied again on each call through withTag.
 */
package com.ixrevan.sns.internal.features.domain.utils;

import com.ixrevan.sns.internal.log.Logging;

public final class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    /**
     * When bit 4 is set in mask, the throwable argument is dropped and null is logged instead; all
     * other bits and obj are ignored.
     */
    public static /* synthetic */ void logDebug$default(TaggedLogger taggedLogger, String source, String message, Throwable throwable, int mask, Object obj) {
        if ((mask & 4) != 0) {
            throwable = null;
        }
        taggedLogger.logDebug(source, message, throwable);
    }

    /**
     * Same mask rule as logDebug$default: bit 4 replaces the throwable with null before logging at
     * error level.
     */
    public static /* synthetic */ void logError$default(TaggedLogger taggedLogger, String source, String message, Throwable throwable, int mask, Object obj) {
        if ((mask & 4) != 0) {
            throwable = null;
        }
        taggedLogger.logError(source, message, throwable);
    }

    public final void logDebug(String source, String message, Throwable throwable) {
        Logging.INSTANCE.withTag(this.tag).d(source, message, throwable);
    }

    public final void logError(String source, String message, Throwable throwable) {
        Logging.INSTANCE.withTag(this.tag).e(source, message, throwable);
    }

    /**
     * The throwable must be non-null because its message is read; a null message is logged as an
     * empty string.
     */
    public final void logException(String source, Throwable throwable) {
        String message = throwable.getMessage();
        if (message == null) {
            message = "";
        }
        logError(source, message, throwable);
    }
}
