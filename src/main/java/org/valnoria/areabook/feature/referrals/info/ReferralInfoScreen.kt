/*
 * Builds the referral details screen: a drawer scaffold whose toolbar, floating action menu,
 * snackbar and body each read state flows from ReferralInfoViewModel and send user actions back to
 * it. The body shows a loading indicator until both the person and the referral flows have values.
 * Once both are loaded, it puts the referral sections inside PersonTimeline, which is driven by
 * the separate PersonTimelineViewModel. An undo snackbar appears after a contact event is added.
 * It depends on three view-model flows: a show flag, an event id and a contact type.
 */
package org.valnoria.areabook.feature.referrals.info

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.data.dto.people.EmailType
import org.valnoria.areabook.core.data.dto.people.PersonReferralType
import org.valnoria.areabook.core.data.dto.people.PhoneType
import org.valnoria.areabook.core.data.dto.referrals.AdVendorType
import org.valnoria.areabook.core.eventtype.EventTypeDialog
import org.valnoria.areabook.core.extensions.toFormattedPhoneNumber
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.timeline.PersonTimeline
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
import org.valnoria.areabook.core.person.timeline.bottomsheet.ReferralInfoBottomSheet
import org.valnoria.areabook.core.person.timeline.bottomsheet.TimelineBottomSheet
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.ContactTypeListener
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SwipeableSnackbarWrapper
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.event.displayName
import org.valnoria.areabook.core.ui.multifab.ExplodingFab
import org.valnoria.areabook.core.ui.multifab.ExplodingFabItem
import org.valnoria.areabook.core.ui.multifab.MultiFabState
import org.valnoria.areabook.core.ui.referrals.getDisplayName
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonReferral
import org.valnoria.areabook.feature.referrals.R

/**
 * Entry point. Each slot lambda receives scaffold-owned state (the FAB state or the snackbar host
 * state) and pairs it with the same view model.
 */
@Composable
fun ReferralInfoScreen(
    viewModel: ReferralInfoViewModel,
    personTimelineViewModel: PersonTimelineViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.REFERRAL_INFO,
        fab = { FloatingActionButtonContent(it, viewModel) },
        snackbarHost = { SnackBarHostContent(it, viewModel) },
        viewModel = viewModel,
        screenContent = { ScreenContent(viewModel, personTimelineViewModel,) },
        title = { Text(text = stringResource(R.string.referral_info)) },
        actions = { ToolbarActions(viewModel) },
    )
}

/**
 * Shows an undo prompt for a just-added contact event and routes the user's choice back to the
 * view model.
 */
@Composable
private fun SnackBarHostContent(
    snackBarHostState: SnackbarHostState,
    viewModel: ReferralInfoViewModel,
) {
    val showUndoEventSnackbar by viewModel.showUndoEventSnackBar.collectAsStateWithLifecycle()

    // While the flag is false, no SnackbarHost is composed at all, so nothing can show even if an
    // id is pending.
    if (!showUndoEventSnackbar) {
        return
    }

    with(snackBarHostState) {
        SwipeableSnackbarWrapper(
            state = snackBarHostState,
        ) {
            SnackbarHost(hostState = snackBarHostState)
        }
    }

    // The host stays composed, but no message is shown unless both the event id and its contact
    // type are non-null.
    val eventId = viewModel.undoEventIdFlow.collectAsStateWithLifecycle().value ?: return
    val contactType = viewModel.undoEventContactTypeFlow.collectAsStateWithLifecycle().value ?: return

    // Keyed on the event id, so a new id cancels the pending showSnackbar call and starts a fresh
    // one for the new event.
    LaunchedEffect(eventId) {
        val result = snackBarHostState.showSnackbar(
            message = R.string.contact_attempt_type_added_to_timeline.toResourceString(contactType.displayName),
            actionLabel = R.string.undo.toResourceString(),
            duration = SnackbarDuration.Long,
        )
        when (result) {
            SnackbarResult.ActionPerformed -> {
                // Only the undo is requested here; the three flows are not reset on this branch.
                viewModel.undoAddedContactEvent(eventId)
            }

            // Clearing all three flows removes the host on the next recomposition and stops a
            // stale id from being shown again.
            SnackbarResult.Dismissed -> {
                viewModel.undoEventIdFlow.value = null
                viewModel.undoEventContactTypeFlow.value = null
                viewModel.showUndoEventSnackBar.value = false
            }
        }
    }
}

/**
 * Renders the body; the sections inside the timeline need a loaded person and referral.
 */
