/*
 * Renders a weekly-planning list of people as a lazy column, with one row per person. For the
 * part-member-household type the rows are grouped by household under sticky headers. Per-person
 * caches live at list level in snapshot maps that every row shares, and they are emptied each time
 * the lifecycle reaches ON_START. A modal bottom sheet follows the view model's selected-info flow
 * and shows one of three panels: sacrament attendance, members at lessons, or upcoming events. The
 * events panel draws each plan item with colours chosen by event type.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.event.ConfirmedAppointmentIcon
import org.valnoria.areabook.core.event.ContactTypeIcon
import org.valnoria.areabook.core.eventtype.EventTypeDialog
import org.valnoria.areabook.core.extensions.formatDateAndTimeRange
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.core.extensions.formatMedium
import org.valnoria.areabook.core.extensions.formatMediumShort
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.common.AbpModalBottomSheet
import org.valnoria.areabook.core.ui.common.CircleCountBadge
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.item.ItemFieldValue
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.core.data.dto.WeeklyPlanningPrincipleInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.core.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.core.ui.person.progress.AttendanceItem
import org.valnoria.areabook.database.entities.Task
import org.valnoria.areabook.feature.weeklyplanning.PlanItem
import org.valnoria.areabook.feature.weeklyplanning.R
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningPeopleListCategoryType
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningPeopleType
import org.valnoria.areabook.feature.weeklyplanning.eventType
import org.valnoria.areabook.feature.weeklyplanning.loadedIsEndOfSeries
import org.valnoria.areabook.feature.weeklyplanning.repeatingId
import org.valnoria.areabook.feature.weeklyplanning.title

/**
 * Rows follow the order of `people` inside each group. Every row is keyed by `person.id` across
 * all groups, and lazy-list keys must be unique, so the ids have to be distinct. The dimming, the
 * spinner and the scroll reset are tied to `type`, not to `people`.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NewWeeklyPlanningPeopleList(
    viewModel: WeeklyPlanningPeopleListViewModel,
    personItemViewModel: PersonItemViewModel,
    people: List<ListPerson>,
    filterSettings: PersonFilterSettings,
    isLoading: Boolean,
    type: WeeklyPlanningPeopleListCategoryType,
    showDetails: Boolean = true,
    header: @Composable (() -> Unit)? = null,
    personItemExtraContent: @Composable ((ListPerson) -> Unit)? = null,
) {

    // This sits above the empty-list return, so the view model gets the type even when no people
    // are shown. It is keyed on type, so it runs again whenever the list type changes.
    LaunchedEffect(type) {
        viewModel.weeklyPlanningListType = type
    }

    // This early return comes before every `remember` below. When the list becomes empty, the
    // expanded-row state and all cached maps leave composition. When people appear again, those
    // caches start out empty.
    if (people.isEmpty()) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header sits above the empty message inside the same scrolling column, so both
            // scroll together.
            header?.invoke()

            EmptyMessage(text = stringResource(R.string.no_people_found))
        }

        return
    }

    // Holds the id of the one row that is expanded, with null meaning none. Every row receives the
    // same state object, and the padding below reads it to drop the side gutters for that row.
    val expandedPersonId = remember { mutableStateOf<String?>(null) }
    // These maps hold per-person values keyed by person id. They are remembered here, not inside
    // each item, so their contents outlive rows that scroll out of the lazy column and get
    // disposed.
    val commitmentsMap = remember { SnapshotStateMap<String, List<CommitmentInfo>>() }
    val principlesMap = remember { SnapshotStateMap<String, List<WeeklyPlanningPrincipleInfo>>() }
    // Its values are nullable, so a stored null and a missing key look the same to `get`; only
    // `containsKey` tells them apart.
    val nextLessonMap = remember { SnapshotStateMap<String, Event?>() }
    val memberFriendCountMap = remember { SnapshotStateMap<String, Int>() }
    val sacramentAttendanceCountMap = remember { SnapshotStateMap<String, Int>() }
    val futurePlansCountMap = remember { SnapshotStateMap<String, Int>() }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Cached counts are dropped whenever the screen starts again so they get reloaded
    DisposableEffect(lifecycleOwner) {
        // A newly added lifecycle observer is brought up to the owner's current state. If the
        // owner is already started, this observer also receives ON_START at once, and it then
        // clears maps that are still empty.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                commitmentsMap.clear()
                principlesMap.clear()
                nextLessonMap.clear()
                memberFriendCountMap.clear()
                sacramentAttendanceCountMap.clear()
                futurePlansCountMap.clear()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Disposal happens when the list leaves composition or the lifecycle owner changes. The
        // observer is removed then, so an old owner no longer clears these maps.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Part-member households are grouped by household; every other list is a single ungrouped section
    val peopleGroups: Map<String?, List<ListPerson>> = if (type == WeeklyPlanningPeopleType.PartMemberHouseHolds) {
        // `groupBy` keeps keys in first-appearance order and keeps each group's people in their
        // original order. For example, households A, B, A, null give the groups A (first and third
        // person), B (second) and null (fourth). People without a household end up in a group
        // keyed null, which gets no sticky header.
        people.groupBy { it.householdId }
    } else {
        // Because the only key is null, the loop below adds no sticky header for these lists.
        mapOf(null to people)
    }

    val lazyListState = rememberLazyListState()

    // One list state is shared by every type, so switching type would otherwise keep the old
    // scroll offset.
    LaunchedEffect(type) {
        lazyListState.scrollToItem(0)
    }

    // Keying `remember` on `type` resets the flag to false whenever the type changes. The dimming
    // and the spinner then appear only if loading is still going 200 ms after the latest switch.
    // For the rest of that type's life, any later load dims the list at once.
    var waitedForDelay by remember(type) { mutableStateOf(false) }
    LaunchedEffect(type) {
        delay(200L)
        waitedForDelay = true
    }

    // The alpha animates to 0.3 while a delayed load is running and back to 1 once it ends.
    val opacity: Float by animateFloatAsState(
        targetValue = if (waitedForDelay && isLoading) 0.3f else 1f,
        label = "lazy list alpha",
    )

    // Until all three counts have been emitted, nothing more is drawn: no header, no rows and no
    // bottom sheet. The effects and the remembered state above are still set up.
    val requiredForBaptismCount = viewModel.requiredForBaptismCommitmentCountFlow.collectAsStateWithLifecycle().value
        ?: return

    val postBaptismCount = viewModel.postBaptismCommitmentCountFlow.collectAsStateWithLifecycle().value
        ?: return

    val totalPrinciplesCount = viewModel.totalPrinciplesCountFlow.collectAsStateWithLifecycle().value
        ?: return

    // The full `people` list is passed so the sheet can check that the selected person is still
    // part of this list.
    BottomSheetContent(
        model = viewModel,
        map = sacramentAttendanceCountMap,
        list = people,
    )

    Box {
        LazyColumn(
            state = lazyListState,
            modifier = Modifier
                .alpha(opacity)
        ) {
            // The header is the first lazy item, so it scrolls away with the rows instead of
            // staying pinned.
            header?.let { item { it() } }

            for (householdId in peopleGroups.keys) {
                // The `!!` cannot fail, because the key was just taken from the same map.
                val members = peopleGroups[householdId]!!

                if (householdId != null) {
                    stickyHeader {
                        WeeklyPlanningHouseholdHeader(people = members)
                    }
                }

                // `index` counts within the current group, so the first row of each household gets
                // the 16 dp top gap. The expanded row loses its side gutters and spans the full
                // width.
                itemsIndexed(members, key = { _, person -> person.id }) { index, person ->
                    NewWeeklyPlanningPersonItem(
                        person = person,
                        expandedPersonIdState = expandedPersonId,
                        filterSettings = filterSettings,
                        personItemViewModel = personItemViewModel,
                        viewModel = viewModel,
                        showPrinciplesAndCommitments = showDetails,
                        requiredCommitmentCount = requiredForBaptismCount,
                        commitmentCount = postBaptismCount,
                        principleCount = totalPrinciplesCount,
                        commitmentsMap = commitmentsMap,
                        principlesMap = principlesMap,
                        nextLessonMap = nextLessonMap,
                        futurePlansCountMap = futurePlansCountMap,
                        sacramentAttendanceCountMap = sacramentAttendanceCountMap,
                        memberFriendCountMap = memberFriendCountMap,
                        content = personItemExtraContent,
                        modifier = Modifier.padding(
                            start = if (expandedPersonId.value == person.id) 0.dp else sideGutter,
                            top = if (index == 0) 16.dp else 0.dp,
                            end = if (expandedPersonId.value == person.id) 0.dp else sideGutter,
                            bottom = 16.dp,
                        ),
                    )
                }
            }
        }

        // Drawn after the list inside the Box, so the spinner overlays the dimmed rows.
        if (waitedForDelay && isLoading) {
            PageLoadingProgressIndicator()
        }
    }
}

/**
 * The sheet state is remembered before any early return, so it survives compositions where nothing
 * is selected. Swipe and dismiss changes are passed to the view model through
 * `confirmValueChange`, which decides whether they happen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheetContent(
    model: WeeklyPlanningPeopleListViewModel,
    map: SnapshotStateMap<String, Int>,
    list: List<ListPerson>,
) {

    val sheetState = rememberModalBottomSheetState(
        confirmValueChange = model::confirmBottomSheetStateChange
    )

    // A null selection means no sheet is shown.
    val selectedBottomSheetInfo = model.selectedBottomSheetInfoFlow.collectAsStateWithLifecycle().value ?: return

    // This is a linear scan of the visible list. If the selected person is no longer in it, the
    // view model is told and no sheet is drawn in this composition.
    if (list.none { it.id == selectedBottomSheetInfo.personId }) {
        model.onPersonMovedToAnotherList()
        return
    }

    AbpModalBottomSheet(
        sheetState = sheetState,
    ) {
        when (val info = selectedBottomSheetInfo) {
            is SacramentBottomSheetInfo -> {
                SacramentAttendanceBottomSheetContent(
                    model = model,
                    info = info,
                    map = map,
                )
            }
            is MemberFriendsBottomSheetInfo -> {
                MemberFriendsBottomSheetContent(
                    model = model,
                    info = info,
                )
            }
            is EventsBottomSheetInfo -> {
                EventsBottomSheetContent(
                    model = model,
                    info = info,
                )
            }
        }
    }
}

/**
 * Until the members flow emits, the badge shows the count carried in `info` and only the headers
 * appear. Once the flow emits a list, the badge shows its size and the rows are listed newest
 * lesson first.
 */
