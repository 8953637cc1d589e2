/*
 * Pairs a country code with its display name as an immutable value, compared by identity.
 */
package com.ixrevan.sns.internal.features.presentation.country;

public final class CountryItem {
    public final String code;
    public final String name;

    public CountryItem(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
