/*
 * Reads and writes interaction records in a Firebase Realtime Database that is obtained through
 * firebaseDatabaseService.getDataFlow. On the read side, the current and direct flows restart
 * through flatMapLatest whenever the area's list of missionary CMIS ids changes; each
 * per-interaction flow is built fresh on every call. On the write side, every suspend mutation
 * goes through updateDatabase, which gives the database and a new CompletableDeferred to a write
 * helper and suspends until that helper completes it. The Task.completes extension bridges
 * Firebase task callbacks to that deferred. The three private path builders name where each part
 * of an interaction lives.
 */
package org.valnoria.areabook.core.domain.firebase.interactions

import com.google.android.gms.tasks.Task
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import org.valnoria.areabook.core.data.dto.ProsAreaMissionaryInfo
import org.valnoria.areabook.core.data.dto.interactions.Interaction
import org.valnoria.areabook.core.data.dto.interactions.InteractionStatus
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary
import org.valnoria.areabook.core.data.dto.interactions.InteractionUser
import org.valnoria.areabook.core.data.dto.interactions.facebook.messages.TranscriptMessage
import org.valnoria.areabook.core.data.dto.interactions.facebook.messages.TranscriptUserType
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.domain.AreaMissionariesService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.firebase.FirebaseDatabaseService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.logs.Logs

/**
 * Roots of the summary lists: a new interaction sits under new-queue-interactions/<queueId>/<id>
 * or new-direct-interactions/<cmisId>/<id>, and a claimed one under
 * current-interactions/<cmisId>/<id>.
 */
private const val NEW_QUEUE_INTERACTIONS = "new-queue-interactions"
private const val NEW_DIRECT_INTERACTIONS = "new-direct-interactions"
private const val CURRENT_INTERACTIONS = "current-interactions"

/**
 * Each interaction's full record lives under interactions/<id>, with an info child read as an
 * Interaction and a transcript child holding one TranscriptMessage per child.
 */
private const val INTERACTIONS = "interactions"

private const val TRANSCRIPT = "transcript"
private const val INFO = "info"

private const val START_TIMESTAMP = "startTimestamp"

/**
 * Next steps are kept inside the info node, at interactions/<id>/info/nextSteps.
 */
private const val NEXT_STEPS = "nextSteps"
private const val NEXT_STEPS_DEFAULT_KEY = "0"

