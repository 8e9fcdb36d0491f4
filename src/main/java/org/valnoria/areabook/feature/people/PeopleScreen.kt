/*
 * Builds the people list screen in Compose inside a top-level drawer scaffold, fed by the people,
 * person item, quick-filter, person-filter and drawer view models. The view models expose flows
 * that are collected with lifecycle awareness, and the screen shows a loading indicator until the
 * grouped people map, the saved filters and the filter settings all have values. People appear in
 * groups under sticky headers. The list dims while people reload after a filter change and jumps
 * to the top after each later settings change. One modal bottom sheet shows either the
 * long-pressed person's contact details or a quick-filter section, and the person wins when both
 * are set. Back presses go to the view models in a fixed order before the screen is left.
 */
package org.valnoria.areabook.feature.people

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.domain.person.ListPersonHeader
import org.valnoria.areabook.core.domain.socialmedia.toListOfDisplayablePersonSocialMedias
import org.valnoria.areabook.core.extensions.lastIndex
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.filter.ExpandedFiltersToolbarContent
import org.valnoria.areabook.core.filter.PersonFilterViewModel
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterBottomSheetContent
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel
import org.valnoria.areabook.core.filter.toolbar.PersonFilterExpandableToolbarTitle
import org.valnoria.areabook.core.filter.toolbar.PersonFilterToolbarDescription
import org.valnoria.areabook.core.filter.toolbar.QuickFiltersToolbar
import org.valnoria.areabook.core.map.AddressItem
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.actions.HandleViewModelActions
import org.valnoria.areabook.core.ui.banner.Banner
import org.valnoria.areabook.core.ui.common.AbpModalBottomSheet
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.HideOnScrollBox
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.email.EmailItem
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.icons.FunnelAdd
import org.valnoria.areabook.core.ui.phone.PhoneItem
import org.valnoria.areabook.core.ui.scaffold.AppTopLevelDrawerScaffold
import org.valnoria.areabook.core.ui.scaffold.TopLevelNavigationIcon
import org.valnoria.areabook.core.ui.socialmedia.SocialMediaItem
import org.valnoria.areabook.core.ui.util.quickFiltersToolbarHeight
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.SavedFilter

/**
 * Entry composable that hands the content, top bar and floating button to the drawer scaffold as
 * slot lambdas, all sharing the same view model instances.
 */
@Composable
fun PeopleScreen(
    viewModel: PeopleViewModel,
    personItemViewModel: PersonItemViewModel,
    quickFilterViewModel: QuickFilterViewModel,
    personFilterViewModel: PersonFilterViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppTopLevelDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.PEOPLE_LIST,
        screenContent = {
            ScreenContent(
                viewModel = viewModel,
                listPersonItemViewModel = personItemViewModel,
                quickFilterViewModel = quickFilterViewModel,
                personFilterViewModel = personFilterViewModel,
            )
        },
        customTopBar = { drawerState, scope ->
            TopAppBarContent(scope, drawerState, viewModel, personFilterViewModel, drawerViewModel)
        },
        fab = {
            FloatingActionButtonContent(viewModel)
        },
        onDrawerMenuStateChanged = { isOpen ->
            if (isOpen) {
                // Only the opening of the drawer is reported. The scaffold also calls back when
                // the drawer closes, and that is ignored.
                viewModel.onDrawerMenuOpened()
            }
        },
    )

    // Action handling for both filter view models sits at screen level, outside the scaffold
    // slots. It therefore stays composed even while ScreenContent returns early with the loading
    // indicator.
    HandleViewModelActions(quickFilterViewModel)
    HandleViewModelActions(personFilterViewModel)
}

