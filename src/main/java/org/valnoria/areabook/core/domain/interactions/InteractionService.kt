/*
 * Coordinates the interaction messaging workflow over a live interaction store (the firebase
 * service), a listener-based archive service and a REST API. The new, current and direct lists are
 * passed straight through from the firebase service, while the archived list is built by turning
 * archive listener callbacks into a flow. Accepting, claiming, declining, status changes and draft
 * caching go to the firebase service; archiving, transfers, sending messages and person linking go
 * to the API. Unsuccessful HTTP responses are turned into exceptions through retrofitUtil, and
 * most read paths log failures and wrap them in Result, null or an empty set instead of throwing.
 */
package org.valnoria.areabook.core.domain.interactions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.MissionaryInfo
import org.valnoria.areabook.core.data.dto.ProsAreaMissionaryInfo
import org.valnoria.areabook.core.data.dto.SendMethodType
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.InteractionMassTransfer
import org.valnoria.areabook.core.data.dto.interactions.InteractionQueueDetails
import org.valnoria.areabook.core.data.dto.interactions.InteractionStatus
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary
import org.valnoria.areabook.core.data.dto.interactions.InteractionTransferDestination
import org.valnoria.areabook.core.data.dto.interactions.InteractionType
import org.valnoria.areabook.core.data.dto.interactions.messaging.InteractionMessage
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.api.RetrofitUtil
import org.valnoria.areabook.core.domain.firebase.interactions.ArchiveInteractionApiListener
import org.valnoria.areabook.core.domain.firebase.interactions.FirebaseInteractionsService
import org.valnoria.areabook.core.domain.firebase.interactions.InteractionApiService
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.domain.referrals.SendService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.SendInfo

/**
 * Keeps no mutable fields of its own; its state lives in the injected services and in settings.
 */
