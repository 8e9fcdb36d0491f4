/*
 * Shows a people picker inside an edit scaffold: a loading indicator until the view model reports
 * its data loaded, then a search header that hides on scroll, above a lazy list. The list starts
 * with optional info, warning, switch and add-button rows, then a sticky header of added people
 * when more than one person may be chosen. After that it shows either search matches or the
 * household, friends and status-grouped other-people sections. Every person row checks the
 * selected IDs and incomplete-household IDs collected from the view model's flows, and sends taps
 * back through onPersonSelected and onHouseholdButtonClicked.
 */
package org.valnoria.areabook.feature.people.select

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.common.HideOnScrollBox
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.common.SearchHeader
import org.valnoria.areabook.core.ui.item.ItemFieldValue
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.people.R

/**
 * Passes the same view model as both the scaffold's view model and its edit view model, and puts
 * viewModel.title in the title slot.
 */
@Composable
fun SelectPeopleScreen(viewModel: SelectPeopleViewModel, personItemViewModel: PersonItemViewModel) {
    AppEditScaffold(
        viewModel = viewModel,
        editViewModel = viewModel,
        screenContent = {
            ScreenContent(viewModel, personItemViewModel)
        },
        screen = NavigationScreen.SELECT_PEOPLE,
        title = { Text(viewModel.title) },
    )
}

