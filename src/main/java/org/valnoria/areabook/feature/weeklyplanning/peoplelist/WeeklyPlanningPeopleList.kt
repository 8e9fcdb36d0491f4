/*
 * Lists people in a lazy column: an optional header and divider, an empty message, then one keyed
 * item per person. A progress indicator sits on top while people load after a type change. The
 * composable passes the list type to the view model and remembers state that every item shares:
 * two caches and the id of the person whose add-plan menu is open. The caller supplies the people
 * and loading flags, and items report plan additions through onAddPlansClicked.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.feature.weeklyplanning.PlanItem
import org.valnoria.areabook.feature.weeklyplanning.R
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningPeopleListCategoryType

/**
 * The weekly planning people list used while the new weekly planning feature is off: the top
 * content, then one item per person with its commitments and plans.
 */
@Composable
fun WeeklyPlanningPeopleList(
    viewModel: WeeklyPlanningPeopleListViewModel,
    personItemViewModel: PersonItemViewModel,
    people: List<ListPerson>,
    filterSettings: PersonFilterSettings,
    loadingPeopleAfterTypeChange: Boolean,
    showCommitments: Boolean,
    type: WeeklyPlanningPeopleListCategoryType,
    topContent: @Composable (() -> Unit)?,
    personBottomContent: (@Composable (ListPerson) -> Unit)?,
    onAddPlansClicked: (() -> Unit)?,
) {
    // Runs on the first composition and again on each type change, so the view model's list type
    // follows the parameter without being written during composition.
    LaunchedEffect(type) {
        viewModel.weeklyPlanningListType = type
    }

    // Per-person caches shared by the items; an item reloads its entry when the entry is removed.
    val commitmentsMap = remember { SnapshotStateMap<String, List<CommitmentInfo>>() }
    // remember has no keys here, so both caches keep their entries across recompositions and type
    // changes.
    val planItemsMap = remember { SnapshotStateMap<String, List<PlanItem>>() }
    // One holder for all items, so at most one add-plan menu is open.
    val showEventDialogForPersonIdState = remember { mutableStateOf<String?>(null) }

    // The Box layers the progress indicator over the list instead of replacing it.
    Box {
        LazyColumn {
            // Without topContent, neither the header nor its divider is added.
            topContent?.let {
                item { it() }
                item { WeeklyPlanningPeopleListDivider() }
            }

            // While people load after a type change, an empty list shows only the indicator and no
            // "no people found" message.
            if (people.isEmpty() && !loadingPeopleAfterTypeChange) {
                item { EmptyMessage(text = stringResource(R.string.no_people_found)) }
            }

            // Keying by person id keeps each item's state when the list reorders. Compose throws
            // if two people share an id.
            itemsIndexed(people, key = { _, person -> person.id }) { index, person ->
                WeeklyPlanningPersonItem(
                    filterSettings = filterSettings,
                    person = person,
                    personItemViewModel = personItemViewModel,
                    index = index,
                    viewModel = viewModel,
                    showDetails = showCommitments,
                    commitmentsMap = commitmentsMap,
                    planItemsMap = planItemsMap,
                    showEventDialogForPersonIdState = showEventDialogForPersonIdState,
                    onPlansAdded = onAddPlansClicked,
                    extraContent = personBottomContent,
                )
            }
        }

        // Drawn after the LazyColumn, so it appears above the list.
        if (loadingPeopleAfterTypeChange) {
            PageLoadingProgressIndicator()
        }
    }
}
