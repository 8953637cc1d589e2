/*
 * An empty class made once by CoreDomainProvider.
 */
package com.ixrevan.sns.internal.features.domain;

public final class ImageStorage {
}
