package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.core.event.GhostedEventItem
import org.valnoria.areabook.core.keyindicators.KeyIndicatorChart
import org.valnoria.areabook.core.keyindicators.KeyIndicatorPerson
import org.valnoria.areabook.core.keyindicators.toCompletedColorInt
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.ExpandIcon
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.KeyIndicatorRecord
import org.valnoria.areabook.feature.weeklyplanning.R

private fun keyIndicatorHistoryChart(context: Context) = KeyIndicatorChart(context, true)

/**
 * The selection callback gets the same summary and record list the chart was given, so the
 * selected index points into that list.
 */
private fun keyIndicatorHistoryDetails(keyIndicatorRecords: List<KeyIndicatorRecord>, summary: KeyIndicatorSummary, context: Context, model: WeeklyPlanningKeyIndicatorGoalViewModel, historyChart: KeyIndicatorChart) {
    historyChart.setKeyIndicatorsDetails(
        keyIndicatorRecords,
        summary.toCompletedColorInt(context)
    ) { selectedIndex ->
        model.onKeyIndicatorHistorySelected(summary, keyIndicatorRecords, selectedIndex)
    }
}

@Composable
internal fun KeyIndicatorRowHeader(model: WeeklyPlanningKeyIndicatorGoalViewModel, enabled: Boolean, summary: KeyIndicatorSummary,) {
    val keyIndicatorActuals by model.keyIndicatorActualsFlow.collectAsStateWithLifecycle()
    // The expanded state is saveable, so the open or closed list survives configuration changes.
    var personMenuShown by rememberSaveable { mutableStateOf(false) }
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A missing summary text renders as an empty title, keeping the header layout stable.
        Text(
            text = summary.text ?: "",
            modifier = Modifier.padding(horizontal = sideGutter),
            style = MaterialTheme.typography.titleMedium
        )

        GoalFieldButtons(model, summary, enabled)

        // A missing actual is shown as 0 rather than left blank.
        val actualCount = summary.actual ?: 0L
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(start = sideGutter + 4.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null,
                modifier = Modifier
                    .noRippleClickable {
                        model.showKeyIndicatorInfo(summary)
                    },
                tint = MaterialTheme.colorScheme.primary
            )
            Text(
                text = stringResource(id = R.string.actual_number, actualCount),
                modifier = Modifier.padding(start = 8.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )

            // The expand toggle appears only when there are actuals to list. A null or empty list
            // shows just the count.
            if (!keyIndicatorActuals.isNullOrEmpty()) {
                Box(modifier = Modifier.noRippleClickable { personMenuShown = !personMenuShown }, contentAlignment = Alignment.TopStart) {
                    ExpandIcon(isExpanded = personMenuShown, iconTint = MaterialTheme.colorScheme.primary)
                }
            }
        }
        // A trailing spacer appears only when the list is open, separating it from the invitations
        // section.
        if (personMenuShown) {
            keyIndicatorActuals?.forEach {
                Row(
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // People come first. A record with a loaded person opens that person. A record
                    // without one opens its own edit screen, except
                    // lesson-taught-with-member-present records, which get an empty row here.
                    if (it.loadedPerson != null) {
                        PersonItem(
                            person = it.loadedPerson!!,
                            onClick = {
                                model.navigate(SharedRoutes.viewPersonRoute(it.loadedPerson!!.personId))
                            },
                            horizontalPadding = 8.dp,
                            verticalPadding = 8.dp
                        )
                    } else if (KeyIndicatorType.from(it.keyIndicatorId) != KeyIndicatorType.LESSON_TAUGHT_WITH_MEMBER_PRESENT) {
                        PersonItem(
                            person = KeyIndicatorPerson(it),
                            onClick = {
                                model.navigate(SharedRoutes.editKiRoute(it.id))
                            },
                            horizontalPadding = 8.dp,
                            verticalPadding = 8.dp
                        )
                    }
                }
            }
            // This is a second pass over the same list, so every person row appears above every
            // event row. Merging the two loops would interleave people and events.
            keyIndicatorActuals?.forEach {
                Row(
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.padding(horizontal = sideGutter),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The property is copied into a local so its null check still holds inside the
                    // click lambda, which uses the id and event date.
                    val loadedEventInfo = it.loadedEventInfo
                    if (loadedEventInfo != null) {
                        EventInfoItemView(eventInfo = loadedEventInfo) { _ ->
                            model .navigate(
                                SharedRoutes.viewEventRoute(
                                    eventId = loadedEventInfo.id,
                                    eventDate = loadedEventInfo.eventDate!!
                                )
                            )
                        }
                    } else if (it.eventTitle != null) {
                        // When no event info is loaded but a title exists, only a ghosted item
                        // with that title is shown.
                        GhostedEventItem(it.eventTitle, null)
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }

        Spacer(modifier = Modifier.height(8.dp))

        ChurchInvitationsSection(model, summary, enabled)

        Spacer(modifier = Modifier.height(24.dp))

        AbpSpacerDivider()

    }
}