@Composable
private fun ScreenContent(viewModel: ReferralInfoViewModel, personTimelineViewModel: PersonTimelineViewModel) {

    // Composed before the loading check, so view-model dialogs can appear while data is still
    // loading.
    DialogHandler(viewModel = viewModel)

    // Both lifecycle hooks are registered above the early return, so they fire on every start and
    // resume even during loading.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        viewModel.onViewStarted()
    }

    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.onViewResumed()
    }

    val person = viewModel.personFlow.collectAsStateWithLifecycle().value
    val referral = viewModel.personReferralFlow.collectAsStateWithLifecycle().value

    // Both values must be present; if either one is null, only the progress indicator is drawn.
    if (person == null || referral == null) {
        PageLoadingProgressIndicator()
        return
    }

    TimelineBottomSheet(viewModel = personTimelineViewModel,)

    ReferralInfoBottomSheet(viewModel = personTimelineViewModel,)

    // The trailing lambda receives the referral sections, which are composed in the order written
    // below.
    PersonTimeline(
        viewModel = personTimelineViewModel,
        personId = person.id,
    ) {
        EventTypeDialogHandler(
            model = viewModel,
        )

        ReferralTypeAndStatusSection(
            person = person,
            referral = referral,
            model = viewModel,
        )

        ReferralPersonNameSection(
            person = person,
            onClick = viewModel::onPersonNameClicked,
        )

        ReferralContactInfoSection(
            model = viewModel,
        )

        ActionButtons(
            person = person,
            listener = viewModel,
            enabled = true,
            whatsAppEnabledForAllPeople = viewModel.whatsAppEnabledForAllPeople,
        )
    }
}

/**
 * The clickable comes before padding, so the side gutter area also responds to taps.
 */
@Composable
private fun ReferralPersonNameSection(
    person: Person?,
    onClick: () -> Unit,
) {
    if (person == null) return

    Text(
        text = person.personFullName,
        style = MaterialTheme.typography.titleLarge,
        color = MaterialTheme.colorScheme.primary,
        textAlign = TextAlign.Start,
        modifier = Modifier
            .clickable { onClick() }
            .padding(horizontal = sideGutter),
    )
}

@Composable
private fun ToolbarActions(model: ReferralInfoViewModel) {
    // While data is downloading, no overflow items are composed at all.
    if (model.downloadingDataFlow.collectAsStateWithLifecycle().value) return

    val menuItems = listOf(
        ToolbarMenuItem.OverflowMenuItem(
            text = stringResource(R.string.merge),
            action = { model.onMergeClicked() },
        ),
        ToolbarMenuItem.OverflowMenuItem(
            text = stringResource(R.string.send),
            action = { model.onSendClicked() },
        ),
        ToolbarMenuItem.OverflowMenuItem(
            text = stringResource(R.string.unable_to_contact),
            action = { model.onUnableToContactClicked() },
        ),
        ToolbarMenuItem.OverflowMenuItem(
            text = stringResource(R.string.troll_prank),
            action = { model.onTrollOrPrankClicked() },
        ),
        ToolbarMenuItem.OverflowMenuItem(
            text = stringResource(R.string.stop_contacting),
            action = { model.onStopContactingClicked() },
        ),
    )

    ToolbarMenuItems(menuItems)
}

/**
 * The five items keep the order listed here; every tap is forwarded to onFabItemClicked with the
 * chosen item.
 */
@Composable
private fun FloatingActionButtonContent(
    fabState: MutableState<MultiFabState>,
    model: ReferralInfoViewModel,
) {
    val fabItems = listOf(
        ExplodingFabItem.TASK,
        ExplodingFabItem.SACRAMENT,
        ExplodingFabItem.TEACHING_REPORT,
        ExplodingFabItem.CONTACT_ATTEMPT,
        ExplodingFabItem.EVENT,
    )

    ExplodingFab(
        items = fabItems,
        fabState = fabState,
        onFabItemClicked = model::onFabItemClicked,
    )
}

/**
 * Left column shows source and offer text; right side shows a badge until any contact is recorded.
 */
