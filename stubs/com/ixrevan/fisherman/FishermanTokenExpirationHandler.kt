// Stand-in (stubs/) for the separate fraud-check library's token callback: asks its host for a new token.
package com.ixrevan.fisherman

interface FishermanTokenExpirationHandler {
    suspend fun getNewToken(): String?
}
