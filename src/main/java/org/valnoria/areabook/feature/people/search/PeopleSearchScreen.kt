/*
 * Builds the people search screen: a drawer scaffold whose content is a search field that hides on
 * scroll, placed above a list of matching people. The search text lives in the view model's
 * searchTextFlow, which the field both reads and writes. The view model's loading, recent and
 * other flows decide whether a spinner or the result list appears. Results split into a recent
 * section and an other section, each under a sticky header. Tapping a person reports the click to
 * the view model and scrolls the list back to the top.
 */
package org.valnoria.areabook.feature.people.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.HideOnScrollBox
import org.valnoria.areabook.core.ui.common.ListHeader
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SearchHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.people.R

@Composable
fun PeopleSearchScreen(
    viewModel: PeopleSearchViewModel,
    drawerViewModel: DrawerViewModel,
    personItemViewModel: PersonItemViewModel
) {
    // Passes the search screen's navigation entry so the shared scaffold and drawer treat this as
    // the people search screen, with ScreenContent as its body.
    AppChildDrawerScaffold(
        viewModel,
        drawerViewModel,
        NavigationScreen.PEOPLE_SEARCH,
        screenContent = {
            ScreenContent(viewModel, personItemViewModel)
        },
        title = { Text(stringResource(R.string.search_people)) },
    )
}

@Composable
fun ScreenContent(
    viewModel: PeopleSearchViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    DialogHandler(viewModel)

    val searchText by viewModel.searchTextFlow.collectAsStateWithLifecycle()

    // The header reports its height through onHeightChanged so the box can slide it away while the
    // list scrolls. Typing writes straight into searchTextFlow. Clearing sets it to an empty
    // string, which makes searchText blank and switches the list labels to their recent-history
    // wording.
    HideOnScrollBox(
        contentToHideOnScroll = { onHeightChanged ->
            SearchHeader(
                searchText = searchText,
                onValueChange = { searchText -> viewModel.searchTextFlow.value = searchText },
                onClear = { viewModel.searchTextFlow.value = "" },
                focusOnLoad = true,
                onHeightChanged = onHeightChanged
            )
        },
        content = {
            val loading by viewModel.loadingFlow.collectAsStateWithLifecycle()
            val recentMatches by viewModel.recentPeopleFlow.collectAsStateWithLifecycle()
            val otherMatches by viewModel.otherPeopleFlow.collectAsStateWithLifecycle()
            if (recentMatches != null && !loading) {
                // The null check runs on a delegated property, which Kotlin cannot smart cast,
                // hence the !!. The spinner shows while loading and also until the first recent
                // results arrive as non-null.
                SearchResultList(viewModel, personItemViewModel, searchText, recentMatches!!, otherMatches)
            } else {
                PageLoadingProgressIndicator()
            }
        }
    )
}

@Composable
private fun SearchResultList(
    viewModel: PeopleSearchViewModel,
    personItemViewModel: PersonItemViewModel,
    searchText: String,
    recentMatches: List<ListPerson>,
    otherMatches: List<ListPerson>
) {
    val lazyListState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier.padding(bottom = 16.dp),
        state = lazyListState
    ) {
        // Only when both sections are empty: a blank search means there is no recent history to
        // show, while typed text means nothing matched.
        if (recentMatches.isEmpty() && otherMatches.isEmpty()) {
            item {
                EmptyMessage(
                    text = stringResource(if (searchText.isBlank()) R.string.no_recent_history else R.string.no_matches_found)
                )
            }
        }

        if (recentMatches.isNotEmpty()) {
            stickyHeader {
                ListHeader(title = stringResource(if (searchText.isBlank()) R.string.recent_history else R.string.recent_matches))
            }

            // LazyColumn needs unique keys, and a person may appear in both lists. Suffixing
            // "-recent" keeps them apart: id 42 becomes "42-recent" here but stays 42 below.
            items(
                recentMatches.size,
                { index -> "${recentMatches[index].id}-recent" },
                { null },
            ) { index ->
                PersonSearchItem(recentMatches[index], personItemViewModel, viewModel, lazyListState)
            }
        }

        if (otherMatches.isNotEmpty()) {
            stickyHeader {
                // With no recent section above, this header reads as plain matches rather than
                // other matches.
                ListHeader(title = stringResource(if (recentMatches.isEmpty()) R.string.matches else R.string.other_matches))
            }

            items(
                otherMatches.size,
                { index -> otherMatches[index].id },
                { null },
            ) { index ->
                PersonSearchItem(otherMatches[index], personItemViewModel, viewModel, lazyListState)
            }
        }
    }
}

@Composable
private fun PersonSearchItem(
    person: ListPerson,
    personItemViewModel: PersonItemViewModel,
    viewModel: PeopleSearchViewModel,
    lazyListState: LazyListState
) {
    val coroutineScope = rememberCoroutineScope()
    // The extra fields use default filter settings and are recomputed only when the person
    // changes, not on every recomposition.
    val additionalPersonItemFields = remember(person) { personItemViewModel.getAdditionalFields(filterSettings = PersonFilterSettings(), person = person) }
    // Remembering the lambda with these keys keeps its identity stable across recompositions.
    // scrollToItem suspends, so it is launched in this composable's scope after the view model has
    // been told of the click.
    val onClick: () -> Unit = remember(viewModel, person, coroutineScope, lazyListState) { {
        viewModel.onPersonClicked(person)
        coroutineScope.launch { lazyListState.scrollToItem(0) }
    } }

    PersonItem(
        person = person,
        fieldValues = additionalPersonItemFields,
        onClick = onClick
    )
}
