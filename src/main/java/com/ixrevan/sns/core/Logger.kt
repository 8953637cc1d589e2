/*
 * Sends debug and error messages to the shared Logging instance, scoped to the caller's tag, with
 * no throwable.
 */
package com.ixrevan.sns.core

import com.ixrevan.sns.internal.log.Logging

object Logger {
    fun d(tag: String, message: String) = Logging.INSTANCE.withTag(tag).d(tag, message, null)

    fun e(tag: String, message: String) = Logging.INSTANCE.withTag(tag).e(tag, message, null)
}
