/*
 * Shows the church units list inside the app's drawer scaffold, with this screen marked as the
 * current drawer entry. ScreenContent reads the view model's unit list and picks one of three
 * states: loading, empty or the list itself. Tapping a row passes that unit back to the view
 * model, which handles navigation.
 */
package org.valnoria.areabook.feature.churchunits.list

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.ListChurchUnit
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.churchunits.formatBishopName
import org.valnoria.areabook.core.ui.churchunits.formatChurchStartTime
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.churchunits.R

@Composable
fun ChurchUnitListScreen(viewModel: ChurchUnitListViewModel, drawerViewModel: DrawerViewModel) {
    AppChildDrawerScaffold(
        viewModel,
        drawerViewModel,
        NavigationScreen.CHURCH_UNITS,
        { ScreenContent(viewModel) },
        title = { Text(stringResource(R.string.church_units)) },
    )
}

@Composable
private fun ScreenContent(viewModel: ChurchUnitListViewModel) {
    DialogHandler(viewModel)

    // A null value means the list has not loaded yet and is kept apart from an empty list.
    // Collection pauses while the lifecycle is below STARTED.
    val churchUnits = viewModel.churchUnitsFlow.collectAsStateWithLifecycle().value

    if (churchUnits == null) {
        PageLoadingProgressIndicator()
    } else if (churchUnits.isEmpty()) {
        EmptyMessage(stringResource(R.string.no_units_assigned))
    } else {
        ChurchUnitList(viewModel, churchUnits)
    }
}

@Composable
private fun ChurchUnitList(
    viewModel: ChurchUnitListViewModel,
    churchUnits: List<ListChurchUnit>,
) {
    LazyColumn {
        // Each row is keyed by unitId so rows keep their identity when the list changes. Two units
        // with the same unitId would make the LazyColumn throw.
        itemsIndexed(churchUnits, key = { _, churchUnit -> churchUnit.unitId }) { index, churchUnit ->
            if (index != 0) {
                AbpSpacerDivider()
            }

            ItemView(
                title = churchUnit.name,
                subtitles = buildList {
                    // The bishop line is left out when bishopName is null or when formatting
                    // returns null.
                    churchUnit.bishopName?.formatBishopName(churchUnit.bishopTitleId)?.let { add(it) }
                    // Every row has a meeting-time subtitle, which falls back to the "unknown"
                    // string when startTime is null.
                    add(churchUnit.startTime?.formatChurchStartTime() ?: R.string.meeting_time_unknown.toResourceString())
                },
                onClick = { viewModel.onChurchUnitClicked(churchUnit) },
            )
        }
    }
}
