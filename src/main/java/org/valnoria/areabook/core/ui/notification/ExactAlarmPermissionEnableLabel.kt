package org.valnoria.areabook.core.ui.notification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.R

/**
 * Button-row content; shows the same "enable" text as NotificationPermissionEnableLabel.
 */
internal val ExactAlarmPermissionEnableLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.enable))
}
