/*
 * Bridges the fisherman token handler interface to the app's TokenExpirationHandler, so new tokens
 * are requested through whichever handler was given at construction.
 */
package com.ixrevan.sns.internal.features.domain.fisherman;

import com.ixrevan.fisherman.FishermanTokenExpirationHandler;
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler;

import kotlin.coroutines.Continuation;

public final class FishermanTokenExpirationAdapter implements FishermanTokenExpirationHandler {
    public final TokenExpirationHandler handler;

    public FishermanTokenExpirationAdapter(TokenExpirationHandler tokenExpirationHandler) {
        this.handler = tokenExpirationHandler;
    }

    @Override
    public Object getNewToken(Continuation continuation) {
        if (this.handler != null) {
            return this.handler.onTokenExpired();
        }
        return null;
    }
}
