package org.valnoria.areabook.core.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's icons by use. */
object AbpIcon {
    /** The copy icon, as CopyButton shows it. */
    val CopyToClipboard: ImageVector get() = Icons.Outlined.ContentCopy
}