/**
 * Sets up back handling, dialogs and start events, waits for the three required flows to be
 * non-null, then composes the bottom sheet and the scrollable list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ScreenContent(
    viewModel: PeopleViewModel,
    listPersonItemViewModel: PersonItemViewModel,
    quickFilterViewModel: QuickFilterViewModel,
    personFilterViewModel: PersonFilterViewModel,
) {
    // Setup
    val longPressedPerson by viewModel.longPressedPersonFlow.collectAsStateWithLifecycle()
    // These states are collected before the loading check so the BackHandler below is registered
    // even while data is still loading.
    val isExpandedToolbar by personFilterViewModel.isToolbarExpandedFlow.collectAsStateWithLifecycle()
    val enableBackHandlerQuick by quickFilterViewModel.enableBackHandlerFlow.collectAsStateWithLifecycle()
    // The handler is enabled when any source reports something to close. The people view model
    // decides from the long-pressed person, the filter view model from toolbar expansion, and the
    // quick-filter view model from its own flow.
    BackHandler(
        viewModel.enableBackHandler(longPressedPerson) ||
                personFilterViewModel.enableBackHandler(isExpandedToolbar) ||
                enableBackHandlerQuick,
    ) {
        // Precedence is the people view model, then the person-filter view model, then the
        // quick-filter view model, and the first one returning true consumes the press. If the
        // handler is enabled and none of them consumes it, the screen is left.
        if (viewModel.onBackPressed()) return@BackHandler
        if (personFilterViewModel.onBackPressed()) return@BackHandler
        if (quickFilterViewModel.onBackPressed()) return@BackHandler
        viewModel.leave()
    }

    DialogHandler(viewModel)
    DialogHandler(personFilterViewModel)

    // Runs on every ON_START, so returning from the background or another screen notifies the view
    // model again.
    LifecycleEventEffect(Lifecycle.Event.ON_START) { viewModel.onViewStarted() }

    val personsHeaderMap by viewModel.personsHeaderMapFlow.collectAsStateWithLifecycle()
    val savedFilters by personFilterViewModel.savedFiltersFlow.collectAsStateWithLifecycle()
    val filterSettings by viewModel.filterSettingsFlow.collectAsStateWithLifecycle()

    // All three values must be present. The `!!` uses below rely on this check because delegated
    // locals cannot be smart-cast.
    if (personsHeaderMap == null || savedFilters == null || filterSettings == null) {
        PageLoadingProgressIndicator()
        return
    }

    // Collected after the loading check, so the sheet state below is only created once data
    // exists.
    val selectedFilterSectionType by quickFilterViewModel.selectedFilterSectionTypeFlow.collectAsStateWithLifecycle()

    // Decides whether the sheet may change state. While a quick-filter section is selected, the
    // quick-filter view model answers; otherwise the people view model does. The lambda reads the
    // collected state when it is invoked, so it follows the current selection.
    val sheetState = rememberModalBottomSheetState(
        confirmValueChange = {
            when {
                selectedFilterSectionType != null -> quickFilterViewModel.confirmBottomSheetStateChange(
                    it
                )

                else -> viewModel.confirmBottomSheetStateChange(it)
            }
        }
    )

    // Content
    BottomSheetContent(viewModel, quickFilterViewModel, sheetState)
    // Each value here is non-null by the check above.
    ScrollableContent(
        filterSettings = filterSettings!!,
        quickFilterViewModel = quickFilterViewModel,
        viewModel = viewModel,
        listPersonItemViewModel = listPersonItemViewModel,
        savedFilters = savedFilters!!,
        personFilterViewModel = personFilterViewModel,
        personsHeaderMap = personsHeaderMap!!,
    )
}

/**
 * Top bar with the filter-aware title, a drawer navigation icon driven by the scaffold's drawer
 * state and coroutine scope, and the menu actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopAppBarContent(
    scope: CoroutineScope,
    drawerState: DrawerState,
    viewModel: PeopleViewModel,
    personFilterViewModel: PersonFilterViewModel,
    drawerViewModel: DrawerViewModel,
) {
    TopAppBar(
        title = {
            PersonFilterExpandableToolbarTitle(
                title = stringResource(R.string.people),
                personFilterViewModel = personFilterViewModel,
            )
        },
        navigationIcon = {
            TopLevelNavigationIcon(
                drawerState = drawerState,
                scope = scope,
                leaveModeAvailable = drawerViewModel.isLeaveModeAvailable,
            )
        },
        actions = {
            ToolbarActions(viewModel, personFilterViewModel)
        },
    )
}

/**
 * The add button only forwards the click; what it opens is decided by the people view model.
 */
