package org.valnoria.areabook.feature.interactions.interaction.compose

import androidx.compose.runtime.Composable
import androidx.compose.material3.Surface

internal object FacebookPageNameAndLinkLambdas {
    val sampleLink: @Composable () -> Unit = {
        FacebookPageNameAndLink(null, "https://google.com", "Mission Facebook Page", onClick = {}
        )
    }

    /**
     * Same content as sampleLink, placed inside a Surface for themed background and content color.
     */
    val sampleLinkOnSurface: @Composable () -> Unit = {
        Surface() {
            sampleLink.invoke()
        }
    }
}
