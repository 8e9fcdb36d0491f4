package org.valnoria.areabook.feature.interactions.list

import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.feature.interactions.R

val InteractionSummary.transitionIconId: Int?
    get() = when {
        // Direct transfer is checked before a new reply, so when both hold the transfer icon wins;
        // keep this order matching transitionLabelId.
        listType == InteractionListType.Current && isDirectTransfer() -> R.drawable.ic_transfer_24dp
        listType == InteractionListType.Current && hasNewMessageFromContact -> R.drawable.ic_reply_24
        else -> null
    }

val InteractionSummary.transitionLabelId: Int?
    get() = when {
        // Same order as transitionIconId, so label and icon always describe the same state;
        // non-Current lists get neither.
        listType == InteractionListType.Current && isDirectTransfer() -> R.string.direct_transfer
        listType == InteractionListType.Current && hasNewMessageFromContact -> R.string.reply_received
        else -> null
    }

/**
 * Ignores the summary and always yields the "other" string.
 */
val InteractionSummary.withoutQueueName: String
    get() = R.string.other.toResourceString()
