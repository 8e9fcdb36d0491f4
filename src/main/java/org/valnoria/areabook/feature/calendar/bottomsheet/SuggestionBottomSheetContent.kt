/*
 * Builds the calendar's planning-ideas sheet: a header, then a two-way segmented toggle between
 * people previously taught and referrals, both supplied by the calendar view model.
 * SuggestionBottomSheetContent stacks the header over the body. The body keeps the toggle choice
 * in saveable state and collects both lists. For the chosen list it shows a loading indicator
 * while the list is null, an empty-state message when it has no entries, or a lazy list otherwise.
 * Each row pairs a person with ActionButtons whose taps go back to the view model with that
 * person. Suggested-person rows also merge fixed and on-demand detail fields from the person item
 * view model.
 */
package org.valnoria.areabook.feature.calendar.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Snooze
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.calendar.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.clickable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.runtime.remember
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.IconButton
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.ui.extensions.fullName
import org.valnoria.areabook.core.ui.item.InfoFields
import org.valnoria.areabook.core.ui.person.PersonStatusIcon
import org.valnoria.areabook.core.ui.referrals.ReferralListItem
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.common.EmptyState
import org.valnoria.areabook.core.ui.common.LoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SuggestionLightbulbIcon
import org.valnoria.areabook.core.ui.item.ItemFieldValue
import org.valnoria.areabook.feature.calendar.CalendarViewModel

/**
 * Centered row pairing a prayer icon with the localized prompt text in label-large style. It is
 * padded by the side gutter and 8dp vertically.
 */
internal val prayerfullyConsiderHeader: @Composable (() -> Unit) = @Composable {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = sideGutter, vertical = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painter = painterResource(id = R.drawable.ic_prayer_24), contentDescription = null)
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    stringResource(R.string.prayerfully_consider_these_ideas),
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }

/**
 * Cheer drawable tinted with the primary color. secondCheerIcon below draws the same image with
 * the same tint.
 */
internal val cheerIcon: @Composable (() -> Unit) = @Composable {
                Icon(
                    painter = painterResource(id = R.drawable.ic_cheer_80dp),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
            }

/**
 * The getter is composable, so each read returns a fresh lambda showing the localized suggest-more
 * label.
 */
@get:Composable
internal val suggestMoreButtonText: @Composable (RowScope.() -> Unit)
    get() = { Text(stringResource(R.string.suggest_more)) }

/**
 * Snooze vector icon without an accessibility description.
 */
internal val snoozeIcon: @Composable (() -> Unit) = @Composable {
                    Icon(
                        Icons.Default.Snooze,
                        contentDescription = null,
                    )
                }

/**
 * Place vector icon without an accessibility description.
 */
internal val placeIcon: @Composable (() -> Unit) = @Composable {
                    Icon(
                        Icons.Default.Place,
                        contentDescription = null,
                    )
                }

/**
 * Calendar-add drawable tinted with the primary color, without an accessibility description.
 */
internal val calendarAddOnIcon: @Composable (() -> Unit) = @Composable {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_calendar_add_on_24dp),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.primary
                    )
                }

internal val secondCheerIcon: @Composable (() -> Unit) = @Composable {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cheer_80dp),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.primary
                    )
                }

/**
 * Header and body are stacked from the top, aligned to the start. The caller's modifier applies
 * only to this outer column.
 */
@Composable
fun SuggestionBottomSheetContent(
    viewModel: CalendarViewModel,
    personItemViewModel: PersonItemViewModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CalendarSuggestionBottomSheetHeader()
        CalendarSuggestionBottomSheetBody(viewModel, personItemViewModel)
    }
}

@Composable
private fun CalendarSuggestionBottomSheetHeader(
) {
    // Lightbulb and title in one row. The 8dp bottom padding separates the row from the toggle
    // below it.
    Row(
        modifier = Modifier
            .padding(start = sideGutter, top = 0.dp, end = sideGutter, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SuggestionLightbulbIcon(size = 32.dp)
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.planning_ideas),
            style = MaterialTheme.typography.titleLarge
        )
    }

    Surface(
        color = MaterialTheme.colorScheme.primary,
        contentColor = MaterialTheme.colorScheme.onPrimary
    ) {
    }
}

