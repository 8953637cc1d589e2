/*
 * Short forms that log through Logging with the tag also used as the bracketed source. logTag
 * takes a tag from the runtime class's simple name.
 */
package com.ixrevan.sns.internal.log

internal object InternalLogger {
    fun v(tag: String, message: String) = Logging.INSTANCE.withTag(tag).v(tag, message, null)

    fun e(tag: String, message: String, throwable: Throwable? = null) = Logging.INSTANCE.withTag(tag).e(tag, message, throwable)
}

internal fun logTag(owner: Any): String = owner.javaClass.simpleName
