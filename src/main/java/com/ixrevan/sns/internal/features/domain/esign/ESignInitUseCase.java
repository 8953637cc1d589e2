/*
 * An empty class with only a default constructor.
 */
package com.ixrevan.sns.internal.features.domain.esign;

public final class ESignInitUseCase {
}
