/*
 * Renders the lane picker as a scrolling radio list inside the app's child scaffold.
 * SelectLaneScreen hands the view model both to the scaffold and to the private content. That
 * content reads the current lane from the view model's flow and passes each click back to
 * onLaneSelected. The extension at the end supplies the label for each lane.
 */
package org.valnoria.areabook.feature.authentication.selectlane

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.LaneType
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.RadioGroup
import org.valnoria.areabook.core.ui.scaffold.AppChildScaffold
import org.valnoria.areabook.feature.authentication.R

@Composable
fun SelectLaneScreen(viewModel: SelectLaneViewModel) {
    AppChildScaffold(
        viewModel = viewModel,
        screenContent = { ScreenContent(viewModel) },
        screen = NavigationScreen.SELECT_LANE,
        titleResId = R.string.select_lane,
    )
}

@Composable
private fun ScreenContent(model: SelectLaneViewModel) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScrollableContent(model)
    }
}

@Composable
private fun ScrollableContent(model: SelectLaneViewModel) {
    // The flow is read only while the lifecycle is active, and its value may be null when no lane
    // has been chosen, which leaves every radio unselected.
    val state = model.selectedLaneTypeFlow.collectAsStateWithLifecycle()
    RadioGroup(
        items = LaneType.entries,
        itemSelected = { it == state.value },
        itemDisplayName = { it.getDisplayName() },
        onItemSelected = model::onLaneSelected,
    )
}

/**
 * The when has no else branch, so adding a LaneType entry breaks compilation until it gets a label
 * here.
 */
fun LaneType.getDisplayName() = when(this) {
     LaneType.PROD -> "Production"
     LaneType.PROD_DATA_GUARD -> "Production - Data Guard"
     LaneType.STAGE -> "Stage"
     LaneType.TEST -> "Test"
     LaneType.DEV -> "Development"
     LaneType.LOCAL_SERVICE -> "Local Service"
     LaneType.MTC -> "MTC"
 }