/**
 * The interactions held in the interactions Firebase Realtime Database: the queues' new
 * interactions, the ones transferred directly to the area's missionaries, the ones they have
 * claimed, and each interaction's info, transcript and next steps. Every write is one multi-path
 * update that completes when the database has applied it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class FirebaseInteractionsService(
    private val firebaseDatabaseService: FirebaseDatabaseService,
    val apiService: ApiService,
    private val settingsService: SettingsService,
    private val areaMissionariesService: AreaMissionariesService,
    val userService: UserService,
) {
    /**
     * Read from settings on every access rather than cached, so each claim or status update builds
     * its current-interactions path from the setting's value at that moment.
     */
    val userCmisId: Long
        get() = settingsService.interactionUserCmisId

    /** The new interactions of every queue the user works. */
    val newInteractionsFlow: Flow<Result<List<InteractionSummary>>?> =
        firebaseDatabaseService.getDataFlow { database ->
            callbackFlow { interactionsFlowBlock(this@FirebaseInteractionsService, mutableMapOf(), database) }
        }

    /** The interactions the area's missionaries have claimed. */
    val currentInteractionsFlow: Flow<Result<List<InteractionSummary>>?> =
        areaMissionaryCmisIdsFlow().flatMapLatest { cmisIds ->
            firebaseDatabaseService.getDataFlow { database ->
                callbackFlow { listenToCurrentInteractions(cmisIds, mutableMapOf(), database) }
            }
        }

    /** The interactions transferred directly to one of the area's missionaries. */
    val directInteractionsFlow: Flow<Result<List<InteractionSummary>>?> =
        areaMissionaryCmisIdsFlow().flatMapLatest { cmisIds ->
            firebaseDatabaseService.getDataFlow { database ->
                flow { emitDirectInteractions(cmisIds, mutableMapOf(), database) }
            }
        }

    // The area is read when the flow is collected, not when this singleton is made.
    private fun areaMissionaryCmisIdsFlow(): Flow<List<Long>> =
        flow { emitAll(AreaMissionaryCmisIdsFlow(areaMissionariesService.getAreaMissionariesFlow())) }

    /**
     * The listener logic lives in collectInteraction, which is given the database, this service
     * and the isLinkedInteraction flag unchanged.
     */
    fun getInteractionFlow(interactionId: String, isLinkedInteraction: Boolean = false): Flow<Result<Interaction?>?> =
        firebaseDatabaseService.getDataFlow { database ->
            callbackFlow { collectInteraction(database, interactionId, this@FirebaseInteractionsService, isLinkedInteraction) }
        }

    /**
     * The interaction's info with its transcript (oldest message first, each holding its key);
     * null when the interaction has no info or it can't be read.
     */
    fun getInteractionFromSnapshot(snapshot: DataSnapshot): Interaction? {
        // Any deserialization exception is caught and logged with the snapshot key, so a malformed
        // record yields null instead of propagating.
        return try {
            // Sibling keys are unique in the database, so each child can be looked up directly by
            // its key; children other than info and transcript are ignored.
            val children = snapshot.children.associateBy { it.key }
            // A record with a transcript but no info still returns null.
            val interaction = children[INFO]?.getValue(Interaction::class.java) ?: return null
            // Messages that read as null are dropped, and each message's key is copied to
            // firebaseKey. The sort is stable, so timestamps 30, 10, 20 become 10, 20, 30 and ties
            // keep database order. With no transcript child, transcriptMessages stays null rather
            // than empty.
            interaction.transcriptMessages = children[TRANSCRIPT]?.children
                ?.mapNotNull { message -> message.getValue(TranscriptMessage::class.java)?.apply { firebaseKey = message.key } }
                ?.sortedBy { it.timestamp }
            interaction
        } catch (e: Exception) {
            Logs.e("Error deserializing Interaction (key: ${snapshot.key})", e)
            null
        }
    }

    /** The updates that add [areaMissionaries] to the interaction's users, keyed by CMIS id. */
    fun getUserUpdates(interactionId: String, areaMissionaries: List<ProsAreaMissionaryInfo>, database: FirebaseDatabase): Map<String, Any?> {
        // Each missionary gets its own path, such as interactions/abc/info/users/42, so
        // updateChildren adds these users without removing others already there. Two missionaries
        // with the same CMIS id collapse to one entry, and the later one wins.
        return areaMissionaries.associate { missionary ->
            "${interactionInfoPath(interactionId)}/users/${missionary.cmisId}" to InteractionUser(
                type = TranscriptUserType.MISSIONARY.typeName,
                userCmisId = missionary.cmisId,
                userFullName = missionary.fullName,
                userChatDisplayName = missionary.fullName,
                userMissionId = userService.missionId,
                userMissionName = userService.missionName,
            )
        }
    }

    suspend fun addUsersToInteraction(interactionId: String, areaMissionaries: List<ProsAreaMissionaryInfo>) {
        // An empty list returns before any authorization wait or database call.
        if (areaMissionaries.isEmpty()) return
        updateDatabase { database, deferred ->
            database.reference.updateChildren(getUserUpdates(interactionId, areaMissionaries, database))
                .completes(deferred, "adding users to interaction: $interactionId")
        }
    }

    /**
     * The write object is built and then invoked with the database; it must complete the deferred,
     * because updateDatabase suspends until it does.
     */
    suspend fun acceptInteraction(interactionId: String, areaMissionaries: List<ProsAreaMissionaryInfo>) =
        updateDatabase { database, deferred ->
            AcceptInteractionWrite(interactionInfoPath(interactionId), this, areaMissionaries, interactionId, deferred)(database)
        }

    /**
     * Claims the interaction for the user and accepts it: from its queue's new list when
     * [queueId] is given, else from the new direct interactions of [cmisId].
     */
    suspend fun acceptAndClaimInteraction(
        interactionId: String,
        queueId: Long? = null,
        cmisId: Long? = null,
        userName: String?,
        areaMissionaries: List<ProsAreaMissionaryInfo>,
    ) = updateDatabase { database, deferred ->
        val sourcePath = if (queueId != null) {
            "$NEW_QUEUE_INTERACTIONS/$queueId/$interactionId"
        } else {
            "$NEW_DIRECT_INTERACTIONS/$cmisId/$interactionId"
        }
        // The source is chosen by queueId first: queueId 7 gives new-queue-interactions/7/abc,
        // while a null queueId with cmisId 42 gives new-direct-interactions/42/abc. The
        // destination is always under userCmisId, never under cmisId, and a null userName is
        // written as an empty string.
        AcceptAndClaimInteractionWrite(
            sourcePath = sourcePath,
            interactionId = interactionId,
            deferred = deferred,
            userName = userName.orEmpty(),
            destPath = currentInteractionPath(userCmisId, interactionId),
            interactionInfoPath = interactionInfoPath(interactionId),
            service = this,
            areaMissionaries = areaMissionaries,
        )(database)
    }

    /**
     * Same claim path as acceptAndClaimInteraction, but only from a queue and with no area
     * missionaries passed to the write.
     */
    suspend fun claimInteraction(interactionId: String, queueId: Long, userName: String?) =
        updateDatabase { database, deferred ->
            ClaimInteractionWrite(
                sourcePath = "$NEW_QUEUE_INTERACTIONS/$queueId/$interactionId",
                interactionId = interactionId,
                deferred = deferred,
                userName = userName.orEmpty(),
                destPath = currentInteractionPath(userCmisId, interactionId),
                interactionInfoPath = interactionInfoPath(interactionId),
                service = this,
            )(database)
        }

    /**
     * The summary path follows the recorded claimer when there is one: a claimedByUserCmisId of 42
     * gives current-interactions/42/<id>, and a null claimer with userCmisId 7 gives
     * current-interactions/7/<id>.
     */
    suspend fun updateStatus(interaction: Interaction, status: InteractionStatus) =
        updateDatabase { database, deferred ->
            InteractionStatusWrite(
                interactionInfoPath = interactionInfoPath(interaction.id),
                status = status,
                currentInteractionSummaryPath = currentInteractionPath(interaction.claimedByUserCmisId ?: userCmisId, interaction.id),
                deferred = deferred,
                interactionId = interaction.id,
            )(database)
        }

    /** A declined interaction goes back to its queue's new list, unclaimed. */
    suspend fun declineInteraction(interactionId: String, claimedByUserCmisId: Long) =
        returnToNewList(interactionId, claimedByUserCmisId)

    /**
     * Inside the class, a bare returnToNewList would resolve to this member, so the package-level
     * function of the same name is called by its full package name. The source is the claimer's
     * current-interactions entry.
     */
    suspend fun returnToNewList(interactionId: String, claimedByUserCmisId: Long) =
        updateDatabase { database, deferred ->
            org.valnoria.areabook.core.domain.firebase.interactions.returnToNewList(
                database = database,
                claimedByUserCmisId = claimedByUserCmisId,
                interactionId = interactionId,
                sourcePath = currentInteractionPath(claimedByUserCmisId, interactionId),
                deferred = deferred,
                interactionInfoPath = interactionInfoPath(interactionId),
            )
        }

    /**
     * The next step is written under info/nextSteps; how it is keyed is decided inside
     * addNextStep.
     */
    suspend fun addNextStep(interactionId: String, nextStepId: Int, nextStepDisplayName: String) =
        updateDatabase { database, deferred ->
            database.addNextStep("${interactionInfoPath(interactionId)}/$NEXT_STEPS", nextStepId, nextStepDisplayName, deferred, interactionId)
        }

    /** Writes [message] as a draft (preview) message of the transcript, over the draft [firebaseKey] when given. */
    suspend fun cacheMessageDraftToInteraction(interactionId: String, message: String?, firebaseKey: String?) {
        // A null message returns without writing, but an empty string is still written.
        message ?: return
        updateDatabase { database, deferred ->
            database.cacheMessageDraftToInteraction(transcriptPath(interactionId), firebaseKey, this, message, deferred, interactionId)
        }
    }

    /** Deletes the transcript's draft (preview) messages. */
    suspend fun deletePreviewMessagesByInteractionId(interactionId: String) =
        updateDatabase { database, deferred ->
            val transcriptPath = transcriptPath(interactionId)
            // The transcript is read once and deletions are computed from that read, so a draft
            // written after the read and before the update is not removed.
            database.getReference(transcriptPath).get()
                .addOnSuccessListener { transcript ->
                    val deletions = transcript.children
                        .filter { message ->
                            try {
                                // Only messages whose isMessageDraft is true are deleted; false,
                                // null or unreadable messages stay.
                                message.getValue(TranscriptMessage::class.java)?.isMessageDraft == true
                            } catch (e: Exception) {
                                // A message that can't be read is logged and kept, so the other
                                // drafts are still deleted.
                                Logs.e("Error deserializing TranscriptMessage (key: ${message.key})")
                                false
                            }
                        }
                        .associate { "$transcriptPath/${it.key}" to null }
                    // With no drafts found, the call completes at once and no empty update is
                    // sent.
                    if (deletions.isEmpty()) {
                        deferred.complete(Unit)
                    } else {
                        // Null values in updateChildren delete those paths in one update, for
                        // example {"interactions/abc/transcript/k1": null}.
                        database.reference.updateChildren(deletions)
                            .completes(deferred, "deleting preview messages for interaction: $interactionId")
                    }
                }
                .addOnCanceledListener {
                    // A cancelled or failed read fails the deferred, so the await in
                    // updateDatabase throws.
                    deferred.completeExceptionally(IllegalStateException("Retrieving transcript cancelled for interaction: $interactionId"))
                }
                .addOnFailureListener {
                    deferred.completeExceptionally(IllegalStateException("Failed retrieving transcript for interaction: $interactionId", it))
                }
        }

    suspend fun saveProfileUrl(interactionId: String, profileUrl: String?) {
        // A null URL returns without touching the database.
        profileUrl ?: return
        updateDatabase { database, deferred ->
            ProfileUrlWrite(interactionInfoPath(interactionId), profileUrl, deferred, interactionId)(database)
        }
    }

    /**
     * Runs [operation] on the interactions database once it is authorized and waits for the
     * deferred it completes; a failed authorization or operation is thrown.
     */
    private suspend fun updateDatabase(operation: suspend (FirebaseDatabase, CompletableDeferred<Unit>) -> Unit) {
        // The operation runs inside the flow that getDataFlow builds for the database.
        // filterNotNull skips null emissions, and first() stops collecting after the first Result,
        // so each call performs its write once.
        firebaseDatabaseService.getDataFlow { database ->
            flow {
                // Each call gets a fresh deferred, which the helper completes from Firebase
                // callbacks; this is how a callback-based write becomes a suspend call.
                val deferred = CompletableDeferred<Unit>()
                operation(database, deferred)
                // Exceptional completion of the deferred throws here.
                deferred.await()
                // Success is emitted only after the deferred completes, so callers resume only
                // once the database has reported the write as done.
                emit(Result.success(Unit))
            }
        }.filterNotNull().first().getOrThrow()
    }

    /**
     * A task fires exactly one of its success, cancel or failure listeners, so the deferred is
     * completed once. The what text finishes the message, for example "Error adding users to
     * interaction: abc".
     */
    private fun Task<Void>.completes(deferred: CompletableDeferred<Unit>, what: String) {
        addOnSuccessListener { deferred.complete(Unit) }
        addOnCanceledListener { deferred.completeExceptionally(IllegalStateException("Cancelled $what")) }
        addOnFailureListener { deferred.completeExceptionally(IllegalStateException("Error $what", it)) }
    }

    /**
     * For id abc this gives interactions/abc/info.
     */
    private fun interactionInfoPath(interactionId: String) = "$INTERACTIONS/$interactionId/$INFO"

    /**
     * For id abc this gives interactions/abc/transcript.
     */
    private fun transcriptPath(interactionId: String) = "$INTERACTIONS/$interactionId/$TRANSCRIPT"

    /**
     * For CMIS id 42 and id abc this gives current-interactions/42/abc.
     */
    private fun currentInteractionPath(cmisId: Long, interactionId: String) = "$CURRENT_INTERACTIONS/$cmisId/$interactionId"
}
