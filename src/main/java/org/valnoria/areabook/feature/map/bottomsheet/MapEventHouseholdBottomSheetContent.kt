/*
 * Builds the body of the map bottom sheet for a marker that can carry events, household members,
 * or both. MapEventHouseholdBottomSheetContent checks which lists are non-empty. It then either
 * offers a two-segment toggle or renders the single list straight away, delegating to
 * EventsContent and HouseholdsContent. Both children emit items directly into the parent's
 * scrolling Column, so they are not lazy and render every entry. HouseholdsContent groups people
 * by householdId, asks PersonItemViewModel for each person's display fields, and reports person
 * clicks and pin edits through the callbacks it is given.
 */
package org.valnoria.areabook.feature.map.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.common.SuggestionLightbulbIcon
import org.valnoria.areabook.feature.map.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.extensions.formatTimeRange
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.lastIndex
import org.valnoria.areabook.core.person.filter.setChecked
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.event.displayName
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.map.EditPinLocationInfo

/**
 * Lambda form of the lightbulb icon, padded by the Dp it receives. HouseholdsContent here and
 * HouseholdPerson in the household sheet pass it as the status icon of people with a planning
 * suggestion.
 */
internal val EventHouseholdSuggestionIcon: @Composable (Dp) -> Unit = { padding ->
    SuggestionLightbulbIcon(modifier = Modifier.padding(padding))
}

internal val EventHouseholdEditPinLocationButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.edit_pin_location))
}

/**
 * Chooses a layout from the two lists. Both non-empty gives the Events/Households toggle, one
 * non-empty shows only that list, and when both are null or empty the scrolling Column stays
 * empty. Event clicks report the event id; household clicks and pin edits go through their own
 * callbacks.
 */
@Composable
fun MapEventHouseholdBottomSheetContent(
    personItemViewModel: PersonItemViewModel,
    events: List<EventInfo>?,
    persons: List<ListPerson>?,
    showRotateEditPinLocationButton: Boolean,
    filterSettings: PersonFilterSettings,
    onEventClicked: (String) -> Unit,
    onEditPinLocation: (EditPinLocationInfo) -> Unit,
    onHouseholdPersonClicked: (ListPerson) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Saved across recreation and defaulting to true, so the events segment is selected first; it
    // only has an effect while both lists are non-empty.
    var showEvents by rememberSaveable { mutableStateOf(true) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        if (!events.isNullOrEmpty() && !persons.isNullOrEmpty()) {
            val eventCount = events.size
            // eventCount is passed twice: once to pick the plural form and once as the format
            // argument.
            val eventsLabel = pluralStringResource(R.plurals.events, eventCount, eventCount)
            val householdLabel = stringResource(R.string.households)
            SingleChoiceSegmentedButtonRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = sideGutter, vertical = 8.dp)
            ) {
                SegmentedButton(
                    selected = showEvents,
                    onClick = {
                        if (!showEvents) {
                            // Flips only when this segment is not already selected, so tapping the
                            // selected segment does nothing and exactly one of the two stays
                            // selected.
                            showEvents = !showEvents
                        }
                    },
                    shape = SegmentedButtonDefaults.itemShape(index = 0, count = 2),
                    label = { Text(text = eventsLabel) }
                )
                SegmentedButton(
                    selected = !showEvents,
                    onClick = {
                        if (showEvents) {
                            showEvents = !showEvents
                        }
                    },
                    shape = SegmentedButtonDefaults.itemShape(index = 1, count = 2),
                    label = { Text(text = householdLabel) }
                )
            }

            if (showEvents) EventsContent(events, onEventClicked)
            else HouseholdsContent(
                personItemViewModel = personItemViewModel,
                persons = persons,
                showRotateEditPinLocationButton = showRotateEditPinLocationButton,
                filterSettings = filterSettings,
                onEditPinLocation = onEditPinLocation,
                onHouseholdPersonClicked = onHouseholdPersonClicked,
            )

        } else if (!events.isNullOrEmpty()) {
            // Only events exist here, so no toggle is drawn.
            EventsContent(events, onEventClicked)
        } else if (!persons.isNullOrEmpty()) {
            HouseholdsContent(
                personItemViewModel = personItemViewModel,
                persons = persons,
                showRotateEditPinLocationButton = showRotateEditPinLocationButton,
                filterSettings = filterSettings,
                onEditPinLocation = onEditPinLocation,
                onHouseholdPersonClicked = onHouseholdPersonClicked,
            )
        }
    }
}

/**
 * Renders one ItemView per event in list order. Each is titled with eventTitle or, when that is
 * null, the event type's display name, with a single subtitle holding the formatted start and end
 * range. startTime, endTime and eventId are dereferenced with !!, so every event needs all three
 * set or composition throws. A click reports eventId.
 */
@Composable
fun EventsContent(
    events: List<EventInfo>,
    onEventClicked: (String) -> Unit,
) {
    events.forEach { event ->
        val eventTitle = event.eventTitle ?: event.eventType.displayName
        // formatTimeRange yields one value; it is wrapped in a one-element list because ItemView
        // takes a list of subtitles.
        val startAndEndTime = listOf(formatTimeRange(LocalContext.current, event.startTime!!, event.endTime!!))
        ItemView(
            title = eventTitle,
            subtitles = startAndEndTime,
            onClick = { onEventClicked(event.eventId!!) },
            leadingImageResId = event.eventType.getMapIconResourceId(),
        )
    }
}

