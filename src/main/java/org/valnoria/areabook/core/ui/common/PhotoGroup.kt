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
 * Only the rearmost photo gets the highlight ring.
 */
@Composable
fun PhotoGroup(
    photoStrings: List<String?>,
    modifier: Modifier = Modifier,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .size(72.dp, 40.dp)
    ) {
        // Size 0 falls to the else branch, which reads index 2, so callers must pass at least one
        // entry. Lists longer than three show only the first three.
        when (photoStrings.size) {
            1 -> {
                // Single
                Photo(
                    photoString = photoStrings[0],
                    modifier = Modifier
                        .align(Alignment.Center),
                    shadowEnabled = true,
                    highlightRing = true
                )
            }

            2 -> {
                // Pair
                Photo(
                    photoString = photoStrings[1],
                    modifier = Modifier
                        .align(Alignment.CenterEnd),
                    shadowEnabled = true,
                    highlightRing = true
                )
                // Box draws children in order, so the first photo is drawn last and sits on top.
                // It has no align modifier, so it takes the Box's TopStart alignment.
                Photo(
                    photoString = photoStrings[0],
                    shadowEnabled = true,
                )
            }

            else -> {
                // Trio or more
                Photo(
                    photoString = photoStrings[2],
                    modifier = Modifier
                        .align(Alignment.CenterEnd),
                    shadowEnabled = true,
                    highlightRing = true
                )
                // The middle photo is centred, so it sits between the first photo at TopStart and
                // the third at CenterEnd, partly under the first.
                Photo(
                    photoString = photoStrings[1],
                    modifier = Modifier
                        .align(Alignment.Center),
                    shadowEnabled = true,
                )
                Photo(
                    photoString = photoStrings[0],
                    shadowEnabled = true,
                )
            }
        }
    }
}
