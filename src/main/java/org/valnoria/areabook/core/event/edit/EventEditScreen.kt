package org.valnoria.areabook.core.event.edit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.event.analytics.EventConfirmedAppointmentToggleAnalyticEvent
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.DeletableAddress
import org.valnoria.areabook.core.ui.common.FullWidthOutlinedButton
import org.valnoria.areabook.core.ui.common.FullWidthOutlinedDeleteButton
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import org.valnoria.areabook.core.ui.common.SectionHeader
import androidx.compose.runtime.remember
import org.valnoria.areabook.core.map.MapLocationEditView
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.notification.NotificationPermissionCheck
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardCapitalization
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.extensions.formatMediumPlusWeekday
import org.valnoria.areabook.core.extensions.getNextOrSameSunday
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.event.displayNameResourceId
import org.valnoria.areabook.core.ui.sacrament.SacramentInvitationStatusInfo
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.core.ui.util.sideGutter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material.icons.automirrored.filled.StickyNote2
import androidx.compose.material.icons.filled.Book
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.pluralStringResource
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.ui.common.CircleCountBadge
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.StickyNote2
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.ui.event.filledStatusIconResId
import org.valnoria.areabook.core.ui.event.getStatusColor
import org.valnoria.areabook.core.ui.event.eventStatusDisplayName
import org.valnoria.areabook.core.ui.util.getSideGutter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.event.EventStatusButtons
import org.valnoria.areabook.core.ui.common.StatusHeader
import androidx.compose.material.icons.outlined.Info
import org.valnoria.areabook.core.ui.common.YesNoRadioButtons
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.TextButton
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.date.TimeField
import org.valnoria.areabook.core.ui.event.displayName
import org.valnoria.areabook.core.ui.event.outlinedImageVector
import org.valnoria.areabook.core.ui.util.getSideGutterForButton
import androidx.compose.material.icons.automirrored.filled.ArrowRight
import androidx.compose.material.icons.filled.ArrowDropDown
import org.valnoria.areabook.core.event.displayName
import org.valnoria.areabook.core.extensions.formatMediumShort
import org.valnoria.areabook.core.extensions.formatTimeRange
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.event.filledImageVector
import org.valnoria.areabook.core.data.dto.repeat.RepeatType
import org.valnoria.areabook.core.event.EventReportStatusBar
import org.valnoria.areabook.core.ui.common.QuickNoteCopy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.outlined.Lightbulb
import org.valnoria.areabook.core.data.dto.event.FindingApproach
import org.valnoria.areabook.core.ui.person.PersonItem
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material.icons.filled.RemoveCircleOutline
import org.valnoria.areabook.core.ui.common.ButtonChoiceList
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.event.getContactStatusDisplayName
import org.valnoria.areabook.core.ui.event.contactStatusImageVector
import org.valnoria.areabook.core.ui.person.chip.PersonChipList

// Part of the event edit screen: the sections for data privacy, address,
// the duplicate and delete buttons, and the confirmed-appointment toggle.

@Composable
private fun DataPrivacyMessage(model: EventEditViewModel) {
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    val isAnyPersonNotFullDataPrivacy by model.isAnyPersonNotFullDataPrivacyFlow.collectAsStateWithLifecycle()

    // Shown only when at least one person lacks full data privacy.
    if (isAnyPersonNotFullDataPrivacy) {
        // Names the free-text field whose contents the privacy notice covers, which depends on the
        // event type.
        val typeBody = stringResource(
            when (eventType) {
                EventType.TEACHING -> R.string.lesson_plan
                EventType.ATTEMPT -> R.string.description
                else -> R.string.notes
            }
        )
        InfoMessage(
            stringResource(
                if (eventType.isOtherType) R.string.privacy_policy_events_removal else R.string.privacy_policy_events_happened_removal,
                stringResource(R.string.title),
                typeBody
            )
        )
    }
}

@Composable
private fun DeleteEventButton(model: EventEditViewModel) {
    FullWidthOutlinedDeleteButton(
        title = stringResource(R.string.delete_event),
        onClick = model::onDeleteEventClicked
    )
}

@Composable
private fun DuplicateEventButton(model: EventEditViewModel) {
    FullWidthOutlinedButton(
        text = stringResource(R.string.duplicate_event),
        onClick = model::onDuplicateEventClicked,
    ){
        Text(
            text = "${ExperimentalFeatureWrapper.experimentalFeaturePrefix()} ${stringResource(R.string.duplicate_event)}",
            color = getErrorColor()
        )
    }
}

@Composable
private fun EventAddress(model: EventEditViewModel) {
    val eventAddress by model.eventAddressFlow.collectAsStateWithLifecycle()
    // Saved across recreation so a just-added address field still gets focus; showFocus clears it
    // so focus is requested only once.
    var isNewItem by rememberSaveable { mutableStateOf(false) }

    // A null address shows the add button; clearing sets it back to null, which returns to that
    // button.
    when (eventAddress) {
        null -> AddButtonFullWidth(
            text = stringResource(R.string.address),
            onClick = {
                model.onEventAddressAddButtonClicked()
                isNewItem = true
            }
        )

        else -> DeletableAddress(
            address = eventAddress.orEmpty(),
            onAddressValueChange = { model.eventAddressFlow.value = it },
            onAddressDeleteClicked = { model.eventAddressFlow.value = null },
            enabled = true,
            onFocus = { isNewItem = false },
        )
    }
}

@Composable
private fun EventButtons(model: EventEditViewModel) {
    // Duplicate and delete only apply to a saved event, so nothing shows while eventId is null.
    model.eventId?.also {
        AbpSpacerDivider()

        Spacer(Modifier.height(24.dp))

        DuplicateEventButton(model)

        Spacer(Modifier.height(8.dp))

        DeleteEventButton(model)

        Spacer(Modifier.height(16.dp))
    }
}

@Composable
private fun EventConfirmedToggle(model: EventEditViewModel) {
    val isDateSelected by model.isDateSelectedFlow.collectAsStateWithLifecycle()
    // With new weekly planning on, the toggle is hidden until a date is picked; with it off, the
    // toggle shows regardless of the date.
    if (!isDateSelected && Feature.NEW_WEEKLY_PLANNING.isEnabled()) {
        return
    }

    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    val isConfirmed by model.isConfirmedFlow.collectAsStateWithLifecycle()

    // Only teaching events get the switch; other types render nothing here.
    when (eventType) {
        EventType.TEACHING -> LabeledSwitch(
            label = stringResource(R.string.confirmed_appointment),
            checked = isConfirmed,
            onCheckedChange = {
                model.isConfirmedFlow.value = isConfirmed.not()
                Analytics.postEvent(EventConfirmedAppointmentToggleAnalyticEvent(eventType, isConfirmed.not()))
            }
        )

        else -> {}
    }
}

