/*
 * Draws a list header as a SectionHeader with its top and bottom padding set to zero, placed on a
 * Surface filled with the theme's background colour.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ListHeader(
    title: String,
    modifier: Modifier = Modifier,
    imageVector: ImageVector? = null,
    imageVectorColor: Color? = null,
    imageVectorSize: Dp = 24.dp,
    onImageVectorClicked: (() -> Unit)? = null,
) {
    // The caller's modifier goes to SectionHeader, not to this Surface, so size or padding
    // modifiers do not change the area the background covers.
    Surface(
        color = MaterialTheme.colorScheme.background
    ) {
        // onImageVectorClicked is passed as addButtonAction, so its default of null is passed
        // through unchanged.
        SectionHeader(
            title = title,
            modifier = modifier,
            titleTopPadding = 0.dp,
            bottomPadding = 0.dp,
            imageVector = imageVector,
            imageVectorColor = imageVectorColor,
            imageVectorSize = imageVectorSize,
            addButtonAction = onImageVectorClicked,
        )
    }
}
