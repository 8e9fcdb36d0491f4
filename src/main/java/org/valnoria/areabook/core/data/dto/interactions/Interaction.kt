/*
 * Models one contact interaction (Facebook response, chat, WhatsApp and others) with its page,
 * claim and acceptance, assignment, visitors and transcript, and derives views from those fields.
 * The type and status properties turn the raw typeName and statusId into enum values, and other
 * getters pick the newest transcript message or private reply by timestamp. getInteractionSummary
 * and isPrivateMessageLastKnownMessage build on those getters. Nothing is cached: every getter
 * filters the lists again on each call, so results follow the mutable transcriptMessages field as
 * it changes.
 */
package org.valnoria.areabook.core.data.dto.interactions

import com.google.gson.annotations.Expose
import java.time.LocalDateTime
import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookResponse
import org.valnoria.areabook.core.data.dto.interactions.facebook.messages.TranscriptMessage
import org.valnoria.areabook.core.extensions.toMilliseconds

data class Interaction(

    @Expose
    val id: String = "",

    @Expose
    val typeName: String? = null,

    @Expose
    val startTimestamp: Long = 0,

    @Expose
    val endTimestamp: Long? = null,

    @Expose
    val facebookPageId: String? = null,

    @Expose
    val facebookPageName: String? = null,

    @Expose
    val facebookPageUrl: String? = null,

    @Expose
    val facebookResponses: List<FacebookResponse>? = null,

    @Expose
    val facebookAdId: String? = null,

    @Expose
    val campaignName: String? = null,

    @Expose
    val claimedByUserCmisId: Long? = null,

    @Expose
    val claimedTimestamp: Long? = null,

    @Expose
    val acceptedByUserCmisId: Long? = null,

    @Expose
    val acceptedTimestamp: Long? = null,

    @Expose
    val archivedTimestamp: Long? = null,

    @Expose
    val assignment: InteractionAssignment? = null,

    @Expose
    val visitors: List<InteractionVisitor>? = null,

    @Expose
    val statusId: Int? = null,

    @Expose
    val users: Map<String, InteractionUser>? = null,

    @Expose
    val pastAssignments: List<InteractionPastAssignment>? = null,

    @Expose
    var transcriptMessages: List<TranscriptMessage>? = null,

    @Expose
    var nextSteps: List<NextStep>? = null,

    @Expose
    var externalId: String? = null,

    @Expose
    val language: InteractionLanguage? = null,
) {

    var associatedInteractions : List<AssociatedInteraction>? = null

    val type
        get() = InteractionType.fromTypeName(typeName)

    /**
     * Falls back to NotContacted whenever statusId is null or fromStatusId returns null for it.
     */
    val status
        get() = InteractionStatus.fromStatusId(statusId) ?: InteractionStatus.NotContacted

    val recipientId get() = visitors?.firstOrNull()?.visitorFacebookPageScopedId

    fun getMessageInteractionId(): String? {
        // Only FacebookResponse interactions with both parts present get an id. For example, page
        // "123" and recipient "456" give "123-456".
        return if (type == InteractionType.FacebookResponse && facebookPageId != null && recipientId != null) {
            "$facebookPageId-$recipientId"
        } else {
            null
        }
    }

    fun isAcceptedAndClaimed(): Boolean {
        return acceptedByUserCmisId != null && claimedByUserCmisId != null
    }

    fun isPrivateMessageLastKnownMessage(): Boolean {
        val lastKnownTranscriptMessageTimestamp = lastKnownTranscriptMessage?.timestamp
        val lastKnownPrivateReplyTimestamp = getLastKnownPrivateReplyTimestamp()
        // True only when both timestamps exist, the newest non-draft message is not from a
        // contact, and its timestamp equals the newest private reply timestamp.
        return (null != lastKnownTranscriptMessageTimestamp
                && null != lastKnownPrivateReplyTimestamp
                && !(lastKnownTranscriptMessage?.isUserTypeContact ?: false)
                && (lastKnownTranscriptMessageTimestamp == lastKnownPrivateReplyTimestamp))
    }

    fun getInteractionSummary() : InteractionSummary {
        return InteractionSummary(
            id = id,
            typeName = typeName,
            name = visitors?.firstOrNull()?.visitorName ?: "",
            startTimestamp = startTimestamp,
            endTimestamp = endTimestamp,
            facebookPageName = facebookPageName,
            facebookPageUrl = facebookPageUrl,
            facebookAdId = facebookAdId,
            campaignName = campaignName,
            queueId = assignment?.queueId,
            queueName = assignment?.queueName,
            statusId = statusId,
            directUserCmisId = assignment?.directUserCmisId,
            lastMessageTimestamp = lastKnownTranscriptMessage?.timestamp,
            lastMessageUserType = lastKnownTranscriptMessage?.user?.type,
        )
    }

    fun getLastKnownMissionaryTranscriptMessage() : TranscriptMessage? {
        // Picks the newest missionary message by timestamp. It is null when transcriptMessages is
        // null or holds no missionary message.
        return transcriptMessages?.filter { it.isUserTypeMissionary }?.maxByOrNull { it.timestamp }
    }

    fun getLastKnownPrivateReplyTimestamp(): Long? {
        // Sorting descending puts null timestamps last and firstOrNull skips them, so this yields
        // the largest non-null privateReplyTimestamp.
        return facebookResponses
            ?.sortedByDescending { it.privateReplyTimestamp }
            ?.firstOrNull { it.privateReplyTimestamp != null }
            ?.privateReplyTimestamp
    }

    @Suppress("unused")
    fun compliesWithLastCommentReplyPolicy(): Boolean {
        // With no private reply at all, the policy is met.
        val lastKnownPrivateReplyTimestamp = getLastKnownPrivateReplyTimestamp()
            ?: return true

        // The waiting window is 7 days for Facebook chat or response and 1 day for WhatsApp. Any
        // other type throws.
        val earliestOkDaysAgo = when (type) {
            InteractionType.FacebookChat, InteractionType.FacebookResponse -> 7L
            InteractionType.WhatsApp -> 1L
            else -> throw IllegalArgumentException("Unsupported interaction type: $type")
        }
        val earliestOkTimestamp = LocalDateTime.now().minusDays(earliestOkDaysAgo).toMilliseconds()

        // For example, a WhatsApp reply from 2 days ago lies before now minus 1 day, so this
        // returns true. A reply from 1 hour ago returns false.
        return earliestOkTimestamp >= lastKnownPrivateReplyTimestamp
    }

    fun getLastKnownQueueId() : Long? {
        // The current assignment wins unless its queue is null or 0. Otherwise the last past
        // assignment in list order with a non-zero queue is used.
        assignment?.queueId?.let { queueId ->
            if (queueId != 0L) return queueId
        }

        return pastAssignments?.findLast { it.queueId != null && it.queueId != 0L }?.queueId
    }

    val lastKnownTranscriptMessage
        get() = transcriptMessages?.filter { !it.isMessageDraft }?.maxByOrNull { it.timestamp }

    val lastKnownVisitorMessage
        get() = transcriptMessages?.findLast { it.isUserTypeContact }

    /**
     * A user is directly assigned, but nobody has accepted the interaction yet.
     */
    val isNewIncomingTransfer
        get() = assignment?.directUserCmisId != null && acceptedByUserCmisId == null

    companion object {
        const val FACEBOOK_RESPONSE_PREFIX = "FR-"
    }
}
