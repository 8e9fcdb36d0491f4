/*
 * Supplies CenterTextButton and CenterButton content with a fixed label and a no-op click, each
 * also shown inside a Surface.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object `ComposableSingletons$CenterButtonKt` {
    internal val lambda_1: @Composable () -> Unit = {
        CenterTextButton(
            "Test Button",
            {}
        )
    }

    /**
     * Passes lambda_1 as the Surface content, so any change there shows in both.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }

    internal val lambda_3: @Composable () -> Unit = {
        CenterButton(
            "Test Button",
            { }
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        Surface(content = lambda_3)
    }
}