@Composable
private fun FloatingActionButtonContent(
    viewModel: PeopleViewModel,
) {
    FloatingActionButton(
        onClick = { viewModel.onAddButtonClicked() },
        content = { Icon(Icons.Default.Add, stringResource(R.string.new_person)) },
    )
}

/**
 * Stacks layers in one Box: the hide-on-scroll header over the list, then the expanded filter
 * panel, then the loading indicator. Later Box children draw on top of earlier ones.
 */
@Composable
private fun ScrollableContent(
    filterSettings: PersonFilterSettings,
    quickFilterViewModel: QuickFilterViewModel,
    viewModel: PeopleViewModel,
    listPersonItemViewModel: PersonItemViewModel,
    savedFilters: List<SavedFilter>,
    personFilterViewModel: PersonFilterViewModel,
    personsHeaderMap: Map<ListPersonHeader, List<ListPerson>>,
) {
    Box(Modifier.fillMaxSize()) {
        val quickFilterItems by quickFilterViewModel.quickFilterItemsFlow.collectAsStateWithLifecycle()
        // The quick-filter bar counts toward the header height only once its items have loaded.
        // While they are null the height is 0.dp.
        val quickFilterBarHeight = if (quickFilterItems != null) quickFiltersToolbarHeight else 0.dp
        // Converted to pixels once through the current density so it can be added to the
        // description's measured pixel height.
        val quickFilterBarHeightPx = with(LocalDensity.current) { quickFilterBarHeight.roundToPx().toFloat() }
        val filterDefault by quickFilterViewModel.isFilterDefaultFlow.collectAsStateWithLifecycle()

        // The box receives the combined header height through onHeightChanged and hands the list
        // the top padding it needs to start below the header.
        HideOnScrollBox(
            contentToHideOnScroll = { onHeightChanged ->
                FilterDescription(
                    personFilterViewModel = personFilterViewModel,
                    onHeightChanged = { height ->
                        onHeightChanged(height + quickFilterBarHeightPx.roundToInt())
                    },
                )

                filterDefault?.let { isFilterDefault ->
                    QuickFiltersToolbar(
                        isFilterDefault = isFilterDefault,
                        quickFilterViewModel = quickFilterViewModel,
                    )
                }
            },
            content = { topPadding ->
                filterDefault?.let {
                    // Nothing is shown until the default-filter flag is known. An empty map shows
                    // the empty message without banners.
                    when {
                        personsHeaderMap.isEmpty() -> NoPeopleFound()
                        else -> {
                            Banners(viewModel)
                            PeopleList(
                                settings = filterSettings,
                                map = personsHeaderMap,
                                viewModel = viewModel,
                                personItemViewModel = listPersonItemViewModel,
                                topPadding = topPadding,
                            )
                        }
                    }
                }
            },
        )

        // Drawn after the HideOnScrollBox so the expanded filter panel overlays the list rather
        // than pushing it down.
        val isToolbarExpanded by personFilterViewModel.isToolbarExpandedFlow.collectAsStateWithLifecycle()
        if (isToolbarExpanded) {
            ExpandedFiltersToolbarContent(
                savedFilters = savedFilters,
                personFilterViewModel = personFilterViewModel,
            )
        }

        // This full-page indicator is passed a 100 ms delay. It is separate from the 200 ms
        // dimming applied inside PeopleList.
        val loadingPeopleAfterFilterChange by viewModel.loadingPeopleAfterFilterChangeFlow.collectAsStateWithLifecycle()
        if (loadingPeopleAfterFilterChange) {
            PageLoadingProgressIndicator(
                delayMillis = 100,
            )
        }
    }
}