@Composable
private fun MemberFriendsBottomSheetContent(
    model: WeeklyPlanningPeopleListViewModel,
    info: MemberFriendsBottomSheetInfo,
) {

    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .verticalScroll(rememberScrollState())
            .padding(
                top = 20.dp,
                bottom = 16.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val membersAtLessons = model.membersAtLessonsFlow.collectAsStateWithLifecycle().value

        // For example, with `friendsCount` 3 and no list yet, the badge reads 3. When a two-entry
        // list arrives, it reads 2.
        val membersAtLessonCount = membersAtLessons?.size ?: info.friendsCount

        BottomSheetBadgeCountHeader(
            count = membersAtLessonCount,
            title = stringResource(R.string.friends),
            modifier = Modifier
                .padding(
                    start = sideGutter,
                    end = sideGutter,
                    bottom = 8.dp,
                )
        )

        SectionHeader(
            title = stringResource(R.string.members_at_lessons),
        )

        if (membersAtLessons != null) {
            if (membersAtLessons.isEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(R.string.no_members_at_lessons),
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontSize = 14.sp,
                        ),
                        modifier = Modifier
                            .padding(top = 16.dp)
                    )
                }
            } else {

                // The list is sorted again on each composition. Members with the latest
                // `lastLessonDate` come first.
                membersAtLessons
                    .sortedByDescending { it.lastLessonDate }
                    .forEach { membersAtLesson ->

                        val fields = mutableListOf<ItemFieldValue>()
                        fields.add(
                            ItemFieldValue(
                                text = stringResource(
                                    R.string.last_lesson_date,
                                    membersAtLesson.lastLessonDate.formatDateMedium()
                                )
                            )
                        )

                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The weight lets the person item take the width left over after the
                            // lesson-count text at the end of the row.
                            PersonItem(
                                person = membersAtLesson,
                                modifier = Modifier.weight(1f),
                                fieldValues = fields,
                                onClick = {
                                    model.onPersonClicked(membersAtLesson)
                                },
                                verticalPadding = 8.dp,
                            )

                            // `totalLessons` is passed twice: once as the quantity that picks the
                            // plural form and once as the number inserted into the text.
                            Text(
                                text = pluralStringResource(
                                    id = R.plurals.num_lessons,
                                    membersAtLesson.totalLessons,
                                    membersAtLesson.totalLessons,
                                ),
                                style = MaterialTheme.typography.bodySmall,
                                modifier = Modifier.padding(end = sideGutter),
                            )
                        }
                    }
            }
        }
    }
}

