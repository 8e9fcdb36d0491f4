/*
 * Builds the Compose screen for viewing and, when allowed, editing one weekly planning key
 * indicator goal, with its actual results, potential people or planned lessons, and a history
 * chart. WeeklyPlanningKeyIndicatorGoalScreen hands ScreenContent to the drawer scaffold.
 * ScreenContent shows a pager of frequency tabs or a single tab, and KeyIndicatorTab waits for the
 * indicator and its date bounds before drawing the date toolbar and the content.
 * KeyIndicatorTabContent picks the new-people, events or people section from the potential
 * indicator's type, and each section stacks KeyIndicatorRowHeader (goal field, actuals, church
 * invitations) above its potentials and KeyIndicatorHistory. Every value is read from view model
 * flows, and every user action goes back to the view model as a method call or a write to
 * selectedDateFlow.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.runtime.snapshotFlow
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorHistoryDisplay
import org.valnoria.areabook.core.extensions.formatDateNoYear
import org.valnoria.areabook.core.navigation.routes.getEventRoute
import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Remove
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.core.data.dto.keyindicator.toDateNavigationType
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.core.event.GhostedEventItem
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.keyindicators.KeyIndicatorChart
import org.valnoria.areabook.core.keyindicators.KeyIndicatorPerson
import org.valnoria.areabook.core.keyindicators.toCompletedColor
import org.valnoria.areabook.core.keyindicators.toCompletedColorInt
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.AbpTabRow
import org.valnoria.areabook.core.ui.common.CircleIconButton
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.ExpandIcon
import org.valnoria.areabook.core.ui.common.OnboardingTooltipBox
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.TinyLabel
import org.valnoria.areabook.core.ui.date.DateNavigationToolbar
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.item.ItemFieldValue
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.KeyIndicatorRecord
import org.valnoria.areabook.feature.weeklyplanning.FindingPlansSection
import org.valnoria.areabook.feature.weeklyplanning.PeopleBeingTaughtFindingSection
import org.valnoria.areabook.feature.weeklyplanning.PersonPlanItems
import org.valnoria.areabook.feature.weeklyplanning.PlanItem
import org.valnoria.areabook.feature.weeklyplanning.R
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningViewModel
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.churchinvitations.ChurchInvitations
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.churchinvitations.OnboardingStep

/**
 * Id that ChurchInvitationsSection compares with the summary's keyIndicatorId. The church
 * invitations block renders only for the key indicator carrying this id.
 */
private const val NEW_PEOPLE_BEING_TAUGHT_KI_ID = 100L

/**
 * Renders the church invitations block only when three checks all pass: the SACRAMENT_FOLLOW_UP
 * feature check, a keyIndicatorId equal to NEW_PEOPLE_BEING_TAUGHT_KI_ID, and WEEKLY as the
 * selected frequency. Otherwise it emits nothing. KeyIndicatorRowHeader calls it for every
 * indicator, so most calls draw nothing. allowGoalChange is forwarded unchanged to
 * ChurchInvitations.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChurchInvitationsSection(
    viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    keyIndicator: KeyIndicatorSummary,
    allowGoalChange: Boolean = true
) {
    // All four flows are collected before the checks below, so they stay collected even when
    // nothing is drawn.
    val sacramentInvitationGoal by viewModel.sacramentInvitationGoalFlow.collectAsStateWithLifecycle()
    // The view model's currently selected date (the same dateFlow the toolbar shows) serves as the
    // invitations start date.
    val invitationsToChurchStartDate by viewModel.dateFlow.collectAsStateWithLifecycle()
    val frequency by viewModel.selectedFrequencyFlow.collectAsStateWithLifecycle()
    // The tooltip is visible only while this step equals OnboardingStep.TOOLTIP. Dismissal is
    // reported through onInvitingToChurchTooltipOnboardingDismissed, and the flow decides what
    // shows next.
    val invitingToChurchTooltipOnboardingStep by viewModel.invitationsToChurchOnboardingStepFlow.collectAsStateWithLifecycle()

    if (isEnabled(Feature.SACRAMENT_FOLLOW_UP)) {
        // Example: a summary with id 100 and WEEKLY frequency shows the block. The same id under
        // any other frequency, or any other id, shows nothing.
        if (keyIndicator.keyIndicatorId == NEW_PEOPLE_BEING_TAUGHT_KI_ID && frequency == KeyIndicatorFrequency.WEEKLY) {
            Column(
                modifier = Modifier.padding(
                    horizontal = sideGutter,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,

                ) {

                OnboardingTooltipBox(
                    showTooltip = invitingToChurchTooltipOnboardingStep == OnboardingStep.TOOLTIP,
                    onDismiss = viewModel::onInvitingToChurchTooltipOnboardingDismissed,
                    tooltipContent = {
                        Text(text = stringResource(R.string.inviting_to_church_tooltip))
                    },
                    content = {
                        ChurchInvitations(
                            viewModel = viewModel,
                            invitationsToChurchStartDate = invitationsToChurchStartDate,
                            currentGoal = sacramentInvitationGoal?.goal,
                            allowGoalChange = allowGoalChange,
                        )
                    }
                )
            }
        }
    }
}

/**
 * Header card for one potential segment, with a tap-to-toggle title row and an expand icon. The
 * MutableState for each segment lives in the caller's map. Tapping the row flips that shared
 * entry, and PotentialSectionForPeople reads the same entry to decide whether the segment body is
 * emitted below.
 */