/**
 * Lists people grouped by householdId, one block per household separated by dividers, each block
 * optionally followed by an edit-pin button. groupBy keeps first-appearance order, then the stable
 * sortedByDescending on a Boolean moves households with any suggested person to the front, and
 * associate keeps that order. Example: A(h1), B(h2, suggested), C(h1) becomes h2:[B] then h1:[A,
 * C]. Every person must have a householdId, since !! throws on null.
 */
@Composable
fun HouseholdsContent(
    personItemViewModel: PersonItemViewModel,
    persons: List<ListPerson>,
    showRotateEditPinLocationButton: Boolean,
    filterSettings: PersonFilterSettings,
    onEditPinLocation: (EditPinLocationInfo) -> Unit,
    onHouseholdPersonClicked: (ListPerson) -> Unit,
) {
    // Households containing a planning suggestion are listed first
    val personsGroupedByHouseholdId =
        persons.groupBy { it.householdId!! }.entries.sortedByDescending { it.value.any { it.getPlanningSuggestion() } }.associate { entry -> entry.key to entry.value}
    // Household ids with at least one person carrying a cmisId. Membership here decides
    // isCmisHousehold and ensures the later first { cmisId != null } search finds a match.
    val householdsWithCmisId = persons.filter { it.cmisId != null }.mapNotNull { it.householdId }.toSet()

    // The count header appears only for two or more households; a single household gets an 8dp
    // spacer instead.
    if (personsGroupedByHouseholdId.size > 1) {
        SectionHeader(title = stringResource(R.string.households_count, personsGroupedByHouseholdId.size))
    } else {
        Spacer(modifier = Modifier.height(8.dp))
    }
    personsGroupedByHouseholdId.keys.forEachIndexed { i, householdId ->
        val personsList = personsGroupedByHouseholdId[householdId]!!

        // Suggested people come first within the household; the stable sort keeps the rest in
        // their original order.
        val sortedPersonsList = personsList.sortedByDescending { it.getPlanningSuggestion() }
        sortedPersonsList.forEach { person ->
            val finalPersonFilterSettings = remember(person) {
                when {
                    // Checked before the referral flag, so a person with both flags gets these
                    // settings. They are fresh defaults with next event date hidden and smart-sort
                    // factors shown, and the caller's filterSettings are ignored.
                    person.loadedPlanningSuggestionPreviouslyTaughtPerson -> {
                        PersonFilterSettings().apply {
                            PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.NextEventDate, false)
                            PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.SmartSortFactors, true)
                        }
                    }
                    // Referral suggestions get fresh defaults with only the referral source field
                    // switched on.
                    person.loadedPlanningSuggestionReferral -> {
                        PersonFilterSettings().apply {
                            PersonFilterSectionType.DisplayFields.setChecked(this, FilterDisplayField.ReferralSource, true)
                        }
                    }
                    else -> {
                        filterSettings
                    }
                }
            }
            // Fields available immediately from the person, recomputed only when the chosen
            // settings or the person change.
            val displayFields = remember(finalPersonFilterSettings, person) { personItemViewModel.getAdditionalFields(finalPersonFilterSettings, person) }
            // Remembered with the same keys, so the on-demand flow is created once per settings
            // and person rather than on each recomposition; the collected state recomposes this
            // item whenever it emits.
            val onDemandDisplayFields by remember(finalPersonFilterSettings, person) { personItemViewModel.getOnDemandAdditionalFields(finalPersonFilterSettings, person) }.collectAsStateWithLifecycle()
            // fieldValues joins the immediate fields followed by the on-demand ones.
            PersonItem(
                person = person,
                fieldValues = displayFields + onDemandDisplayFields,
                statusIcon = if (person.getPlanningSuggestion()) EventHouseholdSuggestionIcon else null,
                onClick = { onHouseholdPersonClicked(person) }
            )
        }

        // The button needs the flag and a location on the household's first person in grouped
        // order; that same person's location is sent on click.
        if (showRotateEditPinLocationButton && personsList.first().getLatLong() != null) {
            var hasCmisId = false
            var cmisId: Long? = null
            // cmisId comes from the first household member that has one; the set check above
            // ensures such a member exists.
            if (householdsWithCmisId.contains(householdId)) {
                hasCmisId = true
                cmisId = personsList.first { it.cmisId != null }.cmisId
            }

            TextButton(
                modifier = Modifier.padding(start = 44.dp, bottom = 8.dp),
                onClick = {
                    onEditPinLocation(
                        EditPinLocationInfo.HouseholdEditPinLocationInfo(
                            latLong = personsList.first().getLatLong()!!,
                            householdId = householdId,
                            isCmisHousehold = hasCmisId,
                            cmisId = cmisId,
                        )
                    )
                },
            ) {
                Text(text = stringResource(R.string.edit_pin_location))
            }
        }

        // Divider only between households: it is skipped when i equals the last key index.
        if (i != personsGroupedByHouseholdId.keys.lastIndex) {
            AbpSpacerDivider()
        }
    }
}

/**
 * The event's dot as the map draws it (google.GoogleMapsEventMarkerService), shown beside the event
 * in the sheet.
 */
private fun EventType.getMapIconResourceId(): Int = when (this) {
    // MEETING, BAPTISM, MEAL and SERVICE have their own dot; every other type reaches the teaching
    // dot through else.
    EventType.MEETING -> R.drawable.map_event_meeting_dot_24dp
    EventType.BAPTISM -> R.drawable.map_event_baptism_dot_24dp
    EventType.MEAL -> R.drawable.map_event_meal_dot_24dp
    EventType.SERVICE -> R.drawable.map_event_service_dot_24dp
    else -> R.drawable.map_event_teaching_dot_24dp
}
