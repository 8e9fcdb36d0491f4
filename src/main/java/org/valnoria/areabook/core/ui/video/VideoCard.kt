/*
 * Shows a video thumbnail loaded through Coil, with a circular play button centred over it and an
 * optional title underneath. One remembered flag decides whether the image is drawn and how the
 * button looks. The flag starts true only for non-blank data and turns false when the load fails.
 * onClick is attached only to the play icon, not to the image or the title.
 */
package org.valnoria.areabook.core.ui.video

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.LocalImageLoader
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition

@Composable
fun VideoCard(
    data: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier.height(150.dp),
    contentScale: ContentScale = ContentScale.Fit,
    onClick: () -> Unit,
    title: String? = null,
) {
    // Falls back to a plain play button when there is no thumbnail or it fails to load
    var showImage by remember { mutableStateOf(!data.isNullOrBlank()) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Box centres its children, so the circle sits over the middle of the image; once the
        // image is removed, the circle alone sizes this Box.
        Box(contentAlignment = Alignment.Center) {
            if (showImage) {
                // A new request with a 100 ms crossfade is built on each recomposition while the
                // image is shown; data is non-blank here unless it changed after the first
                // composition.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(data)
                    .transitionFactory(CrossfadeTransition.Factory(100))
                    .build()

                // The image loader comes from the LocalImageLoader composition local. onError
                // clears showImage, which triggers a recomposition that drops the image and
                // switches the button to its small, theme-coloured form.
                AsyncImage(
                    model = request,
                    contentDescription = contentDescription,
                    imageLoader = LocalImageLoader.current,
                    contentScale = contentScale,
                    modifier = imageModifier,
                    onError = { showImage = false }
                )
            }

            // The disc is sized and coloured from the same flag. With an image it is 72 dp at 60%
            // white so the white icon stays visible on the thumbnail; without one it shrinks to 40
            // dp with surfaceVariant.
            Box(
                modifier = Modifier
                    .size(if (showImage) 72.dp else 40.dp)
                    .background(
                        if (showImage) Color.White.copy(alpha = 0.6f) else MaterialTheme.colorScheme.surfaceVariant,
                        CircleShape
                    )
            ) {
                // The icon shrinks from 56 dp to 24 dp in step with its disc. clip comes before
                // clickable so the touch ripple is cut to a circle. The icon has no description
                // because the image carries one.
                Icon(
                    imageVector = Icons.Rounded.PlayArrow,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(if (showImage) 56.dp else 24.dp)
                        .clip(RoundedCornerShape(50))
                        .clickable(onClick = onClick),
                    tint = if (showImage) Color.White else MaterialTheme.colorScheme.onSurface
                )
            }
        }

        // Only null skips the title; an empty string still adds a Text with its 8 dp top padding.
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(
                        top = 8.dp,
                    ),
                style = MaterialTheme.typography.titleSmall,
            )
        }
    }
}
