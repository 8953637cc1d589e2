/*
 * An empty class with no state or behavior.
 */
package com.ixrevan.sns.internal.features.data.repository.extensions;

public final class ExtensionsRepository {
}
