/*
 * Plays one video from the view model's URI inside the app's drawer scaffold. ScreenContent builds
 * an ExoPlayer that stays the same across recompositions and starts playback. It shows the player
 * through a PlayerView in an AndroidView, with a loading indicator on top until a listener sees
 * the ready state or an error. Errors go to the view model, and the player is released when the
 * content leaves composition.
 */
package org.valnoria.areabook.feature.video

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold

@Composable
private fun ScreenContent(
    model: VideoViewModel,
) {
    DialogHandler(model)

    val context = LocalContext.current

    // remember means the media item is set and prepared only once; playWhenReady starts playback
    // as soon as buffering allows.
    val exoPlayer = remember {
        ExoPlayer.Builder(context)
            .build()
            .apply {
                setMediaItem(MediaItem.fromUri(model.videoUri))
                prepare()
                playWhenReady = true
            }
    }

    // Starts true so the indicator shows before the first state change arrives.
    val videoLoading = remember { mutableStateOf(true) }
    // Hides the loading indicator once the player is ready or has failed
    val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                videoLoading.value = false
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            videoLoading.value = false
            model.onVideoPlayerError(error)
        }
    }
    exoPlayer.addListener(playerListener)


    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // Keyed on Unit, so onDispose runs only when this content leaves composition; the listener
        // is removed before release frees the player.
        DisposableEffect(Unit) {
            onDispose {
                exoPlayer.removeListener(playerListener)
                exoPlayer.release()
            }
        }


        // The factory binds the remembered player to a new PlayerView; previous and next buttons
        // are hidden since only one media item is set.
        AndroidView(
            factory = {
                PlayerView(context).apply {
                    player = exoPlayer
                    setShowPreviousButton(false)
                    setShowNextButton(false)
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            },
        )

        // Declared after the AndroidView, so the indicator draws above the video in the Box.
        if (videoLoading.value) {
            PageLoadingProgressIndicator()
        }

    }
}

@Composable
fun VideoScreen(
    viewModel: VideoViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        viewModel = viewModel, drawerViewModel = drawerViewModel,
        screen = NavigationScreen.VIDEO,
        screenContent = { ScreenContent(viewModel) },
        title = { Text(viewModel.title) },
    )
}
