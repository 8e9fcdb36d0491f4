/*
 * Shows a person's photo in a drawer scaffold, with the person's full name as the title and a
 * refresh button in the toolbar. Each composable reads its state from the view model's flows,
 * collected in a lifecycle-aware way. A true downloading flag both overlays a loading indicator on
 * the content and hides the refresh action. The body stays blank until data is loaded. After that
 * it shows either a no-photo message or the image, which Coil loads asynchronously.
 */
package org.valnoria.areabook.feature.teachingrecord.profile.photo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.teachingrecord.R

/**
 * Plugs the three private composables below into the shared scaffold as its content, title and
 * toolbar actions.
 */
@Composable
fun PhotoScreen(
    viewModel: PhotoViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.PHOTO,
        screenContent = { ScreenContent(viewModel) },
        title = { TitleContent(viewModel) },
        actions = { ToolbarActions(viewModel) },
    )
}

@Composable
private fun ScreenContent(
    viewModel: PhotoViewModel,
) {
    DialogHandler(viewModel)

    // The indicator is the Box's later child, so it draws over the scrolling column instead of
    // pushing it down.
    Box {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(horizontal = sideGutter, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ScrollableContent(viewModel)
        }
        if (viewModel.downloadingDataFlow.collectAsStateWithLifecycle().value) {
            PageLoadingProgressIndicator()
        }
    }
}

@Composable
private fun ScrollableContent(
    viewModel: PhotoViewModel,
) {
    // Both flows are collected on every pass, so a change to either one recomposes this function.
    val photoUri = viewModel.photoUriFlow.collectAsStateWithLifecycle().value
    // Until loading finishes nothing is drawn, so a null URI that has not arrived yet does not
    // flash the no-photo text.
    if (viewModel.dataLoadedFlow.collectAsStateWithLifecycle().value.not()) return
    if (photoUri == null) {
        Text(stringResource(R.string.no_photo))
        return
    }
    // A spinner shows while the image is fetched, and a failed load falls back to the same
    // no-photo text as a null URI. Fit scales the image to show all of it without cropping, and
    // the crossfade lasts 100 ms.
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalContext.current).data(photoUri)
            .transitionFactory(CrossfadeTransition.Factory(100)).build(),
        contentDescription = null,
        loading = { CircularProgressIndicator() },
        error = { Text(stringResource(R.string.no_photo)) },
        contentScale = ContentScale.Fit,
    )
}

@Composable
private fun TitleContent(
    viewModel: PhotoViewModel,
) {
    val person = viewModel.personFlow.collectAsStateWithLifecycle().value
    // While the person is still null the title is an empty string rather than a placeholder.
    Text(person?.getFullName().orEmpty())
}

@Composable
private fun ToolbarActions(viewModel: PhotoViewModel) {
    // The refresh button disappears while a download is running, so it cannot be pressed again
    // until that download finishes.
    if (viewModel.downloadingDataFlow.collectAsStateWithLifecycle().value) return

    ToolbarMenuItems(
        listOf(
            ToolbarMenuItem.Icon(
                icon = Icons.Outlined.Refresh,
                contentDescription = stringResource(R.string.refresh),
                onClick = viewModel::onRefreshClicked,
            )
        )
    )
}
