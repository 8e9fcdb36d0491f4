/*
 * Draws the rounded vertical swap icon with a localized switch-locations description for
 * accessibility; it draws the icon only, leaving any click handling to the caller.
 */
package org.valnoria.areabook.feature.map.directions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.SwapVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.feature.map.R

@Composable
internal fun SwitchLocationsIcon() {
    Icon(
        imageVector = Icons.Rounded.SwapVert,
        contentDescription = stringResource(R.string.switch_locations)
    )
}