@Composable
private fun ScreenContent(viewModel: SelectPeopleViewModel, personItemViewModel: PersonItemViewModel) {
    // Called before the loading check, so dialogs requested by the view model are handled even
    // while the indicator is showing.
    DialogHandler(viewModel)

    val dataLoaded by viewModel.dataLoadedFlow.collectAsStateWithLifecycle()
    // While nothing is loaded, the search flow is not collected and no list is built.
    if (dataLoaded.not()) {
        PageLoadingProgressIndicator()
    } else {
        // The same searchText goes to the header and to PeopleList, so typing switches the list
        // between the matches section and the normal sections on the next recomposition.
        val searchText by viewModel.searchTextFlow.collectAsStateWithLifecycle()
        HideOnScrollBox(
            contentToHideOnScroll = { onHeightChanged ->
                SearchHeader(
                    searchText = searchText,
                    onValueChange = { viewModel.searchTextFlow.value = it },
                    onClear = { viewModel.searchTextFlow.value = "" },
                    onHeightChanged = onHeightChanged,
                )
            },
        ) {
            PeopleList(
                viewModel = viewModel,
                personItemViewModel = personItemViewModel,
                searchText = searchText,
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PeopleList(
    viewModel: SelectPeopleViewModel,
    personItemViewModel: PersonItemViewModel,
    searchText: String,
) {
    // The ID list decides each row's tick and colours, while the person list feeds only the sticky
    // added-people header.
    val selectedPersonIds by viewModel.selectedPersonIdsFlow.collectAsStateWithLifecycle()
    val selectedPersons by viewModel.selectedPersonsFlow.collectAsStateWithLifecycle()

    val householdMembers by viewModel.householdMembersFlow.collectAsStateWithLifecycle()
    val friendsInChurch by viewModel.friendsInChurchFlow.collectAsStateWithLifecycle()
    val otherPeople by viewModel.otherPeopleFlow.collectAsStateWithLifecycle()
    val searchResultPersons by viewModel.searchResultPersonsFlow.collectAsStateWithLifecycle()

    // Each row whose person ID is in this list gets the household button.
    val personIdsWithNotFullySelectedHouseholds by viewModel.personIdsWithNotFullySelectedHouseholdsFlow.collectAsStateWithLifecycle()
    val peopleAddedExpanded by viewModel.peopleAddedExpandedFlow.collectAsStateWithLifecycle()

    LazyColumn {
        // The info row needs info to be both non-null and non-blank.
        viewModel.info?.let { info ->
            if (info.isNotBlank()) {
                item {
                    // The helper returns a function of the item scope, which is applied to this
                    // scope.
                    PeopleListInfoItem(viewModel)(this)
                }
            }
        }

        // Shown when there are more than 1000 other people
        if (otherPeople?.size?.let { it > PersonLimit } == true) {
            // When otherPeople is null, the safe-call chain yields null, which is not equal to
            // true, so the warning is skipped.
            item {
                TooManyPeopleMessage()
            }
        }

        if (viewModel.followOnlyPeopleAllowed) {
            // Fixed keys and content types let the lazy list keep these rows' state and reuse
            // compositions of the same type as the sections above and below change.
            item(key = "include following switch", contentType = "switch") {
                PeopleListIncludeFollowingSwitch(viewModel)(this)
            }
        }

        if (viewModel.canAddNewPerson || viewModel.canAddNewMemberPerson) {
            item(key = "add new person button", contentType = "button") {
                PeopleListAddNewPersonButton(viewModel)(this)
            }
        }

        // In single selection there is no running list of added people, so the sticky header is
        // left out.
        if (!viewModel.singleSelection) {
            stickyHeader {
                // The values are wrapped in State objects so the header reads the latest expansion
                // flag and selection.
                PeopleAddedStickyHeader(viewModel, rememberUpdatedState(peopleAddedExpanded), rememberUpdatedState(selectedPersons))
            }
        }

        if (searchText.isNotBlank()) {
            // Search matches section
            item(key = "matches", contentType = "header") {
                MatchesHeader()
            }

            // A blank-free search with zero results shows one message row in place of person rows.
            if (searchResultPersons.isEmpty()) {
                item(key = "no matches found", contentType = "empty") {
                    NoMatchesFoundMessage()
                }
            } else {
                // The section prefix in each key keeps a person who also appears in another
                // section from producing a duplicate key, which LazyColumn does not allow.
                items(
                    items = searchResultPersons,
                    key = {
                        "search${it.id}"
                    },
                    contentType = {
                        "person"
                    }
                ) {
                    SelectPeopleItem(
                        it,
                        personItemViewModel,
                        viewModel,
                        selectedPersonIds,
                        personIdsWithNotFullySelectedHouseholds
                    )
                }
            }
        } else {
            // The !! below is reached only after this check has proven the list non-null and
            // non-empty; a null or empty list hides both the header and the section.
            if (viewModel.showHouseholdMembersSection && householdMembers.isNullOrEmpty().not()) {
                item(key = "household header", contentType = "header") {
                    HouseholdHeader()
                }

                items(
                    items = householdMembers!!,
                    key = {
                        "household${it.id}"
                    },
                    contentType = {
                        "person"
                    }
                ) {
                    SelectPeopleItem(
                        it,
                        personItemViewModel,
                        viewModel,
                        selectedPersonIds,
                        personIdsWithNotFullySelectedHouseholds
                    )
                }
            }

            // Same rule as the household section: the flag must be on and the list must hold at
            // least one person.
            if (viewModel.showFriendsInChurchSection && friendsInChurch.isNullOrEmpty().not()) {
                item(key = "friends header", contentType = "header") {
                    FellowshippersHeader()
                }

                items(
                    items = friendsInChurch!!,
                    key = {
                        "friends${it.id}"
                    },
                    contentType = {
                        "person"
                    }
                ) {
                    SelectPeopleItem(
                        it,
                        personItemViewModel,
                        viewModel,
                        selectedPersonIds,
                        personIdsWithNotFullySelectedHouseholds,
                    )
                }
            }

            if (otherPeople.isNullOrEmpty().not()) {
                // groupBy keeps the order in which statuses first appear and keeps each person's
                // relative order. For example, statuses [A, B, A] give group A with the first and
                // third person, then group B.
                otherPeople!!.groupBy {
                    it.listPersonStatus
                }.forEach { (listPersonStatus, people) ->

                    item(key = listPersonStatus.toString(), contentType = "header") {
                        PeopleListStatusHeader(listPersonStatus)(this)
                    }

                    // Index-based items read people[it] for both the key and the row, so the key
                    // and the content always refer to the same person.
                    items(
                        count = people.size,
                        key = {
                            "other${people[it].id}"
                        },
                        contentType = {
                            "person"
                        }
                    ) {
                        SelectPeopleItem(
                            people[it],
                            personItemViewModel,
                            viewModel,
                            selectedPersonIds,
                            personIdsWithNotFullySelectedHouseholds,
                        )
                    }
                }
            }
        }
    }
}

/**
 * One person row of any section: ticked when selected, with the household button while the
 * person's household is not fully selected.
 */
@Composable
private fun SelectPeopleItem(
    person: ListPerson,
    personItemViewModel: PersonItemViewModel,
    viewModel: SelectPeopleViewModel,
    selectedPersonIds: List<String>,
    personIdsWithNotFullySelectedHouseholds: List<String>,
) = SelectablePersonItem(
    person = person,
    isSelected = person.id in selectedPersonIds,
    showHouseholdButton = person.id in personIdsWithNotFullySelectedHouseholds,
    personItemViewModel = personItemViewModel,
    onSelect = viewModel::onPersonSelected,
    onAction = viewModel::onHouseholdButtonClicked,
)

/**
 * Draws one person row in which a tap anywhere calls onSelect. The person's data fills the free
 * width, and the household button and tick sit at the end. A selected row takes the info container
 * colours of the extended scheme, and an unselected row uses the surface colours. Extra field
 * values come from personItemViewModel with default filter settings and are cached per person.
 */
@Composable
internal fun SelectablePersonItem(
    person: ListPerson,
    isSelected: Boolean,
    showHouseholdButton: Boolean,
    personItemViewModel: PersonItemViewModel,
    onSelect: (ListPerson) -> Unit,
    onAction: (ListPerson) -> Unit,
) {
    // They are recomputed only when person changes by equality. Default PersonFilterSettings keep
    // the shown fields independent of any list filter.
    val personAdditionalFields = remember(person) {
        personItemViewModel.getAdditionalFields(
            filterSettings = PersonFilterSettings(),
            person = person
        )
    }

    // Background and content colours switch together, so text and icons stay readable on the
    // selected container.
    val backgroundColor = if (isSelected) LocalExtendedColorScheme.current.info.colorContainer else MaterialTheme.colorScheme.surface
    val contentColor = if (isSelected) LocalExtendedColorScheme.current.info.onColorContainer else MaterialTheme.colorScheme.onSurface

    Surface(
        color = backgroundColor,
        contentColor = contentColor,
    ) {
        // clickable comes before both paddings, so the tap area covers the padded edges. The end
        // padding is only 4dp because the trailing icons carry their own padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSelect(person) }
                .padding(vertical = 8.dp)
                .padding(
                    start = sideGutter,
                    end = 4.dp
                ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the data all width left after the action icons, so long names never
            // push the icons off the row.
            Box(modifier = Modifier.weight(1f)) {
                selectablePersonData(
                    person = person,
                    additionalFields = personAdditionalFields,
                )
            }

            selectablePersonAction(
                isSelected = isSelected,
                showHouseholdButton = showHouseholdButton,
                person = person,
                onAction = onAction,
            )
        }
    }
}

/**
 * All paddings are zero because the surrounding Row already provides the gutters and vertical
 * spacing.
 */
@Composable
private fun selectablePersonData(person: ListPerson, additionalFields: List<ItemFieldValue>) = PersonItem(
    person = person,
    fieldValues = additionalFields,
    startPadding = 0.dp,
    endPadding = 0.dp,
    verticalPadding = 0.dp,
)

/**
 * The household button adds the rest of the person's household; the tick marks a selected person.
 */
@Composable
private fun selectablePersonAction(isSelected: Boolean, showHouseholdButton: Boolean, person: ListPerson, onAction: (ListPerson) -> Unit) {
    // The icon button handles its own press, so tapping it calls onAction instead of the row's
    // onSelect.
    if (showHouseholdButton) {
        IconButton(onClick = { onAction(person) }) {
            Icon(painterResource(R.drawable.ic_household_add_24dp), contentDescription = null)
        }
    }
    // Both icons can show at once: a selected person whose household is still incomplete gets the
    // household button and then the tick.
    if (isSelected) {
        // 12dp of padding around a 24dp icon takes 48dp in each direction.
        Icon(Icons.Default.Done, contentDescription = null, modifier = Modifier.padding(12.dp).size(24.dp))
    }
}
