/*
 * Models an icon as either an Android drawable resource id or a Compose ImageVector.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.ui.graphics.vector.ImageVector

sealed class IconSource {
    data class DrawableIconSource(val drawableResourceId: Int): IconSource()
    data class ImageVectorIconSource(val imageVector: ImageVector): IconSource()
}
