/*
 * Builds the Compose screen that shows one referral: the person's name, referral source and type,
 * contact details, action buttons and a timeline. NewReferralInfoScreen hands a drawer scaffold
 * four slots (content, toolbar actions, snackbar host and exploding FAB), and each slot reads
 * state flows from NewReferralInfoViewModel. ScreenContent shows a loading indicator until both
 * the person and referral flows hold values, then places the header sections inside
 * PersonTimeline. Clicks, menu items, FAB items and the undo snackbar all go back to view model
 * methods, and lifecycle start and resume events are reported to the model.
 */
package org.valnoria.areabook.feature.referrals.info

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.applicationContext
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
import org.valnoria.areabook.core.ui.referrals.getDisplayName
import org.valnoria.areabook.core.ui.multifab.MultiFabState
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonReferral
import org.valnoria.areabook.feature.referrals.R

/**
 * Renders nothing when person is null, so callers can pass a person that has not loaded yet;
 * otherwise the buttons flow onto extra rows when they do not fit the width.
 */
@Composable
private fun ActionButtons(person: Person?, listener: ContactTypeListener, whatsAppEnabledForAllPeople: Boolean) {
    if (person == null) return

    val flowRowPadding = PaddingValues(vertical = 11.dp, horizontal = 16.dp)
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = sideGutter,
                top = 4.dp,
                end = sideGutter,
                bottom = 8.dp,
            )
    ) {
        // The padding is applied to each action button.
        ActionButtonsFlowRowContent(person, whatsAppEnabledForAllPeople, listener, flowRowPadding, 24.dp)
    }
}

/**
 * Sets the shared applicationContext from the preview's context before building any sample data,
 * so code that reads it while the preview composes finds it set.
 */
@Preview
@Composable
private fun ActionButtonsPreview() {
    applicationContext = LocalContext.current
    // Sample person with a textable WhatsApp mobile, a personal email and a household location, so
    // the preview has data for several button kinds.
    val person = Person().apply {
        phoneMobile = "555-010-1234"
        preferredPhone = PhoneType.MOBILE
        isPhoneMobileTextable = true
        phoneMobileHasWhatsApp = true
        emailHome = "user@mail.example"
        preferredEmail = EmailType.PERSONAL
        loadedHousehold = Household().apply {
            lat = 40.7622429
            lng = -111.8722943
        }
    }

    AppTheme {
        Surface {
            ActionButtons(
                person = person,
                listener = object : ContactTypeListener {},
                whatsAppEnabledForAllPeople = true,
            )
        }
    }
}

/**
 * Shows the event type dialog only while the model's flow is true. Dismissing resets the flow
 * here; a selection goes to the model, which decides what happens next.
 */
@Composable
private fun EventTypeDialogHandler(model: NewReferralInfoViewModel) {
    val showEventTypeDialogFlow by model.showEventTypeDialogFlow.collectAsStateWithLifecycle()
    if (showEventTypeDialogFlow) {
        EventTypeDialog(
            onEventTypeSelected = { eventType -> model.onEventTypeSelected(eventType) },
            onDismiss = { model.showEventTypeDialogFlow.value = false }
        )
    }
}

@Composable
private fun FloatingActionButtonContent(
    fabState: MutableState<MultiFabState>,
    model: NewReferralInfoViewModel
) {
    // Fixed set of five FAB entries, shown in this order when the FAB expands; a click passes the
    // chosen item to the model.
    val items = listOf(
        ExplodingFabItem.TASK,
        ExplodingFabItem.SACRAMENT,
        ExplodingFabItem.TEACHING_REPORT,
        ExplodingFabItem.CONTACT_ATTEMPT,
        ExplodingFabItem.EVENT
    )

    ExplodingFab(
        items = items,
        fabState = fabState,
        onFabItemClicked = { item -> model.onFabItemClicked(item) },
    )
}

/**
 * Screen entry point; the scaffold passes the snackbar host state and the FAB state into the
 * matching slot lambdas, and the empty title lambda leaves the title blank.
 */
@Composable
fun NewReferralInfoScreen(
    viewModel: NewReferralInfoViewModel,
    personTimelineViewModel: PersonTimelineViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.REFERRAL_INFO,
        screenContent = { ScreenContent(viewModel, personTimelineViewModel) },
        title = {},
        actions = { ToolbarActions(viewModel) },
        snackbarHost = { SnackBarHostContent(it, viewModel) },
        fab = { FloatingActionButtonContent(it, viewModel) },
    )
}

/**
 * Reads the person from the model's flow instead of taking it as a parameter, and renders nothing
 * while that flow is null.
 */
