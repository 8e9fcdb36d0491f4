/*
 * Records one email's subscription state for a campaign category, with the status converted
 * through CampaignSubscriptionStatusJsonConverter.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import org.valnoria.areabook.core.data.converters.CampaignSubscriptionStatusJsonConverter
import org.valnoria.areabook.core.data.dto.campaignsubscription.CampaignSubscriptionStatus

class CampaignSubscription() : AreaBookLongIdEntity {

    @Expose override var id: Long = 0
    @Expose var email: String = ""
    @Expose var categoryId: Long = 0
    @Expose var subscriptionStatusDate: Long = 0
    /**
     * Defaults to SUBSCRIBED when an instance is created without a status being set.
     */
    @Expose @JsonAdapter(CampaignSubscriptionStatusJsonConverter::class) var subscriptionStatus: CampaignSubscriptionStatus = CampaignSubscriptionStatus.SUBSCRIBED
}
