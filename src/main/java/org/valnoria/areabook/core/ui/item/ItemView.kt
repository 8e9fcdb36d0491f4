/*
 * Draws one configurable list row: a full-width Row holding an optional leading image, a weighted
 * Column with the title, subtitles and info fields, and up to two trailing images. ItemView works
 * out the padding and click behaviour and then hands each part to a private helper. Each image
 * helper picks a single image source in a fixed order. When the row has trailing images, ItemView
 * takes padding away from the end gutter and gives the same amount back to the images, so their
 * padding sits inside the gutter instead of adding to it. The previews at the end render the main
 * layouts under AppTheme.
 */
package org.valnoria.areabook.core.ui.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.extensions.DisabledAlpha
import org.valnoria.areabook.core.ui.extensions.conditionalClick
import org.valnoria.areabook.core.ui.extensions.radiusRippleClickable
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.getSideGutter

/**
 * Draws a trailing image from the first source that is set, checked in the order content, vector,
 * resId, and draws nothing if all three are null. The content lambda gets the padding and must
 * apply it itself. A vector icon falls back to LocalContentColor when tint is null. A drawable is
 * recoloured with SrcIn only when a tint is given, so a null tint keeps its own colours. The click
 * modifier comes before padding, so it covers the padded area too.
 */
@Composable
private fun ItemImage(
    vector: ImageVector?,
    resId: Int?,
    tint: Color?,
    onClick: (() -> Unit)?,
    padding: Dp,
    content: (@Composable (Dp) -> Unit)?,
) {
    // Content wins even when vector or resId is also supplied.
    if (content != null) {
        content(padding)
    } else if (vector != null) {
        // material package image
        Icon(
            modifier = Modifier
                .radiusRippleClickable(onClick, 27.dp)
                .padding(padding),
            imageVector = vector,
            contentDescription = null,
            tint = tint ?: LocalContentColor.current,
        )
    } else if (resId != null) {
        // drawable resource image
        Image(
            painter = painterResource(id = resId),
            contentDescription = null,
            modifier = Modifier
                .radiusRippleClickable(onClick, 27.dp)
                .padding(padding),
            colorFilter = if (null != tint) BlendModeColorFilter(tint, BlendMode.SrcIn) else null,
        )
    }
}

/**
 * Uses the same content, vector, resId order as ItemImage, but the padding applies only to the end
 * side. Because padding(end) comes before conditionalClick, the gap after the image lies outside
 * whatever area the click modifier covers.
 */
@Composable
private fun LeadingImage(
    vector: ImageVector?,
    resId: Int?,
    tint: Color?,
    endPadding: Dp,
    content: (@Composable (Dp) -> Unit)?,
    onClick: (() -> Unit)?,
) {
    if (content != null) {
        content(endPadding)
    } else if (vector != null) {
        // material package image
        Icon(
            modifier = Modifier
                .padding(end = endPadding)
                .conditionalClick(onClick),
            imageVector = vector,
            contentDescription = null,
            tint = tint ?: LocalContentColor.current,
        )
    } else if (resId != null) {
        // drawable resource image
        Image(
            painter = painterResource(id = resId),
            contentDescription = null,
            modifier = Modifier
                .padding(end = endPadding)
                .conditionalClick(onClick),
            colorFilter = if (null != tint) BlendModeColorFilter(tint, BlendMode.SrcIn) else null,
        )
    }
}

/**
 * The default top and bottom padding depend on subtitles and subtitleContent, which works only
 * because both are declared earlier in the list. With no subtitles the padding is 16dp. With one
 * subtitle string or subtitle content it is 8dp. The single subtitle string shows inline next to
 * the title and does not change this padding.
 */
