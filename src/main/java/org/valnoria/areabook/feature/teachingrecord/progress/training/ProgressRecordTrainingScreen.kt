/*
 * Renders a static, scrollable training page inside the shared drawer scaffold.
 * ProgressRecordTrainingScreen gives the scaffold this page's navigation entry, a title and a
 * content lambda. The private ScreenContent draws the body from an HTML string resource, with
 * links styled from the theme. The view model adds nothing to AppViewModel and is passed so the
 * scaffold and DialogHandler can use it.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.training

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.teachingrecord.R

@Composable
public fun ProgressRecordTrainingScreen(viewModel: ProgressRecordTrainingViewModel, drawerViewModel: DrawerViewModel) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.PROGRESS_RECORD_TRAINING,
        screenContent = { ScreenContent(viewModel) },
        title = { Text(stringResource(R.string.covenant_path_progress_training)) }
    )
}

@Composable
private fun ScreenContent(viewModel: ProgressRecordTrainingViewModel) {
    // Lets any dialog the view model raises appear on this screen.
    DialogHandler(viewModel)

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = AnnotatedString.fromHtml(stringResource(R.string.covenant_path_progress_training_body_html), linkStyles = MaterialTheme.colorScheme.primary.let { TextLinkStyles(SpanStyle(it, textDecoration = TextDecoration.Underline)) }),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = sideGutter),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
