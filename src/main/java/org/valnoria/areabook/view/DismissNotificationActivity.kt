/*
 * Cancels the notification named by the intent's tag and id extras, then finishes without showing
 * anything.
 */
package org.valnoria.areabook.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.core.notification.NotificationManagerService

/**
 * Extra keys that the launching intent must set for onCreate to find them.
 */
const val IntentNotificationId = "notificationId"
const val IntentNotificationTag = "notificationTag"

@AndroidEntryPoint
class DismissNotificationActivity : Hilt_DismissNotificationActivity() {

    @Inject lateinit var notificationManagerService: NotificationManagerService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // -1 marks a missing id; if either extra is missing nothing is cancelled, but the activity
        // still finishes.
        val notificationId = intent.getIntExtra(IntentNotificationId, -1)
        val tag = intent.getStringExtra(IntentNotificationTag)

        if (notificationId != -1 && tag != null) {
            notificationManagerService.cancelNotification(tag, notificationId)
        }

        finish()
    }

}
