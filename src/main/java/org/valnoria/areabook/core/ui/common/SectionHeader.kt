/*
 * Draws a configurable section header: a title with optional leading content, image and count
 * badge, then trailing controls, then an optional divider underneath. SectionHeader builds the
 * outer Column and Row and passes each trailing control to a private helper. Each helper draws
 * nothing unless both its content and its click action are non-null. When isTonal is true, the
 * header gets a surface-colored background, a bodyLarge title, smaller default paddings and no
 * divider.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.extensions.radiusRippleClickable
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.getSideGutter

/**
 * Several defaults depend on isTonal, which is declared earlier in the list. Tonal gives
 * titleTopPadding 12dp and bottomPadding 0dp; otherwise they are 16dp and 5dp. Tonal buttonPadding
 * is (titleTopPadding - 8dp) / 2, so the default 12dp gives 2dp and 20dp gives 6dp; non-tonal
 * buttonPadding is always 5dp.
 */
@Suppress("ComposableParamOrder")
@Composable
fun SectionHeader(
    title: String,
    modifier: Modifier = Modifier,
    isTonal: Boolean = false,
    titleColor: Color = LocalContentColor.current,
    titleTopPadding: Dp = if (isTonal) 12.dp else 16.dp,
    bottomPadding: Dp = if (isTonal) 0.dp else 5.dp,
    imageVector: ImageVector? = null,
    imageVectorColor: Color? = null,
    imageVectorSize: Dp = 24.dp,
    addButtonAction: (() -> Unit)? = null,
    imageResId: Int? = null,
    imageTint: Color? = null,
    afterTitleText: String? = null,
    afterTitleAction: (() -> Unit)? = null,
    actionText: String? = null,
    onActionClick: (() -> Unit)? = null,
    isButtonEnabled: Boolean = true,
    buttonPadding: Dp = if (isTonal) (titleTopPadding - 8.dp) / 2 else 5.dp,
    isButtonChecked: Boolean = false,
    buttonState: ToggleableState? = null,
    countBadge: Int? = null,
    afterTitleImageResId: Int? = null,
    imageButtonResId: Int? = null,
    imageButtonAction: (() -> Unit)? = null,
    contentBefore: @Composable (() -> Unit)? = null,
    contentAfter: @Composable (() -> Unit)? = null,
    sideGutter: Dp = getSideGutter(),
    isRequired: Boolean = false,
    showDivider: Boolean = true,
    isError: Boolean = false,
) {
    // && binds tighter than ||, so a non-null afterTitleText always cuts 8dp from the end padding,
    // while actionText does so only when isButtonChecked is false. For example, a 16dp gutter
    // becomes 8dp, letting the trailing text button's own 8dp content padding reach the gutter
    // line.
    Column(
        modifier = modifier
            .then(
                if (isTonal) Modifier.background(MaterialTheme.colorScheme.surfaceContainerLowest, RectangleShape)
                else Modifier
            )
            .padding(
                start = sideGutter,
                end = sideGutter - (if (afterTitleText != null || actionText != null && !isButtonChecked) 8.dp else 0.dp),
                bottom = bottomPadding,
            ),
    ) {
        // Leading items, the title group and the trailing controls share one row and are centered
        // vertically.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            contentBefore?.invoke()
            // SrcIn fills the image's opaque shape with imageTint; a null tint leaves the image's
            // own colors.
            imageResId?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    colorFilter = imageTint?.let { BlendModeColorFilter(it, BlendMode.SrcIn) },
                )
            }
            // The badge sits 8dp before the title and is shifted 4dp down.
            if (countBadge != null) {
                CountBadge(
                    countBadge,
                    Modifier
                        .padding(end = 8.dp)
                        .offset(y = 4.dp),
                )
            }
            // Weight 1f makes this group take all leftover width, which pushes every trailing
            // control to the end of the row. Bottom alignment lines up the asterisk, the title and
            // the after-title image on their lower edges.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.Bottom,
            ) {
                // The required marker uses the error color, shifted down 2dp to match the title
                // baseline.
                if (isRequired) {
                    Text(
                        text = "*",
                        color = MaterialTheme.colorScheme.error,
                        modifier = Modifier.offset(y = 2.dp),
                        style = MaterialTheme.typography.headlineSmall,
                    )
                }
                // isError overrides titleColor. The fixed 8dp bottom padding is included in the
                // height that the trailing buttons are offset against.
                Text(
                    text = title,
                    color = if (isError) MaterialTheme.colorScheme.error else titleColor,
                    style = if (isTonal) MaterialTheme.typography.bodyLarge else MaterialTheme.typography.titleSmall,
                    modifier = Modifier.padding(top = titleTopPadding, bottom = 8.dp)
                )
                AfterTitleImage(afterTitleImageResId)
            }

            // The call order here sets the left-to-right order of the trailing controls.
            SectionHeaderAddButton(afterTitleText, afterTitleAction)

            SectionHeaderButton(actionText, onActionClick, isButtonEnabled, buttonPadding, isButtonChecked, buttonState)

            SectionHeaderImageVector(imageVector, imageVectorColor, imageVectorSize, addButtonAction)

            SectionHeaderImageButton(imageButtonResId, imageButtonAction)

            contentAfter?.invoke()
        }

        // The divider's 8dp end padding uses the same condition as the Column's reduced end
        // padding. This cancels the reduction, so the divider always ends at the full gutter.
        if (!isTonal && showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(end = (if (afterTitleText != null || actionText != null && !isButtonChecked) 8.dp else 0.dp)),
            )
        }
    }
}

