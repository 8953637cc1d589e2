/*
 * A sealed result for a finished screen; Completed carries no data.
 */
package com.ixrevan.sns.internal.core.common

sealed class CompletionResult {
    class Completed : CompletionResult()
}