@Composable
private fun CollapsableSegmentHeader(
    type: PotentialSegmentType,
    showNoPeopleFound: Boolean,
    collapsedSectionMap: Map<PotentialSegmentType, MutableState<Boolean>>
) {
    // A segment type with no entry in the map reads as false. Its header cannot be toggled either,
    // because the click handler only flips an existing entry.
    val collapsed = collapsedSectionMap[type]?.value ?: false
    // Bottom corners are square while the flag is set and rounded otherwise
    val bottomShapeSize = if (collapsed) 0.dp else 4.dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = sideGutter,
                end = sideGutter,
                top = 2.dp
            )
            .background(
                color = MaterialTheme.colorScheme.surfaceVariant,
                shape = RoundedCornerShape(
                    topStart = 4.dp,
                    topEnd = 4.dp,
                    bottomStart = bottomShapeSize,
                    bottomEnd = bottomShapeSize
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole row is the tap target. The 32.dp end padding on the title keeps long names
        // clear of the expand icon aligned at the end.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 8.dp,
                    top = 6.dp,
                    end = sideGutter,
                    bottom = 2.dp
                )
                .noRippleClickable { collapsedSectionMap[type]?.let { it.value = !it.value } },
            contentAlignment = Alignment.TopStart,
            content = {
                Text(
                    type.displayName,
                    modifier = Modifier
                        .padding(top = 4.dp, end = 32.dp, bottom = 4.dp)
                        .align(Alignment.CenterStart),
                    style = MaterialTheme.typography.labelMedium
                )
                Row(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    content = {
                        ExpandIcon(collapsed)
                    }
                )
            }
        )

        // While the flag is true, an empty segment shows the no-people message inside this card.
        // Example: flag true with zero people shows the header plus the message, and flag true
        // with people shows the header only. While the flag is false, a 4.dp spacer closes the
        // card instead.
        if (collapsed) {
            if (showNoPeopleFound) {
                NoPeopleFound()
            }
        }
        if (!collapsed) {
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

/**
 * Goal text field with decrement and increment buttons beside it. The field is disabled and the
 * buttons are omitted when editable is false. Every change, typed or tapped, reaches the view
 * model only when the summary has both a keyIndicatorId and a date; otherwise it is dropped
 * without feedback.
 */
@Composable
fun GoalFieldButtons(
    viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    keyIndicator: KeyIndicatorSummary,
    editable: Boolean = true,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GoalField(
            goal = keyIndicator.goal,
            onGoalTextChanged = { text: String ->
                if (keyIndicator.keyIndicatorId != null && keyIndicator.date != null) {
                    // Passes the summary's current goal along with the typed text, so the view
                    // model receives both the old value and the new input.
                    viewModel.onGoalTextChanged(keyIndicator.keyIndicatorId!!, keyIndicator.goal, keyIndicator.date!!, text)
                }
            },
            enabled = editable,
            width = 136.dp,
            horizontalPadding = 8.dp,
        )
        if (editable) {
            // Decrement needs a goal strictly above zero. Example: goal 1 enables it, while goal 0
            // or a null goal disables it. The id and date must also be present.
            val decrementEnabled = keyIndicator.goal != null && (keyIndicator.goal ?: 0L) > 0L
                    && keyIndicator.keyIndicatorId != null && keyIndicator.date != null
            // Goals of 99 or more cannot be incremented further
            val incrementEnabled =
                if (keyIndicator.goal != null && (keyIndicator.goal ?: 0L) >= 99L) false
                else keyIndicator.keyIndicatorId != null && keyIndicator.date != null
            Row(
                modifier = Modifier.padding(horizontal = sideGutter),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val colorScheme = MaterialTheme.colorScheme
                // Each click handler re-checks the flag captured at composition before calling the
                // view model. Both buttons use the same id and date as the text field.
                CircleIconButton(
                    iconImage = Icons.Outlined.Remove,
                    iconTint = colorScheme.onSurface,
                    containerColor = colorScheme.surface,
                    borderWidth = 1.dp,
                    borderColor = colorScheme.outline,
                    enabled = decrementEnabled,
                    onClicked = { if (decrementEnabled) viewModel.onGoalValueDecrement(keyIndicator.keyIndicatorId!!, keyIndicator.date!!) },
                )
                Spacer(Modifier.width(4.dp))
                CircleIconButton(
                    iconImage = Icons.Rounded.Add,
                    enabled = incrementEnabled,
                    onClicked = { if (incrementEnabled) viewModel.onGoalValueIncrement(keyIndicator.keyIndicatorId!!, keyIndicator.date!!) },
                )
            }
        }
    }
}

/**
 * Shows the history section once keyIndicatorHistoryFlow has a value, and a loading indicator
 * while it is null. Each non-null entry becomes a KeyIndicatorHistoryDisplay with its goal, actual
 * and date-range labels formatted without year for the current context. The displays feed the
 * chart and a two-item legend.
 */
