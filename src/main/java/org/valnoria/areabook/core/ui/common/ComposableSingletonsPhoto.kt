/*
 * Keeps fixed composable lambdas that call Photo and Avatar with a null first argument. Each
 * content is defined once on its own and once inside a Material Surface, which paints the theme's
 * surface colour behind it.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object ComposableSingletonsPhotoKt {
    internal val lambda_1: @Composable () -> Unit = { Photo(null) }

    internal val lambda_2: @Composable () -> Unit = { Surface { Photo(null) } }

    internal val lambda_3: @Composable () -> Unit = {
        Photo(
            imageUri = null,
            isPerson = true,
            isSelected = false
        )
    }

    internal val lambda_4: @Composable () -> Unit = { Surface { Photo(imageUri = null, isPerson = true, isSelected = false) } }

    /**
     * Alignment.Top lines up the two Avatar calls, given 24 and 40, by their top edges instead of
     * centring them vertically.
     */
    internal val lambda_5: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.Top) {
            Avatar(null, 24)
            Avatar(null, 40)
        }
    }

    internal val lambda_6: @Composable () -> Unit = {
        Surface {
            Row(verticalAlignment = Alignment.Top) {
                Avatar(null, 24)
                Avatar(null, 40)
            }
        }
    }
}
