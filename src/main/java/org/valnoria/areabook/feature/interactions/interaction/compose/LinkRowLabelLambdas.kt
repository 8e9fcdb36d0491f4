package org.valnoria.areabook.feature.interactions.interaction.compose

import androidx.compose.runtime.Composable
import androidx.compose.material3.Surface

internal object LinkRowLabelLambdas {
    val sampleLabel: @Composable () -> Unit = {
        LinkRowLabel(label = "A Simple Tiny Label")
    }

    /**
     * Same label as sampleLabel, drawn inside a Surface for themed colors.
     */
    val sampleLabelOnSurface: @Composable () -> Unit = {
        Surface() {
            sampleLabel.invoke()
        }
    }
}
