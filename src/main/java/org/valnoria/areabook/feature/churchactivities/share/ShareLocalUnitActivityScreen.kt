/*
 * Renders a people-search screen inside a child drawer scaffold. A search header that hides on
 * scroll sits above a list of people grouped under sticky section headers, with a full-width
 * button for adding a new person. Search text, the loading flag, the header-to-people map and the
 * snackbar state are collected from view-model flows with lifecycle awareness. User actions are
 * written back to those flows or passed to view-model methods. A snackbar with a view action
 * appears once an added event id and its contact type are both present, and dismissing it clears
 * that state.
 */
package org.valnoria.areabook.feature.churchactivities.share

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.domain.person.ListPersonHeader
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.HideOnScrollBox
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SearchHeader
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.SwipeableSnackbarWrapper
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.event.displayName
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.churchactivities.R

/**
 * Wires the view model into the scaffold, supplying the screen body, a search icon as the floating
 * button content, and a custom snackbar host.
 */
@Composable
fun ShareLocalUnitActivityScreen(
    viewModel: ShareLocalUnitActivityViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.SHARE_LOCAL_UNIT_ACTIVITY,
        screenContent = {
            ScreenContent(viewModel)
        },
        fab = { Icon(Icons.Default.Search, contentDescription = null) },
        snackbarHost = { snackbarHostState ->
            SnackBarHostContent(snackbarHostState, viewModel)
        }
    )
}

@Composable
private fun ScreenContent(viewModel: ShareLocalUnitActivityViewModel) {
    // Runs on every ON_RESUME, so it fires on first display and again each time the user returns
    // to this screen.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.onViewResumed()
    }

    // These sit outside the loading check, so they stay composed while the list is still loading.
    DialogHandler(viewModel)
    PeopleSearchBottomSheet(viewModel)

    val searchText by viewModel.searchTextFlow.collectAsStateWithLifecycle()

    HideOnScrollBox(
        contentToHideOnScroll = { searchHeaderHeight ->
            SearchHeader(
                searchText = searchText,
                onValueChange = { viewModel.searchTextFlow.value = it },
                onClear = { viewModel.searchTextFlow.value = "" },
                onHeightChanged = searchHeaderHeight
            )
        },
        content = { contentHeightPadding ->
            val loadingPeople by viewModel.loadingPeopleFlow.collectAsStateWithLifecycle()
            val personsHeaderMap by viewModel.personsHeaderMapFlow.collectAsStateWithLifecycle()
            if (loadingPeople || personsHeaderMap == null) {
                PageLoadingProgressIndicator()
            } else {
                // personsHeaderMap won't be null here, but Kotlin doesn't recognize the implication
                personsHeaderMap?.let {
                    PeopleList(
                        personsHeaderMap = it,
                        model = viewModel
                    )
                }
            }
        }
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PeopleList(
    personsHeaderMap: Map<ListPersonHeader, List<ListPerson>>,
    model: ShareLocalUnitActivityViewModel,
) {
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier.padding(bottom = 16.dp),
        state = listState
    ) {
        // An empty map still renders the message and then the add button, so a person can be
        // created when the list has no entries.
        if (personsHeaderMap.isEmpty()) {
            item {
                NoMatchingResultsMessage(R.string.no_people)
            }
        }

        // The fixed key and content type let the lazy list keep and reuse this row as the groups
        // around it change.
        item(
            key = "add new person button",
            contentType = "button"
        ) {
            AddButtonFullWidth(
                text = stringResource(R.string.new_person),
                onClick = model::moveToAddNewPerson
            )
        }

        // Each group emits a sticky header, its people and a spacer. With three headers, spacers
        // follow only indexes 0 and 1, because size - 1 is 2. Lazy list keys must be unique across
        // the whole column, so a person id appearing in two groups would break the list.
        personsHeaderMap.keys.forEachIndexed { index, personListHeader ->
            personsHeaderMap[personListHeader]!!.let {
                stickyHeader {
                    // The background-coloured Surface makes the pinned header opaque, so rows
                    // scrolling beneath it do not show through.
                    Surface(color = MaterialTheme.colorScheme.background) {
                        SectionHeader(personListHeader.displayName)
                    }
                }
                items(it, key = { person ->
                    person.id
                }) { item ->
                    PersonSearchItem(item, model, listState)
                }
                if (index != personsHeaderMap.keys.size -1) {
                    item {
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                }
            }
        }
    }
}

@Composable
internal fun PersonSearchItem(
    listPerson: ListPerson,
    model: ShareLocalUnitActivityViewModel,
    listState: LazyListState,
) {
    // This scope is tied to the item's composition, which lets a click launch the suspending
    // scroll.
    val localCoroutineScope = rememberCoroutineScope()
    PersonItem(
        person = listPerson,
        onClick = {
            model.onPersonClicked(listPerson)
            localCoroutineScope.launch {
                // Jumps to the first item without animation, right after the click has been passed
                // to the view model.
                listState.scrollToItem(0)
            }
        }
    )
}

@Composable
private fun SnackBarHostContent(
    state: SnackbarHostState,
    model: ShareLocalUnitActivityViewModel,
) {
    // Nothing in the host is composed while this flag is false.
    val showViewEventSnackbar by model.showViewEventSnackBarFlow.collectAsStateWithLifecycle()
    if (showViewEventSnackbar) {

        SwipeableSnackbarWrapper(state = state) {
            SnackbarHost(
                hostState = state
            )
        }

        val addedEventId by model.addedEventIdFlow.collectAsStateWithLifecycle()
        // Returns early if the id or the contact type is null, leaving the host in place with no
        // snackbar shown.
        val eventId = addedEventId ?: return

        val addedEventContactType by model.addedEventContactTypeFlow.collectAsStateWithLifecycle()
        val contactType = addedEventContactType ?: return

        // Keyed on the event id, so a new id cancels any pending snackbar and shows a fresh one.
        // Recomposing with the same id does not show it again.
        LaunchedEffect(eventId) {
            // With an indefinite duration, this call suspends until the action is tapped or the
            // snackbar is dismissed.
            val result = state.showSnackbar(
                message = R.string.contact_attempt_type_added_to_timeline.toResourceString(contactType.displayName),
                actionLabel = R.string.view.toResourceString(),
                duration = SnackbarDuration.Indefinite
            )
            when (result) {
                SnackbarResult.ActionPerformed -> {
                    // Tapping the action leaves the three flows unchanged here; only dismissal
                    // resets them.
                    model.viewAddedContactEvent(eventId)
                }
                SnackbarResult.Dismissed -> {
                    // Clearing the id and contact type and setting the flag to false removes the
                    // host content, which ends this effect.
                    model.addedEventIdFlow.value = null
                    model.addedEventContactTypeFlow.value = null
                    model.showViewEventSnackBarFlow.value = false
                }
            }
        }

    }
}
