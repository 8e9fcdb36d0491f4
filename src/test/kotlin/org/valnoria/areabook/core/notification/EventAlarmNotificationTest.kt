package org.valnoria.areabook.core.notification

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.notification.AlarmType
import org.valnoria.areabook.core.event.edit.EventEditViewModel
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.notification.scheduler.ALARM_TYPE_INTENT_EXTRA
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: an event planned in the event edit screen for a person, with a 15-minute reminder, gets
 * its alarm at its start less 15 minutes, and when the alarm goes off its broadcast reaches
 * NotificationAlarmReceiver, which posts the reminder on the EVENTS channel.
 */
@RunWith(RobolectricTestRunner::class)
class EventAlarmNotificationTest {
    private val collectors = CoroutineScope(Dispatchers.Unconfined + Job())

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
        // The user has allowed notifications and exact alarms.
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    @After
    fun tearDown() = collectors.cancel()

    @Test
    fun eventAlarmIsSetAndItsReminderPostedWhenTheReceiverFires() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppNavigator.navigator.navigate(from, EventEditRoute(eventType = EventType.OTHER))
        val viewModel = AppHost.viewModel<EventEditViewModel>(AppHost.nextActivity(from))
        val day = LocalDate.now().plusDays(1)
        viewModel.eventTitleFlow.value = "Visit Ana"
        // Only events with someone on them remind: Ana, picked on the people screen.
        runBlocking(Dispatchers.IO) {
            AppHost.database().householdDao.insert(Household().apply { id = "h-1" })
            AppHost.database().personDao.insert(Person().apply { id = "p-1"; firstName = "Ana"; lastName = "Silva"; householdId = "h-1" })
        }
        viewModel.handleSuccessfulNavigationResult(NavigationResult.SelectPeopleResult(listOf("p-1"), null, false))
        // The screen shows her on the event (it collects the people the event is saved with).
        viewModel.personsFlow.launchIn(collectors)
        AppHost.idleUntil { viewModel.personsFlow.value.isNotEmpty() }
        viewModel.onDateSelected(day)
        viewModel.onStartTimeSelected(LocalTime.of(10, 0))
        // The reminder picked on the notification-time screen comes back as its result.
        viewModel.handleSuccessfulNavigationResult(NavigationResult.NotificationMinutesResult(15L))
        var saved = false
        viewModel.attemptSave { saved = true }
        AppHost.idleUntil { saved }
        assertTrue("saved (dialog: ${viewModel.dialogStateFlow.value})", saved)

        val alarms = shadowOf(AppHost.app.getSystemService(AlarmManager::class.java))
        val eventAlarm = {
            alarms.scheduledAlarms.singleOrNull {
                shadowOf(it.operation).savedIntent.getStringExtra(ALARM_TYPE_INTENT_EXTRA) == AlarmType.EVENT_NOTIFICATION.name
            }
        }
        AppHost.idleUntil { eventAlarm() != null }
        val alarm = eventAlarm()!!
        val start = day.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(start - 15 * 60_000, alarm.triggerAtTime)

        // The alarm goes off: its broadcast reaches the receiver, which posts off the main thread.
        AppHost.deliverBroadcast(shadowOf(alarm.operation).savedIntent)
        val notifications = shadowOf(AppHost.app.getSystemService(NotificationManager::class.java))
        val channel = AreaBookNotificationChannel.EVENTS.channelId
        AppHost.idleUntil { notifications.allNotifications.any { it.channelId == channel } }
        val reminder = notifications.allNotifications.single { it.channelId == channel }
        val text = reminder.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString()
        assertTrue(text, text.contains("Visit Ana"))
    }
}
