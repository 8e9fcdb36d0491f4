/*
 * Supplies a composable icon lambda of the type the dialog states' icon fields accept. Marking it
 * internal keeps it within this module, and the null content description marks it as decorative
 * for accessibility.
 */
package org.valnoria.areabook.core.ui.dialog.states

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.DriveFileMove
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal val driveFileMoveIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Outlined.DriveFileMove,
        contentDescription = null,
    )
}
