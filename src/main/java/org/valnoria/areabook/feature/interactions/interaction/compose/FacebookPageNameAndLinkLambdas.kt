package org.valnoria.areabook.feature.interactions.interaction.compose

import androidx.compose.runtime.Composable
import androidx.compose.material3.Surface

internal object FacebookPageNameAndLinkLambdas {
    val lambda1: @Composable () -> Unit = {
        FacebookPageNameAndLink(null, "https://google.com", "Mission Facebook Page", onClick = {}
        )
    }

    /**
     * Same content as lambda1, placed inside a Surface for themed background and content color.
     */
    val lambda2: @Composable () -> Unit = {
        Surface() {
            lambda1.invoke()
        }
    }
}
