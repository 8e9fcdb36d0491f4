/*
 * Shows a fixed training page on how to schedule sending a message. The public composable places a
 * private content composable inside the app's child drawer scaffold, tagged with the
 * schedule-message training navigation screen. The content shows a heading and an instruction
 * paragraph, both taken from string resources. Nothing is read from the view model here; it is
 * passed on only to the scaffold.
 */
package org.valnoria.areabook.feature.training.schedulemessage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.training.R

@Composable
fun ScheduleMessageTrainingScreen(
    viewModel: ScheduleMessageTrainingViewModel,
    drawerViewModel: DrawerViewModel,
) {

    // The screen value tells the scaffold which navigation entry this page belongs to.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.SCHEDULE_MESSAGE_TRAINING,
        title = { Text(stringResource(R.string.training)) },
        screenContent = { ScreenContent() },
    )

}

@Composable
private fun ScreenContent() {
    // Vertical scrolling keeps long instructions reachable on small displays, and the horizontal
    // padding uses the shared sideGutter value.
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .padding(start = sideGutter, end = sideGutter, top = 12.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.how_to_schedule_sending_message),
            style = MaterialTheme.typography.headlineSmall
        )
        // Puts a fixed gap between the headline and the body text.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.how_to_schedule_sending_message_instructions),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
