/*
 * Draws a warning-tinted alert icon inside a fixed 72×40 dp box, with a caller-chosen end inset
 * that moves where the icon sits horizontally.
 */
package org.valnoria.areabook.feature.mission.missionaries

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.feature.mission.R

object MissionariesAlertIcon {

    @Composable
    fun Content(
        end: Dp
    ) {
        // Padding comes after size, so it shrinks the content area instead of growing the box:
        // with end = 8.dp the area is 64×40 dp, and the centred 40 dp icon starts 12 dp from the
        // start edge.
        Box(
            modifier = Modifier
                .size(
                    width = 72.dp,
                    height = 40.dp,
                )
                .padding(
                    end = end,
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // align(Center) overrides the box's TopStart content alignment for this child, and the
            // tint takes its colour from the extended theme's warning slot.
            Image(
                modifier = Modifier
                    .size(
                        40.dp,
                    )
                    .align(Alignment.Center),
                colorFilter = ColorFilter.tint(LocalExtendedColorScheme.current.warning.color),
                painter = painterResource(R.drawable.ic_lds_alert_24dp),
                contentDescription = "",
            )
        }
    }

}
