/*
 * Renders a full-width row with a small label above a value, an optional leading vector icon and
 * subtext, followed by up to three optional trailing drawable icons placed left to right as start,
 * middle and end. The row and each trailing icon get their own click callbacks through
 * conditionalClick. Horizontal padding comes from sideGutter, but the end padding is trimmed when
 * any trailing icon is present, since each icon carries 16dp of padding. A private composable
 * shows the item with only a label and value inside AppTheme.
 */
package org.valnoria.areabook.core.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.extensions.conditionalClick
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun LabelValueItem(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    subtext: String? = null,
    textColor: Color? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    icon: ImageVector? = null,
    @DrawableRes endIconRes: Int? = null,
    endIconTint: Color? = null,
    onEndIconClick: (() -> Unit)? = null,
    @DrawableRes middleIconRes: Int? = null,
    middleIconTint: Color? = null,
    onMiddleIconClick: (() -> Unit)? = null,
    @DrawableRes startIconRes: Int? = null,
    startIconTint: Color? = null,
    onStartIconClick: (() -> Unit)? = null,
) {
    val contentStartPadding = sideGutter
    // Trailing icons bring their own 16dp padding, so the end gutter shrinks by that amount
    val contentEndPadding =
        if (endIconRes == null && middleIconRes == null && startIconRes == null) {
            // With no trailing icons, the row ends with the same gutter it starts with.
            sideGutter
        } else {
            // As a worked case, if sideGutter were 24dp, the end padding becomes 8dp, and the last
            // icon's own 16dp padding brings the visible gap back to 24dp.
            sideGutter - 16.dp
        }

    // conditionalClick comes before fillMaxWidth and padding in the chain, so the click area spans
    // the full row, gutters included.
    Row(
        modifier = modifier
            .conditionalClick(
                onClick = onClick,
                onLongClick = onLongClick,
            )
            .fillMaxWidth()
            .padding(start = contentStartPadding, end = contentEndPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // weight(1f) gives the text column only the width left after the trailing icons are
        // measured, so long values wrap or truncate instead of pushing the icons off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(top = 8.dp, bottom = 8.dp),
        ) {
            TinyLabel(label, Modifier.padding(bottom = 1.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null contentDescription marks this icon as decorative for accessibility, and
                // its tint follows the surrounding content color.
                icon?.let { iconVector ->
                    Icon(
                        imageVector = iconVector,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .size(16.dp),
                        tint = LocalContentColor.current,
                    )
                }
                // A null textColor falls back to the current content color, and the default
                // maxLines of Int.MAX_VALUE leaves the line count unlimited.
                Text(
                    text = value,
                    color = textColor ?: LocalContentColor.current,
                    maxLines = maxLines,
                )
            }
            // Subtext uses bodySmall with its font size forced to 13sp and appears only when
            // non-null.
            subtext?.let { subtext ->
                Text(
                    text = subtext,
                    color = LocalContentColor.current,
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontSize = 13.sp,
                    ),
                )
            }
        }

        // The order of these three blocks sets the visual order. Padding comes after
        // conditionalClick, so the 16dp padding lies inside each icon's touch target.
        startIconRes?.let { imageRes ->
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = Modifier
                    .conditionalClick(
                        onClick = onStartIconClick,
                    )
                    .padding(16.dp),
                colorFilter = startIconTint?.let { ColorFilter.tint(it) },
            )
        }

        // A null tint passes no color filter, so the drawable keeps its own colors.
        middleIconRes?.let { imageRes ->
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = Modifier
                    .conditionalClick(
                        onClick = onMiddleIconClick,
                    )
                    .padding(16.dp),
                colorFilter = middleIconTint?.let { ColorFilter.tint(it) },
            )
        }

        // The end icon sits at the far right, just inside the reduced end padding.
        endIconRes?.let { imageRes ->
            Image(
                painter = painterResource(id = imageRes),
                contentDescription = null,
                modifier = Modifier
                    .conditionalClick(
                        onClick = onEndIconClick,
                    )
                    .padding(16.dp),
                colorFilter = endIconTint?.let { ColorFilter.tint(it) },
            )
        }

    }
}

/**
 * Wraps the item in AppTheme fed a MutableStateFlow fixed at ThemeColorType.Red, so the theme
 * never changes while it is shown.
 */
@Composable
private fun LabelValueItemPreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        LabelValueItem(
            label = "Label",
            value = "Text",
        )
    }
}
