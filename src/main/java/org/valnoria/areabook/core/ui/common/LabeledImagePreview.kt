/*
 * Shows a LabeledImage that pairs sample text with a drawable passed by its resource id.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.R

@Composable
internal fun LabeledImagePreview() {
    LabeledImage(
        text = "Test text",
        imageResource = R.drawable.ic_confirmed_appointment_24dp,
    )
}
