/*
 * Renders a static training page. The public screen wraps the private content in the app's child
 * drawer scaffold, tagged with the individual text training navigation entry. The content shows a
 * headline and body text from string resources in a scrollable column.
 */
package org.valnoria.areabook.feature.communicationselection.training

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
import org.valnoria.areabook.feature.communicationselection.R

@Composable
fun IndividualTextTrainingScreen(
    viewModel: IndividualTextTrainingViewModel,
    drawerViewModel: DrawerViewModel,
) {

    // Title and content are handed over as composable lambdas for the scaffold to place.
    AppChildDrawerScaffold(
        viewModel,
        drawerViewModel,
        NavigationScreen.INDIVIDUAL_TEXT_TRAINING,
        title = { Text(stringResource(R.string.individual_text_training_title)) },
        screenContent = { ScreenContent() },
    )
}

@Composable
private fun ScreenContent() {

    // verticalScroll comes before padding, so the padding sits inside the scrolling area and
    // scrolls with the text; the 40.dp bottom padding leaves space below the body.
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .padding(start = sideGutter, top= 12.dp, end = sideGutter, bottom = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The heading reuses the same string as the scaffold title.
        Text(
            text = stringResource(R.string.individual_text_training_title),
            style = MaterialTheme.typography.headlineSmall,
        )

        Spacer(Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.individual_text_training_body)
        )

    }
}