@Composable
fun ItemView(
    title: String,
    modifier: Modifier = Modifier,
    subtitles: List<String> = listOf(),
    subtitleContent: (@Composable () -> Unit)? = null,
    subtitle: String? = null,
    infoFields: List<ItemFieldValue> = listOf(),
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    leadingImageVector: ImageVector? = null,
    leadingImageResId: Int? = null,
    leadingImageTint: Color? = null,
    leadingImageEndPadding: Dp = 32.dp,
    leadingImageContent: (@Composable (Dp) -> Unit)? = null,
    onLeadingImageClick: (() -> Unit)? = null,
    primaryImageVector: ImageVector? = null,
    primaryImageResId: Int? = null,
    primaryImageTint: Color? = null,
    primaryImageContent: (@Composable (Dp) -> Unit)? = null,
    onPrimaryImageClick: (() -> Unit)? = null,
    secondaryImageVector: ImageVector? = null,
    secondaryImageResId: Int? = null,
    secondaryImageTint: Color? = null,
    onSecondaryImageClick: (() -> Unit)? = null,
    titleColor: Color = LocalContentColor.current,
    titleMaxLines: Int = Int.MAX_VALUE,
    titleWeight: FontWeight? = null,
    titleSize: TextUnit? = null,
    titleOverflow: TextOverflow? = null,
    startGutter: Dp = getSideGutter(),
    endGutter: Dp = getSideGutter(),
    topPadding: Dp = if (subtitles.isEmpty() && subtitleContent == null) 16.dp else 8.dp,
    bottomPadding: Dp = if (subtitles.isEmpty() && subtitleContent == null) 16.dp else 8.dp,
    titleVerticalPadding: Dp = 0.dp,
    clickable: Boolean = true,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
) {
    // trailing images take the smaller vertical padding as their own padding, which is removed from the end gutter
    val imagePadding = if (leadingImageResId == null && leadingImageContent == null) {
        // Only leadingImageResId and leadingImageContent turn this to zero; a leadingImageVector
        // leaves it in place. With the defaults and no subtitles, imagePadding is 16dp; with
        // subtitles it is 8dp.
        minOf(topPadding, bottomPadding)
    } else {
        0.dp
    }
    val primaryImageExists = primaryImageVector != null || primaryImageResId != null
    val secondaryImageExists = secondaryImageVector != null || secondaryImageResId != null
    // If the end gutter is G and imagePadding is 8dp, the row ends at G − 8dp and the trailing
    // image adds 8dp back, so the image's edge lines up with G. A primaryImageContent without a
    // vector or resId does not count as existing here, so it keeps the full gutter but still gets
    // imagePadding.
    val endPadding = if (!primaryImageExists && !secondaryImageExists) endGutter else endGutter - imagePadding
    // When clickable is false, both callbacks become null, so the row takes no clicks and Title
    // draws in the disabled colour. The image click handlers are passed through regardless of this
    // flag.
    Row(
        modifier = modifier
            .conditionalClick(
                if (clickable) onClick else null,
                if (clickable) onLongClick else null,
            )
            .fillMaxWidth(1f)
            .padding(
                start = startGutter,
                end = endPadding,
                top = topPadding,
                bottom = bottomPadding,
            ),
        verticalAlignment = verticalAlignment,
        content = {
            LeadingImage(
                vector = leadingImageVector,
                resId = leadingImageResId,
                tint = leadingImageTint,
                endPadding = leadingImageEndPadding,
                content = leadingImageContent,
                onClick = onLeadingImageClick,
            )
            Column(
                modifier = Modifier.weight(1f),
                content = {
                    Title(
                        title = title,
                        subtitle = subtitle,
                        color = titleColor,
                        maxLines = titleMaxLines,
                        weight = titleWeight,
                        size = titleSize,
                        overflow = titleOverflow,
                        enabled = clickable,
                        verticalPadding = titleVerticalPadding,
                    )
                    Subtitles(
                        subtitles = subtitles,
                        content = subtitleContent,
                    )
                    InfoFields(infoFields)
                },
            )
            ItemImage(
                vector = secondaryImageVector,
                resId = secondaryImageResId,
                tint = secondaryImageTint,
                onClick = onSecondaryImageClick,
                padding = imagePadding,
                content = null,
            )
            if (primaryImageExists && secondaryImageExists) {
                // This gap appears only when both trailing images are set, so a single image sits
                // directly against the text column.
                Spacer(modifier = Modifier.width(16.dp))
            }
            ItemImage(
                vector = primaryImageVector,
                resId = primaryImageResId,
                tint = primaryImageTint,
                onClick = onPrimaryImageClick,
                padding = imagePadding,
                content = primaryImageContent,
            )
        },
    )
}

