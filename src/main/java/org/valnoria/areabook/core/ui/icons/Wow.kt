/*
 * Creates the Wow vector on the first read of Icons.Wow, caches it in a file-private field, and
 * returns the cached instance afterwards. One black path with EvenOdd filling draws a disc with
 * three elliptical holes: two small ones in the upper half and a larger one below them.
 */
package org.valnoria.areabook.core.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _Wow: ImageVector? = null

val Icons.Wow: ImageVector
    get() {
        if (_Wow != null) {
            return _Wow!!
        }
        // The 48 by 48 viewport is drawn at 24 by 24 dp, so each unit is half a dp and the disc of
        // radius 24 fills the whole icon.
        _Wow = ImageVector.Builder(
            name = "Wow",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Under EvenOdd filling, any point inside an inner ellipse crosses two boundaries to
            // reach the outside, so it stays empty whichever way that ellipse winds. The ellipses
            // do not touch: the upper two end at y 18.199 and the lower one starts at y 22.7488.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(24f, 48f)
                // Each quarter places its control points 13.2548 from its endpoints, about 0.5523
                // of the radius 24, which is the usual cubic approximation of a circular arc.
                curveTo(37.2548f, 48f, 48f, 37.2548f, 48f, 24f)
                curveTo(48f, 10.7452f, 37.2548f, 0f, 24f, 0f)
                curveTo(10.7452f, 0f, 0f, 10.7452f, 0f, 24f)
                curveTo(0f, 37.2548f, 10.7452f, 48f, 24f, 48f)
                close()
                moveTo(16.6067f, 18.199f)
                curveTo(18.24f, 18.199f, 19.564f, 16.5695f, 19.564f, 14.5592f)
                curveTo(19.564f, 12.549f, 18.24f, 10.9194f, 16.6067f, 10.9194f)
                curveTo(14.9734f, 10.9194f, 13.6493f, 12.549f, 13.6493f, 14.5592f)
                curveTo(13.6493f, 16.5695f, 14.9734f, 18.199f, 16.6067f, 18.199f)
                close()
                moveTo(34.1232f, 14.5592f)
                curveTo(34.1232f, 16.5695f, 32.7992f, 18.199f, 31.1659f, 18.199f)
                curveTo(29.5326f, 18.199f, 28.2086f, 16.5695f, 28.2086f, 14.5592f)
                curveTo(28.2086f, 12.549f, 29.5326f, 10.9194f, 31.1659f, 10.9194f)
                curveTo(32.7992f, 10.9194f, 34.1232f, 12.549f, 34.1232f, 14.5592f)
                close()
                moveTo(23.8862f, 41.6303f)
                curveTo(28.4092f, 41.6303f, 32.0758f, 37.4036f, 32.0758f, 32.1896f)
                curveTo(32.0758f, 26.9756f, 28.4092f, 22.7488f, 23.8862f, 22.7488f)
                curveTo(19.3632f, 22.7488f, 15.6966f, 26.9756f, 15.6966f, 32.1896f)
                curveTo(15.6966f, 37.4036f, 19.3632f, 41.6303f, 23.8862f, 41.6303f)
                close()
            }
        }.build()

        return _Wow!!
    }