// The event details section: its header, the date and type controls, and the edit or read-only views.
@Composable
private fun EventDetails(
    model: EventEditViewModel,
    editSection: MutableState<EditSection?>
) {
    // A new event, having no id, opens in edit mode; saveable so the mode survives recreation.
    val isEditingData =  rememberSaveable { mutableStateOf(model.eventId == null) }
    var isEditing by isEditingData

    // Leave edit mode of an existing event once another section starts editing
    LaunchedEffect(editSection.value) {
        // A new event stays in edit mode even when another section takes over.
        if (model.eventId != null) {
            if (editSection.value != EditSection.Details) {
                isEditing = false
            }
        }
    }

    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    val isDateSelected by model.isDateSelectedFlow.collectAsStateWithLifecycle()
    // Without a date, a regular event type shows its fields inline and offers no edit action
    val showExtendedDetails = !isDateSelected && !eventType.isOtherType

    // Claiming the shared edit section makes other sections close their editors; Done releases it.
    SectionHeader(
        stringResource(R.string.event_details),
        actionText = if (showExtendedDetails) null
        else if (isEditing) stringResource(R.string.done)
        else stringResource(R.string.edit),
        onActionClick = {
            isEditing = !isEditing
            if (isEditing) editSection.value = EditSection.Details
            else editSection.value = null
        }
    )

    Spacer(Modifier.height(8.dp))


    if (showExtendedDetails) {
        val showContactTypeInContactReport by model.showContactTypeInContactReportFlow.collectAsStateWithLifecycle()
        EventType(model)
        FindingApproach(model)
        // Contact type is asked here only when the contact report does not already show it.
        if (!showContactTypeInContactReport) {
            EventContactType(model)
        }
        // Teaching events never show the unreported note.
        if (eventType != EventType.TEACHING) {
            EventUnreportedNote(model)
        }
        // Passed as off because this branch only runs while no date is selected; turning it on
        // moves to the dated views.
        SetDateToggle(false, model::onSetDateToggled)
    } else {
        if (isEditing) EventDetailsEdit(model, eventType)
        else EventDetailsReadOnly(model)
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Full editor for a dated or other-type event; the caller supplies the event type it already
 * collects.
 */
@Composable
private fun EventDetailsEdit(
    model: EventEditViewModel,
    eventType: EventType,
) {
    AllEventTypesDropdown(model)
    FindingApproach(model)

    val showContactTypeInContactReport by model.showContactTypeInContactReportFlow.collectAsStateWithLifecycle()
    if (!showContactTypeInContactReport) {
        EventContactType(model)
    }

    if (eventType != EventType.TEACHING) {
        EventUnreportedNote(model)
    }

    EventDateAndTime(model)
    EventNotification(model)
    EventRepeat(model)
    EventConfirmedToggle(model)
    BackupSwitch(model)
}

@Composable
fun EventEditScreen(viewModel: EventEditViewModel) {
    AppEditScaffold(
        viewModel,
        viewModel,
        { ScreenContent(viewModel) },
        NavigationScreen.EDIT_EVENT,
        title = { TitleContent(viewModel) },
    )
}

@Composable
fun EventEditScreenBottomSheetContent(viewModel: EventEditViewModel) {
    // The bottom sheet shows the same content without the edit scaffold or its title.
    ScreenContent(viewModel)
}

@Composable
private fun EventLocation(model: EventEditViewModel) {
    val location by model.droppedPinLatLongFlow.collectAsStateWithLifecycle()
    val networkOnline = model.networkOnline
    MapLocationEditView(
        latLong = location,
        canEdit = true,
        isOnline = networkOnline,
        onAddLocationClicked = model::onAddLocationClicked,
        onEditClicked = model::onLocationEditClicked,
        onDeleteClicked = model::onLocationDeleteClicked,
    )
}

@Composable
private fun EventNotification(model: EventEditViewModel) {
    val isBackupEvent by model.isBackupEventFlow.collectAsStateWithLifecycle()
    val isDateSelected by model.isDateSelectedFlow.collectAsStateWithLifecycle()
    val isEventTimeNowOrInPast by model.isEventTimeNowOrInPastFlow.collectAsStateWithLifecycle()
    // The notification section is hidden for backup events, when no date has been chosen, and when
    // the event time is now or already past. In those cases the other notification flows are never
    // collected.
    if (isBackupEvent || isDateSelected == false || isEventTimeNowOrInPast) return

    val notificationTimeMillis by model.notificationTimeDisplayFlow.collectAsStateWithLifecycle()
    // A null notification time also hides the section. Past this line the value is known to be
    // non-null.
    val notificationTimeMillisValue = notificationTimeMillis ?: return

    // remember keyed on model keeps the same callback reference across recompositions, so the
    // permission check is not handed a new lambda each time.
    NotificationPermissionCheck(remember(model) { model::navigateToExternalRoute } ) {
        LabelValueItem(
            stringResource(R.string.notification),
            notificationTimeMillisValue,
            onClick = remember(model) { { model.onNotificationItemClicked() } },
        )
    }
}

@Composable
private fun EventPeople(model: EventEditViewModel) {
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    val eventVerifyStatus by model.eventStatusFlow.collectAsStateWithLifecycle()

    // People section
    AbpSpacerDivider()
    // Teaching events label this section as people taught. All other types use the plain people
    // label.
    SectionHeader(if (eventType==EventType.TEACHING) stringResource(R.string.people_taught) else stringResource(R.string.people))
    val listOfTaughtPeople by model.teachingItemPersonsFlow.collectAsStateWithLifecycle()
    // Dividers follow each person only for events that are not of the "other" type.
    val isShowDividers = listOfTaughtPeople.isNotEmpty() && !eventType.isOtherType
    listOfTaughtPeople.forEach { teachingItem ->
        EventTeachingItemPerson(
            eventType = eventType,
            eventStatus = eventVerifyStatus,
            teachingItemPerson = teachingItem,
            onAddPrinciplesClicked = remember(model) { model::onAddPrinciplesClicked },
            onEditPrinciplesClicked = remember(model) { model::onEditPrinciplesClicked },
            onTeachingLevelClicked = remember(model) { { person, item, taughtLevel -> model.onTeachingLevelClicked(person, item, taughtLevel) } },
            onAddCommitmentsClicked = remember(model) { model::onAddCommitmentsClicked },
            onEditCommitmentsClicked = remember(model) { model::onEditCommitmentsClicked },
            onAddContentClicked = remember(model) { model::onAddContentClicked },
            onRemoveContentItemClicked = remember(model) { model::onRemoveContentItemClicked },
            onRemovePersonClicked = remember(model) { { teachingItemPerson -> model.onRemovePersonClicked(teachingItemPerson.person.id) } },
        )
        if (isShowDividers) {
            AbpSpacerDivider()
        }
    }
    AddButtonFullWidth(if (eventType == EventType.TEACHING) stringResource(R.string.people_taught) else stringResource(R.string.people), remember(model) { model::onAddPersonClicked })
    // Each tap starts a new-person flow with the argument false.
    AddButtonFullWidth(stringResource(R.string.new_person), remember(model) { { model.onAddNewPersonClicked(false) } })
}

/**
 * Shows the sacrament invitation status for the upcoming Sunday and passes status changes to the
 * view model.
 */
@Composable
private fun EventSacramentInvitation(
    model: EventEditViewModel,
) {
    val updatedStatus by model.updateSacramentInvitationFlow.collectAsStateWithLifecycle()
    val currentStatus by model.currentSacramentInvitationStateFlow.collectAsStateWithLifecycle()
    // A pending update takes precedence over the currently stored status
    val status = updatedStatus ?: currentStatus
    Column(
        modifier = Modifier
            .padding(
                start = sideGutter,
                top = 8.dp,
                end = sideGutter,
            )
    ) {
        Text(
            text = stringResource(R.string.attending_church_this_sunday),
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.labelLarge
        )
        // Shows today's date when today is Sunday, otherwise the coming Sunday; for example, on a
        // Wednesday it shows the Sunday four days later. The date is read from the device clock
        // each time this recomposes.
        Text(
            text = LocalDate.now().getNextOrSameSunday()
                .formatMediumPlusWeekday(LocalContext.current),
            modifier = Modifier.padding(bottom = 4.dp),
            style = MaterialTheme.typography.bodySmall
        )
        SacramentInvitationStatusInfo(
            status ?: SacramentInvitationStatus.NotInvited,
            model::onInvitationStatusChanged,
        )
    }
}

@Composable
private fun EventType(
    model: EventEditViewModel,
) {
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    // The type dropdown appears only when the current type is one of the "other" types, and never
    // for a weekly-planning finding event, so those events cannot switch type here.
    if (!eventType.isOtherType || model.weeklyPlanningFindingEvent) {
        return
    }
    Dropdown(
        text = null,
        label = stringResource(R.string.event_type),
        items = model.eventOtherTypes,
        itemSelected = { eventType == it },
        itemDisplayName = {
            it.displayNameResourceId.toResourceString()
        },
        onItemSelected = { model.onEventTypeChanged(it) }
    )
}

@Composable
private fun EventUnreportedNote(
    model: EventEditViewModel,
) {
    val eventStatus by model.eventStatusFlow.collectAsStateWithLifecycle()
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    // The note field exists only while the event is Unreported; for any other status nothing is
    // shown.
    if (eventStatus != EventVerifyStatus.Unreported) return
    val type = when (eventType) {
        EventType.TEACHING -> R.string.lesson_plan
        EventType.ATTEMPT -> R.string.description
        EventType.FINDING -> R.string.detailed_plan
        else -> R.string.notes
    }
    val unreportedNoteText by model.unreportedNoteFlow.collectAsStateWithLifecycle()
    // ATTEMPT gets its own label but falls through to the generic help text here.
    val helpText = when (eventType) {
        EventType.TEACHING -> R.string.lesson_plan_help
        EventType.FINDING -> R.string.finding_goal_plan_description_help_text
        else -> R.string.event_note_help
    }
    AbpTextField(
        value = unreportedNoteText,
        onValueChange = { model.unreportedNoteFlow.value = it },
        label = stringResource(type),
        helpText = stringResource(helpText),
        maxByteLength = EventNoteMaxBytes,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences
        )
    )
}

@Composable
private fun EventTitle(
    model: EventEditViewModel,
) {
    val eventStatus by model.eventStatusFlow.collectAsStateWithLifecycle()
    val isAnyPersonNotFullDataPrivacy by model.isAnyPersonNotFullDataPrivacyFlow.collectAsStateWithLifecycle()
    // The title is hidden once the event happened if any participant lacks full data privacy
    if (isAnyPersonNotFullDataPrivacy && eventStatus.happened) return
    val titleText by model.eventTitleFlow.collectAsStateWithLifecycle()
    // Titles are capped at 40 characters.
    AbpTextField(
        value = titleText,
        onValueChange = { model.eventTitleFlow.value = it },
        label = stringResource(R.string.title),
        maxByteLength = EventTitleMaxBytes,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences
        )
    )
}