class InteractionService(private val firebaseInteractionsService: FirebaseInteractionsService,
                         private val interactionApiService: InteractionApiService,
                         private val settingsService: SettingsService,
                         private val apiService: ApiService,
                         private val retrofitUtil: RetrofitUtil,
                         private val personDataLoadService: PersonDataLoadService,
                         private val sendService: SendService) {

    /**
     * The same flow object as the firebase service's, so collecting here behaves exactly like
     * collecting it there.
     */
    val newInteractionsFlow = firebaseInteractionsService.newInteractionsFlow

    val currentInteractionsFlow = firebaseInteractionsService.currentInteractionsFlow

    val directInteractionsFlow = firebaseInteractionsService.directInteractionsFlow

    /**
     * Cold flow: each collector registers its own archive listener and removes it when collection
     * ends. A null list from the listener is emitted as an empty success, and errors are emitted
     * as failure values rather than thrown, so the flow stays open after an error. flowOn(IO) runs
     * the producer block, including listener registration, on the IO dispatcher.
     */
    val archivedInteractionsFlow: Flow<Result<List<InteractionSummary>>> = callbackFlow {

        val archiveListener = object : ArchiveInteractionApiListener {
            override fun onDataReady(interactions: List<InteractionSummary>?) {
                if (interactions == null) trySend(Result.success(emptyList()))
                else trySend(Result.success(interactions))
            }

            override fun onError(e: Exception) {
                Logs.e("Api listener cancelled: ${e.stackTrace}")
                // Only the message of the original exception is carried over; the exception itself
                // is not attached as the cause.
                trySend(Result.failure(IllegalStateException("Api listener cancelled: ${e.message}")))
            }
        }

        interactionApiService.addArchiveListener(archiveListener)

        // Suspends until the collector cancels; callbackFlow requires this so the producer stays
        // alive while callbacks arrive.
        awaitClose {
            interactionApiService.removeArchiveListener(archiveListener)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The try covers only building the flow. The API call runs lazily when the flow is collected,
     * so exceptions thrown by that call reach the collector instead of this catch.
     */
    private fun getArchiveInteractionAsFlow(interactionId: String) =
        try {
            getArchivedInteractionById(interactionId).map { Result.success(it) }

        } catch (e: Exception) {
            Logs.e("Error getting archived interaction", e)
            flowOf(Result.failure(e))
        }

    /**
     * Emits exactly one Interaction per collection. The single upstream value makes mapLatest
     * behave like a plain map, and the call uses the parameter, not the lambda argument.
     */
    private fun getArchivedInteractionById(interactionId: String): Flow<Interaction> =
        flowOf(interactionId)
            .mapLatest { apiService.getArchivedInteraction(interactionId) }
            .flowOn(Dispatchers.IO)

    /**
     * Same single-emission pattern as getArchivedInteractionById, with the API call running on IO
     * only when the flow is collected.
     */
    private fun getPagesEnabledByMissionId(missionId: Long) =
        flowOf(missionId)
            .mapLatest {
                apiService.getPagesEnabledByMissionId(missionId)
            }
            .flowOn(Dispatchers.IO)


    suspend fun archiveInteraction(interactionId: String, areaMissionaries: List<ProsAreaMissionaryInfo>) {

        // the same interaction is also archived under its id with the "FR-" prefix toggled
        val fbuuid = if(interactionId.startsWith("FR-")) interactionId.substringAfter("FR-") else "FR-$interactionId"

        // Add the area missionaries to the interaction in firebase
        firebaseInteractionsService.addUsersToInteraction(interactionId, areaMissionaries = areaMissionaries)

        // archive in API
        apiService.archiveInteraction(interactionId)
        // For "FR-123" this archives "123", and for "123" it archives "FR-123". It runs only after
        // the first archive call returns, so if that call throws, the toggled id is left
        // unarchived.
        apiService.archiveInteraction(fbuuid)

    }

    /**
     * Touches only the firebase store; the API is not informed here.
     */
    suspend fun acceptInteraction(interactionId: String, areaMissionaries: List<ProsAreaMissionaryInfo>) {

        firebaseInteractionsService.acceptInteraction(
            interactionId,
            areaMissionaries = areaMissionaries
        )
    }

    suspend fun updateStatus(interaction: Interaction, status: InteractionStatus) {
        return firebaseInteractionsService.updateStatus(interaction, status)
    }

    suspend fun declineInteraction(interactionId: String, claimedByUserCmisId: Long) =
        firebaseInteractionsService.declineInteraction(interactionId, claimedByUserCmisId)

    /**
     * Preview messages are deleted before the interaction goes back to the new list.
     * transferToMissionary uses the same order.
     */
    suspend fun returnToNewList(interactionId: String, claimedByUserCmisId: Long) {
        firebaseInteractionsService.deletePreviewMessagesByInteractionId(interactionId)
        firebaseInteractionsService.returnToNewList(interactionId, claimedByUserCmisId)
    }

    /**
     * Shares the firebase method with acceptAndClaimTransferredInteraction; this path passes a
     * queue id and leaves cmisId unset.
     */
    suspend fun acceptAndClaimInteractionByQueueId(interactionId: String, queueId: Long?, userName: String?, areaMissionaries: List<ProsAreaMissionaryInfo>) {

        firebaseInteractionsService.acceptAndClaimInteraction(
            interactionId,
            queueId = queueId,
            userName = userName,
            areaMissionaries = areaMissionaries
        )
    }

    /**
     * Passes the target missionary's cmis id instead of a queue id.
     */
    suspend fun acceptAndClaimTransferredInteraction(interactionId: String, cmisIdTransferredTo: Long, userName: String?, areaMissionaries: List<ProsAreaMissionaryInfo>) {
        firebaseInteractionsService.acceptAndClaimInteraction(
            interactionId,
            cmisId = cmisIdTransferredTo,
            userName = userName,
            areaMissionaries = areaMissionaries
        )
    }

    suspend fun claimInteraction(interactionId: String, queueId: Long, userName: String?) =
        firebaseInteractionsService.claimInteraction(interactionId, queueId, userName)

    suspend fun addNextStep(interactionId: String, selectedOptionId: Int, nextStepDisplayName: String) =
        firebaseInteractionsService.addNextStep(interactionId, selectedOptionId, nextStepDisplayName)

    /**
     * Delegates to the same interactionApiService that archivedInteractionsFlow registers its
     * listeners with.
     */
    suspend fun updateArchivedInteractionsFlow() =
        interactionApiService.updateArchivedInteractionsFlow()

    suspend fun sendInteractionMessage(interactionMessage: InteractionMessage) {

        val response = apiService.sendInteractionMessage(interactionMessage)

        // raw().isSuccessful checks only for an HTTP 2xx status code; the response body is not
        // inspected.
        if (!response.raw().isSuccessful) {
            throw retrofitUtil.createApiExceptionFromResponse(response)
        }
    }

    suspend fun cacheMessageDraftToInteraction(interactionId: String, message: String?, firebaseKey: String? = null) =
        firebaseInteractionsService.cacheMessageDraftToInteraction(interactionId, message, firebaseKey)

    suspend fun transferToQueue(interactionId: String, queueId: Long?) {
        // A null queue id fails before any network call is made.
        queueId ?: throw IllegalArgumentException("Transferring to unknown queue for interaction $interactionId")

        val response = apiService.transferInteractionByQueueId(interactionId, queueId)

        if (!response.raw().isSuccessful) {
            throw retrofitUtil.createApiExceptionFromResponse(response)
        }
    }

    suspend fun saveProfileUrl(interactionId: String, profileUrl: String?) =
        firebaseInteractionsService.saveProfileUrl(interactionId, profileUrl)

    /**
     * The last argument is null when the current user is the claimer, and the current user's id
     * otherwise. For example, claimed by 42 with user 42 gives null; claimed by 42 with user 7
     * gives 7; an unclaimed (null) interaction also gives 7.
     */
    suspend fun linkPersonToInteraction(interactionId: String, visitorId: String, personId: String, claimedByUserCmisId: Long?) {
        apiService.associatePersonWithInteraction(
            interactionId,
            visitorId,
            personId,
            if (claimedByUserCmisId == userCmisId) null else userCmisId
        )
    }

    /**
     * Loads people one at a time, each with their household and its members. Failed loads and
     * people without a household are dropped, offline households are filtered out, and CMIS
     * persons are removed. Two ids from the same online household make its members appear twice in
     * the result.
     */
    suspend fun getOnlineTeachingRecords(peopleIds: List<String>) =
        peopleIds
            .mapNotNull { personDataLoadService
                .createPersonLoadBuilder(it)
                .withHousehold()
                .withHouseholdPeople()
                .load()
                ?.loadedHousehold
            }
            .filter { it.isOnline }
            .mapNotNull { it.loadedPeople?.filter { person -> !person.isCmis() } }
            .flatten()

    /**
     * Only the first visitor of each interaction counts. toSet removes duplicate guids while
     * keeping first-seen order, and interactions that are missing or have no visitors are skipped.
     */
    suspend fun getLinkedInteractionPeopleIds(interactionIds: List<String>): List<String> =
        interactionIds
            .mapNotNull { interactionId -> getInteractionById(interactionId)?.visitors?.firstOrNull()?.visitorPersonGuid }
            .toSet()
            .toList()

    /**
     * Waits for the first emission only. A failed Result or a flow that completes empty both give
     * null.
     */
    suspend fun getInteractionById(interactionId: String): Interaction? =
        firebaseInteractionsService.getInteractionFlow(interactionId).firstOrNull()?.getOrNull()

    fun getInteractionByIdFlow(
        interactionId: String,
        queueType: InteractionListType? = null,
        isLinkedInteraction: Boolean = false
    ) =
        try {

            // When a queue type is given, isLinkedInteraction is ignored: History reads from the
            // archive API, and every other type reads the live firebase flow.
            if (queueType != null) {
                when (queueType) {
                    InteractionListType.New,
                    InteractionListType.Current,
                    InteractionListType.Direct,
                    InteractionListType.Cards -> {
                        firebaseInteractionsService.getInteractionFlow(interactionId)
                    }
                    InteractionListType.History -> getArchiveInteractionAsFlow(interactionId)
                }
            } else
                firebaseInteractionsService.getInteractionFlow(interactionId, isLinkedInteraction)

        } catch (e: Exception) {
            // Catches only errors raised while choosing and building the flow, not errors from
            // collecting it.
            flowOf(Result.failure<Interaction>(IllegalStateException("Error getting queue type for interaction $interactionId from database")))
        }

    fun getPagesEnabledAsFlow(missionId: Long?): Flow<Result<List<String>>> {
        if (missionId == null)
            // A null mission id yields a single failure emission without calling the API.
            return flowOf(Result.failure(IllegalArgumentException("missionId must not be null")))

        return try {
            getPagesEnabledByMissionId(missionId).map { Result.success(it) }

        } catch (e: Exception) {
            Logs.e("Error getting pages enabled for messaging", e)
            return flowOf(Result.failure(e))
        }
    }

    suspend fun transferInteractions(interactionIds: Set<String>, people: List<Person>?, missionaryInfo: MissionaryInfo) {

        // transfer people over to new missionary
        people?.ifEmpty { null }?.run {

            // The send is fixed as a non-online, non-mass in-mission referral to the chosen
            // missionary, with every location and country field left null.
            val sendInfo = SendInfo(
                isReferral = true,
                isOnline = false,
                isMassReassignment = false,
                isFollowAfter = false,
                note = null,
                address = null,
                addressLatLong = null,
                prosAreaInMission = null,
                locationSelectedLocalInfoArea = null,
                sendMethodType = SendMethodType.MISSIONARY_IN_MISSION,
                sendReason = null,
                missionary = missionaryInfo,
                countryId = null,
                previousCountryId = null,
                persons = this,
            )

            sendService.send(sendInfo = sendInfo)
        }


        // Runs only after sendService.send returns, so if the send throws, no interaction is
        // transferred.
        transferToMissionary(interactionIds, missionaryInfo.cmisId)

    }

    private suspend fun transferToMissionary(interactionIds: Set<String>, missionaryCmisId: Long) {

        // Previews are deleted one by one before the single batch API call. If that call then
        // fails, the previews are already gone.
        interactionIds.forEach {
            firebaseInteractionsService.deletePreviewMessagesByInteractionId(it)
        }

        val transfer = InteractionMassTransfer(
            interactionIds,
            InteractionTransferDestination(missionaryCmisId)
        )

        val response = apiService.transferMultipleInteractions(transfer)

        if (!response.raw().isSuccessful) {
            throw retrofitUtil.createApiExceptionFromResponse(response)
        }
    }

    /**
     * Read from settings on every access, so a changed setting takes effect on the next call.
     */
    val userCmisId: Long
        get() = settingsService.interactionUserCmisId

    suspend fun getInteractionTypesSubscribedByUser(cmisId: Long?): Set<InteractionType> =
        try {
            // Thrown inside the try, so a null id is logged and returns an empty set, just like
            // any API failure. Callers cannot tell a failure apart from having no subscriptions.
            cmisId ?: throw IllegalStateException("cmisId cannot be null")

            if (settingsService.allInteractionTypes)
                // When the allInteractionTypes setting is on, this fixed set replaces the API
                // lookup entirely.
                setOf(InteractionType.FacebookResponse, InteractionType.FacebookChat, InteractionType.WhatsApp)
            else
                apiService.getInteractionTypesSubscribedByUser(cmisId)
                    ?.let { if (it.contains(InteractionType.FacebookChat)) it + InteractionType.WhatsApp else it }
                    ?: emptySet()

        } catch (e: Exception) {
            Logs.e("Error getting interaction types subscribed", e)
            emptySet()
        }

    /**
     * Null signals a failed request, which callers can tell apart from an empty list of queues.
     */
    suspend fun getMissionQueuesDetails(): List<InteractionQueueDetails>? =
        try {
            apiService.getMissionQueuesDetails()

        } catch (e: Exception) {
            Logs.e("Error getting interaction mission queues details")
            null
        }

    /**
     * Keeps only templates whose tags contain "teaching center"; templates with null tags are
     * dropped. Unlike the neighbouring lookups, exceptions from the API call are not caught here.
     */
    suspend fun getWhatsAppMessageTemplates(iso2LanguageCode: String): List<WhatsAppTemplate>? =
        apiService.getWhatsAppMessageTemplates(iso2LanguageCode = iso2LanguageCode)
            ?.filter { it.tags?.contains("teaching center") == true }
}
