package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import org.valnoria.areabook.core.ui.R

/**
 * Taps do nothing because the click lambda is empty; the icon comes from Icons.Default.Phone.
 */
internal val circleIconButtonLambda1: @Composable () -> Unit = {
    CircleIconButton(
        icon = Icons.Default.Phone,
        contentDescription = R.string.call,
        secondaryButtonStyle = true,
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = MaterialTheme.colorScheme.primary,
    ) { }
}