/**
 * Shows the active filter's description and reports its height. When there is no description it
 * reports 0, so only the quick-filter bar contributes to the header height.
 */
@Composable
private fun FilterDescription(
    personFilterViewModel: PersonFilterViewModel,
    onHeightChanged: (Int) -> Unit,
) {
    val filterDescriptionInfoOrNull by personFilterViewModel.filterDescriptionInfoFlow.collectAsStateWithLifecycle()

    // The edit icon's click opens editing of the saved filter. The 0 fallback is reported on every
    // recomposition in which the description is null.
    filterDescriptionInfoOrNull?.let { descriptionInfo ->
        PersonFilterToolbarDescription(
            descriptionInfo.description,
            descriptionInfo.showEditIcon,
            { personFilterViewModel.onSavedFilterEditClicked() },
            onHeightChanged = onHeightChanged,
        )
    } ?: onHeightChanged(0)
}

/**
 * Scrollable column with the empty message, shown when no person matches the filters.
 */
@Composable
private fun NoPeopleFound() {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EmptyMessage(
            stringResource(R.string.no_people_found_check_filters),
        )
    }
}

/**
 * Lazy list of people grouped by header, with dimming during reloads and a scroll to the top on
 * filter changes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PeopleList(
    settings: PersonFilterSettings,
    map: Map<ListPersonHeader, List<ListPerson>>,
    viewModel: PeopleViewModel,
    personItemViewModel: PersonItemViewModel,
    topPadding: Dp,
) {
    val listState = rememberLazyListState()

    // Dim the people list while people load after a filter change
    // Reset this each time settings changes before the below delay to wait for next repository load
    var waitedForDelay by remember(settings) { mutableStateOf(false) }
    // Dimming only begins if loading is still running 200 ms after a change. For a change at 0 ms,
    // a load ending at 150 ms never dims the list. A load ending at 500 ms animates alpha toward
    // 0.3 from about 200 ms, then back to 1.
    LaunchedEffect(settings) {
        delay(200)
        waitedForDelay = true
    }
    val loadingPeopleAfterFilterChange by viewModel.loadingPeopleAfterFilterChangeFlow.collectAsStateWithLifecycle()
    val alpha by animateFloatAsState(
        targetValue = if (waitedForDelay && loadingPeopleAfterFilterChange) 0.3f else 1f,
        label = "load people after change",
    )

    // Top padding keeps the first items below the hide-on-scroll header while still letting them
    // scroll beneath it.
    val contentPadding = PaddingValues(top = topPadding)

    // Scroll to top on filter change, but not on the initial load
    var initialLoad by rememberSaveable { mutableStateOf(true) }
    // The flag is saveable, so it keeps its value across state restoration. The first run of the
    // effect only clears it, and every later run scrolls to item 0 with offset 0.
    LaunchedEffect(settings) {
        if (initialLoad) {
            initialLoad = false
            return@LaunchedEffect
        }

        listState.scrollToItem(0, 0)
    }

    LazyColumn(
        modifier = Modifier.alpha(alpha),
        state = listState,
        contentPadding = contentPadding,
    ) {
        // For each group it emits a sticky header, an optional returning-member note, the people
        // keyed by id, and a spacer before the next group.
        map.entries.forEachIndexed { headerIndex, headerItem ->

            stickyHeader {
                SectionHeader(headerItem.key.displayName)
            }

            // Show returning member info text above first returning member item after the returning member header
            val firstPersonItem = headerItem.value.firstOrNull()
            // A group counts as returning members when its first person has that status. Later
            // people in the group are not checked.
            val isRetuningMemberList =
                firstPersonItem?.status == PersonStatus.RETURNING_MEMBER
            // The note also needs the feature flag, so either condition alone shows nothing.
            val isReturningMembersEnabled = Feature.RETURNING_MEMBERS.isEnabled()
            if (isRetuningMemberList && isReturningMembersEnabled) {
                item {
                    ReturningMemberInfoMessage()
                }
            }

            // LazyColumn requires keys to be unique across the whole list, so the same id in two
            // groups would clash. The lambda returned by PeopleListItemContent is invoked with
            // this item scope and the index.
            items(headerItem.value.size, key = { headerItem.value[it].id }) { itemIndex ->
                PeopleListItemContent(headerItem.value, settings, viewModel, personItemViewModel)(this, itemIndex)
            }

            // With three headers, spacers follow groups 0 and 1 only, so no gap trails the final
            // group.
            val isTheLastHeader = headerIndex == map.keys.lastIndex
            if (!isTheLastHeader) {
                item {
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }
        }
    }
}

/**
 * At most one banner is shown. The smart-sort message takes precedence over the long-press
 * message, which appears only once smart sort is dismissed or hidden.
 */
