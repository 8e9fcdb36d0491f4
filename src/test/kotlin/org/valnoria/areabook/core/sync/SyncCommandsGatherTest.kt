package org.valnoria.areabook.core.sync

import com.google.gson.GsonBuilder
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.sync.steps.SyncServiceChangeGatherer
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.SyncActionState
import org.valnoria.areabook.database.entities.SyncActionType
import org.valnoria.areabook.database.entities.SyncCommands
import org.valnoria.areabook.testing.AppHost

/**
 * Changes queued as sync actions become the commands the sync posts: SyncCommands.gatherChanges
 * through the app's SyncService, as PostSyncCommandsService gathers them, in the started app.
 */
@RunWith(RobolectricTestRunner::class)
class SyncCommandsGatherTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun queuedAddAndDeleteBecomeTheCommandsPosted() {
        AppHost.startApp()
        // As the app's component hands them to their callers: SyncService its singleton, SyncActionService built anew.
        val component = AppHost.component()
        val syncService = (component.javaClass.getDeclaredField("syncServiceProvider").apply { isAccessible = true }
            .get(component) as Provider<*>).get() as SyncService
        val syncActionService = component.javaClass.getDeclaredMethod("syncActionService").apply { isAccessible = true }
            .invoke(component) as SyncActionService
        val householdDao = AppHost.database().householdDao

        runBlocking(Dispatchers.IO) {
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
}
