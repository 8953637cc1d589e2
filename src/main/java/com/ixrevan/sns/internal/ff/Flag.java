/*
 * Holds a single mutable string. The volatile field makes a write on one thread visible to reads
 * on other threads.
 */
package com.ixrevan.sns.internal.ff;

/**
 * One feature flag's raw value; null until it is set.
 */
public final class Flag {
    private volatile String value;

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
