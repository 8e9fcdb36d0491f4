/*
 * Renders the privacy notice screen inside the app's child drawer scaffold, reading state from
 * PrivacyNoticeViewModel flows and writing the user's choices straight back into its mutable
 * flows. ScreenContent shows a loading indicator until dataLoadedFlow is true, then hosts
 * ScrollableContent in a vertically scrolling column. ScrollableContent picks which controls
 * appear from the person's email addresses, the notice status and the selected send option. The
 * Send button hands control back to the view model through onActionButtonClicked.
 */
package org.valnoria.areabook.feature.dataprivacy.privacynotice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.privacyNoticeInfoMessage
import org.valnoria.areabook.core.ui.common.CenterButton
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.LabeledCheckbox
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.WarningMessage
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.privacynotice.getPrivacyNoticePageTitle
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.dataprivacy.R

@Composable
fun PrivacyNoticeScreen(
    viewModel: PrivacyNoticeViewModel,
    drawerViewModel: DrawerViewModel,
) = AppChildDrawerScaffold(
    viewModel,
    drawerViewModel,
    NavigationScreen.PRIVACY_NOTICE,
    { ScreenContent(viewModel) },
    title = { Text(stringResource(R.string.privacy_notice)) },
)

@Composable
private fun ScreenContent(
    model: PrivacyNoticeViewModel,
) {
    // Called before the loading check, so the view model's dialogs can still appear while the page
    // shows the progress indicator.
    DialogHandler(model)

    val dataLoaded by model.dataLoadedFlow.collectAsStateWithLifecycle()
    if (!dataLoaded) {
        PageLoadingProgressIndicator()
        // Returning early from the composable skips the scrolling column entirely until the data
        // has loaded.
        return
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {
        ScrollableContent(model)
    }
}

@Composable
private fun ScrollableContent(
    model: PrivacyNoticeViewModel,
) {
    // With no person loaded, the column is left empty rather than showing a title without content.
    val person = model.person ?: return

    // The title depends on both the stored status and privacyNoticeSendPending.
    val privacyNoticePageTitle = person.privacyNoticeStatus.getPrivacyNoticePageTitle(model.privacyNoticeSendPending)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = sideGutter,
                end = sideGutter,
                top = 40.dp,
                bottom = 8.dp,
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = privacyNoticePageTitle,
            style = MaterialTheme.typography.titleLarge,
        )
    }

    person.privacyNoticeInfoMessage?.let {
        Text(
            modifier = Modifier
                .padding(
                    start = sideGutter,
                    end = sideGutter,
                    top = 0.dp,
                    bottom = 24.dp,
                ),
            text = it,
        )
    }

    // Collected outside the dropdown's condition because the checkbox sections below also read it.
    // This means they still follow the flow's value when the dropdown is hidden.
    val selectedSendOption by model.selectedSendOptionFlow.collectAsStateWithLifecycle()
    // The send-option dropdown appears only when the person has no email address and no notice is
    // pending. For example, a person with one email address never sees it.
    if (person.emailAddresses.isEmpty() && !person.privacyNoticeStatus.isPending() ) {
        val privacyNoticeSendOptions = model.sendOptions

        // Arguments: label, items, selection check, display text, selection handler
        org.valnoria.areabook.core.ui.common.Dropdown(
            stringResource(R.string.send_options),
            privacyNoticeSendOptions,
            { it == selectedSendOption },
            { it.displayName },
            remember(model) { { model.selectedSendOptionFlow.value = it } },
        )
    }

    // This uses the same isPending check that hides the Send button below. While a notice is
    // pending, this warning is shown in the button's place.
    if (person.privacyNoticeStatus.isPending()) {
        WarningMessage(stringResource(R.string.notice_waiting_for_system))
    }

    if (selectedSendOption is PrivacyNoticeSendOption.Address) {
        InfoMessage(stringResource(R.string.send_privacy_notice_by_address_message))
        val deliveredNoticeInPerson by model.deliveredNoticeInPersonFlow.collectAsStateWithLifecycle()
        // Wrapping the handler in remember(model) keeps the same lambda across recompositions
        // until the view model changes. Each toggle writes directly into the view model's flow.
        LabeledCheckbox(
            stringResource(R.string.delivered_privacy_notice_in_person_confirmation),
            deliveredNoticeInPerson,
            onCheckedChange = remember(model) { { model.deliveredNoticeInPersonFlow.value = it } },
        )
    }

    if (selectedSendOption is PrivacyNoticeSendOption.SocialMedia) {
        InfoMessage(stringResource(R.string.send_privacy_notice_by_social_media))
        val sentToSocialMedia by model.sentToSocialMediaFlow.collectAsStateWithLifecycle()
        LabeledCheckbox(
            stringResource(R.string.sent_privacy_notice_to_social_media_confirmation),
            sentToSocialMedia,
            onCheckedChange = remember(model) { { model.sentToSocialMediaFlow.value = it } },
        )
    }

    // The button's enabled state comes entirely from actionButtonEnabledFlow. The screen does no
    // validation of its own here.
    if (!person.privacyNoticeStatus.isPending()) {
        val actionButtonEnabled by model.actionButtonEnabledFlow.collectAsStateWithLifecycle()
        CenterButton(
            text = stringResource(R.string.send),
            onClick = remember(model) { { model.onActionButtonClicked() } },
            modifier = Modifier.padding(top = 32.dp, bottom = 16.dp),
            enabled = actionButtonEnabled,
        )
    }
}
