/*
 * Keeps four composable lambdas as single shared instances in one object. A padded 20 dp event
 * icon and a default event icon fill the two slots of MapDualIcon, which uses the theme's surface
 * and outline colors. The last lambda wraps that dual icon in a Surface.
 */
package org.valnoria.areabook.core.ui.map

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$MapDualIconKt` {
    private val lambda1: @Composable () -> Unit = {
        MapEventIcon(
            modifier = Modifier.padding(2.dp),
            size = 20.dp,
        )
    }
    private val lambda2: @Composable () -> Unit = {
        MapEventIcon()
    }
    /**
     * Both icon lambdas are passed by position after the named colors, so swapping them swaps
     * which slot each icon fills.
     */
    private val lambda3: @Composable () -> Unit = {
        MapDualIcon(
            color = MaterialTheme.colorScheme.surface,
            borderColor = MaterialTheme.colorScheme.outline,
            lambda1,
            lambda2,
        )
    }
    private val lambda4: @Composable () -> Unit = {
        Surface(content = lambda3)
    }

    /**
     * Each getter returns the same stored instance on every read, never a new lambda.
     */
    val `lambda-1`: @Composable () -> Unit
        get() = lambda1

    val `lambda-2`: @Composable () -> Unit
        get() = lambda2

    val `lambda-3`: @Composable () -> Unit
        get() = lambda3

    val `lambda-4`: @Composable () -> Unit
        get() = lambda4
}
