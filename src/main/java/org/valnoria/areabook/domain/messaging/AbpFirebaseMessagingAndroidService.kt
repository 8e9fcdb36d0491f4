/*
 * Receives Firebase Cloud Messaging callbacks and hands them to MessagingService: a new token
 * queues push re-registration, and each incoming message goes to Localytics first, so only
 * messages Localytics does not claim reach the app's own dispatch.
 */
package org.valnoria.areabook.domain.messaging

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.localytics.androidx.Localytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.util.Logs

@AndroidEntryPoint
class AbpFirebaseMessagingAndroidService : FirebaseMessagingService() {
    @Inject lateinit var messagingService: MessagingService

    override fun onNewToken(token: String) = messagingService.registerOrUpdatePushAsync()

    override fun onMessageReceived(message: RemoteMessage) {
        val messageData = message.data

        // A true result means Localytics consumed the message, so it is not logged or dispatched.
        if (Localytics.handleFirebaseMessage(messageData))
            return

        Logs.d("Messaging: Just got this message pushed: $messageData")
        messagingService.onPushMessageReceived(messageData)
    }
}
