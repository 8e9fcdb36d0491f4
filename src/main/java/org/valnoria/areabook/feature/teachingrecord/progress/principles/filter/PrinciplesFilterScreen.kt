/*
 * Renders a filter screen for principles by taught level: three checkboxes for not taught, revisit
 * and taught, plus a reset button. The view model holds all filter state in flows. The screen
 * collects those flows to draw each checkbox and forwards each tap to a matching view model
 * handler. It keeps no local filter state, so what it shows always follows what the model emits.
 * The content sits inside the child drawer scaffold for the PRINCIPLES_FILTER destination.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principles.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.LabeledCheckbox
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.principle.getColor
import org.valnoria.areabook.core.ui.principle.getDrawableResourceId
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.teachingrecord.R

@Composable
fun PrinciplesFilterScreen(
    viewModel: PrinciplesFilterViewModel,
    drawerViewModel: DrawerViewModel,
) {
    // The screen adds no toolbar actions, so the scaffold gets an empty actions slot.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.PRINCIPLES_FILTER,
        screenContent = { ScreenContent(viewModel) },
        actions = {},
    )
}

@Composable
private fun ScreenContent(
    model: PrinciplesFilterViewModel,
) {
    DialogHandler(model)

    // Because the scroll state is remembered, the scroll position survives recompositions caused
    // by toggling a checkbox.
    val verticalScrollState = rememberScrollState()

    Column(
        modifier = Modifier.verticalScroll(verticalScrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Vertically scrollable content
        ScrollableContent(model)
    }
}

@Composable
private fun ScrollableContent(
    model: PrinciplesFilterViewModel,
) {
    // Each flow is collected only while the lifecycle is at least started, and each new value
    // recomposes this function.
    val isTaughtChecked by model.isTaughtCheckedFlow.collectAsStateWithLifecycle()
    val isRevisitChecked by model.isRevisitCheckedFlow.collectAsStateWithLifecycle()
    val isNotTaughtChecked by model.isNotTaughtCheckedFlow.collectAsStateWithLifecycle()
    val isFilterDefault by model.isFilterDefaultFlow.collectAsStateWithLifecycle()

    // A missing taught level stands for "not taught"
    val notTaughtLevel: TaughtLevel? = null
    // The extension functions accept a null receiver, so the null level here picks the not-taught
    // icon and colour.
    LabeledCheckbox(
        label = stringResource(R.string.not_taught),
        checked = isNotTaughtChecked,
        onCheckedChange = { model.onNotTaughtTapped(it) },
        leadingImageRes = notTaughtLevel.getDrawableResourceId(),
        leadingColor = notTaughtLevel.getColor(),
    )
    // The order is not taught, then revisit, then taught, and each row takes its icon and colour
    // from its own level.
    LabeledCheckbox(
        label = stringResource(R.string.revisit),
        checked = isRevisitChecked,
        onCheckedChange = { model.onRevisitTapped(it) },
        leadingImageRes = TaughtLevel.REVISIT.getDrawableResourceId(),
        leadingColor = TaughtLevel.REVISIT.getColor(),
    )
    LabeledCheckbox(
        label = stringResource(R.string.taught),
        checked = isTaughtChecked,
        onCheckedChange = { model.onTaughtTapped(it) },
        leadingImageRes = TaughtLevel.TAUGHT.getDrawableResourceId(),
        leadingColor = TaughtLevel.TAUGHT.getColor(),
    )
    // The reset button appears only while the model reports a non-default filter, for example
    // after Taught is unchecked, and it disappears once the flow reports the default again.
    if (!isFilterDefault) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // The top padding of 8 dp separates the button from the last checkbox.
            TextButton(
                onClick = { model.onResetFiltersTapped() },
                modifier = Modifier.padding(top = 8.dp),
            ) {
                Text(
                    text = stringResource(R.string.reset)
                )
            }
        }
    }
}
