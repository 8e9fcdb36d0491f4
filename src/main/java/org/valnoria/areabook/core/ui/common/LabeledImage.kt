/*
 * Draws a full-width row with a text label, optionally preceded by a small tinted icon, where the
 * row and the icon each take their own optional click handler.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.extensions.conditionalClick
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun LabeledImage(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = null,
    imageResource: Int? = null,
    imageTint: Color? = null,
    onImageClick: (() -> Unit)? = null,
) {
    // The end padding is sideGutter minus 16.dp when an icon is given, and the full sideGutter
    // otherwise; the start padding is always sideGutter.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .conditionalClick(onClick)
            .fillMaxWidth()
            .padding(
                start = sideGutter,
                end = if (imageResource != null) sideGutter - 16.dp else sideGutter,
            )
    ) {
        // weight(1f) makes the column take all the width left in the row, with 8.dp above and
        // below the label.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                if (imageResource != null) {
                    // The padding comes after size, so it sits inside the 22.dp box and the drawn
                    // icon is 22 minus 4, or 18.dp, wide, leaving a gap before the text. The tint
                    // applies only when imageTint is non-null.
                    Image(
                        painter = painterResource(id = imageResource),
                        contentDescription = null,
                        colorFilter = imageTint?.let { ColorFilter.tint(it) },
                        modifier = Modifier
                            .conditionalClick(onImageClick)
                            .size(22.dp)
                            .padding(end = 4.dp),
                    )
                }

                // With the default maxLines of Int.MAX_VALUE, the label wraps without a line
                // limit.
                Text(text = text, maxLines = maxLines)
            }
        }
    }
}

@DefaultPreviews
@Composable
private fun LabelValueItemPreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        // The Surface is empty, so this preview shows only the themed background and no
        // LabeledImage.
        Surface {

        }
    }
}
