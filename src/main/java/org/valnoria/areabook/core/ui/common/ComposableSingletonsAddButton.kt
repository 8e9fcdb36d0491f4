/*
 * Supplies three button variants with fixed text and no-op click handlers, each also paired with a
 * version wrapped in a Surface.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object `ComposableSingletons$AddButtonKt` {
    internal val lambda_1: @Composable () -> Unit = {
        AddButton("Test", {})
    }

    /**
     * Each even-numbered lambda wraps the odd one before it, so both share one button definition.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }

    internal val lambda_3: @Composable () -> Unit = {
        AddButtonNoText({})
    }

    internal val lambda_4: @Composable () -> Unit = {
        Surface(content = lambda_3)
    }

    internal val lambda_5: @Composable () -> Unit = {
        AddButtonFullWidth("Test", {})
    }

    internal val lambda_6: @Composable () -> Unit = {
        Surface(content = lambda_5)
    }
}
