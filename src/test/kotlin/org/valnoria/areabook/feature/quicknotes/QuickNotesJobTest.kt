package org.valnoria.areabook.feature.quicknotes

import android.app.Application
import android.app.Notification
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import java.time.Clock
import java.time.Duration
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
import org.valnoria.areabook.core.data.dto.notification.AlarmType
import org.valnoria.areabook.core.data.dto.quicknote.QuickNoteAction
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.QuickNoteService
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentRoute
import org.valnoria.areabook.core.navigation.routes.QuickNoteEditRoute
import org.valnoria.areabook.core.notification.scheduler.AlarmScheduler
import org.valnoria.areabook.core.notification.scheduler.NotificationScheduler
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.ui.actions.NavigationAction
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.navigation.INTENT_NAV_ROUTE
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.feature.quicknotes.edit.QuickNoteEditViewModel
import org.valnoria.areabook.feature.quicknotes.list.QuickNoteListViewModel
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.mobile.util.EncryptUtil

/**
 * J13 quick notes as the screens run it: a note captured in the edit screen's view model is listed
 * as unused with its deletion reminder set nine days after it was made, an edit replaces its text,
 * a deletion from the list removes it and cancels the reminder, and a note without a title is
 * refused.
 */
@RunWith(RobolectricTestRunner::class)
class QuickNotesJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var wrapper: AreaBookDatabaseWrapper? = null
    private lateinit var quickNoteService: QuickNoteService
    private lateinit var notificationService: QuickNoteNotificationService
    private val alarms = RecordingAlarms()
    private val collectors = CoroutineScope(Dispatchers.Unconfined + Job())

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        applicationContext = context
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        val preferences = Preferences(context.getSharedPreferences("quick_notes_test", Context.MODE_PRIVATE), EncryptUtil())
        val databaseWrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences)).also { wrapper = it }
        DatabaseEntityService.initEntityMap(databaseWrapper.database.entities)
        quickNoteService = QuickNoteService(Clock.systemDefaultZone(), databaseWrapper)
        notificationService = QuickNoteNotificationService(context as Application, quickNoteService, alarms, NoPendingIntents)
    }

    @After
    fun tearDown() {
        collectors.cancel()
        wrapper?.closeDatabase()
    }

    @Test
    fun noteCapturedIsListedEditedAndDeleted() {
        val capture = QuickNoteEditViewModel(handle(QuickNoteEditRoute()), quickNoteService, notificationService)
        capture.nameOrTitleFlow.value = "Sister Lane"
        capture.noteFlow.value = "Met at the bus stop"
        capture.onAttemptSave()
        await { capture.navigationActionFlow.value as? NavigationAction.LeaveAndRemoveTask }

        val list = QuickNoteListViewModel(quickNoteService, notificationService)
        list.unusedQuickNotesFlow.launchIn(collectors)
        val note = await { list.unusedQuickNotesFlow.value?.singleOrNull() }
        assertEquals("Sister Lane", note.nameOrTitle)
        assertEquals(Duration.ofDays(9).toMillis().toDouble(), (alarms.scheduled.getValue(AlarmType.QUICK_NOTE_NOTIFICATION) - note.createdDate!!).toDouble(), Duration.ofHours(1).toMillis().toDouble())

        val edit = QuickNoteEditViewModel(handle(QuickNoteEditRoute(note.id, note.nameOrTitle, note.note)), quickNoteService, notificationService)
        edit.noteFlow.value = "Met at the bus stop, wants a visit"
        edit.onAttemptSave()
        await { edit.navigationActionFlow.value as? NavigationAction.LeaveAndRemoveTask }
        assertEquals("Met at the bus stop, wants a visit", await { list.unusedQuickNotesFlow.value?.singleOrNull()?.note?.takeIf { it.endsWith("visit") } })

        list.quickNoteAction(list.unusedQuickNotesFlow.value!!.single(), QuickNoteAction.Delete)
        (list.dialogStateFlow.value as ConfirmationDialogState).onConfirm()
        await { list.unusedQuickNotesFlow.value?.takeIf { it.isEmpty() } }
        await { alarms.cancelled.takeIf { AlarmType.QUICK_NOTE_NOTIFICATION in it } }
    }

    @Test
    fun noteWithoutTitleIsRefused() {
        val capture = QuickNoteEditViewModel(handle(QuickNoteEditRoute()), quickNoteService, notificationService)
        capture.noteFlow.value = "No name given"
        capture.onAttemptSave()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(capture.dialogStateFlow.value != null)
        assertEquals(null, capture.navigationActionFlow.value)
    }

    private fun handle(route: Any) = SavedStateHandle(mapOf(INTENT_NAV_ROUTE to route))

    private fun <T> await(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        fail("no value in time")
        throw IllegalStateException()
    }

    /** The reminder's notification itself is not sent in these tests. */
    private object NoPendingIntents : PendingIntentBuilder {
        override fun buildPendingIntent(context: Context, pendingIntentRoute: PendingIntentRoute) = throw UnsupportedOperationException()
    }

    /** Notes the alarms the notification service asks for instead of setting them on the device. */
    private class RecordingAlarms : NotificationScheduler {
        val scheduled = mutableMapOf<AlarmType, Long>()
        val cancelled = mutableListOf<AlarmType>()
        override suspend fun scheduleAlarm(alarmTimeMillis: Long, alarmType: AlarmType, forceReschedule: Boolean, scheduler: AlarmScheduler) {
            scheduled[alarmType] = alarmTimeMillis
        }
        override suspend fun cancelAlarm(alarmType: AlarmType) {
            cancelled += alarmType
        }
        override suspend fun sendAlarmNotification(alarmType: AlarmType, notificationTag: String, notificationId: Int, notification: Notification) {}
    }
}
