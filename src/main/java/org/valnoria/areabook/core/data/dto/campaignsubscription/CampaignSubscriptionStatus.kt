/*
 * Maps campaign subscription states to the integer ids stored in the database.
 */
package org.valnoria.areabook.core.data.dto.campaignsubscription

import org.valnoria.areabook.core.data.dto.DatabaseValue

enum class CampaignSubscriptionStatus(val statusId: Int) : DatabaseValue<Int> {
    SUBSCRIBED(10),
    UNSUBSCRIBED(20);

    override fun toDbValue(): Int = statusId

    companion object {
        /**
         * An unknown id, such as 30, falls back to SUBSCRIBED instead of failing.
         */
        fun fromStatusId(statusId: Int): CampaignSubscriptionStatus =
            entries.firstOrNull { it.statusId == statusId } ?: SUBSCRIBED
    }
}
