/*
 * Renders a directions screen: a custom top bar with start and destination boxes and a swap
 * button, above a list of recently viewed people. The entry composable hands the view model to a
 * child drawer scaffold, which draws both the body and the top bar. The top bar and the body each
 * collect their own view-model flows with lifecycle awareness, so values update only while the
 * screen is at least started. Every click (back, either box, swap, a person) is forwarded to the
 * view model, and these composables keep no state of their own.
 */
package org.valnoria.areabook.feature.map.directions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.map.description
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.scaffold.ChildNavigationIcon
import org.valnoria.areabook.database.entities.MapLocation
import org.valnoria.areabook.feature.map.R

@Composable
fun DirectionsScreen(
    viewModel: DirectionsViewModel,
    drawerViewModel: DrawerViewModel,
) {
    // The custom top bar ignores both arguments the scaffold passes to it, so its contents depend
    // only on the view model.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.MAP_DIRECTIONS,
        screenContent = { ScreenContent(viewModel) },
        customTopBar = { _, _ -> TopAppBarContent(viewModel) },
    )
}

@Composable
private fun TopAppBarContent(
    viewModel: DirectionsViewModel,
) {
    Surface {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(top = 4.dp, end = 4.dp, start = 4.dp)
        ) {
            // Back goes through the view model's leave() rather than a navigation call here.
            ChildNavigationIcon(
                onBackIconClicked = { viewModel.leave() },
            )

            TitleContent(viewModel)
        }
    }
}

@Composable
fun TitleContent(
    viewModel: DirectionsViewModel,
) {
    // Either location may be null, which means nothing has been chosen for that end yet;
    // LocationBox then shows its prompt text instead.
    val startLocation = viewModel.startLocationFlow.collectAsStateWithLifecycle().value
    val destinationLocation = viewModel.destinationLocationFlow.collectAsStateWithLifecycle().value

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(start = 8.dp, top = 4.dp, bottom = 8.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(end = 8.dp)
        ) {
            // The current-location marker is the same filled circle at either end, so after a swap
            // it moves with the location. Otherwise the start shows an outlined circle and the
            // destination shows a pin.
            Icon(
                painter = if (startLocation is MapLocation.CurrentLocationMapLocation) painterResource(R.drawable.ic_map_circle_mini_filled_24dp) else painterResource(R.drawable.ic_map_circle_mini_24dp),
                contentDescription = null,
            )
            Icon(
                painter = painterResource(R.drawable.ic_vertical_map_dots_24dp),
                contentDescription = null,
            )
            Icon(
                painter = if (destinationLocation is MapLocation.CurrentLocationMapLocation) painterResource(R.drawable.ic_map_circle_mini_filled_24dp) else painterResource(R.drawable.ic_location_pin_mini_24dp),
                contentDescription = null,
            )
        }

        // weight(1f) gives this column all the width left between the icon column and the swap
        // button, so both boxes stretch to fill it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.weight(1f)
        ) {
            // Each box receives a method reference, so LocationBox does not know which end it
            // edits.
            LocationBox(
                location = startLocation,
                emptyBoxText = stringResource(R.string.choose_starting_point),
                onClick = viewModel::onStartLocationBoxClicked,
            )

            Spacer(modifier = Modifier.height(8.dp))

            LocationBox(
                location = destinationLocation,
                emptyBoxText = stringResource(R.string.choose_destination),
                onClick = viewModel::onDestinationLocationBoxClicked,
            )
        }

        IconButton(
            onClick = { viewModel.onSwapLocationsButtonClicked() },
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_swap_vertical_24dp_filled),
                contentDescription = stringResource(R.string.reverse_start_and_destination_locations),
            )
        }
    }
}

@Composable
private fun LocationBox(
    location: MapLocation?,
    emptyBoxText: String,
    onClick: () -> Unit,
) {
    // For example, a null start gives the "choose starting point" prompt in Medium weight, while a
    // chosen location gives its description in Normal weight.
    val locationText = location?.description ?: emptyBoxText
    val fontSize = 20.sp
    val fontWeight = if (location == null) FontWeight.Medium else FontWeight.Normal
    Box(
        Modifier
            .clickable { onClick() }
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .fillMaxWidth(),
    ) {
        // The headlineSmall style is reused with its size overridden to 20sp.
        Text(
            text = locationText,
            style = MaterialTheme.typography.headlineSmall.copy(fontSize = fontSize),
            fontWeight = fontWeight,
            modifier = Modifier
                .padding(horizontal = 12.dp, vertical = 10.dp)
        )
    }
}

@Composable
private fun ScreenContent(
    viewModel: DirectionsViewModel,
) {
    // DialogHandler comes before the early returns, so dialogs can still appear while loading or
    // when the list is empty.
    DialogHandler(viewModel)

    val people = viewModel.recentPeopleFlow.collectAsStateWithLifecycle().value

    // Null means the recent people are not loaded yet, which is different from an empty list, so a
    // spinner is shown instead of the empty message.
    if (people == null) {
        PageLoadingProgressIndicator()
        return
    }

    if (people.isEmpty()) {
        EmptyMessage(stringResource(R.string.no_recent_history))
        return
    }

    RecentPeopleList(viewModel, people)
}

@Composable
private fun RecentPeopleList(
    viewModel: DirectionsViewModel,
    people: List<ListPerson>,
) {
    LazyColumn {

        // The label is its own lazy item, so it scrolls with the people. It only appears when the
        // list is non-empty because ScreenContent returns early otherwise.
        item { RecentLabel() }

        items(
            count = people.size,
            key = { people[it].id }
        ) { index ->
            val person = people[index]
            PersonItem(
                person = person,
                onClick = { viewModel.onPersonClicked(person) },
            )
        }
    }
}

@Composable
private fun RecentLabel() {
    Column(
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = stringResource(R.string.recent),
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
        )
    }
}
