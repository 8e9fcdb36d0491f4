/*
 * Draws the baptism form training detail page for whichever trainingType the view model holds. The
 * public screen puts the content inside the app's child drawer scaffold, titled with that type's
 * title. The content is a vertically scrolling column with the thumbnail first, then a title
 * header, then the section text. It also calls the view model's onViewStarted each time the
 * lifecycle reaches ON_START.
 */
package org.valnoria.areabook.feature.baptismforms.training.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.baptismforms.training.toTrainingSection
import org.valnoria.areabook.feature.baptismforms.training.toTrainingThumbnail
import org.valnoria.areabook.feature.baptismforms.training.toTrainingTitle

@Composable
fun BaptismFormTrainingDetailScreen(
    viewModel: BaptismFormTrainingDetailViewModel,
    drawerViewModel: DrawerViewModel,
) {
    // The scaffold receives both view models and the BAPTISM_FORM_TRAINING screen constant; the
    // same title text appears again as the in-page header below the image.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.BAPTISM_FORM_TRAINING,
        screenContent = { ScreenContent(viewModel) },
        title = {
            Text(viewModel.trainingType.toTrainingTitle())
        }
    )
}

@Composable
private fun DetailTrainingHeader(model: BaptismFormTrainingDetailViewModel) {
    Text(
        text = model.trainingType.toTrainingTitle(),
        modifier = Modifier.padding(start = sideGutter, top = 12.dp, end = sideGutter),
        style = MaterialTheme.typography.headlineSmall,
    )
}

@Composable
private fun DetailTrainingSection(model: BaptismFormTrainingDetailViewModel) {
    Text(
        text = model.trainingType.toTrainingSection(),
        modifier = Modifier.padding(start = sideGutter, top = 16.dp, end = sideGutter, bottom = 16.dp),
        style = MaterialTheme.typography.bodyMedium,
    )
}

@Composable
private fun DetailTrainingThumbnail(model: BaptismFormTrainingDetailViewModel) {
    // The drawable resource id depends on the training type, so each type can show its own image.
    val painter = painterResource(id = model.trainingType.toTrainingThumbnail())
    // Width over height of the drawable; for example, a 1600 by 900 image gives about 1.78, so a
    // 360 dp wide screen draws it about 202 dp tall.
    val aspectRatio = painter.intrinsicSize.width / painter.intrinsicSize.height
    // A null contentDescription leaves the image out of accessibility announcements.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .aspectRatio(aspectRatio)
            .fillMaxWidth(),
    )
}

@Composable
private fun ScreenContent(model: BaptismFormTrainingDetailViewModel) {
    // This fires on every ON_START, not just the first composition, so onViewStarted runs again
    // whenever the screen returns from the background.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        model.onViewStarted()
    }

    // The scroll position is remembered across recompositions, and the whole column scrolls as
    // one.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScrollableContent(model)
    }
}

@Composable
private fun ScrollableContent(model: BaptismFormTrainingDetailViewModel) {
    // Call order sets the on-screen stacking: image, then header, then section.
    DetailTrainingThumbnail(model)
    DetailTrainingHeader(model)
    DetailTrainingSection(model)
}
