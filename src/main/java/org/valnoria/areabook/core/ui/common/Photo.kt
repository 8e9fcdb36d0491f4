/*
 * Draws round profile avatars in Compose from a Base64-encoded image string, with a person icon on
 * a primary-colored circle when the string is null. Avatar and LoadedAvatar have the same bodies:
 * they decode the string to bytes, turn the bytes into a bitmap, and pass it to Coil's async
 * painter with a vector placeholder. Photo works from three inputs (whether a photo exists,
 * inGroup, lastInGroup) and picks one of six layouts. The Group helpers mostly put a 40dp circle
 * behind a 39dp inner circle, so a thin ring of the outer color shows. Previews wrap the calls in
 * AppTheme with a fixed red theme flow.
 */
package org.valnoria.areabook.core.ui.common

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.theme.AppTheme

@Composable
fun Avatar(encodedPhoto: String?, size: Dp) {
    // This is an equality match, not a range. Only exactly 40.dp gives a 24dp icon. Any other
    // size, such as 32.dp or 48.dp, gives 16dp.
    val iconSize = when (size) {
        40.dp -> 24.dp
        else -> 16.dp
    }

    if (encodedPhoto != null) {
        // The remember is keyed on the encoded string, so Base64 decoding runs again only when the
        // string changes. A string that is not valid Base64 makes Base64.decode throw
        // IllegalArgumentException.
        val photoBytes = remember(encodedPhoto) { Base64.decode(encodedPhoto, Base64.DEFAULT) }
        // The Person vector is the placeholder Coil shows until it has resolved the bitmap model.
        Image(
            modifier = Modifier
                .size(size)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
            painter = rememberAsyncImagePainter(
                model = BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.size),
                placeholder = rememberVectorPainter(Icons.Filled.Person),
            ),
            contentDescription = null,
        )
    } else {
        // In the fallback, the SrcIn blend keeps the icon's alpha shape and swaps its color for
        // onPrimary, so the glyph contrasts with the primary circle.
        Box(
            modifier = Modifier
                .size(size)
                .background(
                    color = MaterialTheme.colorScheme.primary,
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                imageVector = Icons.Filled.Person,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(iconSize),
                colorFilter = BlendModeColorFilter(
                    color = MaterialTheme.colorScheme.onPrimary,
                    blendMode = BlendMode.SrcIn,
                ),
            )
        }
    }
}

/**
 * This takes the same inputs as Avatar and renders the same output, so any change to the avatar
 * look has to be made in both to keep them matching.
 */
@Composable
fun LoadedAvatar(encodedPhoto: String?, size: Dp) {
    val iconSize = when (size) {
        40.dp -> 24.dp
        else -> 16.dp
    }

    if (encodedPhoto != null) {
        val photoBytes = remember(encodedPhoto) { Base64.decode(encodedPhoto, Base64.DEFAULT) }
        Image(
            modifier = Modifier
                .size(size)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
            painter = rememberAsyncImagePainter(
                model = BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.size),
                placeholder = rememberVectorPainter(Icons.Filled.Person),
            ),
            contentDescription = null,
        )
    } else {
        Box(
            modifier = Modifier
                .size(size)
                .background(
                    color = MaterialTheme.colorScheme.primary,
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Image(
                imageVector = Icons.Filled.Person,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(iconSize),
                colorFilter = BlendModeColorFilter(
                    color = MaterialTheme.colorScheme.onPrimary,
                    blendMode = BlendMode.SrcIn,
                ),
            )
        }
    }
}

@Preview
@Composable
private fun AvatarPreview() {
    AppTheme(
        themeColorTypeFlow = MutableStateFlow(ThemeColorType.Red),
    ) {
        // A null photo at 40.dp previews the fallback circle with the 24dp icon.
        Avatar(null, 40.dp)
    }
}

