/*
 * A timeline entry for a campaign subscription's status at a point in time, with an optional
 * category.
 */
package org.valnoria.areabook.core.data.dto.people

import org.valnoria.areabook.core.data.dto.campaignsubscription.CampaignSubscriptionStatus

data class CampaignSubscriptionTimelineItem(
    override val id: String,
    override val itemDateTime: Long,
    val category: String?,
    val subscriptionStatus: CampaignSubscriptionStatus
) : TimelineItem()