/**
 * The badge count and the event list come from `futurePlanItemsFlow`. Until it emits, the badge
 * falls back to `info.futurePlansCount`. The Add action opens a type picker that creates an event
 * for the sheet's person.
 */
@Composable
private fun EventsBottomSheetContent(
    model: WeeklyPlanningPeopleListViewModel,
    info: EventsBottomSheetInfo,
) {

    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .verticalScroll(rememberScrollState())
            .padding(
                top = 20.dp,
                bottom = 16.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val futurePlans = model.futurePlanItemsFlow.collectAsStateWithLifecycle().value

        val futurePlansCount = futurePlans?.size ?: info.futurePlansCount

        BottomSheetBadgeCountHeader(
            count = futurePlansCount,
            title = stringResource(R.string.events),
            modifier = Modifier
                .padding(
                    start = sideGutter,
                    end = sideGutter,
                    bottom = 8.dp,
                )
        )

        // Remembered inside this panel, so the picker closes whenever the sheet content leaves
        // composition.
        var showAddDropdownMenu by remember { mutableStateOf(false) }

        SectionHeader(
            title = stringResource(R.string.upcoming_events),
            actionText = stringResource(R.string.add),
            onActionClick = { showAddDropdownMenu = true },
        )

        if (showAddDropdownMenu) {
            // Only these four event types are offered. Choosing one creates the event for
            // `info.personId` and closes the picker; dismissing just closes it.
            EventTypeDialog(
                onEventTypeSelected = {
                    model.onCreateEvent(it, info.personId)
                    showAddDropdownMenu = false
                },
                onDismiss = { showAddDropdownMenu = false },
                eventTypes = listOf(
                    EventType.TASK,
                    EventType.TEACHING,
                    EventType.ATTEMPT,
                    EventType.OTHER,
                )
            )
        }

        if (futurePlans != null) {

            // For an empty list, only this message shows, and the loop below draws nothing.
            if (futurePlans.isEmpty()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(R.string.no_events),
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontSize = 14.sp,
                        ),
                        modifier = Modifier
                            .padding(top = 16.dp)
                    )
                }
            }

            futurePlans.forEach {

                // Row clicks and checkbox changes go straight to the view model; this panel keeps
                // no item state of its own.
                PlanItemView(
                    item = it,
                    onItemClicked = model::onItemClicked,
                    onTaskCheckboxChanged = model::onTaskCheckboxChanged,
                    modifier = Modifier.padding(
                        start = sideGutter,
                        top = 8.dp,
                        end = sideGutter,
                    )
                )
            }
        }
    }
}

