/*
 * An empty class; CoreDomainProvider makes its only shared instance.
 */
package com.ixrevan.sns.internal.features.domain.preview;

public final class PreviewRepository {
}
