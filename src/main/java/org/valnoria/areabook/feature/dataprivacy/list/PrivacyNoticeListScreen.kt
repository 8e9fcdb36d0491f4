/*
 * Renders the privacy notice list screen: a drawer scaffold whose body is a two-page pager of
 * people whose notices are not sent or pending, and whose toolbar offers a sort menu. Each tab
 * collects its own person list flow from PrivacyNoticeListViewModel and hands it to a shared
 * renderer. That renderer shows a loading indicator for null, an empty state for an empty list, or
 * a lazy list of PersonItem rows. The pager reports its current page to the view model through
 * onTabSelected, and the toolbar reads notSentTabSelectedFlow to decide whether to show sorting,
 * so tab state travels from the pager through the view model to the toolbar. The selected sort
 * type is read both by the toolbar menu and by the row builder, which adds lesson or sacrament
 * counts to not-sent rows.
 */
package org.valnoria.areabook.feature.dataprivacy.list

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Sort
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import kotlinx.coroutines.launch

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.privacynotice.PrivacyNoticeSortType
import org.valnoria.areabook.core.extensions.formatMedium
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.common.AbpTabRow
import org.valnoria.areabook.core.ui.common.EmptyState
import org.valnoria.areabook.core.ui.common.ErrorMessage
import org.valnoria.areabook.core.ui.common.IconSource
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.common.WarningMessage
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.item.ItemFieldValue
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.dataprivacy.R
import org.valnoria.areabook.feature.dataprivacy.displayName
import org.valnoria.areabook.feature.dataprivacy.iconDrawableResourceId

@Composable
internal fun PrivacyNoticeListScreen(viewModel: PrivacyNoticeListViewModel, drawerViewModel: DrawerViewModel, personItemViewModel: PersonItemViewModel) {
    // The body and the toolbar actions are bound to the same view model, so tab and sort state
    // stay shared between them.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.NOTICES,
        screenContent = { ScreenContent(viewModel, personItemViewModel) },
        actions = { ToolbarActions(viewModel) },
    )
}

@Composable
private fun ScreenContent(model: PrivacyNoticeListViewModel, personItemViewModel: PersonItemViewModel) {
    DialogHandler(model)

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        PrivacyNoticeTabs(model, personItemViewModel)
    }
}

@Composable
private fun NotSentTab(viewModel: PrivacyNoticeListViewModel, personItemViewModel: PersonItemViewModel) {
    val persons by viewModel.notSentNoticesPersonsFlow.collectAsStateWithLifecycle()

    PrivacyNoticesTabContent(
        viewModel = viewModel,
        personItemViewModel = personItemViewModel,
        personsFlow = persons,
        emptyStringResource = R.string.no_unsent_notices_to_display,
        showExpirationInfo = true,
    )
}

@Composable
private fun PendingTab(viewModel: PrivacyNoticeListViewModel, personItemViewModel: PersonItemViewModel) {
    val persons by viewModel.pendingNoticesPersonsFlow.collectAsStateWithLifecycle()

    PrivacyNoticesTabContent(
        viewModel = viewModel,
        personItemViewModel = personItemViewModel,
        personsFlow = persons,
        emptyStringResource = R.string.no_pending_notices_to_display,
        showExpirationInfo = false,
    )
}

@Composable
private fun PrivacyNoticeTabs(viewModel: PrivacyNoticeListViewModel, personItemViewModel: PersonItemViewModel) {
    val coroutineScope = rememberCoroutineScope()

    // The count must match the two Tab entries and the two when branches below, where page 0 is
    // not sent and page 1 is pending.
    val pageCount = 2
    val pagerState = rememberPagerState(pageCount = {
        pageCount
    })
    // snapshotFlow emits the current page when collection starts and again on each change, so the
    // view model learns both the initial page 0 and every later swipe or tab tap. The effect is
    // keyed on pagerState, so it restarts only if that state object is replaced.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            viewModel.onTabSelected(page)
        }
    }

    AbpTabRow(
        selectedTabIndex = pagerState.currentPage,
    ) {
        Tab(
            selected = pagerState.currentPage == 0,
            onClick = {
                coroutineScope.launch {
                    // scrollToPage jumps without animation. The resulting page change reaches the
                    // view model through the snapshotFlow collector above, not through this click
                    // handler.
                    pagerState.scrollToPage(0)
                }
            },
            text = { Text(text = stringResource(R.string.not_sent)) },
        )
        Tab(
            selected = pagerState.currentPage == 1,
            onClick = {
                coroutineScope.launch {
                    pagerState.scrollToPage(1)
                }
            },
            text = { Text(text = stringResource(R.string.pending)) },
        )
    }
    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.Top,
    ) { page ->
        Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {
            // There is no else branch, so a page outside 0 and 1 would render an empty Box.
            when (page) {
                0 -> NotSentTab(viewModel, personItemViewModel)
                1 -> PendingTab(viewModel, personItemViewModel)
            }
        }
    }
}