/**
 * The badge shows the flow's total once it is present, and `info.totalSacramentAttendanceCount`
 * until then. The same total decides whether "view all" appears.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SacramentAttendanceBottomSheetContent(
    model: WeeklyPlanningPeopleListViewModel,
    info: SacramentBottomSheetInfo,
    map: SnapshotStateMap<String, Int>,
) {

    val totalSacramentAttendanceCount by model.sacramentAttendanceCountFlow.collectAsStateWithLifecycle()

    val currentCount = totalSacramentAttendanceCount ?: info.totalSacramentAttendanceCount

    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .verticalScroll(rememberScrollState())
            .padding(
                start = sideGutter,
                top = 20.dp,
                end = sideGutter,
                bottom = 16.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BottomSheetBadgeCountHeader(
            count = currentCount,
            title = stringResource(R.string.sacrament_attendance),
            modifier = Modifier
                .padding(
                    bottom = 16.dp,
                )
        )

        HorizontalDivider()

        // Both values are read through delegated state, which is why the checks below repeat `!!`
        // on them.
        val sacramentAttendanceList by model.sacramentAttendancesFlow.collectAsStateWithLifecycle()

        val lastSacramentAttendanceDate by model.lastSacramentAttendanceDateFlow.collectAsStateWithLifecycle()

        // The last attended date is shown when it is older than every listed attendance
        if (sacramentAttendanceList != null
            && lastSacramentAttendanceDate != null
            && sacramentAttendanceList!!.minBy { it.dateAttended }.dateAttended > lastSacramentAttendanceDate!!
        ) {
            // The text appears only when the stored last attended date is earlier than the oldest
            // listed attendance. It tells the user about an attendance that the list does not
            // reach.
            Text(
                text = stringResource(
                    R.string.last_attended_date,

                    lastSacramentAttendanceDate!!.formatMedium(),
                ),
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 14.sp,
                ),
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        top = 16.dp,
                    )
            )
        }

        FlowRow(
            modifier = Modifier
                .padding(
                    start = sideGutter,
                    top = 16.dp,
                    end = sideGutter,
                )
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // While the list is null, the flow row stays empty.
            sacramentAttendanceList?.forEach { attendanceInfo ->
                SacramentAttendanceItem(
                    info = attendanceInfo,
                    viewModel = model,
                    sacramentAttendanceCountMap = map,
                )
            }
        }

        // Only entries marked attended are counted. For example, 3 attended entries against a
        // total of 10 shows "view all", while 10 against 10 hides it. A null list gives a null
        // count, which also hides it.
        val attendedCount = sacramentAttendanceList?.count {
            it.isAttended
        }

        // Only show the view all button if not every attendance is listed
        if (attendedCount != null && attendedCount < currentCount) {

            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(
                        top = 16.dp,
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.view_all),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelLarge,
                    modifier = Modifier
                        .clickable {
                            // Asks the view model for every attendance of the person whose sheet
                            // is open.
                            model.onViewAllSacramentAttendance(
                                personId = info.personId
                            )
                        }
                        .padding(8.dp)
                )
            }
        }
    }
}

@Composable
private fun WeeklyPlanningHouseholdHeader(people: List<ListPerson>) {
    // A household group is never empty; its header shows the address of its first person.
    Surface(color = MaterialTheme.colorScheme.surface) {
        // Falls back to a "no address" string when the first person has no address.
        SectionHeader(people.first().address ?: stringResource(R.string.no_address))
    }
}

/**
 * Wraps the shared attendance item and ties each tap to the list-level count cache.
 */
