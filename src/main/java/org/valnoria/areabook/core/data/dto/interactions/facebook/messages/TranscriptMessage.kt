/*
 * Holds one transcript message for Gson, keeping its type, mask status and message status as the
 * raw numbers or strings that are stored. Computed properties decode these raw values into enums
 * and flags on every read, so nothing is cached and each read reflects the current fields. The
 * expiration methods add a channel-specific window to the timestamp and measure the gap to the
 * present in different units. Reactions and attachments are optional collections, and several
 * properties treat null and empty alike.
 */
package org.valnoria.areabook.core.data.dto.interactions.facebook.messages

import com.google.gson.annotations.Expose
import java.time.LocalDateTime
import org.valnoria.areabook.core.data.dto.interactions.InteractionType
import org.valnoria.areabook.core.extensions.toDaysBetweenDateAndNow
import org.valnoria.areabook.core.extensions.toHoursBetweenDateAndNow
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.extensions.toMinutesBetweenDateAndNow
import org.valnoria.areabook.core.extensions.toSecondsBetweenDateAndNow

data class TranscriptMessage (
    @Expose
    var firebaseKey: String? = null,        // the key for the message
    @Expose
    val id: String = "",
    @Expose
    val maskStatus: Int? = null,            // retrieve with maskStatusType
    @Expose
    val message: String? = null,
    @Expose
    val messageStatus: String? = null,      // retrieve with status from TranscriptMessageStatusType
    @Expose
    val preview: Int? = null,
    @Expose
    var timestamp: Long = 0,
    @Expose
    val type: Int? = null,                  // retrieve with messageType from TranscriptMessageType
    @Expose
    val user: TranscriptUser? = null,
    @Expose
    var reactions: Map<String, TranscriptReaction>? = null,        // the reactions to the message, keyed by user id
    @Expose
    var attachments: List<TranscriptAttachment>? = null,
    @Expose
    var externalId: String? = null
)
{
    /**
     * Expiry is the timestamp plus 7 days for both Facebook types and plus 1 day for WhatsApp. Any
     * other InteractionType throws IllegalArgumentException, so callers must filter types first.
     * The unit variants below repeat this choice and differ only in the helper that measures the
     * gap to now.
     */
    fun getSecondsBeforeExpiration(interactionType: InteractionType): Long {
        return when (interactionType) {
            InteractionType.FacebookResponse, InteractionType.FacebookChat -> {
                timestamp.toLocalDateTime().plusDays(7).toMilliseconds().toSecondsBetweenDateAndNow()
            }
            InteractionType.WhatsApp -> {
                timestamp.toLocalDateTime().plusDays(1).toMilliseconds().toSecondsBetweenDateAndNow()
            }
            else -> {
                throw IllegalArgumentException("Unsupported interaction type: $interactionType")
            }
        }
    }

    fun getMinutesBeforeExpiration(interactionType: InteractionType): Long {
        return when (interactionType) {
            InteractionType.FacebookResponse, InteractionType.FacebookChat -> {
                timestamp.toLocalDateTime().plusDays(7).toMilliseconds().toMinutesBetweenDateAndNow()
            }
            InteractionType.WhatsApp -> {
                timestamp.toLocalDateTime().plusDays(1).toMilliseconds().toMinutesBetweenDateAndNow()
            }
            else -> {
                throw IllegalArgumentException("Unsupported interaction type: $interactionType")
            }
        }
    }

    fun getHoursBeforeExpiration(interactionType: InteractionType): Long {
        return when (interactionType) {
            InteractionType.FacebookResponse, InteractionType.FacebookChat -> {
                timestamp.toLocalDateTime().plusDays(7).toMilliseconds().toHoursBetweenDateAndNow()
            }
            InteractionType.WhatsApp -> {
                timestamp.toLocalDateTime().plusDays(1).toMilliseconds().toHoursBetweenDateAndNow()
            }
            else -> {
                throw IllegalArgumentException("Unsupported interaction type: $interactionType")
            }
        }
    }

    fun getDaysBeforeExpiration(interactionType: InteractionType): Long {
        return when (interactionType) {
            InteractionType.FacebookResponse, InteractionType.FacebookChat -> {
                timestamp.toLocalDateTime().plusDays(7).toMilliseconds().toDaysBetweenDateAndNow()
            }
            InteractionType.WhatsApp -> {
                timestamp.toLocalDateTime().plusDays(1).toMilliseconds().toDaysBetweenDateAndNow()
            }
            else -> {
                throw IllegalArgumentException("Unsupported interaction type: $interactionType")
            }
        }
    }

    /**
     * Unlike the unit helpers, this computes seconds directly: expiry milliseconds minus now,
     * divided by 1000 with truncation toward zero. Expiry 5,999 ms ahead gives 5, and 1,500 ms
     * past gives -1, so the sign shows whether the window has closed.
     */
    fun getTimeLeftBeforeExpiration(interactionType: InteractionType): Long {
        return when (interactionType) {
            InteractionType.FacebookResponse, InteractionType.FacebookChat -> {
                timestamp.toLocalDateTime().plusDays(7).toMilliseconds().run { (this - LocalDateTime.now().toMilliseconds())/1000 }
            }
            InteractionType.WhatsApp -> {
                timestamp.toLocalDateTime().plusDays(1).toMilliseconds().run { (this - LocalDateTime.now().toMilliseconds())/1000 }
            }
            else -> {
                throw IllegalArgumentException("Unsupported interaction type: $interactionType")
            }
        }
    }

    /**
     * False when user is null, because null never equals an enum constant.
     */
    val isUserTypeMissionary: Boolean
        get() = user?.getUserType() == TranscriptUserType.MISSIONARY
    val isUserTypeContact: Boolean
        get() = user?.getUserType() == TranscriptUserType.CONTACT
    /**
     * Only a preview value of exactly 1 marks a draft; null or any other number gives false.
     */
    val isMessageDraft: Boolean
        get() = preview == 1
    /**
     * Null when maskStatus is null or matches no TranscriptMaskStatus entry.
     */
    val maskStatusType: TranscriptMaskStatus?
        get() = TranscriptMaskStatus.fromStatusNumber(maskStatus)
    val status: TranscriptMessageStatusType?
        get() = TranscriptMessageStatusType.fromStatus(messageStatus)
    val messageType: TranscriptMessageType?
        get() = TranscriptMessageType.fromTypeNumber(type)
    /**
     * Null and empty both count as absent, here and in hasAttachments.
     */
    val hasReactions: Boolean
        get() = !reactions.isNullOrEmpty()
    val hasAttachments: Boolean
        get() = !attachments.isNullOrEmpty()
    /**
     * Only messages shorter than 5 characters are looked up as a reaction type name; longer or
     * null messages give null without a lookup.
     */
    val emojiMessage: String?
        get() = message?.takeIf { it.length < 5 }?.let { TranscriptReactionType.fromTypeName(it) }
    /**
     * Returns the reaction stored under the first key of reactions, so with several reactions the
     * result depends on the map's iteration order.
     */
    val emoji: TranscriptReaction?
        get() = reactionPageScopeUserId?.let { reactions?.get(it) }
    /**
     * Null when reactions is null or empty.
     */
    val reactionPageScopeUserId: String?
        get() = reactions?.keys?.firstOrNull()
    /**
     * True only when the text is null or empty and there are no reactions. Attachments are not
     * checked, so a message with only attachments still counts as having no content.
     */
    val hasNoMessageContent: Boolean
        get() = message.isNullOrEmpty() && !hasReactions
}
