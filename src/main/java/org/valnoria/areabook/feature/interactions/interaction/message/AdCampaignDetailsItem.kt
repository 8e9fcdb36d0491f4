package org.valnoria.areabook.feature.interactions.interaction.message

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.database.entities.AdCampaignDetails
import org.valnoria.areabook.feature.interactions.interaction.compose.FacebookAdDetails

context(LazyItemScope)
class AdCampaignDetailsItem(private val adCampaignDetails: AdCampaignDetails?) {
    @Composable
    operator fun invoke() {
        // Null details draw nothing, not even the divider, so no stray separator appears without
        // an ad.
        adCampaignDetails?.let { campaignDetails ->
            FacebookAdDetails(campaignDetails)

            AbpSpacerDivider()
        }
    }
}
