/*
 * An empty class holding nothing yet.
 */
package com.ixrevan.sns.internal.features.data.repository.settings;

public final class SettingsRepository {
}
