/*
 * Builds the interactions screen: a drawer scaffold whose content is a three-page tab pager of
 * New, Current and History lists, plus a filter bottom sheet and toolbar actions. The pager and
 * InteractionListViewModel stay linked through tabSelectedFlow: its value sets the starting page,
 * and it is rewritten whenever the current page changes. The toolbar reads that flow to offer mass
 * transfer only on the Current tab. Each page renders InteractionList from its own StateFlow of
 * Result, which shows a loading, error, empty or list state, with a search header and filter chips
 * that hide on scroll. Rows take their highlight colors, subtitles, status, response-type counts
 * and selection check from the InteractionSummary and the list type, and previews render sample
 * rows.
 */
package org.valnoria.areabook.feature.interactions.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.SearchHeader
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.data.dto.filter.interaction.InteractionFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.interaction.InteractionFilterToggleType
import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.InteractionStatus
import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary
import org.valnoria.areabook.core.data.dto.interactions.InteractionType
import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookResponseType
import org.valnoria.areabook.core.data.dto.interactions.facebook.FacebookResponseTypeGroup
import org.valnoria.areabook.core.domain.interactions.filter.InteractionFilterSettings
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.HideOnScrollBox
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.interactions.archivedNameFromNextStepId
import org.valnoria.areabook.core.ui.interactions.displayName
import org.valnoria.areabook.core.ui.interactions.getColor
import org.valnoria.areabook.core.ui.interactions.imageVector
import org.valnoria.areabook.core.ui.interactions.getInteractionTypeIconDrawableResourceId
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.core.ui.util.sideGutterForButton
import org.valnoria.areabook.feature.interactions.R
import org.valnoria.areabook.feature.interactions.list.bottomsheet.InteractionListFilterBottomSheet
import org.valnoria.areabook.feature.interactions.list.bottomsheet.SheetType
import org.valnoria.areabook.feature.interactions.list.bottomsheet.displayName

/**
 * Pairs a TabRow with a pager state supplied by the caller. Two effects keyed on pagerState both
 * watch currentPage: one forwards the raw index to onTabRowSwipe, the other passes the mapped tab
 * type to onTabSelected. Handing in a new pagerState cancels and restarts both collectors.
 */
@Composable
private fun InteractionTabs(
    pagerState: PagerState,
    viewModel: InteractionListViewModel,
) {
    // The scope is tied to this composition, so tab clicks can start the suspending scrollToPage
    // from a plain onClick lambda, and the scroll is cancelled if the tabs leave composition.
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(pagerState) {
        collectTabRowSwipes(pagerState, viewModel)
    }

    TabRow(selectedTabIndex = pagerState.currentPage) {
        InteractionTabItems(pagerState, coroutineScope, viewModel)
    }

    LaunchedEffect(pagerState) {
        collectSelectedTab(pagerState, viewModel)
    }
}

/**
 * Each tab's click starts a jump to its page and then calls its tapped callback at once, without
 * waiting for the scroll. When the jump moves to a different page, the currentPage collectors in
 * the caller also fire. Tapping Current from New therefore leads to onCurrentTabTapped and then
 * onTabRowSwipe(1).
 */
