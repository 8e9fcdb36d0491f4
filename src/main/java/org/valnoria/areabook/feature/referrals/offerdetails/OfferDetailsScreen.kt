/*
 * Shows the details of one person offer item inside a child drawer scaffold, with a refresh icon
 * in the toolbar. ScreenContent collects the view model's offer item flow and shows only a loading
 * indicator until that item is non-null. It then lays out a scrolling column of label and value
 * rows built from the item, followed by question answers and ad campaign details that come from
 * their own flows. The downloading flow is collected in two places: while it is true, a progress
 * indicator covers the content and the refresh icon is removed.
 */
package org.valnoria.areabook.feature.referrals.offerdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.DeliveryMethod
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.core.extensions.formatDateTime
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpSelectionContainer
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.database.entities.AdCampaignDetails
import org.valnoria.areabook.database.entities.PersonOfferItem
import org.valnoria.areabook.database.entities.PersonOfferItemQuestionInfo
import org.valnoria.areabook.feature.referrals.R

@Composable
fun OfferDetailsScreen(viewModel: OfferDetailsViewModel, drawerViewModel: DrawerViewModel) {

    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.OFFER_DETAILS,
        screenContent = {
            ScreenContent(viewModel)
        },
        actions = {
            ToolbarActions(viewModel)
        },
    )
}

@Composable
private fun OfferQuestionsContent(questions: List<PersonOfferItemQuestionInfo>?) {
    // A null list renders nothing, and an empty list also renders nothing because forEach has no
    // items to visit.
    questions ?: return

    questions.forEach {
        // A question with no label is skipped entirely, but a labelled question whose value is
        // null still appears, with an empty string as its value.
        it.label?.let { label ->
            LabelValueItem(label, it.value ?: "")
        }
    }
}

@Composable
private fun AdCampaignDetailsContent(adCampaignDetails: AdCampaignDetails?) {
    adCampaignDetails ?: return

    // All six fields sit in one selection container in this fixed order, and each blank field
    // drops out through AdCampaignDetailsItem.
    AbpSelectionContainer {
        AdCampaignDetailsItem(R.string.ad_headline, adCampaignDetails.headline)
        AdCampaignDetailsItem(R.string.ad_text, adCampaignDetails.adText)
        AdCampaignDetailsItem(R.string.ad_displayed_on_site, adCampaignDetails.displayUrl)
        AdCampaignDetailsItem(R.string.ad_vendor, adCampaignDetails.adVendor)
        AdCampaignDetailsItem(R.string.campaign_name, adCampaignDetails.campaignName)
        AdCampaignDetailsItem(R.string.ad_language, adCampaignDetails.language)
    }
}

@Composable
private fun AdCampaignDetailsItem(label: Int, value: String?) {
    // Both null and whitespace-only values are omitted, so a campaign where every field is blank
    // shows nothing beyond the empty container.
    if (!value.isNullOrBlank()) {
        LabelValueItem(stringResource(label), value)
    }
}

@Composable
private fun ScreenContent(viewModel: OfferDetailsViewModel) {
    // DialogHandler is placed before the null check, so dialogs can still appear while the loading
    // indicator is showing.
    DialogHandler(viewModel)

    val personOfferItem by viewModel.personOfferItemFlow.collectAsStateWithLifecycle()
    // The early return keeps everything below out of composition until the flow emits a non-null
    // item.
    personOfferItem ?: run {
        PageLoadingProgressIndicator()
        return
    }

    val downloading by viewModel.downloadingDataFlow.collectAsStateWithLifecycle()

    // Box stacks its children, so the indicator drawn below overlays the column instead of
    // replacing it, and the content stays visible during a refresh.
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The non-null assertion holds because the early return above has already handled a
            // null item.
            ScrollableContent(personOfferItem!!, viewModel)
        }

        if (downloading) {
            PageLoadingProgressIndicator()
        }
    }
}

@Composable
private fun ScrollableContent(personOfferItem: PersonOfferItem, viewModel: OfferDetailsViewModel) {
    personOfferItem.offerDetailsLastUpdatedTime?.let {
        InfoMessage(stringResource(R.string.last_refresh_on_date, it.formatDateTime()))
    }

    personOfferItem.loadedOffer?.description?.let { SectionHeader(it) }

    personOfferItem.createDate?.let {
        LabelValueItem(
            label = stringResource(R.string.date_requested),
            value = it.formatDateMedium(),
        )
    }

    // Every delivery method other than MAIL, including null, is shown with the
    // missionary-delivered label.
    val deliveryMethod =
        if (personOfferItem.deliveryMethod == DeliveryMethod.MAIL) R.string.mail else R.string.missionary_delivered
    LabelValueItem(stringResource(R.string.delivery_method), stringResource(deliveryMethod))

    val offerQuestions by viewModel.offerQuestionsFlow.collectAsStateWithLifecycle()
    OfferQuestionsContent(offerQuestions)

    val adCampaignDetails by viewModel.adCampaignDetailsFlow.collectAsStateWithLifecycle()
    AdCampaignDetailsContent(adCampaignDetails)
}

@Composable
private fun ToolbarActions(viewModel: OfferDetailsViewModel) {
    val downloading by viewModel.downloadingDataFlow.collectAsStateWithLifecycle()
    // The refresh action is hidden while a download is in progress
    if (downloading) {
        return
    }

    // The list holds a single icon item whose click goes to the view model's onRefreshClicked.
    ToolbarMenuItems(
        listOf(
            ToolbarMenuItem.Icon(
                Icons.Default.Refresh,
                stringResource(R.string.refresh),
                onClick = viewModel::onRefreshClicked
            )
        )
    )
}
