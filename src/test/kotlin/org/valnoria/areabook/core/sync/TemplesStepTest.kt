/*
 * Runs TemplesStep against a real database and an ApiService built as a dynamic proxy, which
 * answers only getTemples for mission 7 and counts its calls. Each run builds a SyncState and
 * asserts that the step did not fail; the counter then shows whether the step went to the server.
 * The test checks that the fetched temples are stored and that the last-sync timestamp is set to
 * today's date in milliseconds. Later plain runs call again only once that timestamp is more than
 * five days old; a refresh always calls.
 */
package org.valnoria.areabook.core.sync

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.steps.TemplesStep
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Temple
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.mobile.util.EncryptUtil

/** A sync step applies the server's payload to the database, and keeps to its five-day interval. */
@RunWith(RobolectricTestRunner::class)
class TemplesStepTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var wrapper: AreaBookDatabaseWrapper
    private lateinit var preferences: Preferences
    private lateinit var syncPreferences: SyncPreferences
    /**
     * The number of getTemples calls the proxy has answered. The test compares it after each run
     * to tell a skipped call from a fetch.
     */
    private var templeCalls = 0

    /** The server: answers getTemples for mission 7 with two temples. */
    private val apiService = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, args ->
        check(method.name == "getTemples" && args[0] == 7L) { "unexpected call ${method.name}" }
        // Any other method or mission id fails the check first, so an unexpected call throws
        // instead of being counted.
        templeCalls++
        listOf(
            Temple().apply { id = 1; name = "Lisbon"; lat = 38.7; lng = -9.1 },
            Temple().apply { id = 2; name = "Madrid"; lat = 40.4; lng = -3.7 },
        )
    } as ApiService

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        // Deleting the database file first makes each test start from an empty database, not from
        // rows an earlier run left.
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        preferences = Preferences(context.getSharedPreferences("temples_step_test", Context.MODE_PRIVATE), EncryptUtil())
        syncPreferences = SyncPreferences(context.getSharedPreferences("temples_step_sync", Context.MODE_PRIVATE), EncryptUtil())
        // The wrapper is built from the Preferences created above, so those must exist first.
        wrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences))
        DatabaseEntityService.initEntityMap(wrapper.database.entities)
        // This is the mission id the step passes to getTemples, and the proxy accepts only 7.
        preferences.missionId = 7L
    }

    @After
    fun tearDown() = wrapper.closeDatabase()

    /**
     * refresh defaults to false: that is the plain sync, whose call the five-day interval can
     * skip.
     */
    private fun runStep(refresh: Boolean = false) = runBlocking {
        val state = SyncState.Builder().refresh(refresh).build()
        TemplesStep(apiService, preferences, syncPreferences, wrapper).process(state)
        assertEquals(false, state.isFailed)
    }

    /**
     * Sorted, so the comparison does not depend on the order the DAO returns rows in.
     */
    private fun storedTempleNames() = runBlocking { wrapper.database.templeDao.findAllTemplesFlow().first().mapNotNull { it.name }.sorted() }

    @Test
    fun templesFromTheServerAreStoredAndTheNextSyncWaitsFiveDays() {
        runStep()
        assertEquals(listOf("Lisbon", "Madrid"), storedTempleNames())
        assertEquals(LocalDate.now().toMilliseconds(), syncPreferences.getLastTemplesSyncTimestamp())

        // Synced today: a plain sync skips the call, a refresh fetches again.
        runStep()
        // Still one call: the second run, made on the same day, skipped the server.
        assertEquals(1, templeCalls)
        runStep(refresh = true)
        assertEquals(2, templeCalls)

        // Six days ago is past the interval, five days ago is not yet.
        syncPreferences.setLastTemplesSyncTimestamp(LocalDate.now().minusDays(5).toMilliseconds())
        // Five days old is within the interval, so the counter stays at 2.
        runStep()
        assertEquals(2, templeCalls)
        syncPreferences.setLastTemplesSyncTimestamp(LocalDate.now().minusDays(6).toMilliseconds())
        // Six days old is past the interval, so the step fetches again and the counter goes from 2
        // to 3.
        runStep()
        assertEquals(3, templeCalls)
    }
}
