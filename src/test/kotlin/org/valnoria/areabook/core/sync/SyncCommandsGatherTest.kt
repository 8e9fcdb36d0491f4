package org.valnoria.areabook.core.sync

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.EraseService
import org.valnoria.areabook.core.domain.ExternalEntityService
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService
import org.valnoria.areabook.core.domain.person.DeletePersonService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler
import org.valnoria.areabook.core.sync.steps.SyncServiceChangeGatherer
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.SyncActionState
import org.valnoria.areabook.database.entities.SyncActionType
import org.valnoria.areabook.database.entities.SyncCommands
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.unbuilt
import org.valnoria.mobile.util.EncryptUtil

/**
 * Changes queued as sync actions become the commands the sync posts: SyncCommands.gatherChanges
 * through SyncService, as PostSyncCommandsService gathers them.
 */
@RunWith(RobolectricTestRunner::class)
class SyncCommandsGatherTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var wrapper: AreaBookDatabaseWrapper
    private lateinit var syncActionService: SyncActionService
    private lateinit var syncService: SyncService
    private var autoUpdatesScheduled = 0

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        val encryptUtil = EncryptUtil()
        val preferences = Preferences(context.getSharedPreferences("gather_test", Context.MODE_PRIVATE), encryptUtil)
        val syncPreferences = SyncPreferences(context.getSharedPreferences("gather_test_sync", Context.MODE_PRIVATE), encryptUtil)
        wrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences))
        DatabaseEntityService.initEntityMap(wrapper.database.entities)
        val scheduler = object : AutoUpdateServiceScheduler {
            override fun scheduleAutoUpdate() { autoUpdatesScheduled++ }
            override fun postRealTimeCommands() {}
            override fun postSyncCommands() {}
            override fun attemptToScheduleInsightsAutoUpdateForMissionPresident() {}
        }
        syncActionService = SyncActionService(ExternalEntityService(wrapper), SyncOverriddenIdsService(wrapper), wrapper, scheduler, syncPreferences)
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) }
        syncService = SyncService(
            WorkManager.getInstance(context), unbuilt<EraseService>(), preferences,
            SyncPreferencesService(java.time.Clock.systemDefaultZone(), syncPreferences), syncActionService, unbuilt<DeletePersonService>(), wrapper,
        )
    }

    @After
    fun tearDown() = wrapper.closeDatabase()

    @Test
    fun queuedAddAndDeleteBecomeTheCommandsPosted() = runBlocking(Dispatchers.IO) {
        val householdDao = wrapper.database.householdDao
        // One household came from the server and is deleted here; one is added here.
        val fromServer = Household().apply { address = "Rua do Ouro 1" }
        householdDao.insert(fromServer)
        syncActionService.deleteEntityWithAction(fromServer, householdDao)
        val added = Household().apply { address = "Rua Augusta 2" }
        syncActionService.saveEntityWithAction(added, householdDao)

        val commands = SyncCommands()
        commands.gatherChanges(SyncServiceChangeGatherer(syncService, listOf(SyncActionType.ADD, SyncActionType.UPDATE, SyncActionType.DELETE)))

        // The delete is built from its action alone (the row is gone) and goes first.
        val households = commands.households!!
        assertEquals(listOf(fromServer.id to "DELETE", added.id to "ADD"), households.map { it.id to it.syncAction })
        assertEquals("Rua Augusta 2", households[1].address)
        assertTrue(commands.hasChanges())
        // Both actions now wait for the server's answer.
        val actions = syncActionService.getAllSyncActions()
        assertEquals(setOf(SyncActionState.PENDING), actions.map { it.syncActionState }.toSet())
        assertEquals(actions.map { it.id }.toSet(), households.map { it.syncActionId }.toSet())
        // What goes over the wire carries the action under its server name.
        val json = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(commands)
        assertTrue(json, json.contains("\"AXN\":\"ADD\"") && json.contains("\"AXN\":\"DELETE\""))
    }
}
