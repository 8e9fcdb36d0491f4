/*
 * Builds the map search screen: a search header edits the view model's searchTextFlow directly,
 * and the results below it come from the loading, recent people, other people and places flows.
 * Until recent people is non-null and loading is false, the body shows a progress indicator. After
 * that it shows a lazy list: optional action rows, then a section with a sticky header for each
 * non-empty list. Every click goes to a view model handler, and view model flags choose the action
 * rows and the title.
 */
package org.valnoria.areabook.feature.map.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.Place
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.HideOnScrollBox
import org.valnoria.areabook.core.ui.common.ListHeader
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SearchHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.database.entities.Place
import org.valnoria.areabook.feature.map.R

/**
 * Hands the content and the title to the drawer scaffold as lambdas, so both compose inside it
 * under the MAP_SEARCH screen.
 */
@Composable
fun MapSearchScreen(viewModel: MapSearchViewModel, drawerViewModel: DrawerViewModel) {

    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.MAP_SEARCH,
        screenContent = { ScreenContent(viewModel) },
        title = { TitleContent(viewModel) }
    )

}

@Composable
private fun ScreenContent(
    viewModel: MapSearchViewModel,
) {
    DialogHandler(viewModel)

    // Collected outside HideOnScrollBox, so the header and the result list read the same text.
    val searchText by viewModel.searchTextFlow.collectAsStateWithLifecycle()

    HideOnScrollBox(
        contentToHideOnScroll = { onHeightChanged ->
            SearchHeader(
                searchText = searchText,
                onValueChange = { viewModel.searchTextFlow.value = it },
                onClear = { viewModel.searchTextFlow.value = "" },
                focusOnLoad = true,
                onHeightChanged = onHeightChanged
            )
        },
    ) {
        val isLoading by viewModel.loadingFlow.collectAsStateWithLifecycle()
        val recentPeople by viewModel.recentPeopleFlow.collectAsStateWithLifecycle()
        val otherPeople by viewModel.otherPeopleFlow.collectAsStateWithLifecycle()
        val places by viewModel.placesFlow.collectAsStateWithLifecycle()

        // Copied into a local val because a delegated property cannot be smart-cast after the null
        // check below.
        val thisRecentPeople = recentPeople

        // A null recentPeople means results are not ready yet, while an empty list is a finished,
        // empty result that goes on to the list.
        if (thisRecentPeople == null || isLoading) {
            PageLoadingProgressIndicator()
        } else {
            SearchResultList(
                viewModel = viewModel,
                searchText = searchText,
                recentPeople = thisRecentPeople,
                otherPeople = otherPeople,
                places = places,
            )
        }
    }
}

@Composable
private fun SearchResultList(
    viewModel: MapSearchViewModel,
    searchText: String,
    recentPeople: List<ListPerson>,
    otherPeople: List<ListPerson>,
    places: List<Place>,
) {
    LazyColumn(
        modifier = Modifier.padding(bottom = 16.dp)
    ) {

        // The message appears only when all three lists are empty, and the location and
        // choose-on-map rows can still follow it.
        if (recentPeople.isEmpty() && otherPeople.isEmpty() && places.isEmpty()) {
            item {
                EmptyMessage(
                    stringResource(if (searchText.isNotBlank()) R.string.no_matches_found else R.string.no_recent_history)
                )
            }
        }

        // These flags are plain view model properties, not flows, so changes to them are only seen
        // when this list recomposes for another reason.
        if (viewModel.isShowYourLocation) {
            item {
                ItemView(
                    title = stringResource(R.string.your_location),
                    onClick = { viewModel.onYourLocationClicked() },
                    leadingImageVector = Icons.Filled.MyLocation,
                    leadingImageTint = MaterialTheme.colorScheme.primary,
                )
            }
        }

        if (viewModel.isLocationForRouting) {
            item {
                ItemView(
                    title = stringResource(R.string.choose_on_map),
                    onClick = { viewModel.onChooseOnMapClicked() },
                    leadingImageVector = Icons.Filled.Place,
                    leadingImageTint = MaterialTheme.colorScheme.primary,
                )
            }
        }

        if (recentPeople.isNotEmpty()) {
            stickyHeader {
                ListHeader(stringResource(if (searchText.isNotBlank()) R.string.recent_matches else R.string.recent_history))
            }
            // The "-recent" suffix keeps these keys apart from the bare ids used for other people,
            // because a LazyColumn rejects duplicate keys.
            items(recentPeople, key = { person -> "${person.id}-recent" }) {
                PersonItem(it, onClick = { viewModel.onPersonClicked(it) })
            }
        }

        if (otherPeople.isNotEmpty()) {
            stickyHeader {
                ListHeader(
                    stringResource(
                        if (recentPeople.isEmpty()) R.string.matches else R.string.other_matches
                    )
                )
            }
            items(otherPeople, key = { it.id }) {
                PersonItem(it, onClick = { viewModel.onPersonClicked(it) })
            }
        }

        if (places.isNotEmpty()) {
            stickyHeader {
                ListHeader(stringResource(R.string.places))
            }
            items(places, key = { it.id }) {
                ItemView(
                    title = it.label ?: "?",
                    onClick = { viewModel.onPlaceClicked(it) },
                    primaryImageContent = { endPadding ->
                        PlaceIcon(
                            viewModel,
                            it,
                            Modifier.padding(end = endPadding)
                        )
                    },
                )
            }
        }
    }
}

@Composable
private fun TitleContent(viewModel: MapSearchViewModel) {
    // Destination is checked first, so if both choose flags are set the destination title wins,
    // and with neither set it is plain search.
    Text(
        when {
            viewModel.isChooseDestinationLocation -> stringResource(R.string.choose_destination)
            viewModel.isChooseStartLocation -> stringResource(R.string.choose_starting_point)
            else -> stringResource(R.string.search)
        }
    )
}

/**
 * Shared within the module so other place lists can draw the same bitmap icon.
 */
@Composable
internal fun PlaceIcon(viewModel: MapSearchViewModel, place: Place, modifier: Modifier) {
    val context = LocalContext.current
    val colorScheme = MaterialTheme.colorScheme
    // remember has no keys, so the bitmap is built once when the icon enters composition and is
    // kept while it stays there, even if place or colorScheme change. The item key ties each icon
    // to one place id.
    val placeBitmap = remember { viewModel.createPlaceBitMap(context, place, colorScheme) }

    Image(
        bitmap = placeBitmap.asImageBitmap(),
        contentDescription = null,
        modifier = modifier
    )
}
