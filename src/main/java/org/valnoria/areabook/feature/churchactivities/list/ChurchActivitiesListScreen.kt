/*
 * Shows the church activities screen inside a drawer scaffold as a list of activity cards grouped
 * by the month each activity starts in. ScreenContent collects three view-model flows and shows a
 * loading indicator until all of them hold non-null values. It then lays out filter chips, the
 * list and a filter bottom sheet. ChurchActivitiesList turns the filtered list into a header, then
 * alternating month headers and cards. Each ChurchActivityCard sends its taps back to the view
 * model to open the activity, add friends, add an event or share, and expects the activity's name,
 * start time and end time to be non-null.
 */
package org.valnoria.areabook.feature.churchactivities.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.StickyNote2
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import org.valnoria.areabook.core.extensions.formatDateRangeWithWeekday
import org.valnoria.areabook.core.extensions.formatMonthAndYear
import org.valnoria.areabook.core.extensions.formatTimeRange
import org.valnoria.areabook.core.extensions.isAllDayBetweenGivenDate
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.core.ui.util.sideGutterForButton
import org.valnoria.areabook.database.entities.LocalUnitActivityWithLoadedData
import org.valnoria.areabook.feature.churchactivities.R

/**
 * Entry composable that hands both view models, the CHURCH_ACTIVITIES navigation entry, the screen
 * content and a localized title to the shared drawer scaffold.
 */
@Composable
fun ChurchActivitiesListScreen(viewModel: ChurchActivitiesListViewModel, drawerViewModel: DrawerViewModel) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.CHURCH_ACTIVITIES,
        screenContent = {
            ScreenContent(viewModel)
        },
        title = {
            Text(stringResource(R.string.church_activities))
        }
    )
}

/**
 * Builds the lazy list from an already-filtered list. The header card is always the first item,
 * even when the list is empty. groupBy keeps the order in which months first appear, so months
 * follow the order of the incoming list and are not sorted here. For example, activities starting
 * on March 3, March 20 and April 1 give two groups: March with two cards, then April with one.
 */
@Composable
private fun ChurchActivitiesList(model: ChurchActivitiesListViewModel, list: List<LocalUnitActivityWithLoadedData>) {
    LazyColumn {
        item(contentType = "header") {
            HeaderCard(
                R.string.new_explanation_activities,
                R.string.new_explanation_activities_details
            )
        }

        // Activities grouped by the month they start in
        val mappedActivities = list.groupBy { YearMonth.from(it.localUnitActivity.startTime!!.toLocalDate()) }

        // An empty list yields no month groups, so the screen shows the header card and this
        // message only.
        if (list.isEmpty())
            item(contentType = "empty message") {
                EmptyDataMessage(R.string.no_activities_error_msg)
            }

        mappedActivities.forEach { (yearMonth, listItems) ->
            item(contentType = "month") {
                // LocalDate.now() is read when the item is composed. A month in the current year
                // shows only its full name in the default locale, such as "March". A month in any
                // other year, earlier or later, is formatted from the first day of that month so
                // the year is shown as well.
                val headerText = if (yearMonth.year != LocalDate.now().year)
                    LocalDate.of(yearMonth.year, yearMonth.monthValue, 1).formatMonthAndYear(LocalContext.current)
                else
                    yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault())

                Text(
                    headerText,
                    modifier = Modifier
                        .padding(start = sideGutter, end = sideGutter, bottom = 16.dp),
                    style = MaterialTheme.typography.labelLarge
                )
            }

            // Keys are activity ids, so LazyColumn keeps each card's state when the list changes.
            // Two activities with the same id would clash as keys. The shared contentType lets
            // composition reuse card layouts across rows.
            items(listItems, key = { it.localUnitActivity.id }, contentType = { "activity card" }) { activityWithLoadedData ->
                ChurchActivityCard(activityWithLoadedData, model)
            }
        }
    }
}

/**
 * Renders one activity as a bordered card. Tapping the card, the friends chip or the edit button
 * opens the activity with its eventId, which may be null. The other controls call their own
 * view-model handlers.
 */