@Composable
private fun SacramentAttendanceItem(
    info: SacramentAttendanceInfo,
    viewModel: WeeklyPlanningPeopleListViewModel,
    sacramentAttendanceCountMap: SnapshotStateMap<String, Int>,
) {
    // Tapping toggles the attendance and drops the cached count, so the person's count reloads.
    val onClick = remember(viewModel, sacramentAttendanceCountMap) {
        { attendance: SacramentAttendanceInfo ->
            viewModel.onSacramentAttendanceClicked(attendance)
            sacramentAttendanceCountMap.remove(attendance.personId)
            // An explicit `Unit` makes the lambda return Unit instead of the `Int?` that `remove`
            // would give.
            Unit
        }
    }
    AttendanceItem(info, true, onClick)
}

/**
 * Draws a 32 dp primary-coloured count badge followed by a large title. The caller's modifier sets
 * the outer spacing.
 */
@Composable
private fun BottomSheetBadgeCountHeader(
    count: Int,
    title: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        CircleCountBadge(
            count = count,
            color = MaterialTheme.colorScheme.primary,
            size = 32.dp,
            fontSize = 14.sp,
        )

        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier
                .padding(
                    start = 8.dp,
                )
        )
    }
}

/**
 * Draws one event or task as a bordered, rounded card whose colours depend on its event type.
 * Tapping anywhere on the card calls `onItemClicked`. Task cards end in a checkbox, and other
 * cards end in a spacer.
 */
