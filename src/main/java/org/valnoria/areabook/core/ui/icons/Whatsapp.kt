/*
 * Builds a 24 by 24 dp speech-bubble icon as an Icons.Outlined extension and keeps it in a
 * file-level variable, so the first read builds the vector and later reads return that same
 * ImageVector.
 */
package org.valnoria.areabook.core.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Placeholder art (the original drawing is not in the project): one round speech bubble.
private var _Whatsapp: ImageVector? = null

val Icons.Outlined.Whatsapp: ImageVector
    get() {
        _Whatsapp?.let { return it }
        return ImageVector.Builder(
            name = "Outlined.Whatsapp",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // The first arc runs from the top to (3.3, 17). The tail dips to (2, 22) and back to
            // (7, 20.7). The second arc closes the long way round the circle.
            path(fill = SolidColor(Color.Black)) {
                moveTo(12.0f, 2.0f)
                arcTo(10.0f, 10.0f, 0.0f, false, false, 3.3f, 17.0f)
                lineTo(2.0f, 22.0f)
                lineTo(7.0f, 20.7f)
                arcTo(10.0f, 10.0f, 0.0f, true, false, 12.0f, 2.0f)
                close()
            }
        }.build().also { _Whatsapp = it }
    }
