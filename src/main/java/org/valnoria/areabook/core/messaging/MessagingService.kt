/*
 * Routes incoming push data maps to per-type handlers and keeps the device's push registration
 * with the backend in step with the Firebase token. onPushMessageReceived picks a PushMessageType
 * from the msgType entry, runs the matching handler in a coroutine on processScope with
 * Dispatchers.IO, then posts received-analytics events. Registration state lives in Preferences:
 * firebaseToken, pushAppInstanceId and lastAttemptToRegisterPushWhenDisabledTimestamp.
 * registerOrUpdatePush reads and writes these to choose between registering, updating or doing
 * nothing. unregisterPush cancels queued registration work first, then removes the app instance on
 * the server and clears the stored id.
 */
package org.valnoria.areabook.core.messaging

import androidx.core.app.NotificationCompat
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.ReceivedReferralType
import org.valnoria.areabook.core.data.dto.cmis.CmisIdPrivacyLevel
import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo
import org.valnoria.areabook.core.data.dto.messaging.PushMessageType
import org.valnoria.areabook.core.data.dto.push.MissionaryId
import org.valnoria.areabook.core.data.dto.push.PushRegistration
import org.valnoria.areabook.core.data.dto.push.PushRegistrationUpdate
import org.valnoria.areabook.core.domain.SyncModeService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.messaging.PushNotificationReceivedAnalyticEvent
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.api.SyncApiService
import org.valnoria.areabook.core.domain.cmis.MemberPhotoService
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.isAtLeast
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentRoute
import org.valnoria.areabook.core.notification.AreaBookNotificationChannel
import org.valnoria.areabook.core.notification.createNotificationBuilder
import org.valnoria.areabook.core.notification.NotificationManagerService
import org.valnoria.areabook.core.notification.notifier.BaptismFormNotifier
import org.valnoria.areabook.core.notification.notifier.InteractionNotifier
import org.valnoria.areabook.core.notification.notifier.PersonNotifier
import org.valnoria.areabook.core.notification.notifier.ReferralsNotifier
import org.valnoria.areabook.core.notification.notifier.ReturningMemberNotifier
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.processScope
import org.valnoria.areabook.core.sync.realtime.RealTimeSyncService
import org.valnoria.areabook.database.entities.RealTimeSyncNotification

/**
 * These keys name entries in the push data map. msgType selects the handler, and the others hold
 * JSON array strings that the handlers parse.
 */
const val MSG_TYPE_MSG_PROPERTY = "msgType"

const val CMIS_IDS_MSG_PROPERTY = "cmisIds"

const val PERSON_GUIDS_MSG_PROPERTY = "personGuids"

const val CMIS_ID_PHOTO_PRIVACY_LIST_PROPERTY = "cmisIdPhotoPrivacyList"

/**
 * Keeps no mutable fields of its own. Registration state is read from and written to preferences,
 * so separate calls share it only through that store.
 */
