/*
 * Keeps fixed composable lambdas for PhotoGroup, and the last pair shows a three-entry list of
 * nulls both on its own and inside a Surface.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsPhotoGroupKt {
    /**
     * The first four lambdas are whatever the photoGroupSingleton functions return, and each
     * function is called once, when this object is first accessed.
     */
    internal val lambda_1: @Composable () -> Unit = photoGroupSingleton1()

    internal val lambda_2: @Composable () -> Unit = photoGroupSingleton2()

    internal val lambda_3: @Composable () -> Unit = photoGroupSingleton3()

    internal val lambda_4: @Composable () -> Unit = photoGroupSingleton4()

    internal val lambda_5: @Composable () -> Unit = {
        PhotoGroup(listOf(null, null, null))
    }

    internal val lambda_6: @Composable () -> Unit = {
        Surface {
            PhotoGroup(listOf(null, null, null))
        }
    }
}
