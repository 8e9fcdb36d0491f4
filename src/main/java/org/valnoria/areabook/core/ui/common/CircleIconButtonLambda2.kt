/*
 * Hosts the phone icon button content inside a Material3 Surface for a themed background.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val circleIconButtonLambda2: @Composable () -> Unit = {
    Surface { circleIconButtonLambda1() }
}
