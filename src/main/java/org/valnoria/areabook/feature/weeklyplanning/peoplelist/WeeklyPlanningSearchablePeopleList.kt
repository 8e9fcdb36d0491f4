/*
 * Renders the weekly planning people list, optionally topped by a search header that narrows the
 * list in memory. The public function reads whether search is enabled and the current search text
 * from the view model's flows. When search is on, it filters the people and places the header in a
 * HideOnScrollBox above the list. Both branches then go through the private helper. The helper
 * picks the new or the older list composable by feature flag and overlays a floating action button
 * when a predefined group id is supplied.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlaylistAdd
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.searchableStringContainsWord
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.common.HideOnScrollBox
import org.valnoria.areabook.core.ui.common.SearchHeader
import org.valnoria.areabook.core.ui.extensions.fullName
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningPeopleListCategoryType

/**
 * Stacks the chosen list and the optional floating action button in one full-size Box so the
 * button can float over the list's bottom-end corner.
 */
@Composable
private fun PeopleListWithFloatingActionButton(
    viewModel: WeeklyPlanningPeopleListViewModel,
    personItemViewModel: PersonItemViewModel,
    people: List<ListPerson>,
    filterSettings: PersonFilterSettings,
    loadingPeopleAfterTypeChange: Boolean,
    type: WeeklyPlanningPeopleListCategoryType,
    showCommitments: Boolean,
    topContent: @Composable (() -> Unit)?,
    personBottomContent: (@Composable (ListPerson) -> Unit)?,
    onAddPlansClicked: (() -> Unit)?,
    floatingActionButtonPredefinedGroupId: Long?,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The flag is read on every composition. The two list composables take the same data under
        // different parameter names, for example loading becomes isLoading and showCommitments
        // becomes showDetails.
        if (Feature.NEW_WEEKLY_PLANNING.isEnabled()) {
            NewWeeklyPlanningPeopleList(
                viewModel = viewModel,
                personItemViewModel = personItemViewModel,
                people = people,
                filterSettings = filterSettings,
                isLoading = loadingPeopleAfterTypeChange,
                type = type,
                showDetails = showCommitments,
                header = topContent,
                personItemExtraContent = personBottomContent,
            )
        } else {
            // Only this older list receives onAddPlansClicked; the new list is given no add-plans
            // callback.
            WeeklyPlanningPeopleList(
                viewModel = viewModel,
                personItemViewModel = personItemViewModel,
                people = people,
                filterSettings = filterSettings,
                loadingPeopleAfterTypeChange = loadingPeopleAfterTypeChange,
                showCommitments = showCommitments,
                type = type,
                topContent = topContent,
                personBottomContent = personBottomContent,
                onAddPlansClicked = onAddPlansClicked,
            )
        }

        // A null group id means no button at all. Otherwise the id, as `it`, is what the button
        // passes to onFloatingActionButtonClicked.
        floatingActionButtonPredefinedGroupId?.let {
            // Collected inside the let, so the bottom sheet flow is only observed when a button
            // could be shown.
            val selectedBottomSheetInfo by viewModel.selectedBottomSheetInfoFlow.collectAsStateWithLifecycle()


            // The button is removed while the view model reports any selected bottom sheet info
            // and reappears once that value returns to null.
            if (selectedBottomSheetInfo == null) {
                FloatingActionButton(
                    onClick = { viewModel.onFloatingActionButtonClicked(it) },
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(16.dp),
                ) {
                    Icon(Icons.Default.PlaylistAdd, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Public entry point. Callers must supply the people already loaded; this function only filters
 * them when search is on and never fetches anything.
 */
@Composable
fun WeeklyPlanningSearchablePeopleList(
    viewModel: WeeklyPlanningPeopleListViewModel,
    personItemViewModel: PersonItemViewModel,
    people: List<ListPerson>,
    filterSettings: PersonFilterSettings,
    loadingPeopleAfterTypeChange: Boolean,
    type: WeeklyPlanningPeopleListCategoryType,
    showCommitments: Boolean = true,
    topContent: @Composable (() -> Unit)? = null,
    personBottomContent: (@Composable (ListPerson) -> Unit)? = null,
    floatingActionButtonPredefinedGroupId: Long? = null,
    onAddPlansClicked: (() -> Unit)? = null,
) {
    // When search is disabled, the search text flow is never collected and any stored text has no
    // effect on the list.
    val searchEnabled by viewModel.searchEnabledFlow.collectAsStateWithLifecycle()

    if (searchEnabled) {
        val searchTextState by viewModel.searchTextFlow.collectAsStateWithLifecycle()
        // Only the trimmed copy is used for matching. The header still receives the raw
        // searchTextState, so typed spaces stay in the field. Typing "  Ana " therefore matches on
        // "Ana".
        val searchText = searchTextState.trim()
        val filteredList = when {
            // Text that is empty or only whitespace after trimming falls through to the full,
            // unfiltered list.
            searchText.isNotBlank() -> {
                // A person is kept if any one of the four fields matches. Null church unit name,
                // phone number or address fail the `== true` check instead of matching. The filter
                // is recomputed on each recomposition of this branch.
                people.filter { person ->
                    person.fullName.searchableStringContainsWord(searchText) ||
                        person.churchUnitName?.searchableStringContainsWord(searchText) == true ||
                        person.phoneNumber?.searchableStringContainsWord(searchText) == true ||
                        person.address?.searchableStringContainsWord(searchText) == true
                }
            }
            else -> people
        }

        // The search header hides as the list scrolls
        HideOnScrollBox(
            contentToHideOnScroll = { onHeightChanged ->
                SearchHeader(
                    searchText = searchTextState,
                    onValueChange = { viewModel.onSearchTextChanged(it) },
                    onClear = { viewModel.onSearchTextCleared() },
                    focusOnLoad = true,
                    onHeightChanged = onHeightChanged,
                )
            },
            content = { _ ->
                PeopleListWithFloatingActionButton(
                    viewModel = viewModel,
                    personItemViewModel = personItemViewModel,
                    people = filteredList,
                    filterSettings = filterSettings,
                    loadingPeopleAfterTypeChange = loadingPeopleAfterTypeChange,
                    type = type,
                    showCommitments = showCommitments,
                    topContent = topContent,
                    personBottomContent = personBottomContent,
                    onAddPlansClicked = onAddPlansClicked,
                    floatingActionButtonPredefinedGroupId = floatingActionButtonPredefinedGroupId,
                )
            },
        )
    } else {
        // Without search there is no header or hide-on-scroll wrapper, and the unfiltered people
        // go straight to the helper.
        PeopleListWithFloatingActionButton(
            viewModel = viewModel,
            personItemViewModel = personItemViewModel,
            people = people,
            filterSettings = filterSettings,
            loadingPeopleAfterTypeChange = loadingPeopleAfterTypeChange,
            type = type,
            showCommitments = showCommitments,
            topContent = topContent,
            personBottomContent = personBottomContent,
            onAddPlansClicked = onAddPlansClicked,
            floatingActionButtonPredefinedGroupId = floatingActionButtonPredefinedGroupId,
        )
    }
}