@Composable
private fun PlanItemView(
    item: PlanItem,
    onItemClicked: (PlanItem) -> Unit,
    onTaskCheckboxChanged: (Task, Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {

    val context = LocalContext.current

    // Used as a singleton object; no instance is created here.
    val colorSettingsService = ColorSettingsService

    val eventBorderColor = colorSettingsService.getEventColor(
        context,
        item.eventType
    )

    val eventBackgroundColor = colorSettingsService.getEventBackgroundColor(
        context,
        item.eventType
    )
    // The text colour is picked between `onSurface` and `inverseOnSurface` to suit the computed
    // background. That same colour is reused for the title, the date and the members icon.
    val eventForegroundColor = colorSettingsService.getTextColorForBackgroundColor(
        backgroundColor = eventBackgroundColor,
        onSurfaceColor = MaterialTheme.colorScheme.onSurface,
        inverseOnSurfaceColor = MaterialTheme.colorScheme.inverseOnSurface,
    )

    // `clickable` comes first, so the whole card, border included, reacts to taps. The start
    // padding is applied last, so it insets only the content.
    Row(
        modifier = modifier
            .clickable {
                onItemClicked(item)
            }
            .border(1.dp, eventBorderColor, RoundedCornerShape(8.dp))
            .background(eventBackgroundColor, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Only event items show the contact-type and confirmed-appointment icons. Tasks start
        // directly with their text.
        if (item is PlanItem.EventItem) {
            ContactTypeIcon(
                event = item.event,
                modifier = Modifier
                    .padding(top = 16.dp, end = 8.dp),
                size = 24.dp,
            )

            ConfirmedAppointmentIcon(
                event = item.event,
                modifier = Modifier
                    .padding(top = 16.dp, end = 8.dp),
                size = 24.dp,
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .weight(1f)
                .padding(top = 16.dp, bottom = 16.dp)
        ) {

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {

                Text(
                    text = item.title,
                    color = eventForegroundColor,
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontSize = 14.sp,
                    ),
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .padding(bottom = 1.dp)
                )
            }

            val dateText = when (item) {
                is PlanItem.EventItem -> {
                    // An event needs both a start and an end time to show a date line. If either
                    // is missing, the date row is left out entirely.
                    if (item.event.startTime != null && item.event.endTime != null) {
                        formatDateAndTimeRange(
                            LocalContext.current,
                            item.event.startTime!!,
                            item.event.endTime!!
                        )
                    } else {
                        null
                    }
                }

                is PlanItem.TaskItem -> {
                    // A task without a due date gets no date line. Otherwise its due date is
                    // converted to local date and time before formatting.
                    item.task.dueDate?.toLocalDateTime()?.formatMediumShort()
                }
            }

            if (dateText != null) {
                Row {
                    Text(
                        text = dateText,
                        color = eventForegroundColor,
                        style = MaterialTheme.typography.bodySmall,
                    )

                    // The error-coloured end-of-repeat label appears only when the flag is exactly
                    // true.
                    if (item.loadedIsEndOfSeries == true) {
                        Text(
                            text = stringResource(R.string.end_repeat),
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall,
                            modifier = Modifier.padding(start = 8.dp)
                        )
                    }
                }
            }
        }

        if (item.repeatingId != null) {
            // Items in a repeating series show a crossed-out repeat icon at the end of the series
            // and a normal repeat icon otherwise. Both are tinted with the border colour.
            val iconResId = if (item.loadedIsEndOfSeries == true) {
                R.drawable.ic_repeat_off_24dp
            } else {
                R.drawable.ic_repeats_24dp
            }
            Icon(
                painter = painterResource(iconResId),
                contentDescription = stringResource(R.string.refresh),
                tint = eventBorderColor,
                modifier = Modifier
                    .padding(top = 16.dp, start = 16.dp)
            )
        }

        // The members icon needs a teaching event that also has members participating.
        if (item is PlanItem.EventItem && item.event.isTeachingEvent() && item.event.membersParticipating) {
            Icon(
                painter = painterResource(R.drawable.ic_with_member_24dp),
                contentDescription = stringResource(R.string.members_participating),
                tint = eventForegroundColor,
                modifier = Modifier
                    .padding(top = 16.dp, start = 16.dp)
            )
        }

        if (item is PlanItem.TaskItem) {

            // The checkbox reflects only `completedDate`. Toggling it just reports the task and
            // the new value, so the box changes only when an updated item arrives.
            Checkbox(
                checked = item.task.completedDate != null,
                onCheckedChange = {
                    onTaskCheckboxChanged(
                        item.task,
                        it,
                    )
                }
            )

        } else {
            // Keeps a 16 dp end margin on non-task cards, matching the start padding.
            Spacer(modifier = Modifier.width(16.dp))
        }
    }
}
