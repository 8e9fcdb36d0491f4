/*
 * Renders a church activity inside the drawer scaffold. It shows a progress indicator until the
 * view model's activity flow emits a non-null value. After that it shows a scrolling column with
 * the activity details, the known persons and one action button. Taps are forwarded to the view
 * model through remembered callbacks, and the screen keeps no state of its own beyond the scroll
 * position.
 */
package org.valnoria.areabook.feature.event.churchactivity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.LocalUnitActivityWithLoadedData
import org.valnoria.areabook.feature.event.R

/**
 * Passes an empty actions slot, so this screen adds no extra top-bar actions.
 */
@Composable
fun ChurchActivityScreen(
    viewModel: ChurchActivityViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.CHURCH_ACTIVITY,
        actions = { },
        screenContent = { ScreenContent(viewModel) },
    )
}

@Composable
private fun ScreenContent(
    model: ChurchActivityViewModel,
) {
    // Called before the null check, so dialogs from the view model still appear while the activity
    // is loading.
    DialogHandler(model)

    val localUnitActivityWithLoadedDataState: LocalUnitActivityWithLoadedData? = model.localUnitActivityFlow.collectAsStateWithLifecycle().value

    // A null value means the activity has not loaded yet, and returning early ensures that
    // ScrollableContent never receives null.
    if (localUnitActivityWithLoadedDataState == null) {
        PageLoadingProgressIndicator()
        return
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScrollableContent(
            model = model,
            localUnitActivityWithLoadedData = localUnitActivityWithLoadedDataState,
        )
    }
}

@Composable
private fun ScrollableContent(
    model: ChurchActivityViewModel,
    localUnitActivityWithLoadedData: LocalUnitActivityWithLoadedData,
) {

    // The persons list is read on each recomposition and passed through unchanged as
    // friendsInfoWithStatus.
    val knownPersons = model.personsFlow.collectAsStateWithLifecycle().value

    ChurchActivityContent(
        localUnitActivity = localUnitActivityWithLoadedData,
        friendsInfoWithStatus = knownPersons,
        onChurchActivityAddressClicked = remember(model) { model::onChurchActivityAddressClicked },
        onChurchActivityNameClicked = remember(model) { model::onChurchActivityNameClicked },
        onViewFullDescriptionClicked = remember(model) { model::onViewFullDescriptionClicked },
        onAddFriendsClicked = remember(model) { { _: String?, existingPersonIds: List<String> -> model.onAddFriendsClicked(existingPersonIds) } },
        onRemoveFriendClicked = remember(model) { model::onRemoveFriendClicked },
        onPersonChipClicked = remember(model) { model::onPersonChipClicked },
        onShareActivityClicked = remember(model) { model::onShareActivityClicked },
        modifier = Modifier.padding(top = 8.dp)
    )

    Column(
        modifier = Modifier.padding(horizontal = sideGutter, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A non-null event ID selects the View Event button. Without one, the button adds the
        // activity to the calendar through the view model.
        if (localUnitActivityWithLoadedData.eventId != null) {
            OutlinedButton(
                onClick = remember { {} },
                content = {
                    Text("View Event")
                },
            )
        } else {
            OutlinedButton(
                onClick = remember(model) { model::onAddToCalendarClicked },
                content = {
                    Text(stringResource(R.string.add_to_calendar))
                },
            )
        }
    }
}
