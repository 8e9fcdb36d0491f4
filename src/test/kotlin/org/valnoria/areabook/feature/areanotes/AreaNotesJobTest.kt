package org.valnoria.areabook.feature.areanotes

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.AreaNoteService
import org.valnoria.areabook.core.domain.ExternalEntityService
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.navigation.routes.AreaNoteEditRoute
import org.valnoria.areabook.core.navigation.routes.AreaNoteReadOnlyRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler
import org.valnoria.areabook.core.ui.actions.NavigationAction
import org.valnoria.areabook.core.ui.navigation.INTENT_NAV_ROUTE
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.feature.areanotes.edit.AreaNoteEditViewModel
import org.valnoria.areabook.feature.areanotes.list.AreaNoteListViewModel
import org.valnoria.areabook.feature.areanotes.readonly.AreaNoteReadOnlyViewModel
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.mobile.util.EncryptUtil

/**
 * J14 area notes as the screens run it: a note written in the edit screen's view model is listed by
 * the list screen's and read by the read-only screen's, an edit of it replaces its text, and a note
 * with no text is refused.
 */
@RunWith(RobolectricTestRunner::class)
class AreaNotesJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var wrapper: AreaBookDatabaseWrapper? = null
    private lateinit var areaNoteService: AreaNoteService
    private val collectors = CoroutineScope(Dispatchers.Unconfined + Job())

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        // set at start by startup.ApplicationInitializer; the dialogs' texts are read through it
        applicationContext = context
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        val preferences = Preferences(context.getSharedPreferences("area_notes_test", Context.MODE_PRIVATE), EncryptUtil())
        val databaseWrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences)).also { wrapper = it }
        DatabaseEntityService.initEntityMap(databaseWrapper.database.entities)
        val syncActionService = SyncActionService(
            ExternalEntityService(databaseWrapper),
            SyncOverriddenIdsService(databaseWrapper),
            databaseWrapper,
            NoAutoUpdate,
            SyncPreferences(context.getSharedPreferences("area_notes_sync", Context.MODE_PRIVATE), EncryptUtil()),
        )
        areaNoteService = AreaNoteService(syncActionService, UserService(null, preferences), Clock.systemUTC(), databaseWrapper)
    }

    @After
    fun tearDown() {
        collectors.cancel()
        wrapper?.closeDatabase()
    }

    @Test
    fun noteWrittenIsListedReadAndEdited() {
        val add = AreaNoteEditViewModel(handle(AreaNoteEditRoute()), areaNoteService)
        add.areaNoteTitleFlow.value = "  Ward council  "
        add.areaNoteContentFlow.value = "Bring the list"
        add.onAttemptSave()
        add.saveAfterDataUpdated()
        await { add.navigationActionFlow.value as? NavigationAction.Leave }

        val list = AreaNoteListViewModel(areaNoteService)
        list.areaNotesFlow.launchIn(collectors)
        val note = await { list.areaNotesFlow.value?.singleOrNull() }
        assertEquals("Ward council", note.title)

        val readOnly = AreaNoteReadOnlyViewModel(handle(AreaNoteReadOnlyRoute(note.id)), areaNoteService)
        readOnly.areaNoteFlow.launchIn(collectors)
        assertEquals("Bring the list", await { readOnly.areaNoteFlow.value }.note)

        val edit = AreaNoteEditViewModel(handle(AreaNoteEditRoute(note.id)), areaNoteService)
        await { edit.dataLoadedFlow.value.takeIf { it } }
        assertEquals("Bring the list", edit.areaNoteContentFlow.value)
        edit.areaNoteContentFlow.value = "Bring the list and the calendar"
        edit.onAttemptSave()
        edit.saveAfterDataUpdated()
        await { edit.navigationActionFlow.value as? NavigationAction.Leave }

        assertEquals("Bring the list and the calendar", await { readOnly.areaNoteFlow.value?.note?.takeIf { it.endsWith("calendar") } })
        assertEquals(1, list.areaNotesFlow.value?.size)
    }

    @Test
    fun noteWithoutTextIsRefused() {
        val add = AreaNoteEditViewModel(handle(AreaNoteEditRoute()), areaNoteService)
        add.areaNoteTitleFlow.value = "Title only"
        add.onAttemptSave()
        add.saveAfterDataUpdated()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(add.dialogStateFlow.value != null)
        assertEquals(null, add.navigationActionFlow.value)
        assertTrue(add.saveButtonEnabledFlow.value)
    }

    private fun handle(route: Any) = SavedStateHandle(mapOf(INTENT_NAV_ROUTE to route))

    /** Runs the main looper until [value] gives something, as the screen would see it come. */
    private fun <T> await(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        fail("no value in time")
        throw IllegalStateException()
    }

    /** Sync scheduling is not part of this job; saving an area note only asks for it. */
    private object NoAutoUpdate : AutoUpdateServiceScheduler {
        override fun scheduleAutoUpdate() {}
        override fun postRealTimeCommands() {}
        override fun postSyncCommands() {}
        override fun attemptToScheduleInsightsAutoUpdateForMissionPresident() {}
    }
}