// Lesson outline section, shown only for teaching events that have not happened yet.
@Composable
private fun LessonOutline(model: EventEditViewModel) {
    // The outline applies only to teaching events that have not happened yet. Returning here also
    // skips collecting the flows below.
    if (model.eventTypeFlow.collectAsStateWithLifecycle().value != EventType.TEACHING) return
    if (model.eventStatusFlow.collectAsStateWithLifecycle().value.happened) return

    val savedSelectedCommitmentsMap = model.savedSelectedCommitmentsMapFlow.collectAsStateWithLifecycle()
    val savedSelectedPrinciplesMap = model.savedSelectedPrinciplesMapFlow.collectAsStateWithLifecycle()
    val savedSelectedContentMap = model.savedSelectedContentMapFlow.collectAsStateWithLifecycle()

    // The maps can hold the same item under more than one key, so the lists are merged and
    // de-duplicated by id before counting. For example, {a: [p1, p2], b: [p2]} gives two items,
    // not three.
    val selectedCommitments = savedSelectedCommitmentsMap.value.values
        .flatten()
        .distinctBy { it.id }
        .toArrayList()

    val selectedPrinciples = savedSelectedPrinciplesMap.value.values
        .flatten()
        .distinctBy { it.id }
        .toArrayList()

    val selectedContent = savedSelectedContentMap.value.values
        .flatten()
        .distinctBy { it.id }
        .toArrayList()

    val unreportedNote = model.unreportedNoteFlow.collectAsStateWithLifecycle()
    // A single selected item, or a note with any non-whitespace text, is enough to show the
    // summary instead of the create button. A whitespace-only note counts as no note.
    val hasOutline = ((
        selectedCommitments.isNotEmpty() ||
            selectedPrinciples.isNotEmpty() ||
            selectedContent.isNotEmpty() ||
            unreportedNote.value.isNotBlank()
        ))

    AbpSpacerDivider()

    SectionHeader(stringResource(R.string.lesson_outline), Modifier, true)

    Spacer(modifier = Modifier.height(16.dp))

    // Both branches lead to the same screen. The summary row opens an existing outline, and the
    // button starts a new one.
    if (hasOutline) {
        Row(
            modifier = Modifier
                .clickable { model.moveToLessonOutline() }
                .padding(horizontal = sideGutter, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Column and each half-row below take weight(1f), so every row splits its width
            // evenly. This keeps principles above notes and commitments above references.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The counts come from the de-duplicated lists. They can be 0 while the
                        // summary is shown, because a note alone is enough to show it.
                        CircleCountBadge(
                            count = selectedPrinciples.size,
                            color = MaterialTheme.colorScheme.primary,
                            size = 24.dp
                        )

                        Spacer(Modifier.width(8.dp))

                        Text(
                            stringResource(R.string.principles),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CircleCountBadge(
                            count = selectedCommitments.size,
                            color = MaterialTheme.colorScheme.primary,
                            size = 24.dp
                        )

                        Spacer(Modifier.width(8.dp))

                        Text(
                            text = stringResource(R.string.commitments),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }

                Spacer(modifier = Modifier.height(20.dp))

                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon is decorative because the text next to it carries the meaning,
                        // so it has no content description.
                        Icon(imageVector = Icons.AutoMirrored.Filled.StickyNote2, contentDescription = null)

                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            text = stringResource(
                                if (unreportedNote.value.isBlank()) {
                                    R.string.no_notes
                                } else {
                                    R.string.has_notes
                                }
                            ),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(imageVector = Icons.Filled.Book, contentDescription = null)

                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            text = if (selectedContent.isEmpty()) {
                                stringResource(R.string.no_references)
                            } else {
                                // The first size picks the plural form and the second fills the
                                // format argument, so both must stay the same value.
                                pluralStringResource(
                                    R.plurals.num_references,
                                    selectedContent.size,
                                    selectedContent.size
                                )
                            },
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }

            Spacer(Modifier.width(16.dp))

            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowForwardIos,
                contentDescription = null
            )
        }

    } else {
        AddButtonFullWidth(
            text = stringResource(R.string.create_lesson_outline),
            onClick = model::moveToLessonOutline
        )
    }

    Spacer(modifier = Modifier.height(16.dp))
}

