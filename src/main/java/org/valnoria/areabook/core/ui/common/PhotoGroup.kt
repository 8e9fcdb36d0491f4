/*
 * Stacks up to three encoded person photos in one fixed 72 by 40 dp box, overlapping them from
 * left to right, and supplies previews for one, two and three photos. The entry count picks the
 * layout, and each layout adds later entries first so that the first entry is drawn on top at the
 * left edge.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.theme.AppTheme

/**
 * Each preview wraps the group in the app theme with a fixed red color flow, so the photos render
 * as they would under that theme.
 */
@Preview(showBackground = true)
@Composable
fun PhotoGroupOnePhotoPreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        PhotoGroup(photoStrings = listOf(personPhotoString1))
    }
}

@Preview(showBackground = true)
@Composable
fun PhotoGroupCompanionshipPreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        PhotoGroup(photoStrings = listOf(personPhotoString2, personPhotoString1))
    }
}

@Preview(showBackground = true)
@Composable
fun PhotoGroupTrioPreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        PhotoGroup(photoStrings = listOf(personPhotoString2, personPhotoString1, personPhotoString3))
    }
}

/**
 * Every photo is drawn as a group photo; only the rearmost (the last entry shown) is the last in
 * the group and has no surface rim.
 */
@Composable
fun PhotoGroup(
    photoStrings: List<String?>,
    modifier: Modifier = Modifier,
) {
    // Box draws its children in call order, with later ones over earlier ones, and any child
    // without its own align takes the TopStart content alignment.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .size(72.dp, 40.dp)
    ) {
        // Any size other than one or two falls to the else branch, which reads indices 0 to 2, so
        // that branch needs at least three entries; with four or more, only the first three are
        // shown.
        when (photoStrings.size) {
            1 -> {
                // Single
                Photo(
                    encodedPhoto = photoStrings[0],
                    modifier = Modifier
                        .align(Alignment.Center),
                    inGroup = true,
                    lastInGroup = true
                )
            }

            2 -> {
                // Pair
                Photo(
                    encodedPhoto = photoStrings[1],
                    modifier = Modifier
                        .align(Alignment.CenterEnd),
                    inGroup = true,
                    lastInGroup = true
                )
                // With two entries, the first sits at TopStart and is drawn after the second, so
                // it covers the second, which sits at the right end.
                Photo(
                    encodedPhoto = photoStrings[0],
                    inGroup = true,
                )
            }

            else -> {
                // Trio or more
                Photo(
                    encodedPhoto = photoStrings[2],
                    modifier = Modifier
                        .align(Alignment.CenterEnd),
                    inGroup = true,
                    lastInGroup = true
                )
                // The middle entry is centered between the first at the left edge and the third at
                // the right end, and is drawn before the first so the first covers it where they
                // meet.
                Photo(
                    encodedPhoto = photoStrings[1],
                    modifier = Modifier
                        .align(Alignment.Center),
                    inGroup = true,
                )
                Photo(
                    encodedPhoto = photoStrings[0],
                    inGroup = true,
                )
            }
        }
    }
}

/** Sample photos for the previews: one-pixel images, base64 encoded as stored photos are. */
private val personPhotoString1 = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGM4EWADAAM4AVWTKi8tAAAAAElFTkSuQmCC"
private val personPhotoString2 = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOwqTgBAAJwAX3lxlVUAAAAAElFTkSuQmCC"
private val personPhotoString3 = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGMIWBUFAAKiAVWr+HDrAAAAAElFTkSuQmCC"
