/*
 * Draws an IconSource with the Material3 Icon, picking the vector or painter overload from the
 * sealed subtype.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

@Composable
fun IconSourceIcon(
    iconSource: IconSource,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = LocalContentColor.current
) {
    // Covers both sealed subtypes; any new IconSource subtype needs its own branch here to be
    // drawn.
    when (iconSource) {
        is IconSource.ImageVectorIconSource -> {
            Icon(
                imageVector = iconSource.imageVector,
                contentDescription = contentDescription,
                modifier = modifier,
                tint = tint
            )
        }
        is IconSource.DrawableIconSource -> {
            // painterResource loads the drawable by id during composition; the tint still applies,
            // so drawable icons are recolored like vectors.
            Icon(
                painter = painterResource(iconSource.drawableResourceId),
                contentDescription = contentDescription,
                modifier = modifier,
                tint = tint
            )
        }
    }
}
