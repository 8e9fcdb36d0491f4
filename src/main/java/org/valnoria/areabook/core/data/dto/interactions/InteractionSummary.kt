/*
 * Holds one interaction's summary as sent to and from the server, plus list and selection state
 * kept only on the client. Gson reads and writes the @Expose fields; nextStepId is read but never
 * written back, and listType, selected, linkedFacebookChat and linkedPersonId are not annotated.
 * The derived checks on newness, replies and contact messages look at this interaction's own
 * timestamps when it is a Facebook or WhatsApp chat. For other types they look at
 * linkedFacebookChat instead, which the caller must set before asking.
 * getInteractionNotificationForFirebase flattens the data into a nested notification type.
 */
package org.valnoria.areabook.core.data.dto.interactions

import com.google.gson.annotations.Expose

import java.io.Serializable
import java.time.LocalDateTime

import org.valnoria.areabook.core.data.dto.interactions.facebook.messages.TranscriptUserType
import org.valnoria.areabook.core.extensions.toMilliseconds

data class InteractionSummary(
    @Expose
    val id: String = "",
    @Expose
    val typeName: String? = null,
    @Expose
    val name: String = "",
    @Expose
    val startTimestamp: Long = 0L,
    @Expose
    val endTimestamp: Long? = null,
    @Expose
    val facebookPageName: String? = null,
    @Expose
    val facebookPageUrl: String? = null,
    @Expose
    val facebookResponseTypes: List<String?>? = null,
    @Expose
    val facebookAdId: String? = null,
    @Expose
    val campaignName: String? = null,
    @Expose
    val queueId: Long? = null,
    @Expose
    val queueName: String? = null,
    @Expose
    val statusId: Int? = null,
    @Expose
    val directUserCmisId: Long? = null,
    @Expose
    val foundMatches: Boolean? = null,
    @Expose
    val hasNote: Boolean? = null,
    @Expose
    val inbound: Boolean? = null,
    @Expose
    val iteration: Int? = null,
    @Expose
    val source: String? = null,
    @Expose
    var claimedByName: String? = null,
    @Expose
    var ownedByCmisIds: List<Long> = emptyList(),
    @Expose
    val lastMessageTimestamp: Long? = null,
    @Expose
    val lastMessageUserType: String? = null,
    @Expose(serialize = false)
    val nextStepId: Int? = null,
    @Expose
    val reviewedTimestamp: Long? = null,
    @Expose
    val escalatedTimestamp: Long? = null,

    var listType: InteractionListType? = null,
    var selected: Boolean = false,

    var linkedFacebookChat: InteractionSummary? = null,
    var linkedPersonId: String? = null,
): Serializable {

    // Resolved from typeName on every read rather than stored, so each branch below that compares
    // type calls fromTypeName again.
    val type: InteractionType? get() {
        return InteractionType.fromTypeName(typeName)
    }
    // True when startTimestamp is later than this moment minus one day, after toMilliseconds
    // converts that moment; for example, a start two hours ago counts as new, and one thirty hours
    // ago does not.
    private fun isNewInteraction() = LocalDateTime.now().minusDays(1).toMilliseconds() < startTimestamp
    // Counts as replied only when the last message came from a MISSIONARY and was sent after the
    // interaction started, so a missionary message with a timestamp older than the start does not
    // count.
    private fun hasBeenReplied() = lastMessageTimestamp != null && TranscriptUserType.fromTypeName(lastMessageUserType) == TranscriptUserType.MISSIONARY && startTimestamp < lastMessageTimestamp!!
    // A linked chat is inactive when its last message is older than this interaction's start; for
    // example, a last message at 1000 against a start at 2000 gives true. A missing chat or a null
    // timestamp gives false.
    private fun hasInactiveLinkedInteraction(): Boolean {
        val lastMessageTimestamp = linkedFacebookChat?.lastMessageTimestamp

        return lastMessageTimestamp != null && lastMessageTimestamp < startTimestamp
    }

    val hasNewMessageFromContact: Boolean
        get() {
            // Chat types answer from their own last sender.
            return if (type == InteractionType.FacebookChat || type == InteractionType.WhatsApp) {
                TranscriptUserType.fromTypeName(lastMessageUserType) == TranscriptUserType.CONTACT
            } else if (linkedFacebookChat != null && hasInactiveLinkedInteraction()) {
                // The linked chat went quiet before this interaction began, so any contact message
                // in it is not treated as new.
                false
            } else {
                // With no linked chat this falls through to false.
                linkedFacebookChat?.let {
                    !hasInactiveLinkedInteraction() && TranscriptUserType.fromTypeName(it.lastMessageUserType) == TranscriptUserType.CONTACT
                } ?: false
            }
        }

    fun isFromNewList() = listType == InteractionListType.New
    fun isFromCurrentList() = listType == InteractionListType.Current
    fun isFromHistoryList() = listType == InteractionListType.History

    // Mirrors hasNewMessageFromContact. A linked chat that is still active decides through its own
    // start and reply state. An inactive link, or no link at all, leaves only this interaction's
    // own start time to decide.
    fun isNewNotRepliedInteraction(): Boolean {
        return if (type == InteractionType.FacebookChat || type == InteractionType.WhatsApp) {
            isNewInteraction() && !hasBeenReplied()
        } else if (linkedFacebookChat != null && hasInactiveLinkedInteraction()) {
            isNewInteraction()
        } else if (linkedFacebookChat != null && !hasInactiveLinkedInteraction()) {
            linkedFacebookChat?.let {
                it.isNewInteraction() && !it.hasBeenReplied()
            } ?: false
        } else {
            isNewInteraction()
        }
    }

    // Prefers the last message time and uses the start time when there is none; for example, a
    // null lastMessageTimestamp with startTimestamp 500 gives 500.
    val latestAvailableTimestamp get() = lastMessageTimestamp ?: startTimestamp

    // The result leaves out endTimestamp, ownedByCmisIds and all client-only state, including the
    // linked chat.
    fun getInteractionNotificationForFirebase(): InteractionNotification {
        return InteractionNotification(
            id = this.id,
            typeName = this.typeName,
            name = this.name,
            startTimestamp = this.startTimestamp,
            facebookPageName = this.facebookPageName,
            facebookPageUrl = this.facebookPageUrl,
            facebookResponseTypes = this.facebookResponseTypes,
            facebookAdId = this.facebookAdId,
            campaignName = this.campaignName,
            queueId = this.queueId,
            queueName = this.queueName,
            statusId = this.statusId,
            directUserCmisId = this.directUserCmisId,
            foundMatches = this.foundMatches,
            hasNote = this.hasNote,
            inbound = this.inbound,
            iteration = this.iteration,
            source = this.source,
            claimedByName = this.claimedByName,
            lastMessageTimestamp = this.lastMessageTimestamp,
            lastMessageUserType = this.lastMessageUserType,
            nextStepId = this.nextStepId,
            reviewedTimestamp = this.reviewedTimestamp,
            escalatedTimestamp = this.escalatedTimestamp,
        )
    }

    fun isDirectTransfer(): Boolean {
        // Set up for a specific user but not yet claimed by anyone.
        return directUserCmisId != null && claimedByName == null
    }

    val status: InteractionStatus get() {
        // Whenever fromStatusId gives null, including for a null statusId, the status reads as
        // NotContacted.
        return InteractionStatus.fromStatusId(statusId) ?: InteractionStatus.NotContacted
    }

    val hasInteractionAdId: Boolean
        get() = facebookAdId != null

    // Falls back to -100 when there is no queue ID
    val internalQueueId: Long get() {
        return queueId ?: -100
    }

    // A plain copy with no Gson annotations, built only by getInteractionNotificationForFirebase;
    // claimedByName stays mutable, as it is in the outer class.
    data class InteractionNotification(
        val id: String = "",
        val typeName: String? = null,
        val name: String = "",
        val startTimestamp: Long = 0L,
        val facebookPageName: String? = null,
        val facebookPageUrl: String? = null,
        val facebookResponseTypes: List<String?>? = null,
        val facebookAdId: String? = null,
        val campaignName: String? = null,
        val queueId: Long? = null,
        val queueName: String? = null,
        val statusId: Int? = null,
        val directUserCmisId: Long? = null,
        val foundMatches: Boolean? = null,
        val hasNote: Boolean? = null,
        val inbound: Boolean? = null,
        val iteration: Int? = null,
        val source: String? = null,
        var claimedByName: String? = null,
        val lastMessageTimestamp: Long? = null,
        val lastMessageUserType: String? = null,
        val nextStepId: Int? = null,
        val reviewedTimestamp: Long? = null,
        val escalatedTimestamp: Long? = null,
    )
}
