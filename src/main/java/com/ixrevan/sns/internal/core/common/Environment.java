/*
 * Holds one process-wide identifier, made once when the class loads.
 */
package com.ixrevan.sns.internal.core.common;

import java.util.UUID;

public final class Environment {
    public static final Environment INSTANCE = new Environment();
    /**
     * A random UUID string, so every new process gets a different value.
     */
    private final String identifier = UUID.randomUUID().toString();

    /**
     * Identifies this run of the SDK; the same value for the life of the process.
     */
    public final String identifier() {
        return this.identifier;
    }
}
