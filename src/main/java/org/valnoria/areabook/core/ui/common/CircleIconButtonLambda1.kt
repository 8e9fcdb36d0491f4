package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import coil.util._Lifecycles
import org.valnoria.areabook.core.ui.R

/**
 * Taps do nothing because the click lambda is empty; the icon comes from _Lifecycles.getPhone().
 */
internal val circleIconButtonLambda1: @Composable () -> Unit = {
    CircleIconButton(
        icon = _Lifecycles.getPhone(),
        contentDescription = R.string.call,
        secondaryButtonStyle = true,
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = MaterialTheme.colorScheme.primary,
    ) { }
}