@Composable
private fun ReferralTypeAndStatusSection(
    person: Person,
    referral: PersonReferral,
    model: ReferralInfoViewModel,
) {

    // Nothing is drawn until the referral type flow has a value; the offer title may still be
    // null.
    val referralType = model.referralTypeStateFlow.collectAsStateWithLifecycle().value ?: return
    val personOfferTitle = model.offerTitleFlow.collectAsStateWithLifecycle().value

    // Each step is null-safe, so a missing offer item, campaign detail or vendor leaves
    // adVendorType null.
    val adVendor = referral.loadedPersonOfferItems
        ?.firstOrNull()
        ?.loadedAdCampaignDetails
        ?.adVendor
    val adVendorType = adVendor?.let { AdVendorType.fromTypeString(it) }

    val findingSourceName = person.loadedFindingSource?.name
    val displayName =
        referralType.getDisplayName(adVendorType = adVendorType, findingSourceId = person.loadedFindingSource?.id, true)

    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = sideGutter,
                end = sideGutter,
                top = 2.dp
            )
    ) {

        Column {

            // For example, a BYU_PATHWAY referral whose finding source is named hides that name,
            // while any other type shows it.
            if (referralType != PersonReferralType.BYU_PATHWAY && referralType != PersonReferralType.LOCAL_UNIT_ACTIVITY && findingSourceName != null) {
                Text(
                    text = findingSourceName,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            personOfferTitle?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            Text(
                text = displayName,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        // Both dates must be null; a referral with only a contact attempt date already hides the
        // badge.
        if (referral.contactDate == null && referral.contactAttemptDate == null) {
            Box(
                modifier = Modifier
                    .background(
                        LocalExtendedColorScheme.current.teaching.color,
                        RoundedCornerShape(2.dp),
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
            ) {
                Text(
                    text = stringResource(R.string.not_attempted),
                    style = MaterialTheme.typography.bodySmall,
                    fontWeight = FontWeight.Medium,
                    color = LocalExtendedColorScheme.current.teaching.onColor,
                )
            }
        }
    }
}

/**
 * Reads personFlow itself instead of taking the person passed to sibling sections.
 */
@Composable
private fun ReferralContactInfoSection(
    model: ReferralInfoViewModel,
) {
    val person = model.personFlow.collectAsStateWithLifecycle().value ?: return

    Column(
        modifier = Modifier.padding(horizontal = sideGutter),
    ) {
        // Each of the three fields appears only if it is non-null and not blank, so a value of
        // spaces only is skipped. Taps copy the raw stored string, not the formatted text shown
        // for phones.
        person.phoneNumber?.takeIf { it.isNotBlank() }?.also { phoneNumber ->
            Text(
                text = phoneNumber.toFormattedPhoneNumber(),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier
                    .clickable { model.copyToClipboard(phoneNumber) }
                    .padding(bottom = 4.dp),
            )
        }

        person.emailAddress?.takeIf { it.isNotBlank() }?.also { email ->
            Text(
                text = email,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier
                    .clickable { model.copyToClipboard(email) }
                    .padding(bottom = 4.dp),
            )
        }

        person.loadedHousehold?.address?.takeIf { it.isNotBlank() }?.also { address ->
            Text(
                text = address,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier
                    .clickable { model.copyToClipboard(address) }
                    .padding(bottom = 4.dp),
            )
        }
    }
}

/**
 * Lays out contact action buttons for the person, wrapping them across lines as needed.
 */
@Composable
private fun ActionButtons(
    person: Person?,
    listener: ContactTypeListener,
    enabled: Boolean,
    whatsAppEnabledForAllPeople: Boolean,
) {
    // A null person renders nothing.
    person ?: return

    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = sideGutter, end = sideGutter, top = 4.dp, bottom = 8.dp),
    ) {
        // ActionButtonsContent reads the person's contact fields directly.
        with(ActionButtonsContent(person, whatsAppEnabledForAllPeople, listener, 24.dp)) {
            Content()
        }
    }
}

/**
 * Builds a sample person with mobile, WhatsApp, email and household coordinates to preview the
 * buttons under a fixed theme.
 */
@Preview
@Composable
private fun ActionButtonsPreview() {
    // The shared applicationContext is assigned before any content below is composed.
    applicationContext = LocalContext.current
    val person = Person().apply {
        phoneMobile = "801-123-4567"
        preferredPhone = PhoneType.MOBILE
        isPhoneMobileTextable = true
        phoneMobileHasWhatsApp = true
        emailHome = "sample.person@mail.example"
        preferredEmail = EmailType.PERSONAL
        loadedHousehold = Household().apply {
            lat = 40.7622429
            lng = -111.8722943
        }
    }

    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        Surface {
            ActionButtonsPreviewContent(person).Content()
        }
    }
}

/**
 * Shows the event type picker while the flag is true. Dismissing clears the flag here, but a
 * selection is only passed to the view model and does not clear the flag in this function.
 */
@Composable
private fun EventTypeDialogHandler(model: ReferralInfoViewModel) {
    val showEventTypeDialog = model.showEventTypeDialogFlow.collectAsStateWithLifecycle().value
    if (showEventTypeDialog) {
        EventTypeDialog(
            onEventTypeSelected = { eventType -> model.onEventTypeSelected(eventType) },
            onDismiss = { model.showEventTypeDialogFlow.value = false },
        )
    }
}
