/*
 * Shows a full-width black dialog that plays one video from a URL with ExoPlayer, below a title
 * row with a close button. Dismissing the dialog and tapping close both call onCancelled, and
 * player errors are passed up through onVideoPlayerError. VideoContent builds the player once,
 * attaches a listener that clears a loading flag when the player becomes ready or fails, and
 * releases the player when it leaves composition. While loading, the player view is held at 200dp
 * with a progress indicator drawn over it.
 */
package org.valnoria.areabook.core.ui.video

import android.widget.FrameLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.SmartDisplay
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator

@Composable
fun VideoDialog(
    onCancelled: () -> Unit,
    onVideoPlayerError: (PlaybackException) -> Unit,
    title: String,
    videoUrl: String,
    modifier: Modifier = Modifier,
) {
    Dialog(
        onDismissRequest = { onCancelled() },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {

        Surface(
            modifier = modifier,
            shape = RectangleShape,
            color = Color.Black,
            contentColor = Color.White,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TitleContent(title = title, onCancelled = onCancelled)
                Spacer(modifier = Modifier.height(8.dp))
                VideoContent(videoUrl = videoUrl, onVideoPlayerError = { error -> onVideoPlayerError(error) })
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

@Composable
private fun TitleContent(
    title: String,
    onCancelled: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(16.dp))
        Icon(Icons.Default.SmartDisplay, null)
        Spacer(Modifier.width(8.dp))
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleLarge
        )
        IconButton(
            onClick = onCancelled,
        ) {
            Icon(Icons.Default.Close, null)
        }
    }
}

@Composable
private fun VideoContent(
    videoUrl: String,
    onVideoPlayerError: (PlaybackException) -> Unit
) {
    val context = LocalContext.current
    // With no keys, remember builds and prepares the player only on first composition and keeps it
    // across recompositions, so videoUrl is read at that time.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            repeatMode = Player.REPEAT_MODE_OFF
            // With playWhenReady set, playback starts by itself as soon as prepare has buffered
            // enough.
            playWhenReady = true
            val mediaItem = MediaItem.fromUri(videoUrl)
            setMediaItem(mediaItem)
            prepare()
        }
    }
    var videoLoading by remember { mutableStateOf(true) }
    // The listener writes videoLoading, and that state change recomposes the view to hide the
    // indicator and lift the fixed height.
    val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // Other states such as buffering or ended leave the flag alone, so once cleared it
            // stays false.
            if (playbackState == Player.STATE_READY) {
                videoLoading = false
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // Clearing the flag on error removes the spinner, which would otherwise stay up
            // because the player never reaches STATE_READY.
            videoLoading = false
            onVideoPlayerError(error)
        }
    }

    DisposableEffect(Unit) {
        // Registered once so recompositions don't stack up listeners
        exoPlayer.addListener(playerListener)
        onDispose {
            // The listener is removed before release, and the released player is not used again
            // because the remembered instance is dropped along with this composable.
            exoPlayer.removeListener(playerListener)
            exoPlayer.release()
        }
    }

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            factory = {
                PlayerView(context).apply {
                    // The view shares the remembered player rather than owning one, so only the
                    // dispose step above frees it.
                    player = exoPlayer
                    setShowPreviousButton(false)
                    setShowNextButton(false)
                    // The wrapped height lets the view follow the video's own height once loading
                    // ends.
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                }
            },
            modifier = Modifier.then(if (videoLoading) Modifier.height(200.dp) else Modifier)
        )
        // Because it is declared after the player inside the Box, the indicator is drawn on top of
        // the 200dp player area.
        if (videoLoading) {
            // Show loading progress in Box while video loads
            Column(
                modifier = Modifier.height(200.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PageLoadingProgressIndicator()
            }
        }
    }
}
