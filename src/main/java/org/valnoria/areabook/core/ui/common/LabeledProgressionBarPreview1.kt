/*
 * Shows a LabeledProgressionBar with numerator 16 and denominator 32, colored from the info entry
 * of the extended color scheme, which is read through its composition local.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

@Composable
internal fun LabeledProgressionBarPreview1() {
    LabeledProgressionBar(
        label = "Test Label",
        progressColor = LocalExtendedColorScheme.current.info.onColorContainer,
        backgroundColor = LocalExtendedColorScheme.current.info.colorContainer,
        numerator = 16,
        denominator = 32,
    )
}
