/*
 * Renders one home-screen action: a clickable, fixed-width column that holds an icon with up to
 * two count badges pinned to its top-right corner, then a centered label of at most two lines. The
 * width, icon size, badge size and badge overlap all come from the helper functions below. Those
 * helpers switch to larger values once the screen is at least 600dp wide, so every dimension
 * changes together. The previews show the item under a red AppTheme with zero, two-digit,
 * three-digit and paired badge counts.
 */
package org.valnoria.areabook.feature.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.MutableStateFlow

import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.ui.common.CircleCountBadge
import org.valnoria.areabook.core.ui.extensions.unboundedRippleClickable
import org.valnoria.areabook.core.ui.theme.AppTheme

/**
 * Callers pass a drawable resource id as icon, and the label doubles as the image's content
 * description. badgeTextColor defaults to the content color that matches badgeColor, while the
 * extra badge is drawn without any text color argument.
 */
@Composable
fun HomeActionItem(
    label: String,
    icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    badgeCount: Int = 0,
    badgeColor: Color = MaterialTheme.colorScheme.secondary,
    badgeTextColor: Color = MaterialTheme.colorScheme.contentColorFor(badgeColor),
    extraBadgeCount: Int = 0,
    extraBadgeColor: Color = MaterialTheme.colorScheme.primary,
) {
    // Used twice: as the column's top and bottom padding and as the gap between the icon and the
    // label.
    val verticalSpacing = 8.dp
    val horizontalPadding = 2.dp

    // The click modifier comes before width and padding, so the ripple and the touch area cover
    // the whole padded column.
    Column(
        modifier = modifier
            .unboundedRippleClickable { onClick() }
            .width(getHomeActionItemWidth())
            .padding(vertical = verticalSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Box stacks its children in declaration order, so the main badge, composed second, sits
        // above the extra badge where the two overlap.
        Box {
            Image(
                painter = painterResource(icon),
                contentDescription = label,
                modifier = Modifier.size(getHomeActionItemIconSize()),
            )

            // A positive value in either count alone enters this block, and the main badge below
            // is then composed even when badgeCount is zero.
            if (badgeCount > 0 || extraBadgeCount > 0) {
                if (extraBadgeCount > 0) {
                    CircleCountBadge(
                        count = extraBadgeCount,
                        color = extraBadgeColor,
                        size = getHomeActionItemBadgeSize(),
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(
                                x = 2.dp,
                                y = -5.dp,
                            ),
                    )
                }
                // With an extra badge present, the main badge moves left by one badge width minus
                // the overlap. On a narrow screen that is -22dp + 3dp = -19dp, and on a screen at
                // least 600dp wide it is -28dp + 5dp = -23dp, leaving 3dp or 5dp of the two
                // circles stacked. It also sits 1dp higher than the solo position.
                CircleCountBadge(
                    count = badgeCount,
                    color = badgeColor,
                    size = getHomeActionItemBadgeSize(),
                    modifier =
                        if (extraBadgeCount > 0) {
                            // Shift left of the extra badge, partly overlapping it, with a background-colored ring
                            Modifier
                                .align(Alignment.TopEnd)
                                .offset(
                                    x = getHomeActionItemBadgeSize() * -1 + getHomeActionItemBadgeOverlap(),
                                    y = -6.dp,
                                )
                                .background(MaterialTheme.colorScheme.background, shape = CircleShape)
                                .padding(1.dp)
                        } else {
                            // When shown alone, the main badge takes the same corner offset the
                            // extra badge uses, so the outermost badge always lands in one spot.
                            Modifier
                                .align(Alignment.TopEnd)
                                .offset(
                                    x = 2.dp,
                                    y = -5.dp,
                                )
                        },
                    textColor = badgeTextColor,
                )
            }
        }

        Spacer(Modifier.height(verticalSpacing))

        // The column has a fixed width, so long labels wrap and anything past the second line ends
        // in an ellipsis. The 2dp side padding keeps the text off the column edges.
        Text(
            text = label,
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(horizontal = horizontalPadding),
        )
    }
}

/**
 * Reading LocalConfiguration makes these helpers composable and recomposes callers when the screen
 * width changes, for example on rotation. 600dp is the single breakpoint shared by all four
 * helpers.
 */
@Composable
fun getHomeActionItemWidth(): Dp =
    if (LocalConfiguration.current.screenWidthDp >= 600) 110.dp else 81.dp

@Composable
fun getHomeActionItemIconSize(): Dp =
    if (LocalConfiguration.current.screenWidthDp >= 600) 64.dp else 48.dp

@Composable
fun getHomeActionItemBadgeSize(): Dp =
    if (LocalConfiguration.current.screenWidthDp >= 600) 28.dp else 22.dp

@Composable
fun getHomeActionItemBadgeOverlap(): Dp =
    if (LocalConfiguration.current.screenWidthDp >= 600) 5.dp else 3.dp

@Preview
@Composable
private fun HomeNurtureActionItemPreview() {
    // Each preview assigns the global applicationContext from the preview's own context before
    // entering AppTheme, which receives a fixed red color flow.
    applicationContext = LocalContext.current
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        // Uses the same counts as the two-badge preview below, but with the nurture icon.
        HomeActionItem(
            label = "Nurture",
            icon = R.drawable.ic_home_action_nurture,
            onClick = {},
            badgeCount = 5,
            extraBadgeCount = 10,
        )
    }
}

@Preview
@Composable
private fun HomeActionItemPreview() {
    applicationContext = LocalContext.current
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        // A zero badgeCount with no extra count skips the badge block entirely, showing only the
        // icon and the label.
        HomeActionItem(
            label = "Nurture",
            icon = R.drawable.ic_home_action_share_message,
            onClick = {},
            badgeCount = 0,
        )
    }
}

@Preview
@Composable
private fun HomeActionItemTwoDigitPreview() {
    applicationContext = LocalContext.current
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        HomeActionItem(
            label = "Nurture",
            icon = R.drawable.ic_home_action_share_message,
            onClick = {},
            badgeCount = 12,
        )
    }
}

@Preview
@Composable
private fun HomeActionItemThreeDigitPreview() {
    applicationContext = LocalContext.current
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        // A three-digit count checks how the number fits inside the badge's fixed circle size.
        HomeActionItem(
            label = "Nurture",
            icon = R.drawable.ic_home_action_share_message,
            onClick = {},
            badgeCount = 100,
        )
    }
}

@Preview
@Composable
private fun HomeActionItemTwoBadgesPreview() {
    applicationContext = LocalContext.current
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        HomeActionItem(
            label = "Nurture",
            icon = R.drawable.ic_home_action_share_message,
            onClick = {},
            badgeCount = 5,
            extraBadgeCount = 10,
        )
    }
}
