package org.valnoria.areabook.feature.interactions.interaction.compose

import androidx.compose.runtime.Composable
import androidx.compose.material3.Surface

internal object LinkRowLabelLambdas {
    val lambda1: @Composable () -> Unit = {
        LinkRowLabel(label = "A Simple Tiny Label")
    }

    /**
     * Same label as lambda1, drawn inside a Surface for themed colors.
     */
    val lambda2: @Composable () -> Unit = {
        Surface() {
            lambda1.invoke()
        }
    }
}