/**
 * Draws the image untinted, with a smaller top than bottom padding, or nothing when the id is
 * null.
 */
@Composable
private fun AfterTitleImage(imageResId: Int?) {
    if (imageResId != null) {
        Image(
            painter = painterResource(id = imageResId),
            contentDescription = null,
            modifier = Modifier.padding(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 6.dp),
        )
    }
}

/**
 * Only shown when both the label and the click action are given; its 6dp top padding drops it
 * toward the title's baseline.
 */
@Composable
private fun SectionHeaderAddButton(afterTitleText: String?, afterTitleAction: (() -> Unit)?) {
    if (afterTitleText != null && afterTitleAction != null) {
        AddButton(
            text = afterTitleText,
            onClick = afterTitleAction,
            modifier = Modifier.padding(top = 6.dp),
            contentPadding = PaddingValues(8.dp),
        )
    }
}

/**
 * Renders nothing unless both text and action are given, so the checkbox can never appear alone.
 * The text button and the checkbox are both shifted down by buttonPadding and both call the same
 * buttonAction.
 */
@Composable
private fun SectionHeaderButton(
    buttonText: String?,
    buttonAction: (() -> Unit)?,
    isButtonEnabled: Boolean,
    buttonPadding: Dp,
    isButtonChecked: Boolean,
    buttonState: ToggleableState?,
) {
    if (buttonText != null && buttonAction != null) {
        Box(
            modifier = Modifier.offset(y = buttonPadding),
        ) {
            TextButton(
                onClick = buttonAction,
                contentPadding = PaddingValues(8.dp),
                enabled = isButtonEnabled,
            ) {
                Text(
                    text = buttonText,
                )
            }
        }
        if (isButtonChecked) {
            // A null buttonState is drawn as unchecked (Off).
            TriStateCheckbox(
                state = buttonState ?: ToggleableState.Off,
                onClick = remember(buttonAction) { { buttonAction() } },
                modifier = Modifier.offset(y = buttonPadding),
            )
        }
    }
}

/**
 * Requires both the vector and the action. The tint falls back to onSurface when imageVectorColor
 * is null, and the icon is sized before the clickable ripple is attached.
 */
@Composable
private fun SectionHeaderImageVector(
    imageVector: ImageVector?,
    imageVectorColor: Color?,
    imageVectorSize: Dp = 24.dp,
    addButtonAction: (() -> Unit)?,
) {
    if (imageVector != null && addButtonAction != null) {
        Icon(
            imageVector = imageVector,
            contentDescription = null,
            tint = imageVectorColor ?: MaterialTheme.colorScheme.onSurface,
            modifier = Modifier
                .size(imageVectorSize)
                .radiusRippleClickable(onClick = addButtonAction),
        )
    }
}

/**
 * Because padding comes after radiusRippleClickable, the 8dp sits inside the clickable area and
 * enlarges the touch target around the image. 27.dp is passed as the second argument to
 * radiusRippleClickable.
 */
@Composable
private fun SectionHeaderImageButton(imageButtonResId: Int? = null, imageButtonAction: (() -> Unit)? = null) {
    if (imageButtonResId != null && imageButtonAction != null) {
        Image(
            painter = painterResource(id = imageButtonResId),
            contentDescription = null,
            modifier = Modifier
                .radiusRippleClickable(imageButtonAction, 27.dp)
                .padding(8.dp),
        )
    }
}

/**
 * Each preview wraps its body in AppTheme, fed by a MutableStateFlow fixed at ThemeColorType.Red.
 */
@Preview
@Composable
private fun SectionHeaderPreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
    }
}

@Preview
@Composable
private fun SectionHeaderWithButtonPreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
    }
}

@Preview
@Composable
private fun SectionHeaderWithAddButtonPreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
    }
}

@Preview
@Composable
private fun SectionHeaderTonalWithButtonPreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
    }
}

@Preview
@Composable
private fun SectionHeaderWithCheckboxPreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
    }
}

@Preview
@Composable
private fun SectionHeaderWithTitleImagePreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
    }
}

@Preview
@Composable
private fun SectionHeaderWithCountPreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
    }
}
