/*
 * Wraps FacebookAdDetails in an internal composable that passes the given campaign details
 * straight through, adding nothing of its own.
 */
package org.valnoria.areabook.feature.interactions.interaction.response

import androidx.compose.runtime.Composable
import org.valnoria.areabook.database.entities.AdCampaignDetails
import org.valnoria.areabook.feature.interactions.interaction.compose.FacebookAdDetails

@Composable
internal fun FacebookAdDetailsPreviewContent(adDetails: AdCampaignDetails) {
    FacebookAdDetails(adDetails)
}
