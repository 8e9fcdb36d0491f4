/*
 * Supplies the loading and error slot content for a Coil SubcomposeAsyncImage: a progress spinner
 * while the photo loads, and a large placeholder avatar if loading fails.
 */
package org.valnoria.areabook.feature.teachingrecord.profile.photo

import androidx.compose.foundation.Image
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import androidx.compose.ui.res.painterResource
import org.valnoria.areabook.feature.teachingrecord.R

/**
 * Ignores the loading state and draws the same spinner.
 */
internal val photoLoadingIndicator: @Composable() SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = { it ->
    CircularProgressIndicator()
}

/**
 * The null contentDescription makes accessibility services treat the fallback avatar as
 * decorative.
 */
internal val photoErrorAvatar: @Composable() SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = { it ->
    val painter = painterResource(R.drawable.person_avatar_rect_giant)
    Image(
        painter = painter,
        contentDescription = null,
    )
}
