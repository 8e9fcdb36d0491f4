/*
 * Shows the overdue baptisms screen inside the app's child drawer scaffold. ScreenContent collects
 * personsFlow from the view model and shows a loading indicator until a list arrives.
 * PersonItemList then shows either an empty message or a lazy list of person rows, and progress
 * clicks on those rows go back to the view model.
 */
package org.valnoria.areabook.feature.insights.baptismreport.overduebaptisms

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.database.entities.BaptismReportPerson
import org.valnoria.areabook.feature.insights.R
import org.valnoria.areabook.feature.insights.baptismreport.BaptismReportPersonItem

@Composable
fun OverdueBaptismsScreen(
    viewModel: OverdueBaptismsViewModel,
    drawerViewModel: DrawerViewModel,
) {

    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.OVERDUE_BAPTISMS,
        screenContent = {
            ScreenContent(viewModel = viewModel)
        },
        title = {
            Text(text = stringResource(R.string.overdue_baptisms))
        },
    )
}

@Composable
private fun PersonItemList(
    viewModel: OverdueBaptismsViewModel,
    persons: List<BaptismReportPerson>,
) {
    // An empty but non-null list means loading finished with nothing to show.
    if (persons.isEmpty()) {
        EmptyMessage(text = stringResource(R.string.no_overdue_baptisms_to_display))
    } else {
        LazyColumn {
            // Keying rows by person id keeps each row's state tied to the same person when the
            // list changes.
            items(persons, { it.id }) { person ->
                BaptismReportPersonItem(
                    person = person,
                    onViewProgressClicked = viewModel::onViewProgressClicked,
                )
            }
        }
    }
}

@Composable
private fun ScreenContent(
    viewModel: OverdueBaptismsViewModel,
) {
    // This sits outside the loading check, so dialogs from the view model can still show while
    // persons load.
    DialogHandler(viewModel = viewModel)

    // Reading the value here recomposes this content on each emission, and collection pauses while
    // the lifecycle is below started.
    val persons = viewModel.personsFlow.collectAsStateWithLifecycle().value

    // A null list means the persons are still loading
    if (persons == null) {
        PageLoadingProgressIndicator()
    } else {
        PersonItemList(
            viewModel = viewModel,
            persons = persons,
        )
    }
}
