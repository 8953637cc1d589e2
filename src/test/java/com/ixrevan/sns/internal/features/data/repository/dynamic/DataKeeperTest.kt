/*
 * Tests DataKeeper's caching, forced refresh, merging of concurrent refreshes and failure
 * handling, and checks DynamicRepository's bundled strings. keeper builds a DataKeeper whose fetch
 * first waits on a gate, then counts the call in fetches, throws failure if one is set, and
 * otherwise returns "v" followed by the count. The fields are shared state that each test reads to
 * see how many fetches really ran.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class DataKeeperTest {
    private var fetches = 0
    private var failure: Throwable? = null
    /**
     * Completed as soon as it is created, so keepers that use the default gate fetch without
     * waiting.
     */
    private val gate = CompletableDeferred<Unit>().apply { complete(Unit) }

    /**
     * fetches is incremented before failure is checked, so failed fetches count too. The first
     * successful fetch returns v1 and the second returns v2.
     */
    private fun keeper(scope: CoroutineScope, gate: CompletableDeferred<Unit> = this.gate) =
        DataKeeper<String>(scope, Dispatchers.Unconfined, { _, _ -> gate.await(); fetches++; failure?.let { throw it }; "v$fetches" }, "test")

    /**
     * Reads a real bundled string through the application context. It then checks that the
     * keeper's state holds the very object getStrings returned, so the strings are kept and reused
     * rather than loaded again.
     */
    @Test
    fun dynamicRepositoryReadsBundledStringsOnce() = runBlocking {
        val repository = DynamicRepository(RuntimeEnvironment.getApplication())
        assertEquals("Skip", repository.getStrings()!!.getString("sns_exit_survey_action_skip"))
        val state = repository.strings.state.value
        assertSame(state.data(), repository.getStrings())
    }

    /**
     * Trace: two unforced reads both get v1 from one fetch, and a forced read fetches v2. update
     * replaces the value without fetching, so refreshIfEmpty finds data and leaves the count at 2.
     * Only after clear empties the state does refreshIfEmpty fetch again, giving v3.
     */
    @Test
    fun cachedUntilForced() = runBlocking {
        val keeper = keeper(this)
        assertEquals(DataState.Success("v1"), keeper.getAsResult(false))
        assertEquals(DataState.Success("v1"), keeper.getAsResult(false))
        assertEquals(1, fetches)
        assertEquals(DataState.Success("v2"), keeper.getAsResult(true))
        keeper.update("x")
        assertEquals(DataState.Success("x"), keeper.state.value)
        keeper.refreshIfEmpty()
        assertEquals(2, fetches)
        keeper.clear()
        assertTrue(keeper.state.value is DataState.Empty)
        keeper.refreshIfEmpty()
        assertEquals(DataState.Success("v3"), keeper.state.value)
    }

    /**
     * Both callers launch before the gate opens, so both refreshes are pending at the same moment.
     * A count of one then shows the second refresh joined the first instead of starting its own
     * fetch.
     */
    @Test
    fun concurrentRefreshesShareOneFetch() = runBlocking {
        val gate = CompletableDeferred<Unit>()
        val keeper = keeper(this, gate)
        val callers = List(2) { launch { keeper.refresh() } }
        // Lets both launched callers run up to the closed gate before it is completed.
        yield()
        gate.complete(Unit)
        callers.joinAll()
        assertEquals(1, fetches)
    }

    /**
     * Trace: with "old" stored and failure set, a forced read fetches (1) and returns Error
     * carrying the old data and the exception. After clear, an unforced read fetches again (2),
     * and getOrThrow fetches a third time (3) and rethrows the same IOException instance.
     */
    @Test
    fun failedFetchKeepsDataAndGetOrThrowRethrows() = runBlocking {
        val keeper = keeper(this)
        keeper.update("old")
        val down = IOException("down")
        failure = down
        assertEquals(DataState.Error("old", down), keeper.getAsResult(true))
        keeper.clear()
        keeper.getAsResult(false)
        val thrown = runCatching { keeper.getOrThrow(false) }.exceptionOrNull()
        assertSame(down, thrown)
        assertEquals(3, fetches)
    }
}