// Draws the reported-lesson section of the event edit screen: the status row, then the principles,
// commitments, notes and references, or the notes and attempted state when the lesson did not happen.
@Composable
private fun ReportedLessonReport(model: EventEditViewModel) {
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    if (eventType != EventType.TEACHING)
        return
    val showEventReportStatus by model.showEventReportStatusFlow.collectAsStateWithLifecycle()
    if (!showEventReportStatus)
        return
    val eventStatus by model.eventStatusFlow.collectAsStateWithLifecycle()
    // Each guard returns before the next flow is collected, so the section shows only for teaching
    // events whose report status is visible and whose status is not Unreported.
    if (eventStatus == EventVerifyStatus.Unreported)
        return

    AbpSpacerDivider()

    SectionHeader(
        title = stringResource(R.string.lesson_report),
        showDivider = true
    )

    Spacer(modifier = Modifier.height(16.dp))

    // These saved selections are the committed ones, so the counts below do not track unsaved
    // picks.
    val commitmentsMap by model.savedSelectedCommitmentsMapFlow.collectAsStateWithLifecycle()
    val principlesMap by model.savedSelectedPrinciplesMapFlow.collectAsStateWithLifecycle()
    val contentMap by model.savedSelectedContentMapFlow.collectAsStateWithLifecycle()

    // The values from every map entry are merged, and duplicates are removed by id, keeping the
    // first occurrence. For example, entries [1, 2] and [2, 3] give [1, 2, 3], so the badge shows
    // 3, not 4.
    val commitmentsList = commitmentsMap.entries.fold(arrayListOf<TeachingItemInfo>()) { list, entry -> list.addAll(entry.value); list }.distinctBy { it.id }.toArrayList()
    val principlesList = principlesMap.entries.fold(arrayListOf<TeachingItemInfo>()) { list, entry -> list.addAll(entry.value); list }.distinctBy { it.id }.toArrayList()
    val contentList = contentMap.entries.fold(arrayListOf<TeachingItemInfo>()) { list, entry -> list.addAll(entry.value); list }.distinctBy { it.id }.toArrayList()

    val reportedNote by model.reportedNoteFlow.collectAsStateWithLifecycle()

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .clickable { model.moveToLessonReport(eventStatus) }
            .padding(
                horizontal = getSideGutter(),
                vertical = 16.dp
            )
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .background(color = MaterialTheme.colorScheme.surfaceContainerLowest, shape = RectangleShape)
                    .padding(8.dp)
                    .fillMaxWidth()
            ) {
                // The status icon and its tint come from the same status as the label. The icon
                // has no content description because the text beside it carries the meaning.
                Icon(
                    painter = painterResource(eventStatus.filledStatusIconResId),
                    contentDescription = null,
                    tint = eventStatus.getStatusColor(),
                )

                Spacer(modifier = Modifier.width(4.dp))

                Text(
                    text = eventStatus.eventStatusDisplayName,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Lessons that happened show principle, commitment, note and reference counts. Any
            // other reported status shows the notes and attempted state instead.
            if (eventStatus.happened) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Both halves use weight 1 so the two cells split the row evenly and line up
                    // with the row below.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        CircleCountBadge(
                            count = principlesList.size,
                            color = MaterialTheme.colorScheme.primary,
                            size = 24.dp
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            text = stringResource(R.string.principles),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        CircleCountBadge(
                            count = commitmentsList.size,
                            color = MaterialTheme.colorScheme.primary,
                            size = 24.dp
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            text = stringResource(R.string.commitments),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }

                Spacer(modifier = Modifier.height(20.dp))

                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        Icon(
                            imageVector = Icons.Filled.StickyNote2,
                            contentDescription = null,
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            text = stringResource(if (reportedNote.isBlank()) R.string.no_notes else R.string.has_notes),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Book,
                            contentDescription = null
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        // An empty list uses its own string instead of the plural with zero. For 3
                        // references the size is passed as both the plural quantity and the format
                        // argument.
                        Text(
                            text = if (contentList.isEmpty())
                                stringResource(R.string.no_references)
                            else pluralStringResource(R.plurals.num_references, contentList.size, contentList.size),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
            else {
                // This flow is collected only on this branch, so it is not observed while the
                // lesson status counts as happened.
                val isAttempted by model.isAttemptedFlow.collectAsStateWithLifecycle()

                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        Icon(
                            imageVector = Icons.Filled.StickyNote2,
                            contentDescription = null,
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            text = stringResource(if (reportedNote.isBlank()) R.string.no_notes else R.string.has_notes),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }

                    Spacer(modifier = Modifier.width(8.dp))

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .weight(1f)
                    ) {
                        // Comparing with true treats both null and false as not attempted.
                        Icon(
                            imageVector = if (isAttempted == true) Icons.Filled.Done else Icons.Filled.Close,
                            contentDescription = null
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        Text(
                            text = stringResource(if (isAttempted == true) R.string.attempted else R.string.not_attempted),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.width(16.dp))

        // The arrow is decorative and has no content description, since the whole row is the click
        // target.
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowForwardIos, contentDescription = null)
    }

    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
private fun ScreenContent(model: EventEditViewModel) {
    // DialogHandler is called before the loading check so dialogs can still show while data is
    // loading.
    DialogHandler(model)

    val dataLoaded by model.dataLoadedFlow.collectAsStateWithLifecycle()
    // Until data is loaded only the progress indicator is composed, so the sections never read
    // flows before they are filled.
    if (!dataLoaded) {
        PageLoadingProgressIndicator()
        return
    }

    Box {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = 16.dp)
        ) {
            // The feature flag picks the whole section layout, and only one of the two layouts is
            // ever composed.
            if (isEnabled(Feature.NEW_WEEKLY_PLANNING)) {
                ScrollableContentNew(model)
            } else {
                ScrollableContent(model)
            }
        }

        // Declared after the Column inside the Box so the saving indicator is drawn over the form,
        // not in place of it.
        val savingEvent by model.savingEventFlow.collectAsStateWithLifecycle()
        if (savingEvent) {
            PageLoadingProgressIndicator()
        }
    }
}

@Composable
private fun ScrollableContent(model: EventEditViewModel) {
    EventReportStatus(model)
    Spacer(Modifier.height(8.dp))
    EventQuickNote(model)
    FindingPlanMessage(model)
    DataPrivacyMessage(model)
    AttemptedStatus(model)
    EventType(model)
    FindingApproach(model)
    AskedForReferralsToggle(model)

    val showContactTypeInContactReport by model.showContactTypeInContactReportFlow.collectAsStateWithLifecycle()
    // The contact type is shown here only when it is not already part of the contact report.
    if (!showContactTypeInContactReport) {
        EventContactType(model)
    }

    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    // Attempt events never show the reported note.
    if (eventType != EventType.ATTEMPT) {
        EventReportedNote(model)
    }

    EventTitle(model)
    EventUnreportedNote(model)
    EventConfirmedToggle(model)
    EventDateAndTime(model)
    EventNotification(model)
    EventRepeat(model)
    BackupSwitch(model)
    EventAddress(model)
    EventLocation(model)
    EventPeople(model)
    MembersInvolved(model)
}

@Composable
private fun ScrollableContentNew(model: EventEditViewModel) {
    // Shared between the participating, details and location sections
    val sectionState = rememberSaveable { mutableStateOf<EditSection?>(null) }

    EventQuickNote(model)
    AskedForReferralsToggle(model)
    EventTitle(model)
    ContactReport(model)
    UnreportedLessonReport(model)
    AbpSpacerDivider()
    PeopleParticipating(model, sectionState)
    ReportedLessonReport(model)
    LessonOutline(model)
    AbpSpacerDivider()
    EventDetails(model, sectionState)
    AbpSpacerDivider()
    LocationDetails(model, sectionState)
    EventButtons(model)
}

@Composable
private fun SetDateToggle(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    LabeledSwitch(
        stringResource(R.string.set_date),
        checked,
        onCheckedChange = onCheckedChange,
    )
}

@Composable
private fun TitleContent(model: EventEditViewModel) {
    // A null eventId means the screen is creating an event, not editing one.
    val isNewEvent = model.eventId == null
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()

    Text(
        stringResource(
            when {
                // The finding plan title takes priority over any event type title.
                model.weeklyPlanningFindingEvent -> R.string.finding_plan
                eventType == EventType.ATTEMPT ->
                    if (isNewEvent) R.string.add_contact_event else R.string.edit_contact_event
                eventType == EventType.TEACHING ->
                    if (isNewEvent) R.string.add_teaching_event else R.string.edit_teaching_event
                else -> if (isNewEvent) R.string.add_event else R.string.edit_event
            }
        )
    )
}

/**
 * Renders nothing unless the event is a teaching event, report status is shown, and the status is
 * still Unreported. Each flow is collected only once the check before it passes.
 */
@Composable
private fun UnreportedLessonReport(model: EventEditViewModel) {
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    if (eventType != EventType.TEACHING) return

    val showEventReportStatus: Boolean by model.showEventReportStatusFlow.collectAsStateWithLifecycle()
    if (!showEventReportStatus) return

    val eventStatus by model.eventStatusFlow.collectAsStateWithLifecycle()
    if (eventStatus != EventVerifyStatus.Unreported) return

    // Past the checks above, the icon and buttons always show the Unreported status.
    StatusHeader(
        title = stringResource(R.string.lesson_report),
        statusContent = {
            Icon(
                painter = painterResource(id = eventStatus.filledStatusIconResId),
                contentDescription = null,
                tint = eventStatus.getStatusColor()
            )
        },
    )
    SectionHeader(
        stringResource(R.string.did_lesson_happen)
    )
    // Remembered per model so each recomposition passes the same callback object to the buttons
    // instead of a fresh method reference.
    EventStatusButtons(eventStatus = eventStatus, onEventStatusClicked = remember(model) { model::onEventStatusClicked })
    Spacer(modifier = Modifier.height(16.dp))
}

// No event type picker is shown for weekly planning finding events.
@Composable
private fun AllEventTypesDropdown(model: EventEditViewModel) {
    if (!model.weeklyPlanningFindingEvent) {
        // Collected only while the picker is shown, and paused below the STARTED lifecycle state;
        // each new value recomposes so the selection mark follows it.
        val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
        // A pick goes to the view model; the highlight moves only once eventTypeFlow emits the new
        // type.
        Dropdown(
            text = null,
            label = stringResource(R.string.event_type),
            items = model.allEventTypes,
            itemSelected = { it == eventType },
            itemDisplayName = { it: EventType -> it.displayNameResourceId.toResourceString() },
            onItemSelected = { model.onEventTypeChanged(it) },
        )
    }
}

@Composable
private fun AttemptedStatus(
    eventEditViewModel: EventEditViewModel
) {
    val showEventReportStatus by eventEditViewModel.showEventReportStatusFlow.collectAsStateWithLifecycle()
    val eventStatus by eventEditViewModel.eventStatusFlow.collectAsStateWithLifecycle()
    val isAttempted by eventEditViewModel.isAttemptedFlow.collectAsStateWithLifecycle()
    val eventType by eventEditViewModel.eventTypeFlow.collectAsStateWithLifecycle()

    // Attempt-type events get their report through ContactReport, so the attempted question is
    // asked only for missed events of other types.
    if (showEventReportStatus && eventStatus.missedStatus && eventType != EventType.ATTEMPT) {
        YesNoRadioButtons(
            itemSelected = { isAttempted == it },
            onItemSelected = { eventEditViewModel.isAttemptedFlow.value = it },
            label = stringResource(R.string.attempted)
        )
    }
}

@Composable
private fun BackupSwitch(
    eventEditViewModel: EventEditViewModel
) {
    val eventStatus by eventEditViewModel.eventStatusFlow.collectAsStateWithLifecycle()
    val isDateSelected by eventEditViewModel.isDateSelectedFlow.collectAsStateWithLifecycle()
    val isBackup by eventEditViewModel.isBackupEventFlow.collectAsStateWithLifecycle()

    // Backup can be set only while the event is unreported and has a date.
    if (eventStatus == EventVerifyStatus.Unreported && isDateSelected) {
        LabeledSwitch(
            label = stringResource(R.string.backup),
            checked = isBackup,
            onCheckedChange = { eventEditViewModel.onBackupSwitchChanged(it) },
        )
    }
}

@Composable
private fun AskedForReferralsToggle(
    eventEditViewModel: EventEditViewModel
) {
    val isBackupEvent by eventEditViewModel.isBackupEventFlow.collectAsStateWithLifecycle()
    // Each check returns before the next flow is collected, so later flows are only collected once
    // the earlier conditions pass.
    if (isBackupEvent) return

    val eventType by eventEditViewModel.eventTypeFlow.collectAsStateWithLifecycle()
    if (eventType != EventType.TEACHING) return

    val eventStatus by eventEditViewModel.eventStatusFlow.collectAsStateWithLifecycle()
    if (!eventStatus.happened) return

    val isEventTimeNowOrInPast by eventEditViewModel.isEventTimeNowOrInPastFlow.collectAsStateWithLifecycle()
    if (!isEventTimeNowOrInPast) return

    val askedForReferrals by eventEditViewModel.askedForReferralsFlow.collectAsStateWithLifecycle()

    // The icon's own 8.dp padding is taken off the gutter so the icon lines up with the side gutter
    Row(
        modifier = Modifier.padding(start = sideGutter - 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Outlined.Info,
            contentDescription = null,
            modifier = Modifier
                .clickable { eventEditViewModel.onAskedForReferralInfoIconClicked() }
                .padding(8.dp),
            tint = MaterialTheme.colorScheme.primary,
        )

        LabeledSwitch(
            label = stringResource(R.string.asked_who_would_be_interested),
            checked = askedForReferrals,
            startPadding = 8.dp,
            onCheckedChange = { eventEditViewModel.askedForReferralsFlow.value = it },
        )
    }
}

@Composable
private fun ContactReport(
    eventEditViewModel: EventEditViewModel,
) {
    val eventType by eventEditViewModel.eventTypeFlow.collectAsStateWithLifecycle()

    // Renders nothing for any type other than ATTEMPT, and nothing while the report status is
    // hidden.
    if (eventType != EventType.ATTEMPT) return

    val showEventReportStatus by eventEditViewModel.showEventReportStatusFlow.collectAsStateWithLifecycle()
    if (!showEventReportStatus) return

    val eventStatus by eventEditViewModel.eventStatusFlow.collectAsStateWithLifecycle()

    NewContactReport(
        eventEditViewModel,
        eventStatus,
    )

    // The reported note appears only once the event has a status other than Unreported.
    if (eventStatus != EventVerifyStatus.Unreported) {
        EventReportedNote(
            eventEditViewModel,
        )
    }

    if (eventEditViewModel.isSacramentInvitation) {
        EventSacramentInvitation(
            eventEditViewModel,
        )
    }

    // The trailing space is added only when the report is shown, because the early returns skip it
    // otherwise.
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
private fun EventContactType(model: EventEditViewModel) {
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    // Other event types have no contact type, so the dropdown is skipped entirely.
    if (eventType.isOtherType) return

    val contactType by model.selectedContactTypeFlow.collectAsStateWithLifecycle()

    Dropdown(
        label = stringResource(R.string.contact_type),
        text = null,
        items = model.contactTypes,
        itemSelected = { it == contactType },
        itemDisplayName = { it.displayName },
        onItemSelected = { selected: ContactType ->
            model.selectedContactTypeFlow.value = selected
        },
        itemIcon = { if (it == contactType) it.filledImageVector else it.outlinedImageVector },
    )
}

@Composable
private fun EventDateAndTime(model: EventEditViewModel) {
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    val isDateSelected by model.isDateSelectedFlow.collectAsStateWithLifecycle()

    // Other types and repeating events get no toggle here, so isDateSelected then stays whatever
    // the view model holds.
    if (!eventType.isOtherType && model.repeatingId == null) {
        // remember(model) keeps the same lambda across recompositions and rebuilds it only when
        // the model changes.
        SetDateToggle(
            checked = isDateSelected,
            onCheckedChange = remember(model) { { model.onSetDateToggled(it) } },
        )
    }
    // Date, time, conflict and schedule controls exist only while a date is selected.
    if (isDateSelected) {

        //region DATE
        val selectedDate by model.selectedDateFlow.collectAsStateWithLifecycle()
        DateField(
            label = stringResource(R.string.date),
            date = selectedDate,
            onDateChange = remember(model) { { if (it != null) model.onDateSelected(it) } },
        )
        //endregion

        //region TIME
        val selectedStartTime by model.selectedStartTimeFlow.collectAsStateWithLifecycle()
        val selectedEndTime by model.selectedEndTimeFlow.collectAsStateWithLifecycle()

        val currentTime = LocalTime.now()
        // The Now button appears only for attempts whose start time differs from the current time
        // at minute precision, so seconds never keep it visible. The clock is read only when this
        // recomposes, so the button does not hide on its own as time passes.
        if (eventType == EventType.ATTEMPT &&
            currentTime.truncatedTo(ChronoUnit.MINUTES) != selectedStartTime.truncatedTo(ChronoUnit.MINUTES)
        ) {
            TextButton(
                modifier = Modifier.padding(horizontal = getSideGutterForButton()),
                onClick = model::onSetTimeToNowClicked,
                content = { Text("Now") },
            )
        }

        val timeInputType by model.timeInputTypeFlow.collectAsStateWithLifecycle()

        // Each field takes weight 1f, so start and end split the row equally and share one input
        // type.
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            TimeField(
                modifier = Modifier.weight(1f),
                time = selectedStartTime,
                defaultInputType = timeInputType,
                onTimeSelected = remember(model) { { model.onStartTimeSelected(it) } },
            )

            TimeField(
                modifier = Modifier.weight(1f),
                time = selectedEndTime,
                defaultInputType = timeInputType,
                onTimeSelected = remember(model) { { model.onEndTimeSelected(it) } },
            )
        }

        //region CONFLICTING EVENT MESSAGE
        val showConflictingEventMessage by model.showConflictingEventMessageFlow.collectAsStateWithLifecycle()
        if (showConflictingEventMessage) {
            // The negative offset pulls the message up toward the time row above, and the bottom
            // padding restores space below it.
            Text(
                modifier = Modifier
                    .padding(
                        start = getSideGutter(),
                        end = getSideGutter(),
                        bottom = 8.dp
                    )
                    .offset(y = (-12).dp),
                text = stringResource(R.string.conflicting_event),
                style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.error)
            )
        }
        //endregion

        //region CALENDAR VIEW
        val showingInBottomSheet by model.showingInBottomSheetFlow.collectAsStateWithLifecycle()
        // The schedule button is hidden when this form is already shown in a bottom sheet.
        if (!showingInBottomSheet) {
            TextButton(
                modifier = Modifier.padding(horizontal = getSideGutterForButton()),
                onClick = model::onScheduleFromCalendarClicked,
                content = { Text(stringResource(R.string.view_schedule)) },
            )
        }
        //endregion

        //endregion
    }
}

// Read-only view of the event's details, with an expandable section of advanced details for saved events.
@Composable
private fun EventDetailsReadOnly(model: EventEditViewModel) {
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()

    LabelValueItem(
        label = stringResource(R.string.event_type),
        value = stringResource(eventType.displayNameResourceId)
    )

    if (eventType == EventType.FINDING) {
        // Collected only for finding events. A null approach omits the row rather than showing a
        // blank value.
        val selectedFindingApproach by model.selectedFindingApproachFlow.collectAsStateWithLifecycle()
        selectedFindingApproach?.also {
            LabelValueItem(
                label = stringResource(R.string.finding_approach),
                value = it.displayName
            )
        }
    }

    // Contact type is omitted for "other" event types.
    if (!eventType.isOtherType) {
        val selectedContactType by model.selectedContactTypeFlow.collectAsStateWithLifecycle()
        LabelValueItem(
            label = stringResource(R.string.contact_type),
            value = selectedContactType.displayName,
            icon = selectedContactType.filledImageVector
        )
    }

    val isAnyPersonNotFullDataPrivacy by model.isAnyPersonNotFullDataPrivacyFlow.collectAsStateWithLifecycle()
    val unreportedNote by model.unreportedNoteFlow.collectAsStateWithLifecycle()
    val eventStatus by model.eventStatusFlow.collectAsStateWithLifecycle()

    // Teaching events never show a note. Other events show it only when it isn't blank, and a
    // happened event hides it if anyone involved lacks full data privacy.
    if (
        eventType != EventType.TEACHING &&
        unreportedNote.isNotBlank() &&
        (!isAnyPersonNotFullDataPrivacy || !eventStatus.happened)
    ) {
        LabelValueItem(
            label = stringResource(
                when (eventType) {
                    EventType.ATTEMPT -> R.string.description
                    EventType.FINDING -> R.string.detailed_plan
                    else -> R.string.notes
                },
            ),
            value = unreportedNote
        )
    }

    val selectedDate by model.selectedDateFlow.collectAsStateWithLifecycle()
    LabelValueItem(
        label = stringResource(R.string.date),
        value = selectedDate.formatMediumPlusWeekday(LocalContext.current)
    )

    val selectedStartTime by model.selectedStartTimeFlow.collectAsStateWithLifecycle()
    val selectedEndTime by model.selectedEndTimeFlow.collectAsStateWithLifecycle()
    // Start and end times are combined with the selected date into epoch milliseconds before they
    // are formatted as a range.
    LabelValueItem(
        label = stringResource(R.string.time),
        value = formatTimeRange(LocalContext.current, selectedDate.toMilliseconds(selectedStartTime), selectedDate.toMilliseconds(selectedEndTime))
    )

    // Collected outside both rows because the notification and backup cells each read it.
    val backupEvent by model.isBackupEventFlow.collectAsStateWithLifecycle()
    // The two cells share the row equally through weight(1f).
    Row {
        val eventRepeatInfo by model.eventRepeatInfoFlow.collectAsStateWithLifecycle()
        // With a repeatingId, a generic "repeats" label is shown and getRepeatDisplay is skipped.
        val repeatValue = model.repeatingId?.let { stringResource(R.string.repeats) }
            ?: run {
                model.getRepeatDisplay(eventRepeatInfo, selectedDate)
            }

        LabelValueItem(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.repeat),
            value = repeatValue
        )

        val isEventTimeNowOrInPast by model.isEventTimeNowOrInPastFlow.collectAsStateWithLifecycle()
        val notificationTimeDisplay by model.notificationTimeDisplayFlow.collectAsStateWithLifecycle()
        // Backup events and events at or before now show "none", as does a null notification
        // display.
        LabelValueItem(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.notification),
            value = (if (backupEvent || isEventTimeNowOrInPast) null else notificationTimeDisplay) ?: stringResource(R.string.none)
        )
    }
    Row {
        val isConfirmed by model.isConfirmedFlow.collectAsStateWithLifecycle()
        LabelValueItem(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.confirmed),
            value = (if (isConfirmed) stringResource(R.string.confirmed) else stringResource(R.string.not_confirmed))
        )
        LabelValueItem(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.backup),
            value = (if (backupEvent) stringResource(R.string.yes) else stringResource(R.string.no))
        )
    }

    // The advanced section appears only when eventId is set, i.e. for saved events.
    if (model.eventId != null) {
        // Uses remember, not rememberSaveable, so the section collapses again on recreation, such
        // as a configuration change.
        var isAdvancedExpanded by remember { mutableStateOf(false) }
        Row(
            modifier = Modifier
                .clickable { isAdvancedExpanded = !isAdvancedExpanded }
                .padding(horizontal = sideGutter, vertical = 8.dp)
        ) {
            // contentDescription is null because the adjacent Text already labels the toggle.
            Icon(
                imageVector = if (isAdvancedExpanded) Icons.Filled.ArrowDropDown else Icons.AutoMirrored.Filled.ArrowRight,
                contentDescription = null
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.advanced_details),
                style = MaterialTheme.typography.titleMedium
            )
        }

        if (isAdvancedExpanded) {
            // Each audit row appears only when its value is non-null.
            model.creationDate?.also {
                LabelValueItem(
                    label = stringResource(R.string.created),
                    value = it.toLocalDateTime().formatMediumShort(),
                )
            }
            model.updatedDate?.also {
                LabelValueItem(
                    label = stringResource(R.string.created),
                    value = it.toLocalDateTime().formatMediumShort(),
                )
            }
            model.modBy?.also {
                LabelValueItem(
                    label = stringResource(R.string.last_modified_by),
                    value = it
                )
            }
        }
    }
}

