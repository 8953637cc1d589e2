/*
 * Tests FishermanConfigProvider, which builds a simulation config from the JSON held in the
 * fishermanSimulation flag, and FishermanTokenExpirationAdapter, which passes token requests on to
 * a host handler. The flag lives in a process-wide singleton, so reset clears it after each test
 * to keep values from leaking into other tests.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.fisherman.FishermanTokenExpirationHandler
import com.ixrevan.sns.core.data.listener.TokenExpirationHandler
import com.ixrevan.sns.internal.features.domain.fisherman.FishermanConfigProvider
import com.ixrevan.sns.internal.features.domain.fisherman.FishermanTokenExpirationAdapter
import com.ixrevan.sns.internal.ff.FeatureFlags
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class FishermanTest {
    private val flag = FeatureFlags.INSTANCE.fishermanSimulation()

    /**
     * Sets the flag first, then builds a new provider and loads from it, so each call sees only
     * the raw string it was just given.
     */
    private fun load(raw: String?) = flag.run { value = raw }.let { FishermanConfigProvider(Json.Default).loadSimulationConfig() }

    /**
     * Runs after every test and returns the shared flag to null.
     */
    @After
    fun reset() = flag.setValue(null)

    @Test
    fun simulationConfigFromFlag() {
        // Params and rules come back as a map and a list. Extras that are not given come back as
        // an empty map.
        val config = load("""{"params":{"mode":"fast","level":"2"},"rules":["r1","r2"]}""")!!
        assertEquals(mapOf("mode" to "fast", "level" to "2"), config.params)
        assertEquals(listOf("r1", "r2"), config.rules)
        assertEquals(emptyMap<String, String>(), config.extras)
        // With only rules given, params is null rather than an empty map.
        val rulesOnly = load("""{"rules":["r1"]}""")!!
        assertNull(rulesOnly.params)
        assertEquals(listOf("r1"), rulesOnly.rules)
    }

    @Test
    fun noFlagBadJsonOrEmptyConfigGiveNull() {
        // An unset flag, text that is not JSON, and an empty object all give null rather than an
        // empty config.
        assertNull(load(null))
        assertNull(load("not json"))
        assertNull(load("{}"))
    }

    @Test
    fun tokenRefreshAsksTheHost() = runBlocking {
        // Each getNewToken takes the next queued token, so two calls return t1 and then t2. An
        // adapter with no host handler answers null.
        val tokens = ArrayDeque(listOf("t1", "t2"))
        val handler: FishermanTokenExpirationHandler = FishermanTokenExpirationAdapter(TokenExpirationHandler { tokens.removeFirst() })
        assertEquals("t1", handler.getNewToken())
        assertEquals("t2", handler.getNewToken())
        assertNull((FishermanTokenExpirationAdapter(null) as FishermanTokenExpirationHandler).getNewToken())
    }
}
