/*
 * Shows the upcoming baptisms list inside the app's child drawer scaffold, with a title taken from
 * a string resource. The content observes the view model's persons flow and picks one of three
 * states: loading, an empty message, or a lazy list of person items. Each row's progress action is
 * sent to the view model's onViewProgressClicked. Dialogs are handled by the same view model.
 */
package org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms

import androidx.compose.foundation.lazy.LazyColumn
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
fun UpcomingBaptismsScreen(
    viewModel: UpcomingBaptismsViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.UPCOMING_BAPTISMS,
        screenContent = {
            ScreenContent(
                model = viewModel,
            )
        },
        title = { Text(text = stringResource(R.string.upcoming_baptisms)) },
    )
}

@Composable
private fun ScreenContent(
    model: UpcomingBaptismsViewModel,
) {
    DialogHandler(model)

    // Collection follows the lifecycle, so the flow is only collected while this screen is at
    // least started.
    val personList = model.personsFlow.collectAsStateWithLifecycle().value

    // Null means the data has not arrived yet, which is kept apart from an empty result.
    if (personList == null) {
        PageLoadingProgressIndicator()
    } else {
        PersonItemList(
            model = model,
            list = personList,
        )
    }
}

@Composable
private fun PersonItemList(
    model: UpcomingBaptismsViewModel,
    list: List<BaptismReportPerson>,
) {
    if (list.isEmpty()) {
        EmptyMessage(
            text = stringResource(R.string.no_upcoming_baptisms_to_display),
        )
    } else {
        LazyColumn {
            items(
                count = list.size,
                key = { list[it].id }
            ) { index ->
                val person = list[index]
                BaptismReportPersonItem(
                    person = person,
                    onViewProgressClicked = model::onViewProgressClicked
                )
            }
        }
    }
}