@Composable
private fun Banners(viewModel: PeopleViewModel) {
    val showSmartSortInfoMessage by viewModel.showSmartSortInfoMessageFlow.collectAsStateWithLifecycle()
    val showLongPressInfoMessage by viewModel.showLongPressInfoMessageFlow.collectAsStateWithLifecycle()
    when {
        showSmartSortInfoMessage -> Banner(
            title = stringResource(R.string.smart_sort),
            text = stringResource(R.string.smart_sort_info_message),
            onActionClicked = { viewModel.onSmartSortBannerDismissed() },
        )
        showLongPressInfoMessage -> Banner(
            title = stringResource(R.string.long_press_title),
            text = stringResource(R.string.long_press_text),
            onActionClicked = { viewModel.onLongPressBannerDismissed() },
        )
    }
}

/**
 * Turns an HTML string resource into styled text. Its links are drawn in the theme's primary color
 * and underlined.
 */
@Composable
internal fun ReturningMemberInfoMessage() {
    val returningMembersInfo = AnnotatedString.fromHtml(
        htmlString = stringResource(R.string.returning_members_info),
        linkStyles = TextLinkStyles(
            style = SpanStyle(
                color = MaterialTheme.colorScheme.primary,
                textDecoration = TextDecoration.Underline,
            ),
        ),
    )

    Text(
        text = returningMembersInfo,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = sideGutter, vertical = 4.dp),
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * Contact details for the long-pressed person under a header with a view action. Phone, email, the
 * first displayable social media and the address are each left out when missing or blank.
 */
@Composable
private fun PersonBottomSheetContent(
    person: Person,
    viewModel: PeopleViewModel,
) {
    Column(
        modifier = Modifier
            .padding(bottom = 8.dp)
            .verticalScroll(rememberScrollState())
    ) {
        SectionHeader(
            title = person.getFullName(),
            actionText = stringResource(R.string.view),
            onActionClick = { viewModel.longPressedPersonViewClicked(person) },
        )

        // When WhatsApp is enabled for all people, the WhatsApp option appears for every number
        // regardless of the per-number flag.
        val defaultHasWhatsApp = viewModel.whatsAppEnabledForAllPeople

        person.phoneNumber
            ?.takeIf { it.isNotBlank() }
            ?.let {
                // The message option appears when the number receives texts or when isCmis returns
                // true.
                PhoneItem(
                    phoneNumber = it,
                    showMessage = person.phoneNumberReceivesTexts || person.isCmis(),
                    showWhatsApp = person.phoneNumberHasWhatsApp || defaultHasWhatsApp,
                    listener = viewModel,
                )
            }

        person.emailAddress
            ?.takeIf { it.isNotBlank() }
            ?.let { EmailItem(emailAddress = it, listener = viewModel) }

        // The `!!` requires the person's social medias to be loaded before the person reaches this
        // sheet. Only the first displayable entry is shown.
        person.loadedPersonSocialMediasWithSocialMediaLoaded!!
            .toListOfDisplayablePersonSocialMedias()
            .firstOrNull()
            ?.let { socialMedia ->
                SocialMediaItem(
                    personSocialMedia = socialMedia,
                    listener = viewModel,
                )
            }

        // The address row appears only when a household is loaded for the person.
        person.loadedHousehold
            ?.let { household ->
                AddressItem(
                    household = household,
                    listener = viewModel,
                )
            }
    }
}

/**
 * Modal sheet that shows either the long-pressed person or the selected quick-filter section,
 * using the sheet state created in ScreenContent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheetContent(
    viewModel: PeopleViewModel,
    quickFilterViewModel: QuickFilterViewModel,
    state: SheetState,
) {
    val longPressedPerson by viewModel.longPressedPersonFlow.collectAsStateWithLifecycle()
    val selectedFilterSectionType by quickFilterViewModel.selectedFilterSectionTypeFlow.collectAsStateWithLifecycle()
    val quickFilterItems by quickFilterViewModel.filterItemsFlow.collectAsStateWithLifecycle()
    // Kept as a State object and read through value inside the sheet content.
    val filterSettings = quickFilterViewModel.editFilterSettingsFlow.collectAsStateWithLifecycle()

    // Nothing to show in the bottom sheet
    when {
        // The sheet is not composed at all when there is nothing to show. A quick-filter section
        // needs both a selected type and loaded items.
        longPressedPerson == null && (selectedFilterSectionType == null || quickFilterItems == null) -> return
    }

    AbpModalBottomSheet(
        sheetState = state,
    ) {
        // The long-pressed person takes precedence over any selected filter section.
        longPressedPerson?.let { person -> PersonBottomSheetContent(person, viewModel) }
            ?: selectedFilterSectionType?.let { filterSectionType ->
                quickFilterItems?.let { filterItems ->
                    QuickFilterBottomSheetContent(
                        type = filterSectionType,
                        items = filterItems,
                        filterSettings = filterSettings.value,
                        onItemCheckboxChanged = { filterItem, checked ->
                            quickFilterViewModel.onFilterItemCheckboxClicked(
                                item = filterItem as PersonFilterItem,
                                checked = checked,
                                sectionItems = filterItems,
                            )
                        },
                        onChildItemCheckboxChanged = { childFilterItem, checked, parentFilterItem, isParentItemClicked ->
                            quickFilterViewModel.onChildItemCheckboxChanged(
                                childItem = childFilterItem as PersonFilterItem,
                                checked = checked,
                                parentItem = parentFilterItem as PersonFilterItem,
                                parentChecked = isParentItemClicked,
                            )
                        },
                        onAllCheckboxChanged = { checked ->
                            quickFilterViewModel.onFilterAllCheckboxChanged(filterItems, checked)
                        },
                    )
                }
            }
    }
}

/**
 * Two icon actions for a new filter and search, plus overflow entries for text and email, each
 * forwarding its click to a view model.
 */
@Composable
private fun ToolbarActions(
    viewModel: PeopleViewModel,
    personFilterViewModel: PersonFilterViewModel,
) {
    val toolbarActions = listOf(
        ToolbarMenuItem.Icon(
            icon = Icons.FunnelAdd,
            contentDescription = stringResource(R.string.filter),
            onClick = { personFilterViewModel.onMenuNewFilterItemClicked() },
        ),
        ToolbarMenuItem.Icon(
            icon = Icons.Default.Search,
            contentDescription = stringResource(R.string.search),
            onClick = { viewModel.onMenuSearchItemClicked() },
        ),
        ToolbarMenuItem.OverflowMenuItem(
            text = stringResource(R.string.text),
            action = { viewModel.onMenuTextItemClicked() },
        ),
        ToolbarMenuItem.OverflowMenuItem(
            text = stringResource(R.string.email),
            action = { viewModel.onMenuEmailItemClicked() },
        ),
    )

    ToolbarMenuItems(menuItems = toolbarActions)
}