@Composable
private fun EventQuickNote(model: EventEditViewModel) {
    if (!model.showQuickNote) return
    val eventQuickNote by model.eventQuickNoteFlow.collectAsStateWithLifecycle()
    // Typed text goes directly into eventQuickNoteFlow, so the copy action uses the current edit.
    QuickNoteCopy(
        eventQuickNote,
        { model.eventQuickNoteFlow.value = it },
        { model.onCopyQuickNoteClicked() },
    )
}

@Composable
private fun EventRepeat(model: EventEditViewModel) {
    val isDateSelected by model.isDateSelectedFlow.collectAsStateWithLifecycle()
    // Repeat options are hidden until a date is picked, and also whenever repeatingId is set.
    if (!isDateSelected || model.repeatingId != null) return
    val eventRepeatInfo by model.eventRepeatInfoFlow.collectAsStateWithLifecycle()
    val selectedDate by model.selectedDateFlow.collectAsStateWithLifecycle()
    val selectedRepeatEndDate by model.selectedRepeatEndDateFlow.collectAsStateWithLifecycle()
    LabelValueItem(
        stringResource(R.string.repeat),
        model.getRepeatDisplay(eventRepeatInfo, selectedDate),
        onClick = { model.onEventRepeatItemClicked() },
    )
    // The end date field appears only for an actual repeat pattern.
    if (eventRepeatInfo.repeatType != RepeatType.NO_REPEAT) {
        val endRepeatLabel = stringResource(R.string.end_repeat)
        // The end-repeat picker cannot go earlier than the event's own date. Its latest date
        // depends on the repeat settings.
        val minEndRepeatDate = selectedDate
        val maxEndRepeatDate = model.getMaxEndRepeatDate(eventRepeatInfo, selectedDate)
        val endRepeatDate = selectedRepeatEndDate
        DateField(
            endRepeatDate,
            { if (it != null) model.selectedRepeatEndDateFlow.value = it },
            label = endRepeatLabel,
            minDate = minEndRepeatDate,
            maxDate = maxEndRepeatDate,
        )
    }
}

