/*
 * Keeps this device's backend push registration in step with its Firebase token and routes
 * incoming push data. A token change goes through registerOrUpdatePushAsync, which queues a worker
 * that later calls registerOrUpdatePush. That call either updates the stored app instance ID with
 * the new token or registers afresh, saving the returned ID or a failure timestamp in Preferences.
 * unregisterPush cancels queued work and drops the stored registration, and received data is
 * dispatched by message type.
 */
package org.valnoria.areabook.domain.messaging

import androidx.work.WorkManager
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.gson.GsonBuilder
import com.localytics.androidx.Localytics
import java.time.Clock
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.dto.push.MissionaryId
import org.valnoria.areabook.data.dto.push.PushRegistration
import org.valnoria.areabook.data.dto.push.PushRegistrationUpdate
import org.valnoria.areabook.domain.SyncModeService
import org.valnoria.areabook.domain.referrals.ReferralsReceivedService
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.NetworkUtil
import org.valnoria.areabook.core.extensions.isAtLeast
import org.valnoria.areabook.util.preferences.Preferences

class MessagingService @Inject constructor(
    private val preferences: Preferences,
    private val workManager: WorkManager,
    private val userService: UserService,
    private val syncModeService: SyncModeService,
    private val apiService: ApiService,
    private val clock: Clock,
    private val networkUtil: NetworkUtil,
    private val referralsReceivedService: ReferralsReceivedService
) {

    /**
     * Does no work itself; the queued worker runs registerOrUpdatePush once the device has a
     * network connection and battery is not low.
     */
    fun registerOrUpdatePushAsync() {
        workManager.requestPushRegistrationWork()
    }

    /**
     * Called from the worker. Localytics is given the token before the login check, so it receives
     * it even when the backend step is skipped.
     */
    suspend fun registerOrUpdatePush() {
        if (!syncModeService.isRegisterForMessagingNeeded()) {
            return
        }

        val instanceIdResult = FirebaseInstanceId.getInstance().instanceId.await()
        val existingRegistrationToken = preferences.pushAppInstanceId
        Localytics.setPushRegistrationId(instanceIdResult.token)

        // A null cmisId means no logged-in user, and backend registration needs one.
        if (userService.userDetails.cmisId == null) {
            return
        }

        if (existingRegistrationToken == null) {
            registerPushMessaging(instanceIdResult)
        } else {
            // If updating the stored ID fails, the ID and the failure timestamp are both cleared,
            // so registerPushMessaging attempts a fresh registration without waiting out the
            // back-off.
            try {
                updatePushMessagingToken(existingRegistrationToken, instanceIdResult)
            } catch (throwable: Throwable) {
                Logs.e("Problem updating mobile push token, so trying to register anew", throwable)
                preferences.setLastAttemptToRegisterPushWhenDisabledTimestamp(null)
                preferences.setPushAppInstanceId(null)
                registerPushMessaging(instanceIdResult)
            }
        }
    }

    private fun updatePushMessagingToken(appInstanceId: String, instanceIdResult: InstanceIdResult) {
        val token = instanceIdResult.token
        Logs.d("Messaging: Updating push messaging service with Firebase token $token")

        val updatePushRegistration = PushRegistrationUpdate().apply {
            this.deviceRegistrationToken = token
        }

        apiService.updateAppInstance(appInstanceId, updatePushRegistration)
    }

    private fun registerPushMessaging(instanceIdResult: InstanceIdResult) {
        if (!syncModeService.isRegisterForMessagingNeeded()) {
            return
        }

        val lastFailedTimestamp = preferences.lastAttemptToRegisterPushWhenDisabledTimestamp
        // Back-off after a registration that returned no ID: while a failure timestamp is stored
        // and isAtLeast(1, clock) is false for it, no request is sent.
        if (lastFailedTimestamp != null && !lastFailedTimestamp.isAtLeast(1, clock)) {
            return
        }

        val cmisId = userService.userDetails.cmisId ?: throw IllegalStateException("Can't register for push messaging unless user is logged in")
        val token = instanceIdResult.token
        Logs.d("Messaging: Registering with push messaging service using Firebase token $token")

        val appInstanceId = apiService.registerAppInstance(PushRegistration().apply {
            this.deviceRegistrationToken = token
            this.payload = MissionaryId().apply { this.cmisId = cmisId }
        }).appInstanceId

        // A missing ID counts as a failure, and its time feeds the back-off check above; a success
        // clears that timestamp.
        if (appInstanceId == null) {
            preferences.setLastAttemptToRegisterPushWhenDisabledTimestamp(clock.millis())

        } else {
            preferences.setPushAppInstanceId(appInstanceId)
            preferences.setLastAttemptToRegisterPushWhenDisabledTimestamp(null)
            Logs.d("Messaging: Received app instance ID from push messaging service: $appInstanceId")
        }
    }

    /**
     * Work is cancelled first so a queued registration cannot run after unregistering. Deleting
     * the server instance is best effort, but the finally block clears the local ID in every case,
     * including offline.
     */
    suspend fun unregisterPush() {
        workManager.cancelPushRegistrationWork()
        val registrationId = preferences.pushAppInstanceId

        if (registrationId != null) {
            try {
                if (networkUtil.isOnline()) {
                    apiService.deleteAppInstance(registrationId)
                } else {
                    Logs.i("Messaging: couldn't delete app instance id cuz offline")
                }
            } catch (t: Throwable) {
                Logs.i("Messaging: couldn't delete app instance id", t)
            } finally {
                preferences.setPushAppInstanceId(null)
            }
        }
    }

    /**
     * Only REFERRAL is acted on, and unknown or missing types are ignored. The handler suspends
     * and this callback does not, so it is launched on GlobalScope.
     */
    fun onPushMessageReceived(data: Map<String, String>) {
        when (data.getMessageType()) {
            PushMessageType.REFERRAL -> GlobalScope.launch { handleReferralPushMessage(data) }
            else -> {}
        }
    }

    /**
     * Compares the msgType value with enum names exactly, so "REFERRAL" matches but "referral"
     * yields null.
     */
    private fun Map<String, String>.getMessageType(): PushMessageType? {
        val stringMsgType = this[MSG_TYPE_MSG_PROPERTY] ?: return null
        return PushMessageType.values().find { it.name == stringMsgType }
    }

    internal suspend fun handleReferralPushMessage(data: Map<String, String>) {
        // personGuids holds a JSON array, and if the key is absent nothing is reported.
        data[PERSON_GUIDS_MSG_PROPERTY]?.let {
            val personGuidsList = GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
                .fromJson(it, List::class.java)

            @Suppress("UNCHECKED_CAST")
            referralsReceivedService.onReferralsReceived(personGuidsList as List<String>)
        }
    }

}

internal const val MSG_TYPE_MSG_PROPERTY = "msgType"
internal const val PERSON_GUIDS_MSG_PROPERTY = "personGuids"
