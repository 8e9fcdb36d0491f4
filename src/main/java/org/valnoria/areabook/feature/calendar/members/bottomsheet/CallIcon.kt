/*
 * Shows an outlined phone icon, with the localized call string as its screen reader label.
 */
package org.valnoria.areabook.feature.calendar.members.bottomsheet

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.feature.calendar.R

@Composable
internal fun CallIcon() {
    // No tint is given, so the icon takes the current content color from its surroundings.
    Icon(
        imageVector = Icons.Outlined.Phone,
        contentDescription = stringResource(R.string.call)
    )
}