@Composable
private fun EventReportStatus(model: EventEditViewModel) {
    val eventStatus by model.eventStatusFlow.collectAsStateWithLifecycle()
    val showEventReportStatus by model.showEventReportStatusFlow.collectAsStateWithLifecycle()
    if (!showEventReportStatus) return
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    // Attempts show the contact report under its own details header. Every other type gets the
    // status bar instead.
    if (eventType == EventType.ATTEMPT) {
        ContactReport(model)
        SectionHeader(stringResource(R.string.event_details), showDivider = true)
    } else {
        EventReportStatusBar(eventStatus, { model.onEventStatusClicked(it) })
    }
}

@Composable
private fun EventReportedNote(model: EventEditViewModel) {
    val showEventReportStatus by model.showEventReportStatusFlow.collectAsStateWithLifecycle()
    if (!showEventReportStatus) return
    val eventStatus by model.eventStatusFlow.collectAsStateWithLifecycle()
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    val isAnyPersonNotFullDataPrivacy by model.isAnyPersonNotFullDataPrivacyFlow.collectAsStateWithLifecycle()
    // No note for unreported events, or for happened events that include people without full data privacy
    if (eventStatus == EventVerifyStatus.Unreported || (eventStatus.happened && isAnyPersonNotFullDataPrivacy)) {
        return
    }
    // A missed status labels the note as a missed note, except AwaitingResponse, which falls
    // through to the contact or lesson label.
    val labelResId = if (eventStatus.missedStatus && eventStatus != EventVerifyStatus.AwaitingResponse) {
        R.string.missed_note
    } else {
        if (eventType == EventType.ATTEMPT) R.string.contact_note else R.string.lesson_review
    }
    val reportedNote by model.reportedNoteFlow.collectAsStateWithLifecycle()
    // Edits write straight back into reportedNoteFlow. The note is capped at 1000 characters.
    AbpTextField(
        reportedNote,
        { model.reportedNoteFlow.value = it },
        label = stringResource(labelResId),
        maxByteLength = EventNoteMaxBytes,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
    )
}