@Composable
private fun InteractionTabItems(
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    viewModel: InteractionListViewModel,
) {
    Tab(
        selected = pagerState.currentPage == 0,
        onClick = {
            coroutineScope.launch {
                // scrollToPage jumps without animation, so currentPage changes in a single step
                // rather than passing through the pages in between.
                pagerState.scrollToPage(0)
            }
            viewModel.onNewTabTapped()
        },
        text = {
            Text(
                text = stringResource(R.string.new_),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
    )
    Tab(
        selected = pagerState.currentPage == 1,
        onClick = {
            coroutineScope.launch {
                pagerState.scrollToPage(1)
            }
            viewModel.onCurrentTabTapped()
        },
        text = {
            Text(
                text = stringResource(R.string.current),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
    )
    Tab(
        selected = pagerState.currentPage == 2,
        onClick = {
            coroutineScope.launch {
                pagerState.scrollToPage(2)
            }
            viewModel.onHistoryTabTapped()
        },
        text = {
            Text(
                text = stringResource(R.string.history),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
    )
}

/**
 * snapshotFlow emits the page in effect when collection starts and then each distinct later page.
 * collect never completes on its own, so this suspends until the enclosing LaunchedEffect is
 * cancelled.
 */
private suspend fun collectTabRowSwipes(
    pagerState: PagerState,
    viewModel: InteractionListViewModel,
) {
    snapshotFlow { pagerState.currentPage }.collect {
        viewModel.onTabRowSwipe(it)
    }
}

// Maps the current pager page to its tab type; unknown pages map to null.
private suspend fun collectSelectedTab(
    pagerState: PagerState,
    viewModel: InteractionListViewModel,
) {
    snapshotFlow { pagerState.currentPage }.collect {
        viewModel.onTabSelected(
            when (it) {
                0 -> InteractionListTabType.New
                1 -> InteractionListTabType.Current
                2 -> InteractionListTabType.History
                else -> null
            }
        )
    }
}

/**
 * Hands the scaffold the view model, the drawer view model and the INTERACTIONS navigation entry,
 * along with lambdas for the body, the title and the toolbar actions.
 */
@Composable
fun InteractionListScreen(viewModel: InteractionListViewModel, drawerViewModel: DrawerViewModel) =
    AppChildDrawerScaffold(viewModel, drawerViewModel, NavigationScreen.INTERACTIONS, { ScreenContent(viewModel) }, title = { Text(stringResource(R.string.interactions)) }, actions = { ToolbarActions(viewModel) })

/**
 * The dialog handler and the filter bottom sheet are composed ahead of the tab column, so they
 * exist whichever tab is showing. The sheet receives the latest filter settings collected from
 * filterSettingsFlow.
 */
@Composable
private fun ScreenContent(model: InteractionListViewModel) {
    DialogHandler(model)

    val filterSettings by model.filterSettingsFlow.collectAsStateWithLifecycle()
    InteractionListFilterBottomSheet(filterSettings, model)

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        InteractionTabs(model)
    }
}

/**
 * Owns its pager state and links it both ways with tabSelectedFlow: the stored tab picks the
 * starting page, and every later page is written back as a tab type.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun InteractionTabs(viewModel: InteractionListViewModel) {
    val coroutineScope = rememberCoroutineScope()
    // The page count of 3 must match the number of InteractionListTabType entries, because the
    // sync effect indexes entries by page and the pager content handles pages 0 to 2.
    val pagerState = rememberPagerState { 3 }

    // Restores the pager to the tab remembered by the view model
    LaunchedEffect(pagerState) {
        // The value is read once, when the effect starts. For example, a stored History has
        // ordinal 2 and restores page 2, while a null value falls back to page 0, New.
        pagerState.scrollToPage(viewModel.tabSelectedFlow.value?.ordinal ?: 0)
    }

    PrimaryTabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier.zIndex(1f),
    ) {
        // The tabs follow the enum's declaration order, so each index is both the tab position and
        // the pager page it scrolls to.
        InteractionListTabType.entries.forEachIndexed { index, tabType ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    coroutineScope.launch(Dispatchers.Main.immediate) {
                        pagerState.animateScrollToPage(index)
                    }
                },
                text = { Text(tabType.displayName) },
            )
        }
    }

    // Keeps the view model's selected tab in sync with the pager
    LaunchedEffect(pagerState) {
        // Every settled page, including the restored one, is written back, so tabSelectedFlow ends
        // up as the entry whose ordinal equals the page. For example, page 1 writes Current.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            viewModel.tabSelectedFlow.value = InteractionListTabType.entries[page]
        }
    }

    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.Top,
    ) { currentPage ->
        Box(Modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {
            // The page index picks the list. This mapping must stay aligned with the enum order
            // used by the tab row and the sync effect.
            when (currentPage) {
                0 -> NewInteractions(viewModel)
                1 -> CurrentInteractions(viewModel)
                2 -> HistoryInteractions(viewModel)
            }
        }
    }
}

/**
 * The three page wrappers differ only in tab type, list type and source flow. The Current page
 * reads directAndCurrentInteractionsFlow, and every page sends clicks to onInteractionClicked.
 */
@Composable
private fun NewInteractions(model: InteractionListViewModel) =
    InteractionList(
        tabType = InteractionListTabType.New,
        listType = InteractionListType.New,
        interactionsFlow = model.newInteractionsFlow,
        viewModel = model,
        onInteractionClicked = model::onInteractionClicked
    )

@Composable
private fun CurrentInteractions(model: InteractionListViewModel) =
    InteractionList(
        tabType = InteractionListTabType.Current,
        listType = InteractionListType.Current,
        interactionsFlow = model.directAndCurrentInteractionsFlow,
        viewModel = model,
        onInteractionClicked = model::onInteractionClicked
    )

@Composable
private fun HistoryInteractions(model: InteractionListViewModel) =
    InteractionList(
        tabType = InteractionListTabType.History,
        listType = InteractionListType.History,
        interactionsFlow = model.historyInteractionsFlow,
        viewModel = model,
        onInteractionClicked = model::onInteractionClicked
    )

@Composable
private fun ToolbarActions(model: InteractionListViewModel) {
    // Both flows are collected before the early return, so the toolbar recomposes when either
    // value changes.
    val anyTabHasData = model.anyTabHasDataFlow.collectAsStateWithLifecycle().value
    val tabSelected = model.tabSelectedFlow.collectAsStateWithLifecycle().value
    // While no tab has any data, the toolbar shows no actions at all.
    if (!anyTabHasData) return

    val itemList = mutableListOf<ToolbarMenuItem>()

    // Mass transfer is offered only while the Current tab is selected.
    if (tabSelected == InteractionListTabType.Current) {
        itemList.add(ToolbarMenuItem.OverflowMenuItem(stringResource(R.string.mass_transfer), action = { model.onMassTransfer() }))
    }

    // On New or History the list passed here is empty.
    ToolbarMenuItems(itemList)
}

/**
 * The flow's value decides the state. A null value means the data has not loaded yet and shows a
 * progress indicator. A failed Result shows an error message. A successful Result renders the
 * search header, the filter chips and the list. scrollToIndex and infoMessageResId are optional
 * extras for callers that need them.
 */
@Composable
fun InteractionList(
    tabType: InteractionListTabType,
    listType: InteractionListType,
    interactionsFlow: StateFlow<Result<List<InteractionSummary>>?>,
    viewModel: InteractionListViewModel,
    scrollToIndex: Int? = null,
    infoMessageResId: Int? = null,
    onInteractionClicked: (InteractionSummary, InteractionListType) -> Unit,
) {
    // The run block ends this composable early. Nothing further, including the list state, is
    // remembered until a Result arrives.
    val loadInteractions = interactionsFlow.collectAsStateWithLifecycle().value ?: run {
        PageLoadingProgressIndicator()
        return
    }

    val interactionsResult = loadInteractions.getOrNull()

    // On failure the error text replaces the whole page, search header included, so search and
    // filters cannot be changed until a successful Result arrives.
    if (loadInteractions.isFailure) {
        EmptyMessage(stringResource(R.string.error_loading_page))
        return
    }

    val listState = rememberLazyListState()

    val interactions = interactionsResult ?: emptyList()
    // Search text and the has-data flag are kept per tab, so typing in one tab's search leaves the
    // other tabs unchanged.
    val searchText by viewModel.getSearchTextFlow(tabType).collectAsStateWithLifecycle()
    val tabHasData = viewModel.getTabHasDataFlow(tabType).collectAsStateWithLifecycle().value
    val interactionsSelected by viewModel.listOfInteractionsSelectedFlow.collectAsStateWithLifecycle()

    // The empty message appears only when the list is empty and the tab reports no data. An empty
    // list while the tab still has data goes on to render the header and chips, so the search or
    // filters can still be changed.
    if (interactions.isEmpty() && !tabHasData) {
        EmptyMessage(stringResource(R.string.no_interactions_to_display))
        return
    }

    // The system theme is read once per list and passed to each row, where it chooses the type
    // icon variant.
    val darkTheme = isSystemInDarkTheme()
    HideOnScrollBox(
        contentToHideOnScroll = {
            Column {
                // The hide-on-scroll box passes a height callback through `it`, and the search
                // header reports its measured height through that callback.
                SearchHeader(
                    searchText = searchText,
                    onValueChange = { viewModel.onSearchTextChanged(it, tabType) },
                    onClear = { viewModel.onSearchTextCleared(tabType) },
                    onHeightChanged = it,
                    prompt = stringResource(R.string.name_status_page_campaign),
                )

                InteractionFilterChips(viewModel)
            }
        },
        content = {
            LaunchedEffect(scrollToIndex) {
                scrollToIndex?.let { listState.scrollToItem(it) }
            }

            LazyColumn(state = listState) {
                // The optional info message takes index 0 when present. A scrollToIndex of 0 then
                // targets that message, and the first interaction sits at index 1.
                infoMessageResId?.let { item { InfoMessage(stringResource(it)) } }
                // Ids serve as LazyColumn keys, which must be unique within the list. Each item's
                // selected flag is overwritten from the view model's selected-id list every time
                // the item composes, and the row reads that flag.
                items(interactions, key = { it.id }) { interaction ->
                    interaction.selected = interactionsSelected.contains(interaction.id)

                    InteractionRow(
                        summary = interaction,
                        listType = listType,
                        darkTheme = darkTheme,
                    ) { onInteractionClicked(it, listType) }
                }
            }
        }
    )
}

/**
 * Renders a horizontally scrolling row of chips: one sort chip, one chip per filter section, then
 * one chip per toggle. Below the row, a clear-filters button appears whenever the settings differ
 * from the default.
 */
@Composable
private fun InteractionFilterChips(model: InteractionListViewModel) {
    val filterSettings by model.filterSettingsFlow.collectAsStateWithLifecycle()

    Row(
        Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(Modifier.padding(start = sideGutter))

        // The sort chip is always drawn as selected, since a sort order is always in effect. Its
        // label shows the current sort type.
        FilterChip(
            true,
            onClick = { model.onFilterChipClicked(SheetType.Sort) },
            label = { Text(filterSettings.sortType.displayName) },
            trailingIcon = { Icon(Icons.Default.ArrowDropDown, contentDescription = null) }
        )

        Spacer(Modifier.padding(end = 8.dp))

        // Each section chip opens the bottom sheet for its section. Both when expressions are
        // exhaustive over the enum, so adding a section type requires new branches here.
        val interactionFilterSectionTypes = InteractionFilterSectionType.entries
        interactionFilterSectionTypes.forEach { sectionType ->
            val sheetType = when (sectionType) {
                InteractionFilterSectionType.InteractionType -> SheetType.Type
                InteractionFilterSectionType.InteractionStatus -> SheetType.Status
                InteractionFilterSectionType.InteractionQueue -> SheetType.Queue
            }

            val sectionList = when (sectionType) {
                InteractionFilterSectionType.InteractionType -> filterSettings.typeSection.map { it.displayName }
                InteractionFilterSectionType.InteractionStatus -> filterSettings.statusSection.map { it.displayName }
                // Queue entries are labelled by their name property, while type and status entries
                // use displayName.
                InteractionFilterSectionType.InteractionQueue -> filterSettings.queueSection.map { it.name }
            }

            // For example, a status section holding three statuses labels the chip with the first
            // status name, and extraCount 2 gives "Name, +2". With an empty section the label
            // falls back to the section's display name, and extraCount is -1, so no suffix is
            // added.
            val label = sectionList.firstOrNull() ?: sectionType.displayName
            val extraCount = sectionList.size - 1
            val labelDisplay = if (extraCount > 0) "$label, +$extraCount" else label

            // A section chip shows as selected only while that section has at least one entry
            // chosen.
            FilterChip(
                sectionList.isNotEmpty(),
                onClick = { model.onFilterChipClicked(sheetType) },
                label = { Text(labelDisplay) },
                trailingIcon = { Icon(Icons.Default.ArrowDropDown, contentDescription = null) }
            )

            Spacer(Modifier.padding(end = 8.dp))
        }

        val interactionFilterToggleTypes = InteractionFilterToggleType.entries
        interactionFilterToggleTypes.forEach { toggleType ->
            val toggleValue = when (toggleType) {
                InteractionFilterToggleType.IncludeCompanionInteractions -> filterSettings.toggleIncludeCompanionInteractions
                InteractionFilterToggleType.IncludeOnlyFromAds -> filterSettings.toggleOnlyFromAds
            }

            // A click sends the opposite of the value shown. A chip showing true sends false to
            // onFilterToggleChipClicked.
            FilterChip(
                toggleValue,
                onClick = { model.onFilterToggleChipClicked(toggleType, !toggleValue) },
                label = { Text(toggleType.displayName) }
            )

            Spacer(Modifier.padding(end = 8.dp))
        }

        Spacer(Modifier.padding(end = 8.dp))
    }

    // When isFiltersDefault() is false, a button is shown that replaces the whole settings value
    // with a default-constructed InteractionFilterSettings.
    if (!filterSettings.isFiltersDefault()) {
        Row(
            Modifier
                .fillMaxWidth(1f)
                .padding(end = sideGutterForButton),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            TextButton(
                onClick = {
                    model.filterSettingsFlow.value = InteractionFilterSettings()
                }
            ) {
                Text(stringResource(R.string.clear_filters))
            }
        }
    }
}

/**
 * Draws one clickable row: the type icon, then a column of name, subtitle lines, status and
 * transition status, then the response counts and selection check. Highlighting applies only to
 * the Current list.
 */
@Composable
private fun InteractionRow(
    summary: InteractionSummary,
    listType: InteractionListType,
    darkTheme: Boolean = false,
    onClick: (InteractionSummary) -> Unit,
) {
    // The first true branch wins, in this order: selected, direct transfer, new message from
    // contact, new and not replied. A selected row that is also a direct transfer therefore gets
    // the info container rather than the teaching container.
    val backgroundModifier = when {
        listType == InteractionListType.Current && summary.selected -> Modifier.background(LocalExtendedColorScheme.current.info.colorContainer)
        listType == InteractionListType.Current && summary.isDirectTransfer() -> Modifier.background(LocalExtendedColorScheme.current.teaching.colorContainer)
        listType == InteractionListType.Current && summary.hasNewMessageFromContact -> Modifier.background(LocalExtendedColorScheme.current.info.colorContainer)
        listType == InteractionListType.Current && summary.isNewNotRepliedInteraction() -> Modifier.background(LocalExtendedColorScheme.current.success.colorContainer)
        else -> Modifier
    }

    // The same branch order as the background picks the matching on-container color, so text
    // always pairs with its own highlight. Unhighlighted rows use onSurface.
    val textColor: Color = when {
        listType == InteractionListType.Current && summary.selected -> LocalExtendedColorScheme.current.info.onColorContainer
        listType == InteractionListType.Current && summary.isDirectTransfer() -> LocalExtendedColorScheme.current.teaching.onColorContainer
        listType == InteractionListType.Current && summary.hasNewMessageFromContact -> LocalExtendedColorScheme.current.info.onColorContainer
        listType == InteractionListType.Current && summary.isNewNotRepliedInteraction() -> LocalExtendedColorScheme.current.success.onColorContainer
        else -> MaterialTheme.colorScheme.onSurface
    }

    Column(modifier = backgroundModifier) {
        // IntrinsicSize.Min gives the row a definite height equal to its tallest child. This lets
        // the fillMaxHeight selection column stretch to that height instead of being unbounded.
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth(1f)
                .clickable { onClick(summary) }
                .padding(start = sideGutter, top = 12.dp, end = sideGutter, bottom = 12.dp)
        ) {
            // The icon resource depends on the summary and the darkTheme flag passed down from
            // InteractionList.
            Image(
                painter = painterResource(summary.getInteractionTypeIconDrawableResourceId(darkTheme)),
                contentDescription = null,
            )

            Spacer(Modifier.width(12.dp))

            // weight(1f) gives the text column all the width left after the icon and the
            // extensions column, so long page names wrap rather than pushing the counts
            // off-screen.
            Column(Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                with(summary) {
                    Text(
                        text = summary.name,
                        color = textColor,
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
                    )

                    InteractionRowSubtitle(summary, textColor)
                    InteractionRowStatus(summary)
                    InteractionRowTransitionStatus(summary, textColor)
                }
            }

            // The extensions column sits after the weighted text column, so it keeps its natural
            // width at the row's end.
            InteractionRowExtensions(summary)
        }
    }
}

@Composable
private fun InteractionRowExtensions(summary: InteractionSummary) {
    // Response counts are stacked above the selection check, offset 16dp from the text and 4dp
    // from the top.
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        InteractionRowResponseTypes(summary)
        InteractionRowSelectedCheckMark(summary)
    }
}

@Composable
private fun InteractionRowResponseTypes(summary: InteractionSummary) {
    // Type names that fromTypeName maps to null are dropped. When the field is null,
    // facebookResponses is null and the early return below applies.
    val facebookResponses = summary.facebookResponseTypes?.mapNotNull { FacebookResponseType.fromTypeName(it) }

    if (facebookResponses.isNullOrEmpty()) return

    // Groups are shown in enum order, and a group is shown only when at least one response belongs
    // to it. Two responses in one group, for example, render "2" next to that group's icon.
    FacebookResponseTypeGroup.entries.forEach { group ->
        facebookResponses
            .count { it.typeGroup == group }
            .takeIf { it > 0 }
            ?.let { count ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = count.toString(),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelSmall
                    )

                    Spacer(Modifier.width(4.dp))

                    Icon(
                        imageVector = group.imageVector,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                }
            }
    }
}

@Composable
private fun InteractionRowSelectedCheckMark(summary: InteractionSummary) {
    // Only selected summaries show a check mark.
    if (!summary.selected) return

    // fillMaxHeight together with weight(1f) on the icon lets the check take the height left under
    // the response counts, centred horizontally.
    Column(Modifier.fillMaxHeight(), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            imageVector = Icons.Default.Done,
            contentDescription = null,
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
private fun InteractionRowStatus(summary: InteractionSummary) {
    // The status line appears only for summaries from the Current list. Its color comes from the
    // status itself rather than the row highlight.
    if (!summary.isFromCurrentList()) return

    val status = summary.status
    Text(
        text = status.displayName,
        color = status.getColor(),
        style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold)
    )
}

@Composable
private fun InteractionRowSubtitle(summary: InteractionSummary, color: Color) {
    with(summary) {
        // The subtitle starts as the queue name. When both the queue and page names are non-blank
        // it becomes "queue | page". When the queue name is blank it becomes the page name, and
        // the check below hides it if that is also blank.
        var rowSubTitle: String? = queueName
        if (!queueName.isNullOrBlank() && !facebookPageName.isNullOrBlank()) {
            rowSubTitle = "$queueName | $facebookPageName"
        } else if (queueName.isNullOrBlank()) {
            rowSubTitle = facebookPageName
        }
        val claimedByNameVal = claimedByName
        val startTimestampVal = startTimestamp
        val lastMessageTimestampVal = lastMessageTimestamp
        val campaignNameVal = campaignName

        if (!rowSubTitle.isNullOrBlank()) {
            Text(
                text = rowSubTitle,
                color = color,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp),
            )
        }

        // The ad campaign line is limited to one line with an ellipsis.
        if (!campaignNameVal.isNullOrBlank()) {
            Text(
                text = stringResource(R.string.facebook_ad) + ": $campaignNameVal",
                color = color,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // New-list rows always show the received date. Current-list rows show it only when there
        // is no last message timestamp, so those rows show exactly one of the two dates.
        if (isFromNewList() || (isFromCurrentList() && lastMessageTimestampVal == null)) {
            Text(
                text = stringResource(R.string.date_received, startTimestampVal.formatDateMedium()),
                color = color,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp)
            )
        }

        if (isFromCurrentList() && lastMessageTimestampVal != null) {
            Text(
                text = stringResource(R.string.date_of_last_message, lastMessageTimestampVal.formatDateMedium()),
                color = color,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp)
            )
        }

        // The claimed-by line appears only on Current-list rows that have a claimer name.
        if (isFromCurrentList() && !claimedByNameVal.isNullOrBlank()) {
            Text(
                text = stringResource(R.string.claimed_by_name, claimedByNameVal),
                color = color,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp),
            )
        }

        // History rows show the archive reason in the warning color. When
        // archivedNameFromNextStepId returns null for the next step id, the auto-archived text is
        // used instead.
        if (isFromHistoryList()) {
            Text(
                text = stringResource(R.string.archived_reason, archivedNameFromNextStepId(nextStepId) ?: stringResource(R.string.auto_archived)),
                color = LocalExtendedColorScheme.current.warning.color,
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp),
            )
        }
    }
}

