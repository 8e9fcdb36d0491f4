/*
 * Renders a collapsible section for one ad campaign: tapping the header toggles between just the
 * title and a list of up to six ad fields. The header's chevron icon follows the same toggle
 * state.
 */
package org.valnoria.areabook.feature.interactions.interaction.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.database.entities.AdCampaignDetails
import org.valnoria.areabook.feature.interactions.R

@Composable
fun FacebookAdDetails(
    ad: AdCampaignDetails,
) {
    // Starts collapsed; rememberSaveable keeps the choice across recomposition and saved-state
    // restores, such as rotation, so the section does not reset.
    var expanded by rememberSaveable { mutableStateOf(false) }
    val iconResource = if (expanded) R.drawable.ic_lds_chevron_up_24dp else R.drawable.ic_lds_chevron_down_24dp

    Column(
        modifier = Modifier.padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The click handler rides on the modifier passed to SectionHeader, and flipping expanded
        // both swaps the chevron and shows or hides the rows below.
        SectionHeader(stringResource(R.string.facebook_ad), modifier = Modifier.clickable { expanded = !expanded }, afterTitleImageResId = iconResource)

        if (expanded) {
            // A null or blank field yields no row, and the !! below is reached only after this
            // check passes.
            if (!ad.headline.isNullOrBlank()) {
                LabelValueItem(stringResource(R.string.ad_headline), ad.headline!!)
            }
            if (!ad.adText.isNullOrBlank()) {
                LabelValueItem(stringResource(R.string.ad_text), ad.adText!!)
            }
            if (!ad.displayUrl.isNullOrBlank()) {
                LabelValueItem(stringResource(R.string.ad_displayed_on_site), ad.displayUrl!!)
            }
            if (!ad.adVendor.isNullOrBlank()) {
                LabelValueItem(stringResource(R.string.ad_vendor), ad.adVendor!!)
            }
            if (!ad.campaignName.isNullOrBlank()) {
                LabelValueItem(stringResource(R.string.campaign_name), ad.campaignName!!)
            }
            // If every field is null or blank, expanding shows only the header.
            if (!ad.language.isNullOrBlank()) {
                LabelValueItem(stringResource(R.string.ad_language), ad.language!!)
            }
        }
    }
}
