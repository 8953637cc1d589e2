/*
 * Passes eID flow log lines unchanged to InternalLogger.v, with tag and message.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid

import com.ixrevan.sns.internal.log.InternalLogger

internal fun eidLog(tag: String, message: String) = InternalLogger.v(tag, message)