@Composable
private fun ReferralContactInfoSection(model: NewReferralInfoViewModel) {
    val person = model.personFlow.collectAsStateWithLifecycle().value ?: return

    Column(
        modifier = Modifier
            .padding(
                horizontal = sideGutter,
            )
    ) {
        // Phone, email and address each show only when non-null and non-blank. Tapping a line
        // copies the raw value, so the phone copies unformatted even though it is displayed
        // through toFormattedPhoneNumber.
        person.phoneNumber?.let {
            if (it.isNotBlank()) {
                Text(
                    modifier = Modifier
                        .clickable {
                            model.copyToClipboard(it)
                        }
                        .padding(
                            bottom = 4.dp,
                        ),
                    text = it.toFormattedPhoneNumber(),
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }

        person.emailAddress?.let {
            if (it.isNotBlank()) {
                Text(
                    modifier = Modifier
                        .clickable {
                            model.copyToClipboard(it)
                        }
                        .padding(
                            bottom = 4.dp,
                        ),
                    text = it,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }

        // The address comes from the loaded household, so a person with no loaded household shows
        // no address line.
        person.loadedHousehold?.address?.let {
            if (it.isNotBlank()) {
                Text(
                    modifier = Modifier
                        .clickable {
                            model.copyToClipboard(it)
                        }
                        .padding(
                            bottom = 4.dp,
                        ),
                    text = it,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}

/**
 * Shows the full name as a clickable title and renders nothing when person is null; the click is
 * handled by the onClick passed in.
 */
@Composable
private fun ReferralPersonNameSection(
    person: Person?,
    onClick: () -> Unit,
) {
    if (person == null) return

    Text(
        modifier = Modifier
            .clickable {
                onClick()
            }
            .padding(
                horizontal = sideGutter,
            ),
        text = person.personFullName,
        style = MaterialTheme.typography.titleLarge,
        color = MaterialTheme.colorScheme.primary,
        textAlign = TextAlign.Start,
    )
}

/**
 * Returns before drawing anything until the model's referral type flow has a value; the offer
 * title may stay null and then its line is skipped.
 */
@Composable
private fun ReferralTypeAndStatusSection(
    person: Person,
    referral: PersonReferral,
    model: NewReferralInfoViewModel,
) {
    val referralType = model.referralTypeStateFlow.collectAsStateWithLifecycle().value ?: return
    val offerTitle = model.offerTitleFlow.collectAsStateWithLifecycle().value

    // The ad vendor comes from the first offer item's ad campaign details. Any null link in that
    // chain leaves adVendor null, which getDisplayName receives together with the finding source
    // id.
    val personOfferItem = referral.loadedPersonOfferItems?.firstOrNull()
    val adVendorName = personOfferItem?.loadedAdCampaignDetails?.adVendor

    val adVendor = if (adVendorName != null) {
        // This re-reads the same chain that produced adVendorName, which had to be non-null to
        // enter this branch, and parses the stored vendor string into an AdVendorType.
        AdVendorType.fromTypeString(referral.loadedPersonOfferItems!!.first().loadedAdCampaignDetails!!.adVendor!!)
    } else {
        null
    }

    val referralSource = person.loadedFindingSource?.name
    val findingSourceId = person.loadedFindingSource?.id
    val referralTypeText = referralType.getDisplayName(
        adVendorType = adVendor,
        findingSourceId = findingSourceId
    )

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = sideGutter,
                top = 2.dp,
                end = sideGutter,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The finding source name is hidden for BYU_PATHWAY referrals even when one exists.
            // For any other type it shows only if the person has a loaded finding source with a
            // name.
            if (referralType != PersonReferralType.BYU_PATHWAY && referralSource != null) {
                Text(
                    text = referralSource,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            if (offerTitle != null) {
                Text(
                    text = offerTitle,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            Text(
                text = referralTypeText,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // The "not attempted" badge needs both dates to be null. A referral with a contact attempt
        // date but no contact date shows no badge.
        if (referral.contactDate == null && referral.contactAttemptDate == null) {
            Box(
                modifier = Modifier
                    .background(
                        color = LocalExtendedColorScheme.current.teaching.color,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            ) {
                Text(
                    text = stringResource(R.string.not_attempted),
                    color = LocalExtendedColorScheme.current.teaching.onColor,
                    style = MaterialTheme.typography.bodySmall,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

/**
 * Mounts the dialog handler and the lifecycle callbacks before the loading check, so they stay
 * active while data is still loading.
 */
@Composable
private fun ScreenContent(
    model: NewReferralInfoViewModel,
    personTimelineViewModel: PersonTimelineViewModel
) {
    DialogHandler(model)
    // Runs on every ON_START, including each return from the background, and not just on first
    // composition.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        model.onViewStarted()
    }

    // Also fires on each ON_RESUME, after ON_START, so the model gets both calls when the screen
    // comes back.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.onViewResumed()
    }

    val person = model.personFlow.collectAsStateWithLifecycle().value
    val personReferral = model.personReferralFlow.collectAsStateWithLifecycle().value

    // Both flows must hold values before the timeline builds, because it needs person.id and the
    // type/status section needs the referral.
    if (person == null || personReferral == null) {
        PageLoadingProgressIndicator()
        return
    }
    // Placed before the timeline and driven by the timeline view model; the lambda after
    // PersonTimeline supplies the header shown with the timeline, in this order.
    ReferralInfoBottomSheet(personTimelineViewModel)
    PersonTimeline(
        viewModel = personTimelineViewModel,
        personId = person.id
    ) {
        EventTypeDialogHandler(model)
        ReferralPersonNameSection(person = person, onClick = model::onPersonNameClicked)
        ReferralTypeAndStatusSection(person = person, referral = personReferral, model = model)
        ReferralContactInfoSection(model = model)
        // The model is passed as the ContactTypeListener, so button taps go to its implementations
        // of that interface.
        ActionButtons(person = person, listener = model, whatsAppEnabledForAllPeople = model.whatsAppEnabledForAllPeople)
    }
}

/**
 * Composes the snackbar host only while the model's showUndoEventSnackBar flow is true; when it
 * turns false the host and any pending effect leave composition.
 */
@Composable
private fun SnackBarHostContent(
    snackBarHostState: SnackbarHostState,
    model: NewReferralInfoViewModel,
) {
    if (!model.showUndoEventSnackBar.collectAsStateWithLifecycle().value) {
        return
    }

    SwipeableSnackbarWrapper(state = snackBarHostState) {
        SnackbarHost(snackBarHostState)
    }

    val eventId = model.undoEventIdFlow.collectAsStateWithLifecycle().value
    val eventContactType = model.undoEventContactTypeFlow.collectAsStateWithLifecycle().value
    // The snackbar shows only when both the event id and its contact type are set, since the
    // message needs the type's display name.
    if (eventId != null && eventContactType != null) {
        // Keyed on eventId, so a new event id cancels the running effect (and the snackbar it is
        // waiting on) and starts a new one; recomposition with the same id does not repeat it.
        LaunchedEffect(eventId) {
            val message = R.string.contact_attempt_type_added_to_timeline.toResourceString(eventContactType.displayName)
            val label = R.string.undo.toResourceString()
            val result = snackBarHostState.showSnackbar(
                message = message,
                actionLabel = label,
            )
            // showSnackbar suspends until the user acts or the snackbar is dismissed or times out,
            // so this branch runs once per shown snackbar.
            when (result) {
                // Clearing the id, type and visibility flows removes the host on the next
                // recomposition and keeps the same event from showing again.
                SnackbarResult.Dismissed -> {
                    model.apply {
                        undoEventIdFlow.value = null
                        undoEventContactTypeFlow.value = null
                        showUndoEventSnackBar.value = false
                    }
                }

                // Undo passes the id captured when the effect started; the flows are not cleared
                // here and are left for the model to update.
                SnackbarResult.ActionPerformed -> {
                    model.undoAddedContactEvent(eventId)
                }
            }
        }
    }
}

/**
 * Hides all toolbar actions while data is downloading, so none of these actions can start
 * mid-download.
 */
@Composable
private fun ToolbarActions(model: NewReferralInfoViewModel) {
    if (model.downloadingDataFlow.collectAsStateWithLifecycle().value) {
        return
    }

    // Strings are resolved here because stringResource is composable and cannot be called inside
    // the non-composable buildList lambda.
    val mergeString = stringResource(R.string.merge)
    val sendString = stringResource(R.string.send)
    val unableToContactString = stringResource(R.string.unable_to_contact)
    val trollOrPrankString = stringResource(R.string.troll_prank)
    val stopContactingString = stringResource(R.string.stop_contacting)

    // All five entries go into the overflow menu in this order, each wired to a model method
    // reference.
    ToolbarMenuItems(
        buildList {
            add(ToolbarMenuItem.OverflowMenuItem(
                text = mergeString,
                action = model::onMergeClicked
            ))
            add(ToolbarMenuItem.OverflowMenuItem(
                text = sendString,
                action = model::onSendClicked
            ))
            add(ToolbarMenuItem.OverflowMenuItem(
                text = unableToContactString,
                action = model::onUnableToContactClicked,
            ))
            add(ToolbarMenuItem.OverflowMenuItem(
                text = trollOrPrankString,
                action = model::onTrollOrPrankClicked,
            ))
            add(ToolbarMenuItem.OverflowMenuItem(
                text = stopContactingString,
                action = model::onStopContactingClicked,
            ))
        }
    )
}
