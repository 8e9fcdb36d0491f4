/*
 * Shows one fixed training video in the shared video dialog, titled from a string resource, and
 * hands the caller's cancel and player-error callbacks straight through.
 */
package org.valnoria.areabook.core.ui.sacrament

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.video.VideoDialog

@Composable
fun InvitingPeopleToChurchVideoDialog(
  onCancelled: () -> Unit,
  onVideoPlayerError: (Throwable) -> Unit,
  modifier: Modifier = Modifier,
) {
  // Player errors go back to the caller through onVideoPlayerError rather than being handled here.
  VideoDialog(
    onCancelled = onCancelled,
    onVideoPlayerError = onVideoPlayerError,
    title = stringResource(R.string.inviting_people_to_church),
    videoUrl = "https://assets.media.example/inviting-people-to-church-1080p-en.mp4",
    modifier = modifier,
  )
}
