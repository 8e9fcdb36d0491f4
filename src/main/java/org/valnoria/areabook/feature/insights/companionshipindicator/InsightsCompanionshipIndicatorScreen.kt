/*
 * Shows one count per companionship in a scrollable list inside the app's child drawer scaffold.
 * The public screen hands the view model to the scaffold and to ScreenContent. ScreenContent shows
 * any dialogs, collects the insight list from the view model's flow, and shows a loading indicator
 * while that list is null. Once the list arrives, it shows one row per entry under a section
 * header. Each row puts the count in a fixed-width column beside the missionary names and area.
 */
package org.valnoria.areabook.feature.insights.companionshipindicator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.insights.R

/**
 * Registers the screen under the companionship navigation entry; the content lambda is the fourth
 * positional argument, and the title reads toolbarTitle.
 */
@Composable
fun InsightsCompanionshipIndicatorScreen(
    viewModel: InsightsCompanionshipIndicatorViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        viewModel,
        drawerViewModel,
        NavigationScreen.INSIGHTS_COMPANIONSHIP,
        {
            ScreenContent(viewModel)
        },
        title = {
            Text(viewModel.toolbarTitle)
        }
    )
}

@Composable
private fun CompanionInsightsSummaryItem(
    count: Int,
    missionaryNames: String,
    areaName: String
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The fixed 72.dp width keeps counts of any digit length in one aligned column, and the
        // top padding lines the number up with the item title.
        Text(
            count.toString(),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .width(72.dp)
                .padding(top = 8.dp)
        )

        ItemView(
            title = missionaryNames,
            subtitles = listOf(areaName)
        )
    }
}

@Composable
private fun ScreenContent(model: InsightsCompanionshipIndicatorViewModel) {
    DialogHandler(model)

    // With the default minimum state of STARTED, collection pauses while the lifecycle is below
    // that state.
    val insightInfos = model.insightInfosFlow.collectAsStateWithLifecycle().value

    // Null means not yet loaded, whereas an empty list shows the header with no rows.
    if (insightInfos == null) {
        PageLoadingProgressIndicator()
        return
    }

    Column(
        Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(stringResource(R.string.by_companionship))

        // Rows are emitted in list order, without keys.
        insightInfos.forEach { info: InsightsCompanionshipInfo ->
            CompanionInsightsSummaryItem(info.count, info.missionaryNames, info.areaName)
        }
    }
}