@Composable
private fun CalendarSuggestionBottomSheetBody(
    calendarViewModel: CalendarViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    // Both lists are collected up front, so each segment's badge count is known even while the
    // other segment is shown.
    val peopleSuggestedList = calendarViewModel.peopleSuggestedFlow.collectAsStateWithLifecycle().value
    val referralList = calendarViewModel.referralsFlow.collectAsStateWithLifecycle().value
    // rememberSaveable keeps the selected tab across recreation such as rotation. The initial
    // false shows the previously taught list first.
    var showReferrals by rememberSaveable { mutableStateOf(false) }

    SingleChoiceSegmentedButtonRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = sideGutter,
                vertical = 8.dp
            )
    ) {
        // Index 0 and 1 give the two segments their start and end shapes. count is the list size,
        // or null while that list is still loading.
        ListButton(
            index = 0,
            selected = !showReferrals,
            count = peopleSuggestedList?.size,
            label = stringResource(R.string.previously_taught),
            onClick = { showReferrals = false },
        )
        ListButton(
            index = 1,
            selected = showReferrals,
            count = referralList?.size,
            label = stringResource(R.string.referrals),
            onClick = { showReferrals = true },
        )
    }

    // Null means the chosen list is still loading. An empty or filled list is handed to its list
    // composable, which handles the empty case itself.
    if (showReferrals) {
        val referrals = referralList
        if (referrals == null) {
            LoadingProgressIndicator()
        }
        else {
            ReferralsList(calendarViewModel, referrals)
        }
    }
    else {
        val peopleSuggested = peopleSuggestedList
        if (peopleSuggested == null) {
            LoadingProgressIndicator()
        }
        else {
            PeopleSuggestedList(calendarViewModel, personItemViewModel, peopleSuggested)
        }
    }
}

/**
 * Right-aligned action icons for one person. The function is expression-bodied, so it returns
 * whatever Row returns.
 */
@Composable
private fun ActionButtons(calendarViewModel: CalendarViewModel, person: ListPerson, showSnoozeAction: Boolean) =
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // Only the previously taught list passes true, so referral rows never offer snooze.
        if (showSnoozeAction) {
            IconButton(onClick = { calendarViewModel.onSnoozePersonSuggested(person) }) {
                Icon(imageVector = Icons.Filled.Snooze, contentDescription = null)
            }
        }

        // The map action needs either a full coordinate pair or an address. For example, lat set
        // with lng null and no address hides it, while an address alone shows it.
        if ((person.lat != null && person.lng != null) || person.address != null) {
            IconButton(onClick = { calendarViewModel.onMapPersonSuggested(person) }) {
                Icon(imageVector = Icons.Filled.Map, contentDescription = null)
            }
        }

        // Creating an event for the person is offered in every row, with no condition.
        IconButton(
            onClick = { calendarViewModel.onCreateEventForPersonSuggestedClicked(person) },
            modifier = Modifier
        ) {
            Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
        }
    }

/**
 * Segmented button for a two-item row. The shape count is fixed at 2, so index must be 0 or 1.
 */
@Composable
private fun SingleChoiceSegmentedButtonRowScope.ListButton(
    index: Int,
    selected: Boolean,
    count: Int?,
    label: String,
    onClick: () -> Unit,
) {
    SegmentedButton(
        selected = selected,
        onClick = onClick,
        shape = SegmentedButtonDefaults.itemShape(index = index, count = 2),
        icon = {
            if (selected) {
                // The selected segment shows the standard active-state icon; the other segment
                // leaves the icon slot empty.
                SegmentedButtonDefaults.Icon(active = true)
            }
        },
        label = {
            // The count badge is only shown on the button that is not selected
            if (!selected && count != null) {
                // The badge wraps the label, with 16dp end padding so the count bubble has room
                // beside the text. For example, with referrals selected and 5 people suggested,
                // the previously taught button shows 5.
                BadgedBox(
                    badge = {
                        Badge {
                            Text(count.toString())
                        }
                    },
                    modifier = Modifier
                        .padding(end = 16.dp),
                ) {
                    Text(label, maxLines = 1)
                }
            } else {
                Text(label, maxLines = 1)
            }
        },
    )
}

