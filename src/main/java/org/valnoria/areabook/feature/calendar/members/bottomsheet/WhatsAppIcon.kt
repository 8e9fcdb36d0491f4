/*
 * Shows an outlined WhatsApp icon, with a localized screen reader label, tinted in the theme's
 * success color.
 */
package org.valnoria.areabook.feature.calendar.members.bottomsheet

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Whatsapp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.feature.calendar.R

@Composable
internal fun WhatsAppIcon() {
    // The tint is read from the extended color scheme's composition local, so it follows the
    // active theme, whereas the call and SMS icons keep the default content color.
    Icon(
        imageVector = Icons.Outlined.Whatsapp,
        contentDescription = stringResource(R.string.whatsapp),
        tint = LocalExtendedColorScheme.current.success.color
    )
}
