/*
 * An empty class with only its default constructor.
 */
package com.ixrevan.sns.internal.features.data.repository.common;

public final class CommonRepository {
}
