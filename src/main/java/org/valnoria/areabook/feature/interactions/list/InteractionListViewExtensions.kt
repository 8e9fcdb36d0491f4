/*
 * Maps interaction summaries, tab types and Facebook response types to values the interaction list
 * displays: drawable and string ids for a transition badge, localized tab names, a fallback queue
 * label and a response group. The icon and label getters test the same conditions in the same
 * order, so they yield a matching pair or both null.
 */
package org.valnoria.areabook.feature.interactions.list

import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary
import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookResponseType
import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookResponseTypeGroup
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.feature.interactions.R

val InteractionSummary.transitionIconId: Int?
    get() = when {
        // Direct transfer is checked before a new contact message, so a current interaction with
        // both shows the transfer badge; non-current lists always get null.
        listType == InteractionListType.Current && isDirectTransfer() -> R.drawable.ic_transfer_24dp
        listType == InteractionListType.Current && hasNewMessageFromContact -> R.drawable.ic_reply_24
        else -> null
    }

val InteractionSummary.transitionLabelId: Int?
    get() = when {
        listType == InteractionListType.Current && isDirectTransfer() -> R.string.direct_transfer
        listType == InteractionListType.Current && hasNewMessageFromContact -> R.string.reply_received
        else -> null
    }

/**
 * Never reads the summary, so every receiver gets the same string.
 */
val InteractionSummary.withoutQueueName: String
    get() = R.string.other.toResourceString()

val InteractionListTabType.displayName: String
    get() = when (this) {
        InteractionListTabType.New -> R.string.new_.toResourceString()
        InteractionListTabType.Current -> R.string.current.toResourceString()
        InteractionListTabType.History -> R.string.history.toResourceString()
    }

/**
 * Comments and shares are their own groups; every other response type is a reaction.
 */
val FacebookResponseType.typeGroup: FacebookResponseTypeGroup
    get() = when (this) {
        FacebookResponseType.Comment -> FacebookResponseTypeGroup.Comment
        FacebookResponseType.Share -> FacebookResponseTypeGroup.Share
        else -> FacebookResponseTypeGroup.Reaction
    }
