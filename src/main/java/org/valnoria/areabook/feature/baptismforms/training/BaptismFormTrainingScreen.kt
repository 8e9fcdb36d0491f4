/*
 * Shows the baptism form training list inside the app's child drawer scaffold. The entry
 * composable hands ScreenContent to the scaffold. ScreenContent shows a loading indicator until
 * the view model's data-loaded flow is true, then a scrollable column with a completion header and
 * progress bar, followed by one row per training item. The header and the list both read the same
 * trainingItemsFlow of (training type, completed) pairs and draw nothing while it holds null.
 * Tapping a row's title asks the view model to show that training's detail.
 */
package org.valnoria.areabook.feature.baptismforms.training

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormTrainingType
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ProgressionBar
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.baptismforms.R

@Composable
fun BaptismFormTrainingScreen(viewModel: BaptismFormTrainingViewModel, drawerViewModel: DrawerViewModel) {
    // The scaffold gets both view models and this screen's navigation entry; the body is passed as
    // a lambda so the scaffold decides where it is placed.
    AppChildDrawerScaffold(
        viewModel,
        drawerViewModel,
        NavigationScreen.BAPTISM_FORM_TRAINING,
        { ScreenContent(viewModel) },
        title = { Text(stringResource(R.string.baptism_form_training)) },
    )
}

@Composable
private fun ScreenContent(viewModel: BaptismFormTrainingViewModel) {
    DialogHandler(viewModel)
    // This effect fires on every ON_START, not just the first one, so onViewStarted runs again
    // each time the screen comes back to the foreground.
    LifecycleEventEffect(Lifecycle.Event.ON_START) { viewModel.onViewStarted() }

    val dataLoaded: Boolean by viewModel.dataLoadedFlow.collectAsStateWithLifecycle()

    // The early return keeps the header and list out of the composition until loading finishes, so
    // only the indicator is shown.
    if (!dataLoaded) {
        PageLoadingProgressIndicator()
        return
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScrollableContent(viewModel)
    }
}

@Composable
private fun ScrollableContent(
    viewModel: BaptismFormTrainingViewModel,
) {
    TrainingProgressLessonsCompleted(viewModel)
    ScreenContainer(viewModel)
}

@Composable
private fun TrainingProgressLessonsCompleted(viewModel: BaptismFormTrainingViewModel) {
    // A null list skips both the header and the progress bar instead of showing zero counts.
    val trainingItems = viewModel.trainingItemsFlow.collectAsStateWithLifecycle().value ?: return

    // Completion is the second value of each pair. For example, five items with three marked true
    // give 3 and 5, which are passed as Long format arguments to the header string.
    val numComplete = trainingItems.count { it.second }.toLong()
    val totalTrainings = trainingItems.size.toLong()

    SectionHeader(stringResource(
        R.string.number_complete,
        numComplete, totalTrainings
    ))

    // The bar gets the same two counts converted back to Int, so the header and the bar always
    // show matching figures.
    ProgressionBar(
        color1 = LocalExtendedColorScheme.current.success.color,
        color2 = MaterialTheme.colorScheme.surfaceVariant,
        valueTop = numComplete.toInt(),
        valueBottom = totalTrainings.toInt(),
        height = 4.dp,
        modifier = Modifier.padding(start = sideGutter, end = sideGutter),
    )
}

@Composable
private fun ScreenContainer(
    viewModel: BaptismFormTrainingViewModel
) {
    val trainingItems = viewModel.trainingItemsFlow.collectAsStateWithLifecycle().value ?: return

    // Rows are drawn in the order the flow's list provides, one for each pair.
    trainingItems.forEach { item ->
        TrainingItem(
            viewModel = viewModel,
            trainingItemType = item.first,
            isComplete = item.second,
        )
    }
}

@Composable
private fun TrainingItem(
    viewModel: BaptismFormTrainingViewModel,
    trainingItemType: BaptismFormTrainingType,
    isComplete: Boolean,
) {
    // Completed trainings have their thumbnail drawn at half opacity, while pending ones stay
    // fully opaque.
    val alpha = if (isComplete) .5f else 1f

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier.padding(start = sideGutter, end = sideGutter, top = 12.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(painter = painterResource(trainingItemType.toTrainingThumbnail()),
                contentDescription = null,
                modifier = Modifier.alpha(alpha).width(100.dp).height(62.dp),
            )
            // The status icon sits centred over the thumbnail and switches to the done icon when
            // the item is complete. The alpha modifier is applied only to the thumbnail, so this
            // icon stays fully opaque.
            Image(painter = if (isComplete) painterResource(R.drawable.ic_training_done_34dp) else painterResource(R.drawable.ic_training_30dp), contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        // The title button is aligned to the bottom of the row. A click passes this row's training
        // type to the view model to open its detail.
        TextButton(
            onClick = { viewModel.showBaptismFormTrainingDetail(trainingItemType) },
            modifier = Modifier.align(Alignment.Bottom),
            content = { Text(trainingItemType.toTrainingTitle()) }
        )
    }
}