@Composable
internal fun ChurchActivityCard(activityWithLoadedData: LocalUnitActivityWithLoadedData, model: ChurchActivitiesListViewModel) {
    val localUnitActivity = activityWithLoadedData.localUnitActivity
    val context = LocalContext.current
    val startTime = localUnitActivity.startTime!!
    val endTime = localUnitActivity.endTime!!

    // Modifier order matters here. The outer padding comes before clickable, so the gutters and
    // the bottom gap do not respond to taps. Background and border fill the padded bounds, and the
    // last padding insets the content inside the border.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(start = sideGutter, end = sideGutter, bottom = 16.dp)
            .clickable(onClick = { model.moveToChurchActivity(localUnitActivity.id, activityWithLoadedData.eventId) })
            .background(MaterialTheme.colorScheme.surfaceContainerLow, shape = RoundedCornerShape(12.dp))
            .border(1.dp, MaterialTheme.colorScheme.outlineVariant, shape = RoundedCornerShape(12.dp))
            .padding(top = 16.dp, bottom = 6.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = sideGutter),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted name takes all the width the date does not need, so the date range
                // sits at the row's right edge.
                Text(
                    localUnitActivity.name!!,
                    modifier = Modifier
                        .weight(1f, true)
                        .padding(end = 8.dp),
                    style = MaterialTheme.typography.labelLarge
                )
                Text(
                    text = formatDateRangeWithWeekday(context, startTime, endTime),
                    style = MaterialTheme.typography.labelSmall,
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = sideGutter),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When there is no church unit name, an 8dp spacer takes its place without weight,
                // so the time text then appears near the start of the row instead of at its right
                // edge.
                activityWithLoadedData.churchUnitName?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .weight(1f, true)
                            .padding(end = 8.dp),
                        style = MaterialTheme.typography.bodySmall,
                    )
                } ?: Spacer(Modifier.width(8.dp))

                // The all-day check on start and end time chooses between the localized "all day"
                // label and a formatted time range.
                Text(
                    text = if (startTime.isAllDayBetweenGivenDate(endTime))
                            stringResource(R.string.all_day)
                        else
                            formatTimeRange(context, startTime, endTime),
                    style = MaterialTheme.typography.bodySmall
                )
            }

            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = sideGutter, top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The friends chip needs both a linked event and a positive people count. An
                // activity with an eventId but zero people, or with no event, gets the "Add
                // friends" button instead.
                if (activityWithLoadedData.eventId != null && activityWithLoadedData.eventNumberOfPeople > 0) {
                    AssistChip(
                        onClick = { model.moveToChurchActivity(localUnitActivity.id, activityWithLoadedData.eventId) },
                        label = {
                            Text(
                                pluralStringResource(
                                    R.plurals.num_friends,
                                    activityWithLoadedData.eventNumberOfPeople,
                                    activityWithLoadedData.eventNumberOfPeople
                                )
                            )
                        },
                        leadingIcon = {
                            Icon(Icons.Outlined.StickyNote2, null)
                        },
                    )
                } else {
                    // Passes the whole loaded activity, not just its id, to the add-friends
                    // handler.
                    TextButton(
                        onClick = { model.onAddFriendsClicked(activityWithLoadedData) },
                        modifier = Modifier.offset(x = (-10).dp),
                    ) {
                        Icon(Icons.Outlined.StickyNote2, null)
                        Spacer(Modifier.width(8.dp))
                        Text(stringResource(R.string.add_friends))
                    }
                }

                // The weighted spacer takes up the free width, pushing the action buttons to the
                // end of the row.
                Spacer(Modifier.weight(1f, true))

                Row(
                    Modifier.padding(end = sideGutterForButton),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // An activity with a linked event shows an edit button that opens it. Without
                    // one, the button calls the add-event handler with the activity instead.
                    if (activityWithLoadedData.eventId != null) {
                        IconButton(
                            onClick = {
                                model.moveToChurchActivity(
                                    localUnitActivity.id,
                                    activityWithLoadedData.eventId
                                )
                            },
                        ) {
                            Icon(Icons.Outlined.Edit, null)
                        }
                    } else {
                        IconButton(
                            onClick = {
                                model.onAddEventClicked(localUnitActivity)
                            },
                        ) {
                            Icon(Icons.Filled.Event, null)
                        }
                    }
                    // The share button is shown on every card, whether or not an event is linked.
                    IconButton(
                        onClick = {
                            model.onShareActivityClicked(localUnitActivity)
                        },
                    ) {
                        Icon(Icons.Outlined.Share, null)
                    }
                }
            }
        }
    }
}

/**
 * DialogHandler runs before the loading check, so dialogs from the view model are handled while
 * data is still loading.
 */
@Composable
private fun ScreenContent(model: ChurchActivitiesListViewModel) {
    DialogHandler(model)

    val churchActivities = model.churchActivitiesFlow.collectAsStateWithLifecycle().value
    val filteredList = model.filteredChurchActivitiesFlow.collectAsStateWithLifecycle().value
    val churchUnits = model.churchUnitsFlow.collectAsStateWithLifecycle().value

    // Returns early with a spinner until all three flows have emitted, so the composables below
    // can rely on non-null data.
    if (churchActivities == null || filteredList == null || churchUnits == null) {
        PageLoadingProgressIndicator()
        return
    }

    Column {
        ChurchActivityFilterChips(
            viewModel = model,
            churchUnits = churchUnits,
        )

        // The list gets only the filtered activities, while the bottom sheet below gets the full
        // churchActivities list together with the church units.
        ChurchActivitiesList(model, filteredList)

        ChurchActivitiesListFilterBottomSheet(
            viewModel = model,
            churchActivities = churchActivities,
            churchUnits = churchUnits,
        )
    }
}