@Composable
private fun InteractionRowTransitionStatus(summary: InteractionSummary, color: Color) {
    val transitionStatusIcon = summary.transitionIconId
    val transitionStatusLabel = summary.transitionLabelId

    // The transition line is drawn only when both the icon id and the label id are present.
    if (transitionStatusIcon != null && transitionStatusLabel != null) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // size(20.dp) followed by padding(end = 4.dp) leaves a 16dp-wide icon with 4dp of
            // space before the label.
            Icon(
                painter = painterResource(transitionStatusIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .padding(end = 4.dp),
                tint = color,
            )
            Text(
                text = stringResource(transitionStatusLabel),
                color = color,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Previews a Current-list Facebook response row with nine sample reaction and comment entries and
 * a long page name, so wrapping and the grouped counts can be checked.
 */
@Composable
@Preview(group = "Interaction Row", device = "spec:width=450dp,height=980dp,dpi=480")
private fun InteractionRowPreview() {
    // The preview sets the shared applicationContext from the preview context before it builds the
    // sample row.
    applicationContext = LocalContext.current
    val responseTypes = listOf(
        FacebookResponseType.Comment.typeName,
        FacebookResponseType.Comment.typeName,
        FacebookResponseType.Share.typeName,
        FacebookResponseType.Like.typeName,
        FacebookResponseType.Love.typeName,
        FacebookResponseType.Like.typeName,
        FacebookResponseType.Care.typeName,
        FacebookResponseType.Sad.typeName,
        FacebookResponseType.Haha.typeName,
    )

    // 24 * 60 * 60 is 86400 seconds, which places the start one day in the past.
    val summary = InteractionSummary(
        id = "1",
        typeName = InteractionType.FacebookResponse.typeName,
        name = "John Smith",
        startTimestamp = Instant.now().minusSeconds(24 * 60 * 60).toEpochMilli(),
        facebookPageName = "Test Page Name this is really really long to see what will happen",
        facebookResponseTypes = responseTypes,
        statusId = InteractionStatus.NotContacted.statusId,
    ).apply { listType = InteractionListType.Current }

    AppTheme {
        Surface {
            InteractionRow(summary, InteractionListType.Current) { }
        }
    }
}

@Composable
@Preview(group = "Interaction Row", device = "spec:width=450dp,height=980dp,dpi=480")
private fun InteractionNewNotRepliedRowPreview() {
    applicationContext = LocalContext.current
    val responseTypes = listOf(
        FacebookResponseType.Comment.typeName,
        FacebookResponseType.Comment.typeName,
        FacebookResponseType.Share.typeName,
        FacebookResponseType.Like.typeName,
        FacebookResponseType.Love.typeName,
        FacebookResponseType.Like.typeName,
        FacebookResponseType.Care.typeName,
        FacebookResponseType.Sad.typeName,
        FacebookResponseType.Haha.typeName,
    )

    // This sample is a chat whose start time is now, under the red theme.
    val summary = InteractionSummary(
        id = "1",
        typeName = InteractionType.FacebookChat.typeName,
        name = "John Smith",
        startTimestamp = Instant.now().toEpochMilli(),
        facebookPageName = "Test Page Name this is really really long to see what will happen",
        facebookResponseTypes = responseTypes,
        statusId = InteractionStatus.NotContacted.statusId,
    ).apply { listType = InteractionListType.Current }

    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        Surface {
            InteractionRow(summary, InteractionListType.Current) { }
        }
    }
}

@Composable
@Preview(group = "Interaction Row", device = "spec:width=450dp,height=980dp,dpi=480")
private fun InteractionDirectTransferRowPreview() {
    applicationContext = LocalContext.current
    val responseTypes = listOf(
        FacebookResponseType.Comment.typeName,
        FacebookResponseType.Comment.typeName,
        FacebookResponseType.Share.typeName,
        FacebookResponseType.Like.typeName,
        FacebookResponseType.Love.typeName,
        FacebookResponseType.Like.typeName,
        FacebookResponseType.Care.typeName,
        FacebookResponseType.Sad.typeName,
        FacebookResponseType.Haha.typeName,
    )

    // The same response sample with a nextStepId set, under the red theme.
    val summary = InteractionSummary(
        id = "1",
        typeName = InteractionType.FacebookResponse.typeName,
        name = "John Smith",
        startTimestamp = Instant.now().minusSeconds(24 * 60 * 60).toEpochMilli(),
        facebookPageName = "Test Page Name this is really really long to see what will happen",
        facebookResponseTypes = responseTypes,
        statusId = InteractionStatus.NotContacted.statusId,
        nextStepId = 1234,
    ).apply { listType = InteractionListType.Current }

    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        Surface {
            InteractionRow(summary, InteractionListType.Current) { }
        }
    }
}

@Composable
@Preview(group = "Interaction Row", device = "spec:width=450dp,height=980dp,dpi=480")
private fun InteractionSelectedRowPreview() {
    applicationContext = LocalContext.current
    val responseTypes = listOf(
        FacebookResponseType.Comment.typeName,
        FacebookResponseType.Comment.typeName,
        FacebookResponseType.Share.typeName,
        FacebookResponseType.Like.typeName,
        FacebookResponseType.Love.typeName,
        FacebookResponseType.Like.typeName,
        FacebookResponseType.Care.typeName,
        FacebookResponseType.Sad.typeName,
        FacebookResponseType.Haha.typeName,
    )

    // The second apply sets selected, so the selected branch wins the highlight order and the
    // check mark shows.
    val summary = InteractionSummary(
        id = "1",
        typeName = InteractionType.FacebookResponse.typeName,
        name = "John Smith",
        startTimestamp = Instant.now().minusSeconds(24 * 60 * 60).toEpochMilli(),
        facebookPageName = "Test Page Name this is really really long to see what will happen",
        facebookResponseTypes = responseTypes,
        statusId = InteractionStatus.NotContacted.statusId,
    ).apply { listType = InteractionListType.Current }.apply { selected = true }

    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        Surface {
            InteractionRow(summary, InteractionListType.Current) { }
        }
    }
}