@Composable
private fun KeyIndicatorHistory(
    model: WeeklyPlanningKeyIndicatorGoalViewModel,
    keyIndicatorSummary: KeyIndicatorSummary,
) {
    // Only a null flow value reaches the run branch. The let block always ends in a Row, which
    // returns Unit, so it never falls through to the loading indicator.
    model.keyIndicatorHistoryFlow.collectAsStateWithLifecycle().value?.let { pieChartHistoryData ->
        SectionHeader(title = stringResource(R.string.history))
        val context = LocalContext.current
        // Null entries are dropped before mapping, so chart positions and history.size refer to
        // the filtered list. Example: [a, null, b] yields two displays, at positions 0 and 1.
        val historyDisplays = pieChartHistoryData.filterNotNull().map { value ->
            KeyIndicatorHistoryDisplay(
                goal = value.goal,
                actual = value.actual,
                dateRangeLabels = value.getDateRange().map { date -> date.formatDateNoYear(context) },
            )
        }
        // The factory creates the chart once. The update block applies data after creation and
        // again whenever recomposition supplies new captured values, re-registering a fresh
        // selection listener each time.
        AndroidView(
            factory = { keyIndicatorHistoryChart(it) },
            update = { keyIndicatorHistoryDetails(historyDisplays, keyIndicatorSummary, context, model, it) },
            modifier = Modifier
                .fillMaxWidth()
                .height(270.dp)
                .padding(horizontal = sideGutter)
        )
        // Legend: the "actual" icon is tinted with the same completed colour the chart receives,
        // and the "goal" icon with the theme outline colour.
        Row(
            modifier = Modifier.padding(start = sideGutter, top = 4.dp, end = sideGutter, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                modifier = Modifier.size(20.dp),
                painter = painterResource(id = R.drawable.ic_profile_filled),
                contentDescription = null,
                colorFilter = BlendModeColorFilter(keyIndicatorSummary.toCompletedColor(), BlendMode.SrcIn)
            )
            Text(
                modifier = Modifier.padding(start = 2.dp, end = 8.dp),
                text = stringResource(R.string.actual),
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 14.sp,
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Image(
                modifier = Modifier.size(20.dp),
                painter = painterResource(id = R.drawable.ic_profile_filled),
                contentDescription = null,
                colorFilter = BlendModeColorFilter(MaterialTheme.colorScheme.outline, BlendMode.SrcIn)
            )
            Text(
                modifier = Modifier.padding(start = 2.dp),
                text = stringResource(R.string.goal),
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 14.sp,
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    } ?: run {
        PageLoadingProgressIndicator()
    }
}

private fun keyIndicatorHistoryChart(context: Context) = KeyIndicatorChart(context, true)

/**
 * Pushes the display list, the completed colour as an Android colour int, and a selection listener
 * into the chart in a single call.
 */
private fun keyIndicatorHistoryDetails(history: List<KeyIndicatorHistoryDisplay>, summary: KeyIndicatorSummary, context: Context, model: WeeklyPlanningKeyIndicatorGoalViewModel, historyChart: KeyIndicatorChart) {
    historyChart.setKeyIndicatorsDetails(
        history,
        summary.toCompletedColorInt(context),
        object : OnChartValueSelectedListener {
            override fun onValueSelected(entry: Entry?, h: Highlight?) {
                // The selected entry's x is truncated to an Int position, and a null entry or x
                // becomes 0. Example: x = 3.0 is reported as 3, together with the filtered history
                // size.
                model.onHistoryChartValueSelected(entry?.x?.toInt() ?: 0, summary, history.size)
            }

            // Clearing the selection is ignored, so the view model only hears about selections.
            override fun onNothingSelected() {
            }
        }
    )
}

/**
 * Top block of every section: title, goal controls, the actual count with an info icon, an
 * optional expandable list of the records behind the actuals, the church invitations block, then a
 * divider. enabled controls goal editing here and is also passed on as ChurchInvitationsSection's
 * allowGoalChange.
 */
@Composable
internal fun KeyIndicatorRowHeader(model: WeeklyPlanningKeyIndicatorGoalViewModel, enabled: Boolean, summary: KeyIndicatorSummary,) {
    val keyIndicatorActuals by model.keyIndicatorActualsFlow.collectAsStateWithLifecycle()
    // rememberSaveable keeps the expanded flag across configuration changes.
    var personMenuShown by rememberSaveable { mutableStateOf(false) }
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = summary.text ?: "",
            modifier = Modifier.padding(horizontal = sideGutter),
            style = MaterialTheme.typography.titleMedium
        )

        GoalFieldButtons(model, summary, enabled)

        // A null actual is shown as 0.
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
                        model.onKeyIndicatorInfoClicked(summary)
                    },
                tint = MaterialTheme.colorScheme.primary
            )
            Text(
                text = stringResource(id = R.string.actual_number, actualCount),
                modifier = Modifier.padding(start = 8.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )

            // The expand toggle appears only when there is at least one record. If the records
            // empty while the list is open, the open branch draws only its 16.dp spacer.
            if (!keyIndicatorActuals.isNullOrEmpty()) {
                Box(modifier = Modifier.noRippleClickable { personMenuShown = !personMenuShown }, contentAlignment = Alignment.TopStart) {
                    ExpandIcon(expanded = personMenuShown, tint = MaterialTheme.colorScheme.primary)
                }
            }
        }
        // The records are walked twice, first for person rows and then for event rows, so all
        // people are listed before all events. One record can produce both a person row and an
        // event row.
        if (personMenuShown) {
            keyIndicatorActuals?.forEach {
                Row(
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // A loaded person is drawn directly. Otherwise a KeyIndicatorPerson is built
                    // from the record itself. LESSON_TAUGHT_WITH_MEMBER_PRESENT records without a
                    // loaded person get no person row at all.
                    if (it.loadedPerson != null) {
                        PersonItem(
                            person = it.loadedPerson!!,
                            onClick = {
                                model.onKeyIndicatorActualClicked(it)
                            },
                            startPadding = 8.dp,
                            topPadding = 8.dp
                        )
                    } else if (KeyIndicatorType.from(it.keyIndicatorId) != KeyIndicatorType.LESSON_TAUGHT_WITH_MEMBER_PRESENT) {
                        PersonItem(
                            person = KeyIndicatorPerson(it),
                            onClick = {
                                model.onKeyIndicatorActualClicked(it)
                            },
                            startPadding = 8.dp,
                            topPadding = 8.dp
                        )
                    }
                }
            }
            keyIndicatorActuals?.forEach {
                Row(
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.padding(horizontal = sideGutter),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Copied to a local val so the null check smart-casts it inside the click
                    // lambda.
                    val loadedEventInfo = it.loadedEventInfo
                    if (loadedEventInfo != null) {
                        // A loaded event is clickable and navigates by route built from the
                        // clicked id plus the event's type and status. A record with only a title
                        // gets a ghosted item with no click action. A record with neither draws an
                        // empty Row.
                        EventInfoItemView(eventInfo = loadedEventInfo) { eventId ->
                            model.navigate(getEventRoute(eventId, loadedEventInfo.eventType, loadedEventInfo.eventStatus))
                        }
                    } else if (it.eventTitle != null) {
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

/**
 * One frequency page: a date toolbar above the tab content. It shows a loading indicator until the
 * key indicator and both date bounds are non-null.
 */
@Composable
private fun KeyIndicatorTab(
    model: WeeklyPlanningKeyIndicatorGoalViewModel,
    weeklyPlanningViewModel: WeeklyPlanningViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    val selectedDate by model.dateFlow.collectAsStateWithLifecycle()
    val minDate by model.minDateFlow.collectAsStateWithLifecycle()
    val maxDate by model.maxDateFlow.collectAsStateWithLifecycle()
    // Read through .value instead of a by delegate, so the null check below smart-casts
    // keyIndicator. minDate and maxDate are delegated, which is why they need !! after the same
    // check.
    val keyIndicator = model.keyIndicatorFlow.collectAsStateWithLifecycle().value

    if (keyIndicator == null || minDate == null || maxDate == null) {
        PageLoadingProgressIndicator()
        return
    }

    // Collected only after the early return, so this flow is collected only while the page has its
    // data.
    val selectedFrequency by model.selectedFrequencyFlow.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The toolbar's step size follows the selected frequency through toDateNavigationType, and
        // navigation is bounded by minDate and maxDate.
        DateNavigationToolbar(
            selectedDate = selectedDate,
            dateNavigationType = selectedFrequency.toDateNavigationType(),
            minDate = minDate!!,
            maxDate = maxDate!!,
            onDateSelected = { model.selectedDateFlow.value = it },
        )

        // weight(1f) lets the content fill the height left below the toolbar.
        KeyIndicatorTabContent(
            viewModel = model,
            weeklyPlanningViewModel = weeklyPlanningViewModel,
            personItemViewModel = personItemViewModel,
            keyIndicator = keyIndicator,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Chooses which potential section to draw. A null potentials value shows loading. A key indicator
 * type that cannot be resolved from the summary's id, or a missing potential type, shows no-data.
 * Example: potentials loaded but an unknown summary id still gives NoDataAvailable.
 */
@Composable
fun KeyIndicatorTabContent(
    viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    weeklyPlanningViewModel: WeeklyPlanningViewModel,
    personItemViewModel: PersonItemViewModel,
    keyIndicator: KeyIndicatorSummary,
    modifier: Modifier
) {
    // The same allowGoalChange value is passed to every section, where it is named
    // isFindingEnabled, editable or showActionsToProgress.
    val allowGoalChange by viewModel.allowGoalChangeFlow.collectAsStateWithLifecycle()
    val keyIndicatorType = KeyIndicatorType.from(keyIndicator.keyIndicatorId)
    val topLevelPotentialKeyIndicator = viewModel.potentialKeyIndicatorsFlow.collectAsStateWithLifecycle().value

    if (topLevelPotentialKeyIndicator == null) {
        PageLoadingProgressIndicator()
        return
    }

    val potentialKeyIndicatorType = topLevelPotentialKeyIndicator.potentialKeyIndicatorType

    if (keyIndicatorType == null || potentialKeyIndicatorType == null) {
        NoDataAvailable()
        return
    }

    // The potential section shown depends on the kind of potential key indicator
    when (potentialKeyIndicatorType) {
        KeyIndicatorType.NEW_PEOPLE -> PotentialSectionForNewPeopleBeingTaught(viewModel, weeklyPlanningViewModel, allowGoalChange, keyIndicator, modifier = modifier)
        KeyIndicatorType.LESSON_TAUGHT_WITH_MEMBER_PRESENT -> PotentialSectionForEvents(viewModel, allowGoalChange, keyIndicator, topLevelPotentialKeyIndicator, modifier = modifier)
        else -> PotentialSectionForPeople(viewModel, personItemViewModel, allowGoalChange, keyIndicator, topLevelPotentialKeyIndicator, modifier = modifier)
    }
}

// Builds an event from the record and its event info and opens it
private fun openEvent(model: WeeklyPlanningKeyIndicatorGoalViewModel, record: KeyIndicatorRecord, info: EventInfo) {
    // Only id, type and status are set. Every other Event field keeps the value from Event().
    val event = Event()
    event.id = record.eventId
    event.eventType = info.eventType
    event.eventStatus = info.eventStatus

    model.onEventClicked(event)
}

private fun showKeyIndicatorInfo(model: WeeklyPlanningKeyIndicatorGoalViewModel, keyIndicator: KeyIndicatorSummary) {
    model.onKeyIndicatorInfoClicked(keyIndicator)
}

private fun toggleExpanded(expanded: MutableState<Boolean>) {
    expanded.value = !expanded.value
}

private fun onKeyIndicatorActualClicked(model: WeeklyPlanningKeyIndicatorGoalViewModel, record: KeyIndicatorRecord) {
    model.onKeyIndicatorActualClicked(record)
}

private fun onKeyIndicatorActualClickedAgain(model: WeeklyPlanningKeyIndicatorGoalViewModel, record: KeyIndicatorRecord) {
    model.onKeyIndicatorActualClicked(record)
}

private fun records(state: State<List<KeyIndicatorRecord>>): List<KeyIndicatorRecord> = state.value

private fun expandedState(): MutableState<Boolean> = mutableStateOf(false)

/**
 * Read/write alias for value on a Boolean MutableState.
 */
private var MutableState<Boolean>.isExpanded: Boolean
    get() = value
    set(value) {
        this.value = value
    }

/**
 * Frequency tabs over a horizontal pager, one page per entry of keyIndicatorFrequencyTypes. The
 * pager's current page, whether reached by swipe or tab tap, is reported to the view model as the
 * selected tab.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
private fun KeyIndicatorTabs(
    model: WeeklyPlanningKeyIndicatorGoalViewModel,
    weeklyPlanningViewModel: WeeklyPlanningViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    val scope = rememberCoroutineScope()

    val selectedKeyIndicatorFrequencyType by model.selectedFrequencyFlow.collectAsStateWithLifecycle()
    val keyIndicatorFrequencyTypes = model.keyIndicatorFrequencyTypes
    // The start page is the selected frequency's position in the list. Example: with three types
    // and the third selected, the pager opens on page 2. rememberPagerState uses the initial page
    // only on first composition.
    val initialPage = keyIndicatorFrequencyTypes.indexOf(selectedKeyIndicatorFrequencyType)
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { keyIndicatorFrequencyTypes.size },
    )

    // Keyed on the pager state, so one collector per remembered instance reports the current page
    // to the view model as the selected frequency tab.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page first and then each change, so the view model hears
        // the initial page as well as every later one.
        snapshotFlow { pagerState.currentPage }.collect { model.onKeyIndicatorTabSelected(it) }
    }

    AbpTabRow(pagerState.currentPage) {
        keyIndicatorFrequencyTypes.forEachIndexed { i, keyIndicatorFrequencyType ->
            val selected = pagerState.currentPage == i
            Tab(
                selected = selected,
                onClick = {
                    scope.launch {
                        // A tab tap only animates the pager. The selection reaches the view model
                        // through the collector above, not from this onClick.
                        pagerState.animateScrollToPage(i)
                    }
                },
                text = {
                    Text(text = keyIndicatorFrequencyType.name)
                }
            )
        }
    }

    // Every page draws KeyIndicatorTab from the same view model, so page contents come from the
    // shared flows rather than from tabIndex.
    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.Top,
    ) { tabIndex: Int ->
        Box(
            modifier = Modifier.fillMaxHeight(1f),
        ) {
            // fillMaxHeight on the page box lets the tab's weighted content stretch to the pager
            // height.
            KeyIndicatorTab(
                model = model,
                weeklyPlanningViewModel = weeklyPlanningViewModel,
                personItemViewModel = personItemViewModel,
            )
        }
    }
}

/**
 * Fallback when a section has no potentials: a scrollable column with just the row header and the
 * history. hasPotentials is passed on as the row header's enabled flag.
 */
@Composable
private fun KeyIndicatorWithNoPotentials(
    model: WeeklyPlanningKeyIndicatorGoalViewModel,
    hasPotentials: Boolean,
    summary: KeyIndicatorSummary,
) {
    Column(
        modifier = Modifier
            .verticalScroll(
                state = rememberScrollState(),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        KeyIndicatorRowHeader(model, hasPotentials, summary)

        KeyIndicatorHistory(model, summary)
    }
}

@Composable
private fun NoDataAvailable() {
    EmptyMessage(stringResource(R.string.no_data_available))
}

@Composable
private fun NoPeopleFound() {
    EmptyMessage(stringResource(R.string.no_people_found))
}

@Composable
fun NoPlansAdded() {
    EmptyMessage(stringResource(R.string.no_plans_added))
}

/**
 * Chip list of a segment's people. Its square top and rounded bottom corners continue the segment
 * header card drawn above it. Chip taps go to onPersonChipClicked.
 */
@Composable
fun PotentialChipSegment(
    list: List<ListPerson>,
    model: WeeklyPlanningKeyIndicatorGoalViewModel,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = sideGutter, end = sideGutter, bottom = 8.dp)
            .background(
                MaterialTheme.colorScheme.surfaceColorAtElevation(4.dp),
                RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 4.dp, bottomStart = 4.dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PersonChipList(
            persons = list,
            onPersonChipClicked = { model.onPersonChipClicked(it) },
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * One person row inside an expanded segment in list mode: the person item, that person's plan
 * items when any exist, then a divider, or a closing spacer for the last row.
 */
@Composable
internal fun PotentialListSegment(
    listPerson: ListPerson,
    fieldValues: List<ItemFieldValue>,
    tasks: Map<String, List<PlanItem>>?,
    isLast: Boolean,
    model: WeeklyPlanningKeyIndicatorGoalViewModel,
) {
    // Overwrites ageCategory on the passed ListPerson object itself before it is drawn, on every
    // composition.
    listPerson.ageCategory = PersonAgeCategory.NOT_RECORDED
    // Only the last row rounds its bottom corners, so consecutive rows read as one card. Example:
    // with three people, only index 2 gets 4.dp bottom corners.
    Column(
        modifier = Modifier
            .padding(start = sideGutter, end = sideGutter)
            .background(
                MaterialTheme.colorScheme.surfaceColorAtElevation(4.dp), shape = RoundedCornerShape(
                    bottomEnd = if (isLast) 4.dp else 0.dp,
                    bottomStart = if (isLast) 4.dp else 0.dp,
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Keyed on model and person, so the click lambda stays the same object across
        // recompositions of the same row.
        val onClick = remember(model, listPerson) { { model.onPersonClicked(listPerson) } }

        PersonItem(
            person = listPerson,
            fieldValues = fieldValues,
            onClick = onClick,
            startPadding = 0.dp,
            verticalAlignment = Alignment.Top,
        )

        if (!tasks.isNullOrEmpty()) {
            // Plans are looked up by the person's id. A person with no entry gets an empty list,
            // and PersonPlanItems is still called.
            val personTasks = tasks[listPerson.id].orEmpty().toImmutableList()
            val personTasksOnEventClicked = remember(model) { { item: PlanItem.EventItem -> model.onEventClicked(item.event) } }
            val personTasksOnTaskClicked = remember(model) { { item: PlanItem.TaskItem -> model.onTaskClicked(item.task.id) } }

            PersonPlanItems(
                items = personTasks,
                onEventClicked = personTasksOnEventClicked,
                onTaskClicked = personTasksOnTaskClicked,
                onTaskCompleted = null,
            )
        }

        if (!isLast) {
            HorizontalDivider(modifier = Modifier.padding(top = 16.dp))
        } else {
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * Planned lessons section. The map is keyed by a Boolean that selects the "with members" or
 * "without members" label. A non-Events potential gives no-data, and an empty map falls back to
 * KeyIndicatorWithNoPotentials. Otherwise a lazy list shows header, segments and history footer.
 */
@Composable
fun PotentialSectionForEvents(
    viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    editable: Boolean,
    keyIndicator: KeyIndicatorSummary,
    potentialKeyIndicator: PotentialKeyIndicator,
    modifier: Modifier,
) {
    val events = (potentialKeyIndicator as? PotentialKeyIndicator.Events)?.events

    if (events == null) {
        NoDataAvailable()
        return
    }

    if (events.isEmpty()) {
        KeyIndicatorWithNoPotentials(viewModel, editable, keyIndicator)
        return
    }

    val listState = rememberLazyListState()

    LazyColumn(modifier = modifier, state = listState) {
        item {
            KeyIndicatorGoalHeader(viewModel, editable, keyIndicator)
        }

        // Show one segment per group only if at least one group has events
        if (events.values.any { it.isNotEmpty() }) {
            // Example: {true: [], false: [e1]} draws both segments, and the empty one shows
            // NoPlansAdded when expanded. {true: [], false: []} skips segments and shows
            // NoPotentialsMessage.
            events.forEach { (isGroup, eventInfos) ->
                item {
                    EventListSegment(isGroup, eventInfos, viewModel)
                }
            }
        } else {
            item {
                NoPotentialsMessage()
            }
        }

        item {
            // The history chart sits at the end of the lazy list, after all segments.
            KeyIndicatorGoalFooter(viewModel, keyIndicator)
        }
    }
}

/**
 * New-people section. It needs five future counts, four from the weekly planning view model and
 * one from this one, and shows no-data rather than loading while any is null. isFindingEnabled
 * controls both goal editing and whether the finding plans sections appear.
 */
@Composable
internal fun PotentialSectionForNewPeopleBeingTaught(
    viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    weeklyPlanningViewModel: WeeklyPlanningViewModel,
    isFindingEnabled: Boolean,
    keyIndicator: KeyIndicatorSummary,
    modifier: Modifier
) {
    val futureFindingEventsCount = weeklyPlanningViewModel.futureFindingEventsCountFlow.collectAsStateWithLifecycle().value
    val futurePreviouslyTaughtPlansCount = weeklyPlanningViewModel.futurePreviouslyTaughtPlansCountFlow.collectAsStateWithLifecycle().value
    val futureMemberPlansCount = weeklyPlanningViewModel.futureMemberPlansCountFlow.collectAsStateWithLifecycle().value
    val futureBeingTaughtTeachingEventsCount = weeklyPlanningViewModel.futureBeingTaughtTeachingEventsCountFlow.collectAsStateWithLifecycle().value
    val futureInterestedEventsCount = viewModel.futureInterestedEventsCountFlow.collectAsStateWithLifecycle().value

    if (
        futureFindingEventsCount == null
        || futurePreviouslyTaughtPlansCount == null
        || futureMemberPlansCount == null
        || futureBeingTaughtTeachingEventsCount == null
        || futureInterestedEventsCount == null
    ) {
        NoDataAvailable()
        return
    }

    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        KeyIndicatorRowHeader(viewModel, isFindingEnabled, keyIndicator)
        // Each finding row has adding turned off, and its move action goes to a separate view
        // model method, one per category.
        if (isFindingEnabled) {
            SectionHeader(stringResource(R.string.finding_plans))
            PeopleBeingTaughtFindingSection(
                futureBeingTaughtTeachingEventsCount = futureBeingTaughtTeachingEventsCount,
                onMoveToPlans = viewModel::moveToPeopleBeingTaughtPlans,
            )
            FindingPlansSection(
                title = stringResource(R.string.people_taught_previously),
                count = futurePreviouslyTaughtPlansCount,
                canAdd = false,
                onAddPlansClicked = {},
                onMoveToPlans = viewModel::moveToPreviouslyTaughtPlans,
            )
            FindingPlansSection(
                title = stringResource(R.string.members),
                count = futureMemberPlansCount,
                canAdd = false,
                onAddPlansClicked = {},
                onMoveToPlans = viewModel::moveToMembersPlans,
            )
            FindingPlansSection(
                title = stringResource(R.string.other_activities),
                count = futureFindingEventsCount,
                canAdd = false,
                onAddPlansClicked = {},
                onMoveToPlans = viewModel::moveToNewPeoplePlans,
            )
            FindingPlansSection(
                title = stringResource(R.string.people_with_interest),
                count = futureInterestedEventsCount,
                canAdd = false,
                onAddPlansClicked = {},
                onMoveToPlans = viewModel::moveToPeopleWithInterest,
            )
        }
        // History is drawn whether or not the finding sections are shown.
        KeyIndicatorHistory(
            viewModel,
            keyIndicator,
        )
    }
}

// Wraps the goal screen in the child drawer scaffold and supplies its content and title.
@Composable
fun WeeklyPlanningKeyIndicatorGoalScreen(
    viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    drawerViewModel: DrawerViewModel,
    weeklyPlanningViewModel: WeeklyPlanningViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    // The scaffold is told which navigation screen this is, and receives the content and title as
    // lambdas.
    AppChildDrawerScaffold(
        viewModel,
        drawerViewModel,
        NavigationScreen.WEEKLY_PLANNING_KEY_INDICATOR_GOAL,
        { ScreenContent(viewModel, weeklyPlanningViewModel, personItemViewModel) },
        title = { TitleContent(viewModel) },
    )
}

@Composable
private fun ScreenContent(
    weeklyPlanningKeyIndicatorGoalViewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    weeklyPlanningViewModel: WeeklyPlanningViewModel,
    personItemViewModel: PersonItemViewModel
) {
    // DialogHandler is composed first, ahead of the column, for dialogs driven by this view model.
    DialogHandler(weeklyPlanningKeyIndicatorGoalViewModel)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // With one frequency type, no tab row or pager is drawn and the single tab fills the
        // column. Two or more types get the pager.
        if (weeklyPlanningKeyIndicatorGoalViewModel.keyIndicatorFrequencyTypes.count() > 1) {
            KeyIndicatorTabs(weeklyPlanningKeyIndicatorGoalViewModel, weeklyPlanningViewModel, personItemViewModel)
        }
        else {
            KeyIndicatorTab(weeklyPlanningKeyIndicatorGoalViewModel, weeklyPlanningViewModel, personItemViewModel)
        }
    }
}

/**
 * People section: a lazy list of header, one block per segment, then a spacer and the history
 * footer. Segments are drawn as chips or person rows depending on viewListTypeFlow. Only the
 * People subtype supplies the maps. Any other subtype gives no-data, and an empty segment map
 * falls back to KeyIndicatorWithNoPotentials.
 */
@Composable
fun PotentialSectionForPeople(
    viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    personItemViewModel: PersonItemViewModel,
    showActionsToProgress: Boolean,
    keyIndicator: KeyIndicatorSummary,
    potentialKeyIndicator: PotentialKeyIndicator,
    modifier: Modifier,
) {
    val listType by viewModel.viewListTypeFlow.collectAsStateWithLifecycle()
    val peopleSegmentedMap = (potentialKeyIndicator as? PotentialKeyIndicator.People)?.peopleSegmented
    // Plans map is optional even for People. A null map means rows draw no plan items.
    val peoplePlansMap = (potentialKeyIndicator as? PotentialKeyIndicator.People)?.peoplePlansMap

    if (peopleSegmentedMap == null) {
        NoDataAvailable()
        return
    }

    if (peopleSegmentedMap.isEmpty()) {
        KeyIndicatorWithNoPotentials(viewModel, showActionsToProgress, keyIndicator)
        return
    }

    // Every segment starts out expanded
    val expandedState = peopleSegmentedMap.keys.associateWith { remember { mutableStateOf(true) } }
    val listState = rememberLazyListState()

    LazyColumn(
        state = listState,
        modifier = modifier,
    ) {
        item {
            PotentialSectionHeader(
                weeklyPlanningKeyIndicatorGoalViewModel = viewModel,
                showActionsToProgress = showActionsToProgress,
                keyIndicatorFrequencyDto = keyIndicator,
                segmentedMap = peopleSegmentedMap
            )
        }

        // A segment body shows only when its entry is true, progress actions are shown, and the
        // segment has people. Example: with showActionsToProgress false, every segment gets just
        // its header and a divider.
        peopleSegmentedMap.forEach { (segment, segmentPeople) ->
            val isExpanded = expandedState[segment]?.value == true && showActionsToProgress && segmentPeople.isNotEmpty()

            item {
                PotentialSegmentHeader(
                    segment = segment,
                    segmentPeople = segmentPeople,
                    expandedState = expandedState
                )
            }

            when {
                // Chips mode emits one lazy item holding the whole segment.
                listType == PotentialViewListType.CHIPS && isExpanded -> item {
                    PotentialSegmentChips(
                        segmentPeople = segmentPeople,
                        weeklyPlanningViewModel = viewModel
                    )
                }

                // List mode emits one lazy item per person, keyed by person id so rows keep their
                // state as the list changes, then a closing spacer item.
                listType == PotentialViewListType.LIST && isExpanded -> {
                    val filterSettings = viewModel.filterSettings
                    itemsIndexed(
                        items = segmentPeople,
                        key = { _, item -> item.id }
                    ) { i, listPerson ->
                        PotentialPersonRow(
                            personItem = listPerson,
                            filterSettings = filterSettings,
                            peoplePlansMap = peoplePlansMap,
                            segmentPeople = segmentPeople,
                            weeklyPlanningKeyIndicatorGoalViewModel = viewModel,
                            personItemViewModel = personItemViewModel,
                            index = i,
                        )
                    }
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }

                else -> item {
                    HorizontalDivider(modifier = Modifier.padding(top = 16.dp))
                }
            }
        }

        item {
            Spacer(modifier = Modifier.height(8.dp))
        }

        item {
            PotentialSectionFooter(
                weeklyPlanningKeyIndicatorGoalViewModel = viewModel,
                keyIndicatorFrequencyDto = keyIndicator
            )
        }
    }
}

/**
 * Title reads "edit goal" while goal changes are allowed, and "key indicator" otherwise.
 */
@Composable
private fun TitleContent(weeklyPlanningKeyIndicatorGoalViewModel: WeeklyPlanningKeyIndicatorGoalViewModel) {
    val allowGoalChange by weeklyPlanningKeyIndicatorGoalViewModel.allowGoalChangeFlow.collectAsStateWithLifecycle()

    Text(text = stringResource(if (allowGoalChange) R.string.edit_goal else R.string.key_indicator))
}

/**
 * Header of the people section: the key indicator row header, then the "potential" section header
 * (with the list-type toggle) when progress actions show and at least one segment exists.
 */
@Composable
private fun PotentialSectionHeader(
    weeklyPlanningKeyIndicatorGoalViewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    showActionsToProgress: Boolean,
    keyIndicatorFrequencyDto: KeyIndicatorSummary,
    segmentedMap: Map<PotentialSegmentType, List<ListPerson>>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        KeyIndicatorRowHeader(weeklyPlanningKeyIndicatorGoalViewModel, showActionsToProgress, keyIndicatorFrequencyDto)

        if (showActionsToProgress && segmentedMap.isNotEmpty()) {
            // The button on the potential header goes to onVieListTypeClicked, which the view
            // model uses for list-type changes, and viewListTypeFlow drives chips versus list.
            SectionHeader(
                title = stringResource(R.string.potential),
                imageButtonResId = R.drawable.ic_list_type_24dp,
                imageButtonAction = remember(weeklyPlanningKeyIndicatorGoalViewModel) {
                    { weeklyPlanningKeyIndicatorGoalViewModel.onVieListTypeClicked() }
                }
            )
        }
    }
}

@Composable
private fun PotentialSegmentHeader(
    segment: PotentialSegmentType,
    segmentPeople: List<ListPerson>,
    expandedState: Map<PotentialSegmentType, MutableState<Boolean>>,
) {
    // An empty people list is what turns on the no-people message in the header.
    CollapsableSegmentHeader(segment, segmentPeople.isEmpty(), expandedState)
}

@Composable
private fun PotentialSegmentChips(
    segmentPeople: List<ListPerson>,
    weeklyPlanningViewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
) {
    PotentialChipSegment(segmentPeople, weeklyPlanningViewModel)
}

/**
 * One person row of an expanded segment; the last person of the segment closes the card.
 */
@Composable
private fun PotentialPersonRow(
    personItem: ListPerson,
    filterSettings: PersonFilterSettings,
    peoplePlansMap: Map<String, List<PlanItem>>?,
    segmentPeople: List<ListPerson>,
    weeklyPlanningKeyIndicatorGoalViewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    personItemViewModel: PersonItemViewModel,
    index: Int,
) {
    // Basic fields are recomputed only when filterSettings or the person change.
    val basicAdditionalFields = remember(filterSettings, personItem) {
        personItemViewModel.getAdditionalFields(filterSettings, personItem)
    }
    // The on-demand fields flow is remembered per person only, so a new filterSettings value does
    // not create a new flow for the same person.
    val onDemandAdditionalFields by remember(personItem) {
        personItemViewModel.getOnDemandAdditionalFields(filterSettings, personItem)
    }.collectAsStateWithLifecycle()

    // Example: in a segment of four people, index 3 equals lastIndex and closes the card.
    PotentialListSegment(
        personItem,
        basicAdditionalFields + onDemandAdditionalFields,
        peoplePlansMap,
        index == segmentPeople.lastIndex,
        weeklyPlanningKeyIndicatorGoalViewModel,
    )
}

@Composable
private fun PotentialSectionFooter(
    weeklyPlanningKeyIndicatorGoalViewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    keyIndicatorFrequencyDto: KeyIndicatorSummary,
) {
    Column {
        // History footer of the people list, wrapped in a Column.
        KeyIndicatorHistory(weeklyPlanningKeyIndicatorGoalViewModel, keyIndicatorFrequencyDto)
    }
}

/**
 * Header of the events section: the key indicator row header above the planned lessons header.
 */
@Composable
private fun KeyIndicatorGoalHeader(
    viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    allowGoalChange: Boolean,
    keyIndicator: KeyIndicatorSummary,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        KeyIndicatorRowHeader(viewModel, allowGoalChange, keyIndicator)

        SectionHeader(title = stringResource(R.string.planned_lessons))
    }
}

@Composable
private fun KeyIndicatorGoalFooter(
    viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    keyIndicator: KeyIndicatorSummary,
) {
    Column {
        KeyIndicatorHistory(viewModel, keyIndicator)
    }
}

/**
 * One collapsible card of planned lessons, labelled with or without members participating.
 */
@Composable
private fun EventListSegment(
    isMembers: Boolean,
    eventInfoList: List<EventInfo>,
    viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
) {
    Column(
        modifier = Modifier
            .padding(start = sideGutter, top = 2.dp, end = sideGutter, bottom = 8.dp)
            .background(
                color = MaterialTheme.colorScheme.surfaceColorAtElevation(4.dp),
                shape = RoundedCornerShape(4.dp)
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each segment starts expanded. Plain remember resets it on configuration change, unlike
        // the saveable flag in KeyIndicatorRowHeader.
        var isExpanded by remember { mutableStateOf(true) }

        Box(
            Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 6.dp, end = sideGutter, bottom = 2.dp)
                .noRippleClickable { isExpanded = !isExpanded }
        ) {
            // The label's count argument is the number of events in this segment. Example: three
            // events pass 3 to the selected string.
            TinyLabel(
                text = stringResource(
                    if (isMembers) R.string.members_participating_count else R.string.without_members_participating_count,
                    eventInfoList.size
                ),
                modifier = Modifier
                    .padding(top = 4.dp, bottom = 4.dp)
                    .align(Alignment.CenterStart)
            )

            Row(modifier = Modifier.align(Alignment.CenterEnd)) {
                ExpandIcon(expanded = isExpanded, tint = MaterialTheme.colorScheme.onSurface)
            }
        }

        if (isExpanded) {
            Column(
                modifier = Modifier.padding(bottom = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each event row reports the clicked event id. Type and status are taken from the
                // eventInfo of that row.
                eventInfoList.forEach { eventInfo ->
                    Row(
                        modifier = Modifier.padding(start = 8.dp, end = sideGutter),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        EventInfoItemView(eventInfo) { eventId ->
                            // Minimal event carrying what the click handler needs
                            val event = Event().apply {
                                id = eventId
                                eventType = eventInfo.eventType
                                eventStatus = eventInfo.eventStatus
                            }
                            viewModel.onEventClicked(event)
                        }
                    }
                }

                // An expanded segment with no events shows the no-plans message in place of rows.
                if (eventInfoList.isEmpty()) {
                    NoPlansAdded()
                }
            }
        }
    }
}

@Composable
private fun NoPotentialsMessage() {
    EmptyMessage(stringResource(R.string.no_potentials))
}