@Composable
fun Photo(
    encodedPhoto: String?,
    modifier: Modifier = Modifier,
    inGroup: Boolean = false,
    lastInGroup: Boolean = false,
    size: Dp = 40.dp,
) {
    // Branch order matters. This first test covers every null photo outside a group, whatever
    // lastInGroup is. The later null tests can therefore assume inGroup is true. For example, null
    // with inGroup=true and lastInGroup=true skips the first two tests and reaches
    // GroupNoPhotoLastPhoto.
    if (encodedPhoto == null && !inGroup) {
        // This layout takes neither modifier nor size, so the caller's values are dropped here.
        NoGroupNoPhoto()
    } else

        if (encodedPhoto == null && !lastInGroup) {
            GroupNoPhoto(modifier)
        } else
            if (encodedPhoto == null) {
                GroupNoPhotoLastPhoto(modifier)
            } else {
                // Caching the bytes per string stops a recomposition from decoding the same Base64
                // payload again.
                val photoBytes = remember(encodedPhoto) {
                    Base64.decode(encodedPhoto, Base64.DEFAULT)
                }


                // One painter is built here and shared by all three photo layouts below. Until the
                // bitmap is ready they show the drawable placeholder.
                val painter = rememberAsyncImagePainter(
                    model = BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.size),
                    placeholder = painterResource(R.drawable.ic_profile_missionary_color_on_accent_24dp),
                )

                // Only the ungrouped layout uses the size parameter. The group layouts set their
                // own fixed sizes, so size=56.dp with inGroup=true still draws at 40dp.
                if (!inGroup) {
                    Image(
                        painter = painter,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = modifier
                            .size(size)
                            .clip(CircleShape),
                    )
                } else if (!lastInGroup) {
                    GroupPhoto(painter, modifier, contentScale = ContentScale.Crop)
                } else {
                    GroupLastPhoto(painter, modifier, contentScale = ContentScale.Crop)
                }
            }
}

/**
 * This draws a single 39dp primary circle with no surface ring, unlike GroupNoPhoto. The caller's
 * modifier is applied before the size.
 */
@Composable
fun GroupNoPhotoLastPhoto(modifier: Modifier) {
    Box(
        modifier = modifier
            .size(39.dp)
            .background(MaterialTheme.colorScheme.primary, CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.ic_profile_missionary_color_on_accent_24dp),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .clip(CircleShape)
        )
    }
}

/**
 * Padding is applied before size, so the 40dp circle sits inside 16dp of end padding and takes
 * 56dp of width in total.
 */
@Composable
fun NoGroupNoPhoto() {
    Box(
        modifier = Modifier
            .padding(end = 16.dp)
            .size(40.dp)
            .background(MaterialTheme.colorScheme.primary, CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(R.drawable.ic_profile_missionary_color_on_accent_24dp),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

/**
 * A primary-colored circle the same 40dp size as the image sits behind it. It shows only where the
 * cropped image is transparent or has not drawn yet.
 */
@Composable
fun GroupLastPhoto(
    painter: Painter,
    modifier: Modifier,
    contentScale: ContentScale
) {
    Box(
        modifier = modifier
            .size(40.dp)
            .background(MaterialTheme.colorScheme.primary, CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            contentScale = contentScale,
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape),
        )
    }
}

/**
 * The 39dp image is placed by the Box's TopStart alignment, not centered. The 1dp of
 * surface-colored circle therefore shows only along the right and bottom edges.
 */
@Composable
fun GroupPhoto(
    painter: Painter,
    modifier: Modifier,
    contentScale: ContentScale
) {
    Box(
        modifier = modifier
            .size(40.dp)
            .background((MaterialTheme.colorScheme.surface), CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            contentScale = contentScale,
            modifier = Modifier
                .size(39.dp)
                .clip(CircleShape),
        )
    }
}

/**
 * The inner 39dp primary circle is aligned to center, so about 0.5dp of the surface circle shows
 * on every side.
 */
@Composable
fun GroupNoPhoto(modifier: Modifier) {
    Box(
        modifier = modifier
            .size(40.dp)
            .background(MaterialTheme.colorScheme.surface, CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .size(39.dp)
                .background(MaterialTheme.colorScheme.primary, CircleShape)
                .align(Alignment.Center),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(R.drawable.ic_profile_missionary_color_on_accent_24dp),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .clip(CircleShape)
            )
        }
    }
}

@Preview
@Composable
fun PhotoPreview() {
    AppTheme(themeColorTypeFlow = MutableStateFlow(ThemeColorType.Red)) {
        // The default inGroup=false with a null photo renders through NoGroupNoPhoto.
        Photo(null)
    }
}

@Preview
@Composable
fun PhotoInGroupPreview() {
    AppTheme(themeColorTypeFlow = MutableStateFlow(ThemeColorType.Red)) {
        // inGroup=true with lastInGroup left at false renders through GroupNoPhoto.
        Photo(null, Modifier, inGroup = true)
    }
}