@Composable
private fun PeopleSuggestedList(
    calendarViewModel: CalendarViewModel,
    personItemViewModel: PersonItemViewModel,
    peopleSuggested: List<ListPerson>,
) {
    // Only a loaded, empty list reaches this branch; the caller handles null.
    if (peopleSuggested.isEmpty()) {
        Column(
            modifier = Modifier.padding(top = 60.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            EmptyState(
                title = stringResource(R.string.great_job),
                subtitle = stringResource(R.string.you_worked_through_all_previously_taught_suggestions),
                icon = {
                    Icon(
                        imageVector = Icons.Filled.ThumbUp,
                        modifier = Modifier.size(100.dp),
                        contentDescription = null
                    )
                }
            )

            // The suggest-more button shows only while the view model reports that more
            // suggestions are available. This flow is collected only on this empty branch.
            if (!calendarViewModel.noMoreSuggestionsAvailableFlow.collectAsStateWithLifecycle().value) {
                Spacer(modifier = Modifier.height(16.dp))
                // A method reference, so the tap goes straight to the view model's handler.
                TextButton(onClick = calendarViewModel::suggestMorePeopleClicked) {
                    Text(stringResource(R.string.suggest_me_more_people))
                }
            }
        }
    } else {
        // Read once per composition of the list and shared by both field lookups for every row.
        val filterSettings = calendarViewModel.previouslyTaughtSuggestedPeopleFilterSettings

        LazyColumn {
            // Person ids are the item keys, which lets animateItem follow a row when the list
            // changes. Lazy list keys must be unique, so a repeated id throws.
            itemsIndexed(peopleSuggested, { _, item -> item.id }) { index, person ->
                val additionalFields = remember(person) {
                    // Keyed on the person, so these fields are recomputed only when this row's
                    // person value changes, not on every recomposition.
                    personItemViewModel.getAdditionalFields(filterSettings, person)
                }
                // Remembering the flow per person keeps one flow across recompositions.
                val onDemandAdditionalFields by remember(person) {
                    // collectAsStateWithLifecycle turns the remembered flow into state, so a new
                    // emission recomposes this row.
                    personItemViewModel.getOnDemandAdditionalFields(filterSettings, person)
                }.collectAsStateWithLifecycle()
                // The fixed fields come first, followed by the on-demand ones, joined with +.
                val combinedAdditionalFields = additionalFields + onDemandAdditionalFields

                // A tap anywhere on the row goes to the view model's suggested-person handler. The
                // person's status icon leads the row.
                ListItem(
                    headlineContent = { Text(text = person.fullName) },
                    modifier = Modifier
                        .clickable { calendarViewModel.onSuggestedPersonClicked(person) }
                        .animateItem(),
                    supportingContent = {
                        Column {
                            InfoFields(combinedAdditionalFields)
                        }
                    },
                    leadingContent = { PersonStatusIcon(person) },
                )
                // Emitted in the same lazy item right after the ListItem, with snooze enabled for
                // previously taught people.
                ActionButtons(calendarViewModel, person, showSnoozeAction = true)

                // No divider after the final row.
                if (peopleSuggested.lastIndex != index) {
                    // For three people lastIndex is 2, so dividers follow rows 0 and 1.
                    HorizontalDivider()
                }
            }
        }
    }
}

@Composable
private fun ReferralsList(
    calendarViewModel: CalendarViewModel,
    referrals: List<ListPerson>,
) {
    // Referrals have no suggest-more option, so an empty list shows only the message.
    if (referrals.isEmpty()) {
        Column(
            modifier = Modifier.padding(top = 60.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            EmptyState(
                title = stringResource(R.string.great_job),
                subtitle = stringResource(R.string.you_worked_all_referrals_in_your_queue),
                icon = {
                    Icon(
                        imageVector = Icons.Filled.ThumbUp,
                        modifier = Modifier.size(100.dp),
                        contentDescription = null
                    )
                }
            )
        }
    } else {
        LazyColumn {
            // Keyed on id like the previously taught list, with the same uniqueness requirement.
            itemsIndexed(referrals, { _, item -> item.id }) { index, referral ->
                ReferralListItem(referral, calendarViewModel::onReferralClicked, modifier = Modifier.animateItem())
                // With snooze off, referral rows show the map action when location allows and the
                // create-event action always.
                ActionButtons(calendarViewModel, referral, showSnoozeAction = false)

                // Dividers go only between rows.
                if (referrals.lastIndex != index) {
                    // The divider comes after the action row, so it separates whole referral
                    // entries.
                    HorizontalDivider()
                }
            }
        }
    }
}
