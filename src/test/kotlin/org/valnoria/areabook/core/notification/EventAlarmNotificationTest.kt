package org.valnoria.areabook.core.notification

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Configuration
import androidx.work.WorkManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Clock
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.setApplicationContext
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.event.RepeatingEventService
import org.valnoria.areabook.core.event.notification.EventNotificationService
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentRoute
import org.valnoria.areabook.core.notification.scheduler.CancelNotificationService
import org.valnoria.areabook.core.notification.scheduler.NotificationAlarmReceiver
import org.valnoria.areabook.core.notification.scheduler.NotificationAlarmReceiver_GeneratedInjector
import org.valnoria.areabook.core.notification.scheduler.NotificationSchedulingService
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.PersonEvent
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.unbuilt
import org.valnoria.mobile.util.EncryptUtil

/**
 * An event's reminder: EventNotificationService sets the alarm at the event's reminder time, and
 * when the alarm's broadcast reaches NotificationAlarmReceiver the reminder is posted. The receiver
 * is injected through the application's Hilt component, played here by [App].
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EventAlarmNotificationTest.App::class)
class EventAlarmNotificationTest {
    class App : Application(), GeneratedComponentManager<Any> {
        lateinit var component: Any
        override fun generatedComponent(): Any = component
    }

    private var wrapper: AreaBookDatabaseWrapper? = null

    @After
    fun tearDown() {
        wrapper?.closeDatabase()
    }

    @Test
    fun eventAlarmIsSetAndItsReminderPostedWhenTheReceiverFires() {
        FakeAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as App
        setApplicationContext(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        app.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        val preferences = Preferences(app.getSharedPreferences("event_alarm_test", Context.MODE_PRIVATE), EncryptUtil())
        val database = AreaBookDatabaseWrapper(app, CodedPasswordProvider(preferences)).also { wrapper = it }
        DatabaseEntityService.initEntityMap(database.database.entities)
        val start = Instant.now().plus(2, ChronoUnit.HOURS).truncatedTo(ChronoUnit.MINUTES).toEpochMilli()
        val reminderTime = start - 15 * 60_000
        // Room refuses the main thread; the app reaches the database from IO threads.
        runBlocking(Dispatchers.IO) {
            database.database.eventDao.insert(Event().apply {
                id = "event-1"; subject = "Lesson with Ana"; startTime = start; endTime = start + 3_600_000; reminderMinutes = 15
            })
            database.database.personEventDao.insert(PersonEvent().apply { personId = "p1"; eventId = "event-1" })
        }

        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
        val alarmManager = app.getSystemService(AlarmManager::class.java)
        val notificationManagerService = NotificationManagerService(app, NotificationManagerCompat.from(app))
        val schedulingService = NotificationSchedulingService(app, Clock.systemDefaultZone(), WorkManager.getInstance(app), alarmManager, notificationManagerService, database)
        val eventService = EventService(
            Clock.systemDefaultZone(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(),
            database, unbuilt(), unbuilt(), unbuilt(), unbuilt(),
        )
        val pendingIntentBuilder = object : PendingIntentBuilder {
            override fun buildPendingIntent(context: Context, pendingIntentRoute: PendingIntentRoute): PendingIntent =
                PendingIntent.getActivity(context, 0, Intent(Intent.ACTION_VIEW), PendingIntent.FLAG_IMMUTABLE)
        }
        val eventNotificationService = EventNotificationService(
            app, eventService, CancelNotificationService(schedulingService, notificationManagerService, database),
            RepeatingEventService(unbuilt(), unbuilt(), database), unbuilt(), schedulingService, pendingIntentBuilder,
        )
        app.component = object : GeneratedComponent, NotificationAlarmReceiver_GeneratedInjector {
            override fun injectNotificationAlarmReceiver(receiver: NotificationAlarmReceiver) {
                receiver.eventNotificationScheduler = eventNotificationService
                receiver.alarmManager = alarmManager
                receiver.sacramentAttendanceNotificationScheduler = unbuilt()
                receiver.quickNoteNotificationScheduler = unbuilt()
                receiver.taskNotificationScheduler = unbuilt()
                receiver.lessonNeedsMemberParticipatingScheduler = unbuilt()
                receiver.scheduleNotificationsService = unbuilt()
            }
        }

        runBlocking(Dispatchers.IO) { eventNotificationService.scheduleNotification(false) }
        val alarm = shadowOf(alarmManager).peekNextScheduledAlarm()!!
        assertEquals(reminderTime, alarm.triggerAtTime)

        // The alarm goes off: its broadcast reaches the receiver, which posts off the main thread.
        NotificationAlarmReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
        val notificationManager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 10_000
        while (notificationManager.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val reminder = notificationManager.allNotifications.single()
        assertEquals(AreaBookNotificationChannel.EVENTS.channelId, reminder.channelId)
        val text = reminder.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString()
        assertTrue(text, text.contains("Lesson with Ana"))
    }
}