// Shown only for finding events.
@Composable
private fun FindingApproach(model: EventEditViewModel) {
    val eventType = model.eventTypeFlow.collectAsStateWithLifecycle()
    // The event type is collected before the early return, so changing the type to or from FINDING
    // recomposes this and shows or hides the dropdown.
    if (eventType.value != EventType.FINDING) return

    val selectedFindingApproachState = model.selectedFindingApproachFlow.collectAsStateWithLifecycle()

    // The selection lambda is keyed on the State holder, which stays the same across
    // recompositions. It reads .value at call time, so it always compares against the current
    // selection.
    Dropdown(
        label = stringResource(R.string.finding_approach),
        items = model.findingApproaches,
        itemSelected = remember(selectedFindingApproachState) {{ it == selectedFindingApproachState.value }},
        itemDisplayName = remember {{ it: FindingApproach -> it.displayName }},
        onItemSelected = remember(model) {{ model.selectedFindingApproachFlow.value = it }},
        text = if (selectedFindingApproachState.value == null) stringResource(R.string.not_recorded) else null)
}

@Composable
private fun FindingPlanMessage(model: EventEditViewModel) {
    if (!model.weeklyPlanningFindingEvent) return

    // Modifier order matters here. The first padding is the outer side gutter, left outside the
    // rounded surface. The second padding insets the content inside the background.
    Box(
        modifier = Modifier
            .padding(horizontal = getSideGutter(), vertical = 0.dp)
            .background(color = MaterialTheme.colorScheme.surface, shape = RoundedCornerShape(4.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The icon is decorative, so it has no content description and the text carries the
            // meaning. Because the Row aligns to the top, the 2.dp offset nudges the icon down
            // relative to the text.
            Icon(Icons.Outlined.Lightbulb, contentDescription = null, modifier = Modifier.padding(top = 2.dp))
            Text(
                text = stringResource(R.string.finding_plan_message),
                modifier = Modifier.padding(start = 8.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

@Composable
private fun LocationDetails(
    model: EventEditViewModel,
    editSection: MutableState<EditSection?>,
) {
    val eventAddress by model.eventAddressFlow.collectAsStateWithLifecycle()
    val droppedPinLatLong by model.droppedPinLatLongFlow.collectAsStateWithLifecycle()
    // A blank address counts as unset, the same as null.
    val noLocationSet = eventAddress.isNullOrBlank() && droppedPinLatLong == null
    // A new event with no address and no dropped pin opens straight into location editing.
    // rememberSaveable keeps the flag across configuration changes.
    var isEditingLocation by rememberSaveable { mutableStateOf(model.eventId == null && noLocationSet) }
    // Leave edit mode when another section starts editing, unless a new event still has no location
    LaunchedEffect(editSection.value) {
        if ((model.eventId != null || !noLocationSet) && editSection.value != EditSection.Location) {
            isEditingLocation = false
        }
    }

    // The action is hidden while a new event has no location, so the editor stays open until an
    // address or pin is set. Otherwise it toggles between Done and Edit and claims or releases the
    // shared edit section.
    SectionHeader(stringResource(R.string.location),
        showDivider = true,
        actionText = if (model.eventId == null && noLocationSet) null else if (isEditingLocation) stringResource(R.string.done) else stringResource(R.string.edit),
        onActionClick = {
            isEditingLocation = !isEditingLocation
            editSection.value = if (isEditingLocation) EditSection.Location else null
        }
    )
    Spacer(Modifier.height(8.dp))
    if (isEditingLocation) {
        EventAddress(model)
        Spacer(Modifier.height(8.dp))
        EventLocation(model)
    } else {
        // With a dropped pin but no address, the row shows the dropped-pin text with a
        // primary-tinted pin icon instead of leaving the value empty.
        if (droppedPinLatLong != null) {
            LabelValueItem(
                label = stringResource(R.string.address),
                value = eventAddress
                    ?: stringResource(R.string.dropped_pin),
                startIconRes = R.drawable.ic_lds_maps_location_pin_filled_24dp,
                startIconTint = MaterialTheme.colorScheme.primary,
            )
        } else {
            // Without a pin, a missing address shows as not recorded.
            LabelValueItem(
                label = stringResource(R.string.address),
                value = eventAddress ?: stringResource(R.string.not_recorded))
        }

        Spacer(Modifier.height(16.dp))
    }
}

@Composable
private fun MembersInvolved(model: EventEditViewModel) {
    AbpSpacerDivider()
    SectionHeader(stringResource(R.string.members_participating))
    val membersInvolved by model.membersFlow.collectAsStateWithLifecycle()
    // Each member row's delete icon removes that member from the event.
    membersInvolved.forEach { person ->
        PersonItem(
            person = person,
            trailingIconRes = R.drawable.ic_lds_action_delete_icon_error_24dp,
            trailingIconColor = MaterialTheme.colorScheme.error,
            onTrailingClick = { model.removeMember(person) },
            startPadding = 8.dp,
            topPadding = 8.dp,
        )
    }
    AddButtonFullWidth(stringResource(R.string.members_participating), onClick = {
        model.addMemberClicked()
    })
    AddButtonFullWidth(stringResource(R.string.new_person), onClick = {
        model.onAddNewPersonClicked(true)
    })
}

@Composable
private fun NewContactReport(
    model: EventEditViewModel,
    eventVerifyStatus: EventVerifyStatus,
) {
    SectionHeader(
        title = stringResource(R.string.contact_report),
        showDivider = true,
    )
    val showContactTypeFlow by model.showContactTypeInContactReportFlow.collectAsStateWithLifecycle()
    if (showContactTypeFlow) {
        EventContactType(model)
    }
    val contactEventStatuses by model.contactEventStatusesFlow.collectAsStateWithLifecycle()
    val selectedContactType by model.selectedContactTypeFlow.collectAsStateWithLifecycle()
    // The status choices appear only once the statuses have loaded. The highlight follows the
    // eventVerifyStatus passed in; choosing an item only writes selectedEventStatusFlow, so the
    // highlight moves once the caller passes the new status back.
    contactEventStatuses?.let {
        ButtonChoiceList(
            items = it,
            isSelected = { item -> item == eventVerifyStatus },
            itemText = { item -> item.getContactStatusDisplayName(selectedContactType) },
            onItemSelected = { item ->
                model.selectedEventStatusFlow.value = item
            },
            itemIcon = { item -> item.contactStatusImageVector },
        )
    }
}

@Composable
private fun PeopleParticipating(
    model: EventEditViewModel,
    openSection: MutableState<EditSection?>,
) {
    val persons = model.personsFlow.collectAsStateWithLifecycle().value
    val members = model.membersFlow.collectAsStateWithLifecycle().value

    val noPeopleAdded = persons.isEmpty() && members.isEmpty()

    // Starts in edit mode only when no friends or members exist yet. The initial value is read
    // once and survives configuration changes, so adding people later does not collapse it by
    // itself.
    var editExpanded by rememberSaveable { mutableStateOf(noPeopleAdded) }

    // Leave edit mode once another section is opened
    LaunchedEffect(openSection.value) {
        if (openSection.value != EditSection.People) {
            editExpanded = false
        }
    }

    // With nobody added there is no Edit/Done toggle; the Add actions below are already visible.
    val peopleActionText = if (noPeopleAdded) null else if (editExpanded) stringResource(R.string.done) else stringResource(R.string.edit)

    //People Participating
    SectionHeader(
        title = stringResource(R.string.people_participating),
        showDivider = true,
        actionText = peopleActionText,
        onActionClick = {
            editExpanded = !editExpanded
            if (editExpanded) {
                // Recording People lets the other sections see that this one is open and close
                // themselves.
                openSection.value = EditSection.People
            } else {
                openSection.value = null
            }
        }
    )

    // Add is offered while editing or while the list is empty. The same text drives both the
    // friends and the members headers.
    val friendsActionText = if (!editExpanded && !noPeopleAdded) null else stringResource(R.string.add)

    Spacer(modifier = Modifier.height(8.dp))
    SectionHeader(
        title = stringResource(R.string.friends_being_taught),
        showDivider = false,
        actionText = friendsActionText,
        onActionClick = remember(model) { { model.onAddPersonClicked() } },
    )

    if (persons.isEmpty()) {
        EmptyMessage(text = stringResource(R.string.no_people_added))
    } else {
        if (editExpanded) {
            // Edit mode lists each friend as a full row with a remove icon. Otherwise the friends
            // appear as compact chips.
            persons.forEach { person ->
                PersonItem(
                    person = person,
                    onClick = remember(model, person) { { model.onPersonClicked(person) } },
                    topPadding = 8.dp,
                    startPadding = 16.dp,
                    trailingIcon = Icons.Default.RemoveCircleOutline,
                    trailingIconColor = MaterialTheme.colorScheme.outline,
                    onTrailingClick = remember(model, person) { { model.onRemovePersonClicked(person.id) } },
                )
            }
        } else {
            PersonChipList(persons, remember(model) { { model.onPersonClicked(it) } }, modifier = Modifier.padding(horizontal = getSideGutter()))
        }
    }


    Spacer(modifier = Modifier.height(16.dp))
    SectionHeader(
        title = stringResource(R.string.members_participating),
        showDivider = false,
        actionText = friendsActionText,
        onActionClick = remember(model) { { model.addMemberClicked() } },
    )

    if (members.isEmpty()) {
        EmptyMessage(text = stringResource(R.string.no_people_added))
    } else {
        if (editExpanded) {
            members.forEach { person ->
                PersonItem(
                    person = person,
                    onClick = remember(model, person) { { model.onPersonClicked(person) } },
                    topPadding = 8.dp,
                    trailingIcon = Icons.Default.RemoveCircleOutline,
                    trailingIconColor = MaterialTheme.colorScheme.outline,
                    onTrailingClick = remember(model, person) { { model.removeMember(person) } },
                )
            }
        } else {
            PersonChipList(members, remember(model) { { model.onPersonClicked(it) } }, modifier = Modifier.padding(horizontal = getSideGutter()))
        }
        // Only added when there is at least one member, after the members list.
        Spacer(modifier = Modifier.height(8.dp))
    }

    Spacer(modifier = Modifier.height(16.dp))
}
