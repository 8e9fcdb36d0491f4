/*
 * Draws a row of equal-width toggle segments inside a bordered surface, with thin dividers between
 * them. SegmentedButtonItem renders one segment: its background fades toward the indicator color
 * when selected, and it lays out an optional icon and label tinted by SegmentedButtonColors.
 * SegmentedButtons subcomposes its content as the segments and gives them all one shared width and
 * height. It then subcomposes one divider per gap and places each divider above the segment
 * boundary it marks.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max

@Composable
fun SegmentedButtonItem(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null,
    colors: SegmentedButtonColors = SegmentedButtonsDefaults.colors(),
    textStyle: TextStyle = MaterialTheme.typography.labelLarge,
) {
    // Only the alpha is animated: it moves toward the indicator color's own alpha when selected
    // and toward 0 when not, over 100 ms, and is applied to the unchanged color through copy
    // below.
    val indicatorColor =
        animateFloatAsState(
            targetValue = if (selected) colors.indicatorColor.alpha else 0f,
            animationSpec = tween(100),
            label = "SegmentedButton"
        )

    // fillMaxSize lets the item take the exact size the parent layout forces on it. The background
    // comes before padding, so the highlight covers the whole cell and not just the padded
    // content.
    Box(
        modifier
            .fillMaxSize()
            .selectable(selected = selected, onClick = onClick, role = Role.Tab)
            .background(colors.indicatorColor.copy(alpha = indicatorColor.value), RectangleShape)
            .padding(12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (icon != null) {
                // When a label is present and the item is selected, the icon's semantics are
                // cleared so accessibility services read only the label.
                Box(
                    modifier = if (label != null && selected) Modifier.clearAndSetSemantics {} else Modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    // The icon reads its tint from LocalContentColor, which follows the selected
                    // state through colors.iconColor.
                    CompositionLocalProvider(
                        LocalContentColor provides colors.iconColor(selected).value,
                        content = icon
                    )
                }
            }

            if (label != null) {
                CompositionLocalProvider(
                    LocalContentColor provides colors.textColor(selected).value,
                ) {
                    // The label gets both the text style and the selection-dependent text color
                    // from the enclosing provider.
                    ProvideTextStyle(textStyle, label)
                }
            }
        }
    }

}

@Composable
fun SegmentedButtons(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(50),
    colors: SegmentedButtonColors = SegmentedButtonsDefaults.colors(),
    outlineThickness: Dp = SegmentedButtonsDefaults.outlineThickness,
    border: BorderStroke = BorderStroke(outlineThickness, colors.outlineColor),
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier.defaultMinSize(minHeight = SegmentedButtonsDefaults.minimumHeight),
        shape = shape,
        border = border,
        content = {
            SubcomposeLayout(Modifier.fillMaxWidth(1f)) { constraints ->
                val width = constraints.maxWidth

                // Each top-level node emitted by content becomes one measurable, and so one
                // segment.
                val buttonMeasurables = subcompose(ButtonSlots.Buttons, content)
                val buttonCount = buttonMeasurables.size
                // With no buttons this is -1, and repeat with a negative count runs zero times, so
                // no dividers are composed.
                val dividerCount = buttonCount - 1 // Dividers scale 1-less than the number of buttons

                val thickness = outlineThickness.roundToPx()

                // Integer division drops any remainder, so 301 px over 3 buttons gives 100 px each
                // and leaves 1 px empty at the end. The guard avoids dividing by zero.
                val buttonWidth = if (buttonCount > 0) width / buttonCount else 0
                // Height starts at the minimum height in pixels and grows to the tallest button's
                // intrinsic height at buttonWidth, so every segment shares one height.
                var buttonHeight = SegmentedButtonsDefaults.minimumHeight.roundToPx()

                // Find the max height for the buttons
                buttonMeasurables.forEach { buttonMeasurable ->
                    buttonHeight = max(buttonMeasurable.maxIntrinsicHeight(buttonWidth), buttonHeight)
                }

                // Min and max are equal, so each segment is forced to exactly buttonWidth by
                // buttonHeight.
                val buttonPlaceables = buttonMeasurables.map { measurable ->
                    measurable.measure(
                        Constraints(
                            minWidth = buttonWidth,
                            maxWidth = buttonWidth,
                            minHeight = buttonHeight,
                            maxHeight = buttonHeight
                        )
                    )
                }

                // Dividers are subcomposed in a separate slot after the buttons, because their
                // count depends on how many buttons content produced.
                val dividerMeasurables = subcompose(ButtonSlots.Divider) {
                    // The dividers should be scaled for the number of segments
                    repeat(dividerCount) { _ ->
                        colors.SegmentedDivider()
                    }
                }

                // The divider is shortened by the outline thickness at the top and bottom so it
                // stays inside the border. For example, 40 px buttons with a 1 px outline give a
                // 38 px divider placed at y = 1.
                val dividerHeight = buttonHeight - (thickness * 2)
                val dividerPlaceables = dividerMeasurables.map { measurable ->
                    measurable.measure(
                        Constraints(
                            minWidth = thickness,
                            maxWidth = thickness,
                            minHeight = dividerHeight,
                            maxHeight = dividerHeight
                        )
                    )
                }

                // The layout spans the full max width, with the shared button height.
                layout(width, buttonHeight) {
                    buttonPlaceables.forEachIndexed { index, placeable ->
                        // Place Divider
                        if (index < dividerPlaceables.size) {
                            // Divider i sits on the right edge of button i: with 100 px buttons
                            // and three segments, dividers land at x = 100 and x = 200, and the
                            // last button gets none. placeRelative mirrors these positions in
                            // right-to-left layouts.
                            dividerPlaceables[index].placeRelative(
                                x = (index * buttonWidth) + buttonWidth,
                                y = thickness,
                                zIndex = 1f // Ensure the dividers appear in front of the buttons
                            )
                        }
                        // Place buttons
                        placeable.placeRelative(x = (index * buttonWidth), y = 0)
                    }
                }
            }
        }
    )
}