/**
 * Shows the title and an optional inline subtitle side by side. Using weight(1f, fill = false)
 * lets the title shrink to make room for the subtitle without stretching to fill the row. Font
 * size defaults to 16sp. When disabled, the colour argument is ignored and LocalContentColor is
 * used at DisabledAlpha. Any non-null overflow selects Ellipsis and null selects Clip, so only
 * whether a value is given matters, not which value.
 */
@Composable
private fun Title(
    title: String,
    subtitle: String?,
    color: Color,
    maxLines: Int,
    weight: FontWeight?,
    size: TextUnit?,
    overflow: TextOverflow?,
    enabled: Boolean,
    verticalPadding: Dp,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        val fontSize = size ?: 16.sp
        val textColor = if (enabled) color else LocalContentColor.current.copy(alpha = DisabledAlpha)
        Text(
            text = title,
            modifier = Modifier
                .padding(vertical = verticalPadding)
                .weight(1f, fill = false),
            color = textColor,
            fontSize = fontSize,
            fontWeight = weight,
            overflow = if (overflow != null) TextOverflow.Ellipsis else TextOverflow.Clip,
            maxLines = maxLines,
        )
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(start = 8.dp),
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp),
            )
        }
    }
}

/**
 * Draws each string as its own Text line, in list order, and then the optional custom content
 * below them. An empty list with null content draws nothing.
 */
@Composable
private fun Subtitles(
    subtitles: List<String>,
    content: (@Composable () -> Unit)?,
) {
    subtitles.forEach { subtitle ->
        Text(
            text = subtitle,
            style = MaterialTheme.typography.bodyMedium.copy(lineHeight = 18.sp),
        )
    }
    content?.invoke()
}

@Preview
@Composable
private fun ItemViewPreview() {
    // This preview uses AppTheme's default colours; the ones below pass an explicit Red theme
    // flow.
    AppTheme {
        ItemView(
            title = "Title",
            subtitles = listOf("Subtitle"),
        )
    }
}

@Preview
@Composable
private fun ItemTitleOnlyViewPreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        ItemView(
            title = "Title",
        )
    }
}

@Preview
@Composable
private fun ItemViewWithPrimaryImagePreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        ItemView(
            title = "Title",
            primaryImageVector = Icons.Default.Info,
        )
    }
}

@Preview
@Composable
private fun ItemViewWithLeadingImagePreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        ItemView(
            title = "Title",
            leadingImageVector = Icons.Default.Person,
        )
    }
}

@Preview
@Composable
private fun ItemViewWithAdditionalInfoAndPrimaryImagePreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        // Here the subtitle list sets the vertical padding to 8dp, so the trailing Info icon gets
        // 8dp of imagePadding, and "Info" shows inline beside the title.
        ItemView(
            title = "Title",
            subtitles = listOf("Subtitle"),
            subtitle = "Info",
            primaryImageVector = Icons.Default.Info,
        )
    }
}

@Preview
@Composable
private fun ItemViewWithPrimaryImageWithReducedPaddingPreview() {
    // With both paddings set to 8dp, imagePadding becomes 8dp, and the end gutter loses the same
    // amount that the icon gains.
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        ItemView(
            title = "Title",
            primaryImageVector = Icons.Default.Info,
            topPadding = 8.dp,
            bottomPadding = 8.dp,
        )
    }
}
