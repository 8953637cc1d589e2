/*
 * An empty class with only its default constructor.
 */
package com.ixrevan.sns.internal.features.domain.ekyc;

public final class EkycCheckUseCase {
}
