/*
 * Renders an expandable floating action button whose open or closed state is owned by the caller.
 * The main button reports the opposite state through stateChanged, and the caller passes the new
 * value back as toState. One transition keyed on toState drives three float animations: the radius
 * of each mini button's circle, the mini buttons' alpha, and the rotation of the main icon. While
 * expanded, a column of MiniFabItem rows sits above the main button, each passing its item to
 * onFabItemClicked, and a back press asks to collapse.
 */
package org.valnoria.areabook.core.ui.multifab

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

@Stable
private const val ANIMATION_NAME_ROTATION = "scale rotation"

@Stable
private const val ANIMATION_NAME_SCALE = "scale animation"

@Stable
private const val FINAL_SCALE_TRANSITION_POSITION = 56f

@Stable
private const val FINAL_SCALE_TRANSITION_POSITION_SMALL = 40f

@Stable
private const val FINAL_TRANSITION_ALPHA = 1f

/**
 * Rotation applied to the closed FAB icon when expanded without an open icon
 */
@Stable
private const val FINAL_TRANSITION_ROTATION = 45f

@Stable
private const val INITIAL_TRANSITION_POSITION = 0f

@Stable
private const val INITIAL_TRANSITION_POSITION_ALPHA = 0f

@Stable
private const val INITIAL_TRANSITION_ROTATION = 0f

@Stable
private const val TRANSITION_DURATION = 100

@Stable
private const val TRANSITION_NAME = "transition"

@Stable
private const val TRANSITION_NAME_ALPHA = "alpha transition"

@Composable
private fun <T> MiniFabItem(
    item: MultiFabItem<T>,
    alpha: Float,
    radius: Float,
    showLabel: Boolean,
    onClick: () -> Unit,
) {
    // Read here rather than inside drawBehind, because that draw lambda is not composable and
    // cannot read MaterialTheme.
    val primary = MaterialTheme.colorScheme.primary
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .alpha(alpha)
            .padding(top = 8.dp, end = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With labels off, the row holds only the 40.dp circle, so items line up under the main
        // button with no text column.
        if (showLabel) {
            Text(
                text = item.label,
                modifier = Modifier
                    .shadow(4.dp)
                    .background(
                        color = MaterialTheme.colorScheme.surfaceContainerHigh,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(8.dp, 6.dp),
            )
            Spacer(modifier = Modifier.width(32.dp))
        }

        // The Box has a fixed 40.dp size, while the circle behind it is drawn with the animated
        // radius in pixels and grows from 0 as the menu expands.
        Box(
            modifier = Modifier
                .size(40.dp)
                .shadow(4.dp, CircleShape)
                .drawBehind { drawCircle(primary, radius = radius) },
            contentAlignment = Alignment.Center,
        ) {
            // If an item sets both vector and painter, both icons are drawn centred on top of each
            // other in the same Box.
            item.vector?.let {
                Icon(
                    imageVector = it,
                    contentDescription = item.contentDescription,
                    tint = MaterialTheme.colorScheme.onSecondary
                )
            }
            item.painter?.let {
                Icon(
                    painter = it,
                    contentDescription = item.contentDescription,
                    tint = MaterialTheme.colorScheme.onSecondary
                )
            }
        }
    }
}

@Composable
fun <T> MultiFloatingActionButton(
    items: List<MultiFabItem<T>>,
    contentDescription: String?,
    toState: MultiFabState,
    closedFabIcon: ImageVector,
    modifier: Modifier = Modifier,
    openFabIcon: ImageVector? = null,
    showLabels: Boolean = true,
    stateChanged: (MultiFabState) -> Unit,
    onFabItemClicked: (MultiFabItem<T>) -> Unit
) {
    // currentState keeps the previous value until the animations settle on toState, and the code
    // below relies on that lag.
    val transition = updateTransition(targetState = toState, label = TRANSITION_NAME)
    val configuration = LocalConfiguration.current

    val scale by transition.animateFloat(
        transitionSpec = { spring() },
        label = ANIMATION_NAME_SCALE
    ) { expanded ->
        if (expanded == MultiFabState.EXPANDED) {
            // Only the screen density picks the expanded radius: a 320 dpi screen gives 40f and a
            // 440 dpi screen gives 56f. Both are raw pixel radii for drawCircle.
            if (configuration.densityDpi < 400) FINAL_SCALE_TRANSITION_POSITION_SMALL else FINAL_SCALE_TRANSITION_POSITION
        } else INITIAL_TRANSITION_POSITION
    }

    // A 100 ms tween fades the mini buttons from 0 to 1, separate from the spring used for radius
    // and rotation.
    val alpha by transition.animateFloat(
        transitionSpec = { tween(durationMillis = TRANSITION_DURATION) },
        label = TRANSITION_NAME_ALPHA
    ) { expanded ->
        if (expanded == MultiFabState.EXPANDED) FINAL_TRANSITION_ALPHA else INITIAL_TRANSITION_POSITION_ALPHA
    }

    // Rotates to 45 degrees only when expanding with no open icon; otherwise it stays at 0 in both
    // states.
    val rotation by transition.animateFloat(
        transitionSpec = { spring() },
        label = ANIMATION_NAME_ROTATION
    ) { expanded ->
        if (openFabIcon == null && expanded == MultiFabState.EXPANDED) FINAL_TRANSITION_ROTATION else INITIAL_TRANSITION_ROTATION
    }

    // Keyed on currentState, so the icon swaps only after the transition finishes rather than when
    // the tap happens.
    val fabIcon = when (transition.currentState) {
        MultiFabState.COLLAPSED -> closedFabIcon
        MultiFabState.EXPANDED  -> openFabIcon ?: closedFabIcon
    }

    // Active only while the settled state is expanded, so back presses pass through when collapsed
    // or still opening.
    BackHandler(transition.currentState == MultiFabState.EXPANDED) {
        stateChanged(MultiFabState.COLLAPSED)
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        // Keyed on toState, so the items leave the composition as soon as a collapse is requested.
        // Their alpha and radius animations therefore show only while expanding.
        if (toState == MultiFabState.EXPANDED) {
            items.forEach { item ->
                MiniFabItem(
                    item = item,
                    alpha = alpha,
                    radius = scale,
                    showLabel = showLabels

                ) {
                    onFabItemClicked(item)
                }
            }

            Spacer(modifier = Modifier.height(10.dp))
        }

        // Toggles from currentState, not toState. A tap during the opening animation still sees
        // COLLAPSED and requests EXPANDED again.
        FloatingActionButton(onClick = {
            stateChanged(
                if (transition.currentState == MultiFabState.EXPANDED) {
                    MultiFabState.COLLAPSED
                } else {
                    MultiFabState.EXPANDED
                }
            )
        }) {
            Icon(imageVector = fabIcon, contentDescription = contentDescription, modifier = Modifier.rotate(rotation))
        }
    }
}
