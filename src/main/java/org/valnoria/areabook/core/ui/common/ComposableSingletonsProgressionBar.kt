/*
 * Keeps two fixed composable lambdas that draw the same ProgressionBar, once on its own and once
 * inside a Material Surface so that it sits on the theme's surface colour.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

object ComposableSingletonsProgressionBarKt {
    /**
     * Both colours are read from LocalExtendedColorScheme.current during composition, so they
     * follow whatever extended scheme an ancestor provides. Progress 16 is exactly half of
     * maxProgress 32, and fillMaxWidth stretches the bar across its parent.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ProgressionBar(
            startColor = LocalExtendedColorScheme.current.info.onColorContainer,
            endColor = LocalExtendedColorScheme.current.info.colorContainer,
            progress = 16,
            maxProgress = 32,
            strokeWidth = 8,
            modifier = Modifier.fillMaxWidth()
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Surface {
            ProgressionBar(
                startColor = LocalExtendedColorScheme.current.info.onColorContainer,
                endColor = LocalExtendedColorScheme.current.info.colorContainer,
                progress = 16,
                maxProgress = 32,
                strokeWidth = 8,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
