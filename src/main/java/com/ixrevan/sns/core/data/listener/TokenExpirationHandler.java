/*
 * A one-method callback interface that returns a string, so Kotlin callers can pass a lambda.
 */
package com.ixrevan.sns.core.data.listener;

/**
 * Implemented by the host app: returns a new access token when the current one has expired.
 */
public interface TokenExpirationHandler {
    String onTokenExpired();
}