@Composable
private fun PrivacyNoticesTabContent(
    viewModel: PrivacyNoticeListViewModel,
    personItemViewModel: PersonItemViewModel,
    personsFlow: List<ListPerson>?,
    @StringRes emptyStringResource: Int,
    showExpirationInfo: Boolean,
) {
    val persons = personsFlow

    // A null list means the flow has not delivered data yet, while an empty list means loading
    // finished with no people. This keeps loading and empty states apart.
    if (persons == null) {
        PageLoadingProgressIndicator()

    } else {
        if (persons.isEmpty()) {
            EmptyState(
                stringResource(emptyStringResource),
                stringResource(R.string.great_work),
                R.drawable.ic_sunshine_empty_state,
                Modifier.padding(top = 40.dp),
            )

        } else {
            // The sort type is collected only when there are rows to show, since only the row
            // fields use it.
            val selectedSortType by viewModel.selectedSortTypeFlow.collectAsStateWithLifecycle()

            LazyColumn {
                // The first list item is a banner. The not-sent tab shows an error-style notice
                // that records will be deleted unless notices are sent, and the pending tab shows
                // a warning instead.
                item {
                    if (showExpirationInfo) {
                        ErrorMessage(stringResource(R.string.records_will_be_deleted_unless_notices_sent))
                    } else {
                        WarningMessage(stringResource(R.string.notice_waiting_for_system))
                    }
                }

                // Rows are keyed by person id, so each row's remembered fields stay with the same
                // person when a re-sort reorders the list. Compose requires these keys to be
                // unique within the list.
                items(persons.size, key = { index -> persons[index].id }) { index ->
                    val person = persons[index]

                    // The extra fields are built once per person value and sort type and reused
                    // on later recompositions of this row.
                    val additionalFields = remember(person, selectedSortType) {
                        // Starts from the fields the person item view model derives under default
                        // PersonFilterSettings. They are copied into a mutable list so this screen
                        // can append its own fields.
                        val additionalItemFields = personItemViewModel.getAdditionalFields(
                            filterSettings = PersonFilterSettings(),
                            person = person
                        ).toMutableList()

                        // Expiry and count fields are added only on the not-sent tab. Pending rows
                        // show just the base fields.
                        if (showExpirationInfo) {
                            // A person without a due date gets no expiry field.
                            person.privacyNoticeDueDate?.let {
                                additionalItemFields += ItemFieldValue(
                                    text = R.string.expires_on_date.toResourceString(it.formatMedium()),
                                )
                            }

                            // For example, with the Lessons sort and a lessonCount of 3, one field
                            // built from lessons_number with 3 is appended. Other sort types add
                            // no count. Because the sort type is a remember key, changing it
                            // rebuilds the fields.
                            if (selectedSortType == PrivacyNoticeSortType.Lessons) {
                                additionalItemFields += ItemFieldValue(
                                    text = R.string.lessons_number.toResourceString(person.lessonCount),
                                )
                            }
                            if (selectedSortType == PrivacyNoticeSortType.SacramentAttendance) {
                                additionalItemFields += ItemFieldValue(
                                    text = R.string.sacrament_number.toResourceString(person.sacramentCount),
                                )
                            }
                        }

                        additionalItemFields
                    }

                    PersonItem(
                        person = person,
                        fieldValues = additionalFields,
                        onClick = {
                            viewModel.onPersonClicked(person)
                        },
                    )
                }
            }
        }
    }
}

@Composable
private fun ToolbarActions(model: PrivacyNoticeListViewModel) {
    val notSentTabSelected by model.notSentTabSelectedFlow.collectAsStateWithLifecycle()
    // Returns before the sort type is collected, so the pending tab shows no toolbar actions at
    // all.
    if (!notSentTabSelected) return

    val selectedSortType by model.selectedSortTypeFlow.collectAsStateWithLifecycle()

    val sortIcon = ToolbarMenuItem.Icon(
        icon = Icons.AutoMirrored.Default.Sort,
        contentDescription = stringResource(R.string.sort),
        onClick = {},
    )

    // Builds one overflow entry per PrivacyNoticeSortType, with the current type marked selected.
    // Choosing an entry passes that type to onSortSelected.
    val sortMenuItems = PrivacyNoticeSortType.entries.map { type ->
        ToolbarMenuItem.OverflowMenuItem(
            text = type.displayName,
            selected = selectedSortType == type,
            iconSource = IconSource.DrawableIconSource(type.iconDrawableResourceId),
            action = {
                model.onSortSelected(type)
            },
        )
    }

    // The sort icon and its entries are exposed as the toolbar's only action, a single dropdown.
    ToolbarMenuItems(
        listOf(
            ToolbarMenuItem.Dropdown(
                icon = sortIcon,
                dropdownMenuItems = sortMenuItems,
            ),
        ),
    )
}
