/*
 * Shows a modal sheet listing upcoming teaching events with no members participating, split into a
 * today section and a tomorrow section. The split compares each event's start time with the
 * millisecond value of tomorrow's date. NeedingMembersBottomSheetContent collects the list from
 * the calendar view model, asks to hide the sheet when the list is null or empty, and renders one
 * bordered EventSection per event. Each section's controls send that event back to the view model,
 * either to view its members or to snooze it. A final Edit button asks the view model to open
 * settings at a fixed location key.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.feature.calendar.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.feature.calendar.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.NotificationsPaused
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import org.valnoria.areabook.core.event.EventItem
import org.valnoria.areabook.core.extensions.formatDateNoYear
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.ui.common.AbpModalBottomSheet
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.feature.calendar.CalendarViewModel

/**
 * Row-scoped button content showing the localized settings label, uppercased, in body-medium
 * style.
 */
internal val viewSettingsButtonText: @Composable (RowScope.() -> Unit) = @Composable {
                    Text(
                        stringResource(R.string.view_settings).uppercase(),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }

/**
 * Row-scoped button content showing the localized view-members label.
 */
internal val viewMembersButtonText: @Composable (RowScope.() -> Unit) = @Composable {
                    Text(stringResource(R.string.view_members))
                }

@Composable
fun NeedingMembersBottomSheetContent(
    viewModel: CalendarViewModel,
    modifier: Modifier = Modifier,
    sheetState: SheetState
) {

    // Boundary date for the today/tomorrow split below. It is read from the device clock on each
    // composition.
    val todayPlus1 = LocalDate.now().plusDays(1)

    val context = LocalContext.current
    // Reading .value here makes this composable recompose whenever the view model emits a new
    // list. Collection runs only while the lifecycle is at least started.
    val upcomingEventsWithoutMembersParticipating = viewModel.upcomingTeachingEventsWithoutMembersParticipatingFlow.collectAsStateWithLifecycle().value

    // Null and empty are treated alike: the sheet is asked to hide, on every recomposition while
    // this holds. Composition still continues below, where both sections are skipped because their
    // filtered lists are null or empty.
    if (upcomingEventsWithoutMembersParticipating.isNullOrEmpty()) {
        viewModel.hideBottomSheet()
    }

    // An event goes to today when its start time is below tomorrow's millisecond value, and to
    // tomorrow when it is at or above it. So anything later than tomorrow also lands in the
    // tomorrow section. An event with a null start time makes the let yield null, fails the ==
    // true check and appears in neither list.
    val todayEvents = upcomingEventsWithoutMembersParticipating?.filter { it.startTime?.let { it < todayPlus1.toMilliseconds() } == true }
    val tomorrowEvents = upcomingEventsWithoutMembersParticipating?.filter { it.startTime?.let { it >= todayPlus1.toMilliseconds() } == true }

    // The content sits inside the shared modal sheet, which is driven by the caller's sheetState.
    AbpModalBottomSheet(sheetState) {

        // Vertical scroll lets a long event list scroll within the sheet. The 16dp bottom padding
        // keeps the Edit button off the sheet's lower edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = 16.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = sideGutter)
            ) {
                // Decorative light bulb with no content description, tinted with the extended
                // scheme's warning color.
                Image(
                    painter = painterResource(R.drawable.ic_lds_light_bulb_circle_outlined_24dp),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(LocalExtendedColorScheme.current.warning.color)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.lessons_needing_members),
                    style = MaterialTheme.typography.titleLarge
                )
            }

            // The ?. and == true guard also covers a null list, in which case the section is
            // skipped.
            if (todayEvents?.isNotEmpty() == true) {
                SectionHeader(
                    title = stringResource(R.string.today_with_date, LocalDate.now().formatDateNoYear(context)),
                )

                // The caller's modifier is applied here and on the tomorrow column, not on the
                // sheet itself, so it affects each section's event column.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = modifier.padding(horizontal = sideGutter, vertical = 12.dp)
                ) {
                    // todayEvents is smart-cast to non-null here because the guard above passed,
                    // so forEach needs no safe call.
                    todayEvents.forEach {
                        EventSection(viewModel, it)
                    }
                }
            }

            // Same guard as the today section. This column uses 8dp of vertical padding, against
            // 12dp above.
            if (tomorrowEvents?.isNotEmpty() == true) {
                SectionHeader(
                    title = stringResource(R.string.tomorrow_with_date, LocalDate.now().plusDays(1).formatDateNoYear(context)),
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = modifier.padding(horizontal = sideGutter, vertical = 8.dp)
                ) {
                    tomorrowEvents.forEach {
                        EventSection(viewModel, it)
                    }
                }
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Passes a fixed key string to the view model's settings navigation; the user sees
                // only the Edit label.
                TextButton(
                    onClick = { viewModel.navigateToSettingsLocation("show_lessons_needing_members_menu_on_calendar") },
                    modifier = Modifier.padding(start = sideGutter, top = 12.dp, end = sideGutter),
                ) {
                    Text(text = stringResource(R.string.edit))
                }
            }
        }
    }
}

/**
 * One bordered card per event. The padding before the border acts as a 4dp vertical outer margin,
 * and the padding after it as an 8dp inner inset, so the outline sits between the two.
 */
@Composable
private fun EventSection(
    model: CalendarViewModel,
    it: Event,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 4.dp)
            .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(4.dp))
            .padding(8.dp)
    ) {
        // The click handler does nothing, so tapping the event summary has no effect; the row
        // below holds the actions.
        EventItem(
            event = it,
            onEventClicked = {},
        )
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
        ) {
            // Hands the whole event to the view model for the members view.
            OutlinedButton(
                onClick = { model.onViewMembersTapped(it) },
                shape = RoundedCornerShape(4.dp)
            ) {
                Text(stringResource(R.string.view_members))
            }
            // Snooze is an icon with a clickable modifier rather than a button. Because the end
            // padding comes before clickable, only the 24dp icon itself takes taps.
            Icon(
                imageVector = Icons.Rounded.NotificationsPaused,
                contentDescription = null ,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp)
                    .clickable { model.onEventSnoozeTap(it) },
                tint = MaterialTheme.colorScheme.primary
            )
        }
    }
}
