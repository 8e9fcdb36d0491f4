/*
 * Shows an outlined SMS icon, with the localized text-message string as its screen reader label.
 */
package org.valnoria.areabook.feature.calendar.members.bottomsheet

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Sms
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.feature.calendar.R

@Composable
internal fun SmsIcon() {
    // Without a tint, the icon uses the surrounding content color, just like the call icon.
    Icon(
        imageVector = Icons.Outlined.Sms,
        contentDescription = stringResource(R.string.sms_text)
    )
}
