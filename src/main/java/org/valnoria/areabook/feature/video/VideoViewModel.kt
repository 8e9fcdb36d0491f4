/*
 * Exposes the video URI and title carried by the VideoRoute, and turns player failures into a
 * logged error and a loading error dialog.
 */
package org.valnoria.areabook.feature.video

import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.PlaybackException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.VideoRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.navigation.navRoute

@HiltViewModel
class VideoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : AppViewModel() {

    /**
     * The cast throws if the saved route is not a VideoRoute.
     */
    private val route = savedStateHandle.navRoute as VideoRoute

    val videoUri = route.videoUri
    val title = route.title

    /**
     * Logs the exception, then sets dialogStateFlow to the loading error dialog state.
     */
    fun onVideoPlayerError(e: PlaybackException) {
        Logs.e("Error playing video", e)
        dialogStateFlow.value = getLoadingErrorDialogState()
    }
}