class MessagingService(
    private val preferences: Preferences,
    private val workManager: WorkManager,
    private val userService: UserService,
    private val syncModeService: SyncModeService,
    private val apiService: ApiService,
    private val clock: Clock,
    private val networkUtil: NetworkUtil,
    private val referralsNotifier: ReferralsNotifier,
    private val returningMemberNotifier: ReturningMemberNotifier,
    private val memberPhotoService: MemberPhotoService,
    private val baptismFormNotifier: BaptismFormNotifier,
    private val personNotifier: PersonNotifier,
    private val interactionNotifier: InteractionNotifier,
    private val syncApiService: SyncApiService,
    private val realTimeSyncService: RealTimeSyncService,
    private val notificationManagerService: NotificationManagerService,
    private val pendingIntentBuilder: PendingIntentBuilder,
    private val syncPreferencesService: SyncPreferencesService,
) {

    /**
     * Compares the msgType value with enum constant names exactly, including case. A missing key,
     * or a name such as "referral" that matches no constant, gives null.
     */
    private fun getMessageType(data: Map<String, String>): PushMessageType? {
        val msgType = data[MSG_TYPE_MSG_PROPERTY]

        return PushMessageType.entries.firstOrNull { it.name == msgType }
    }

    suspend fun handleDataPushMessage(data: Map<String, String>) {
        Logs.d("Received data push  message")

        val cacheKey = data["cacheKey"]
        Logs.d("Received data push message with cache key: $cacheKey")

        // A message without cacheKey is dropped here, before anything is stored.
        cacheKey ?: return

        // Missing or non-numeric values fall back to 0. For example, teachingAreaId="42" gives
        // 42L, while "abc" or no entry gives 0L.
        val teachingAreaId = data["teachingAreaId"]?.toLongOrNull() ?: 0L
        val timestamp = data["timestamp"]?.toLongOrNull() ?: 0L
        val realTimeNotification = RealTimeSyncNotification(
            cacheKey = cacheKey,
            areaId = teachingAreaId,
            dataSavedTime = timestamp,
        )
        // The notification is stored before processing is requested, so it is already in storage
        // when processRealTimeNotifications runs.
        realTimeSyncService.insertNotification(realTimeNotification)
        realTimeSyncService.processRealTimeNotifications()
    }

    /**
     * The Facebook chat and transfer handlers make the same notifier call. They differ only in the
     * PushMessageType recorded in the notification info.
     */
    fun handleInteractionPushMessage(data: Map<String, String>) {
        interactionNotifier.sendInteractionNotification(
            data = data,
            pushMessageNotificationInfo = PushMessageNotificationInfo(PushMessageType.FACEBOOK_CHAT),
        )
    }

    fun handleInteractionTransferred(data: Map<String, String>) {
        interactionNotifier.sendInteractionNotification(
            data = data,
            pushMessageNotificationInfo = PushMessageNotificationInfo(PushMessageType.TRANSFER_INTERACTION),
        )
    }

    /**
     * Passes the whole data map on; the baptism form notifier decides which entries it reads.
     */
    fun handleMemberRecordNotCreatedPushMessage(data: Map<String, String>) {
        baptismFormNotifier.sendMemberRecordNotCreatedNotification(
            data = data,
            pushMessageNotificationInfo = PushMessageNotificationInfo(PushMessageType.MEMBER_RECORD_NOT_CREATED),
        )
    }

    /**
     * The three referral handlers share one shape. personGuids must hold a JSON array string such
     * as ["g1","g2"]. Gson parses it into a raw List, which is cast to List<String> without
     * checking the elements, and only the ReceivedReferralType passed on differs. With no
     * personGuids entry nothing happens. Malformed JSON throws out of the handler, because there
     * is no try block.
     */
    suspend fun handleReferralCancellation(data: Map<String, String>) {
        data[PERSON_GUIDS_MSG_PROPERTY]?.let { jsonGuidsString ->
            val referralGuids = GsonBuilder()
                .apply { excludeFieldsWithoutExposeAnnotation() }
                .create()
                .fromJson(jsonGuidsString, List::class.java) as List<String>
            referralsNotifier.onReferralsReceived(
                personIds = referralGuids,
                receivedReferralType = ReceivedReferralType.CANCELED_REFERRAL,
            )
        }
    }

    /**
     * Same parsing as handleReferralCancellation, reported as REFERRAL_EXISTING_PERSON.
     */
    suspend fun handleReferralForExistingPerson(data: Map<String, String>) {
        data[PERSON_GUIDS_MSG_PROPERTY]?.let { jsonGuidsString ->
            val referralGuids = GsonBuilder()
                .apply { excludeFieldsWithoutExposeAnnotation() }
                .create()
                .fromJson(jsonGuidsString, List::class.java) as List<String>
            referralsNotifier.onReferralsReceived(
                personIds = referralGuids,
                receivedReferralType = ReceivedReferralType.REFERRAL_EXISTING_PERSON,
            )
        }
    }

    /**
     * Same parsing again, reported as NEW_REFERRAL; onPushMessageReceived calls this for
     * PushMessageType.REFERRAL.
     */
    suspend fun handleReferralPushMessage(data: Map<String, String>) {
        data[PERSON_GUIDS_MSG_PROPERTY]?.let { jsonGuidsString ->
            val referralGuids = GsonBuilder()
                .apply { excludeFieldsWithoutExposeAnnotation() }
                .create()
                .fromJson(jsonGuidsString, List::class.java) as List<String>
            referralsNotifier.onReferralsReceived(
                personIds = referralGuids,
                receivedReferralType = ReceivedReferralType.NEW_REFERRAL,
            )
        }
    }

    /**
     * Hands the whole map to the person notifier tagged REQUEST_REMINDER; the personGuid entry is
     * also read later for analytics.
     */
    suspend fun handleRequestReminderPushMessage(data: Map<String, String>) {
        personNotifier.sendRequestReminderNotification(
            data = data,
            pushMessageNotificationInfo = PushMessageNotificationInfo(PushMessageType.REQUEST_REMINDER),
        )
    }

    /**
     * Unlike the referral handlers, this parses with a TypeToken for List<String> and catches any
     * exception. A malformed personGuids value is therefore logged, and the notifier is not
     * called.
     */
    fun handleReturningMemberAdded(data: Map<String, String>) {
        data[PERSON_GUIDS_MSG_PROPERTY]?.let { jsonGuidsString ->
            try {
                val updatedReturningMemberIds: List<String> = GsonBuilder()
                    .apply { excludeFieldsWithoutExposeAnnotation() }
                    .create()
                    .fromJson(jsonGuidsString, object : TypeToken<List<String>>() {}.type)
                returningMemberNotifier.onReturningMembersPushMessageReceived(updatedReturningMemberIds)
            } catch (e: Exception) {
                Logs.e("Error processing returning members added message", e)
            }
        }
    }

    /**
     * Posts a fixed notification on the REFERRAL channel whose tap opens the referral list. The
     * message entry is only logged and does not change the notification text.
     */
    fun handleTestPushMessage(data: Map<String, String>) {
        val message = data["message"]
        Logs.d("Received test message: $message")
        val notification = applicationContext.createNotificationBuilder(AreaBookNotificationChannel.REFERRAL).apply {
            setContentTitle("Test Push Notification")
            setContentText("This is a test push notification")
            setContentIntent(pendingIntentBuilder.buildPendingIntent(applicationContext, PendingIntentRoute.ReferralList()))
            setCategory(NotificationCompat.CATEGORY_MESSAGE)
        }.build()

        // Tag and id are constants, so every test push is sent under the same tag and id pair.
        notificationManagerService.sendNotification(
            notificationTag = "TEST_PUSH_NOTIFICATION",
            notificationId = 65008515,
            notification = notification,
        )
    }

    suspend fun handleUpdatePhotoPrivacyPushMessage(data: Map<String, String>) {
        data[CMIS_ID_PHOTO_PRIVACY_LIST_PROPERTY]?.let { jsonString ->
            try {
                val cmisIdPrivacyLevels: List<CmisIdPrivacyLevel> = GsonBuilder()
                    .apply { excludeFieldsWithoutExposeAnnotation() }
                    .create()
                    .fromJson(jsonString, object : TypeToken<List<CmisIdPrivacyLevel>>() {}.type)

                memberPhotoService.updatePersonPhotoPrivacy(cmisIdPrivacyLevels)
            } catch (e: Exception) {
                Logs.e("Error processing update person photo privacy message", e)
            }
        }
    }

    /**
     * Registers a new app instance with the backend for this token. It is skipped when the sync
     * mode needs no registration. It is also skipped when an earlier attempt left
     * lastAttemptToRegisterPushWhenDisabledTimestamp set and isAtLeast(1L, clock) is false for it,
     * which spaces out retries. It throws IllegalStateException when there is no cmisId;
     * registerOrUpdatePush checks cmisId before calling it.
     */
    private fun registerPushMessaging(token: String) {
        if (!syncModeService.isRegisterForMessagingNeeded()) {
            return
        }

        val lastAttemptToRegisterPushWhenDisabledTimestamp = preferences.lastAttemptToRegisterPushWhenDisabledTimestamp
        if (lastAttemptToRegisterPushWhenDisabledTimestamp != null && !lastAttemptToRegisterPushWhenDisabledTimestamp.isAtLeast(1L, clock)) {
            return
        }

        val cmisId = userService.userDetails.cmisId
            ?: throw IllegalStateException("Can't register for push messaging unless user is logged in")

        Logs.d("Messaging: Registering with push messaging service using Firebase token")

        val updatePushRegistration = PushRegistration().apply {
            deviceRegistrationToken = token
            payload = MissionaryId().apply {
                this.cmisId = cmisId
            }
        }
        // A returned appInstanceId is saved and the retry timestamp is cleared. A null
        // appInstanceId records clock.millis(), so the check above can hold back the next attempt.
        // An exception from registerAppInstance leaves both preferences unchanged and reaches the
        // caller.
        apiService.registerAppInstance(updatePushRegistration).appInstanceId?.also { appInstanceId ->
            preferences.pushAppInstanceId = appInstanceId
            preferences.lastAttemptToRegisterPushWhenDisabledTimestamp = null
            Logs.d("Messaging: Received app instance ID from push messaging service: $appInstanceId")
        } ?: run {
            preferences.lastAttemptToRegisterPushWhenDisabledTimestamp = clock.millis()
        }
    }

    /**
     * Posts one event per person guid when guids can be found, otherwise a single event without a
     * guid. REFERRAL and CANCEL_REFERRAL parse personGuids, REQUEST_REMINDER wraps personGuid in a
     * one-item list, and every other type gets null.
     */
    fun sendPushNotificationReceivedAnalyticEvent(
        type: PushMessageType,
        data: Map<String, String>,
    ) {
        val guids = when (type) {
            PushMessageType.REFERRAL,
            PushMessageType.CANCEL_REFERRAL,
            -> {
                data[PERSON_GUIDS_MSG_PROPERTY]?.let { jsonGuidsString ->
                    GsonBuilder()
                        .apply { excludeFieldsWithoutExposeAnnotation() }
                        .create()
                        .fromJson(jsonGuidsString, List::class.java) as List<String>
                }
            }

            PushMessageType.REQUEST_REMINDER -> data["personGuid"]?.let { listOf(it) }

            else -> null
        }

        // The let block returns Unit, so run executes only when guids is null. For example,
        // ["a","b"] posts two events, no personGuids entry posts one event without a guid, and an
        // empty array [] posts none.
        guids?.let {
            guids.forEach { guid ->
                Analytics.postEvent(PushNotificationReceivedAnalyticEvent(type, guid))
            }
        } ?: run {
            Analytics.postEvent(PushNotificationReceivedAnalyticEvent(type))
        }
    }

    /**
     * Exceptions from updateAppInstance are not caught here. registerOrUpdatePush catches them and
     * falls back to a fresh registration.
     */
    private fun updatePushMessagingToken(appInstanceId: String, token: String) {
        Logs.d("Messaging: Updating push messaging service with Firebase token")
        val updatePushRegistration = PushRegistrationUpdate().apply {
            deviceRegistrationToken = token
        }
        apiService.updateAppInstance(appInstanceId, updatePushRegistration)
    }

    /**
     * cmisIds holds a JSON array of numbers, such as [101,202], parsed as List<Long>. Parse and
     * update errors are caught, and only a message is logged.
     */
    suspend fun handleUpdatePhotoPushMessage(data: Map<String, String>) {
        data[CMIS_IDS_MSG_PROPERTY]?.let { jsonCmisIdsString ->
            try {
                val cmisIds: List<Long> = GsonBuilder()
                    .apply { excludeFieldsWithoutExposeAnnotation() }
                    .create()
                    .fromJson(jsonCmisIdsString, object : TypeToken<List<Long>>() {}.type)

                memberPhotoService.updateThumbnailsByCmisIds(cmisIds)
            } catch (e: Exception) {
                Logs.e("Error processing update photo push message")
            }
        }
    }

    /**
     * A message whose type cannot be resolved is dropped with no handler call and no analytics
     * event. Otherwise this returns at once, and the work runs in a coroutine on processScope with
     * Dispatchers.IO.
     */
    fun onPushMessageReceived(data: Map<String, String>) {
        getMessageType(data)?.also { messageType ->
            processScope.launch(Dispatchers.IO) {
                // A new PushMessageType constant needs a branch here to be handled.
                when (messageType) {
                    PushMessageType.REFERRAL -> handleReferralPushMessage(data)
                    PushMessageType.REFERRAL_EXISTING_PERSON -> handleReferralForExistingPerson(data)
                    PushMessageType.UPDATE_PHOTO_PRIVACY -> handleUpdatePhotoPrivacyPushMessage(data)
                    PushMessageType.UPDATE_PHOTO -> handleUpdatePhotoPushMessage(data)
                    PushMessageType.MEMBER_RECORD_NOT_CREATED -> handleMemberRecordNotCreatedPushMessage(data)
                    PushMessageType.REQUEST_REMINDER -> handleRequestReminderPushMessage(data)
                    PushMessageType.CANCEL_REFERRAL -> handleReferralCancellation(data)
                    PushMessageType.FACEBOOK_CHAT -> handleInteractionPushMessage(data)
                    PushMessageType.TRANSFER_INTERACTION -> handleInteractionTransferred(data)
                    PushMessageType.RETURNING_MEMBER_ADDED -> handleReturningMemberAdded(data)
                    PushMessageType.TEST_PUSH_MESSAGE -> handleTestPushMessage(data)
                    PushMessageType.DATA_PUSH -> handleDataPushMessage(data)
                }

                // Runs only after the handler returns normally. If the handler throws, the
                // coroutine ends before this event is posted.
                sendPushNotificationReceivedAnalyticEvent(messageType, data)
            }
        }
    }

    /**
     * Brings the backend registration in line with the current Firebase token. It does nothing
     * when the sync mode needs no registration, or when an app instance id exists and the stored
     * token equals the current one. Otherwise it stores the token, stops if the user has no
     * cmisId, and then either registers anew or updates the existing instance.
     */
    suspend fun registerOrUpdatePush() {
        if (!syncModeService.isRegisterForMessagingNeeded()) {
            return
        }

        // Compare the stored token with the current Firebase token
        val firebaseToken = preferences.firebaseToken
        // await suspends until the Firebase token task finishes; a failed task throws out of this
        // method.
        val currentToken = FirebaseMessaging.getInstance().token.await()
        val appInstanceId = preferences.pushAppInstanceId

        // Update analytics with the current token
        Analytics.registerPushToken(currentToken)

        // If we have an app instance ID and the token hasn't changed,
        // then there's no need to do anything
        if (appInstanceId != null && firebaseToken == currentToken) {
            return
        }

        // Store the new token
        preferences.firebaseToken = currentToken

        // Only proceed with registration/update if the user is logged in
        userService.userDetails.cmisId ?: return

        // A token stored while logged out still leads to registration later. appInstanceId stays
        // null, and the early return above needs a non-null id.
        if (appInstanceId == null) {
            // Register a new appInstanceId
            registerPushMessaging(currentToken)
        } else {
            try {
                // If we already have an appInstanceId,
                // we just update it with the current token
                updatePushMessagingToken(appInstanceId, currentToken)
            } catch (e: Throwable) {
                // The timestamp cleared below lets registerPushMessaging run at once instead of
                // being held back by an earlier failed registration.
                Logs.e("Problem updating mobile push token, so trying to register anew", e)

                // Updating failed, so drop the old appInstanceId and register a new one
                preferences.lastAttemptToRegisterPushWhenDisabledTimestamp = null
                preferences.pushAppInstanceId = null
                registerPushMessaging(currentToken)
            }
        }
    }

    /**
     * Only enqueues PushMessagingWorker, which calls registerOrUpdatePush once the network is
     * connected and the battery is not low.
     */
    fun registerOrUpdatePushAsync() {
        workManager.requestPushRegistrationWork()
    }

    suspend fun unregisterPush() {
        // Stop the push registration work since we are unregistering
        workManager.cancelPushRegistrationWork()

        // Without a stored app instance id there is nothing to delete on the server and nothing to
        // clear.
        val appInstanceId = preferences.pushAppInstanceId ?: return

        try {
            // Returning here still runs the finally block, so the stored id is cleared even though
            // no delete request was sent.
            if (!networkUtil.isOnline()) {
                Logs.i("Messaging: couldn't delete app instance id cuz offline")
                return
            }

            // A failed deregistration response is only logged and does not stop the app instance
            // deletion below.
            if (Feature.REAL_TIME_SYNC.isEnabled()) {
                syncApiService.deregisterDevice(userService.deviceIdBundle).also { response ->
                    if (response.raw().isSuccessful) {
                        syncPreferencesService.setDeviceRegisteredForRealTimeSync(false)
                    } else {
                        Logs.e("Error deregistering device for real-time sync: ${response.raw().code} - errorBody: ${response.errorBody()}")
                    }
                }
            }
            apiService.deleteAppInstance(appInstanceId)
        } catch (e: Throwable) {
            Logs.i("Messaging: couldn't delete app instance id", e)
        } finally {
            // Runs on every path past the null check: success, the offline return, or any
            // Throwable.
            preferences.pushAppInstanceId = null
        }
    }
}
