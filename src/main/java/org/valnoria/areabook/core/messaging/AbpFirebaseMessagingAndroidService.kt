/*
 * Receives Firebase Cloud Messaging callbacks and hands them to the injected MessagingService.
 * Each message's data map is logged and passed to onPushMessageReceived. A new token is not passed
 * on: it only schedules registration work, and that work reads the current token from
 * FirebaseMessaging itself.
 */
package org.valnoria.areabook.core.messaging

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.core.logs.Logs

@AndroidEntryPoint
class AbpFirebaseMessagingAndroidService : Hilt_AbpFirebaseMessagingAndroidService() {
    /**
     * Set by Hilt injection; both callbacks below read it.
     */
    @Inject lateinit var messagingService: MessagingService

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data

        Logs.d("Received Firebase Push Message: $data")
        messagingService.onPushMessageReceived(data)
    }

    override fun onNewToken(token: String) {
        messagingService.registerOrUpdatePushAsync()
    }

}
