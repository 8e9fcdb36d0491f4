/*
 * Lists the four contact states of an interaction with their numeric ids and exposes them as
 * filter values. The filter key is the id as decimal text, and the analytics label is a readable
 * phrase.
 */
package org.valnoria.areabook.core.data.dto.interactions

import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue

enum class InteractionStatus(val statusId: Int) : FilterItemValue {
    NotContacted(0),
    ContactedNoResponse(1),
    ContactedPositiveResponse(2),
    ContactedNegativeResponse(3)
    ;

    override val analyticDescription get() = when (this) {
        NotContacted -> "Not Contacted"
        ContactedNoResponse -> "Contacted No Response"
        ContactedPositiveResponse -> "Contacted Positive Response"
        ContactedNegativeResponse -> "Contacted Negative Response"
    }

    override val filterValueKey: String get() = statusId.toString()

    companion object {
        // A null id or one outside 0 to 3 yields null; for example, 2 gives
        // ContactedPositiveResponse.
        fun fromStatusId(statusId: Int?) = entries.find { statusId != null && it.statusId == statusId }
    }
}
