/*
 * Takes the notification services from the Hilt graph, recreates the notification channels and
 * then calls scheduleAllNotifications. It runs only after the application, database and
 * data-upgrade initializers have finished.
 */
package org.valnoria.areabook.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.notification.NotificationManagerService
import org.valnoria.areabook.core.notification.scheduler.ScheduleNotificationsService

class NotificationsInitializer : Initializer<Unit> {

    interface Injector {
        val notificationManagerService: NotificationManagerService
        val scheduleNotificationsService: ScheduleNotificationsService
    }

    override fun create(context: Context) {
        val injector = EntryPoints.get(applicationContext, Injector::class.java)

        // On app startup, recreate notification channels
        injector.notificationManagerService.createChannels()

        // Reschedule notifications
        injector.scheduleNotificationsService.scheduleAllNotifications(false)
    }

    /**
     * App Startup finishes each listed initializer before calling create, so the channel setup and
     * the rescheduling both wait for the database and data upgrade.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            ApplicationInitializer::class.java,
            DatabaseInitializer::class.java,
            DataUpgradeInitializer::class.java,
        )
    }
}
