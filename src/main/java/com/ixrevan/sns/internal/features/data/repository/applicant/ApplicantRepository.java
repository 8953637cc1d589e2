/*
 * An empty class; CoreDomainProvider creates the one instance it hands out.
 */
package com.ixrevan.sns.internal.features.data.repository.applicant;

public final class ApplicantRepository {
}
