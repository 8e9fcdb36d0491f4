/*
 * Lazily creates the 24 by 24 dp Sad vector on the first read of Icons.Sad, caches it in a
 * file-private field, and returns the cached instance afterwards. Its single black path is a disc
 * of radius 10 at (12, 12), with two round holes and a curved band cut out of it.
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

/**
 * Null until the getter's first run fills it.
 */
private var _Sad: ImageVector? = null

val Icons.Sad: ImageVector
    get() {
        if (_Sad != null) {
            return _Sad!!
        }
        _Sad = ImageVector.Builder(
            name = "Sad",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(12.0f, 2.0f)
                // Four quarter arcs of radius 10, each with largeArc and sweep false, go top,
                // left, bottom, right and back to top. Every endpoint lies exactly 10 from (12,
                // 12), so together they close into a full circle.
                arcTo(10.0f, 10.0f, 0.0f, false, false, 2.0f, 12.0f)
                arcTo(10.0f, 10.0f, 0.0f, false, false, 12.0f, 22.0f)
                arcTo(10.0f, 10.0f, 0.0f, false, false, 22.0f, 12.0f)
                arcTo(10.0f, 10.0f, 0.0f, false, false, 12.0f, 2.0f)
                moveTo(7.0f, 9.5f)
                curveTo(7.0f, 8.7f, 7.7f, 8.0f, 8.5f, 8.0f)
                curveTo(9.3f, 8.0f, 10.0f, 8.7f, 10.0f, 9.5f)
                curveTo(10.0f, 10.3f, 9.3f, 11.0f, 8.5f, 11.0f)
                curveTo(7.7f, 11.0f, 7.0f, 10.3f, 7.0f, 9.5f)
                // In the middle, the band's outer edge is at y 14 and its inner edge at y 16,
                // while both ends drop to about y 17.2. Like the two circles of radius 1.5, it
                // winds opposite to the outer circle, so NonZero filling leaves it empty.
                moveTo(14.77f, 17.23f)
                curveTo(14.32f, 16.5f, 13.25f, 16.0f, 12.0f, 16.0f)
                curveTo(10.75f, 16.0f, 9.68f, 16.5f, 9.23f, 17.23f)
                lineTo(7.81f, 15.81f)
                curveTo(8.71f, 14.72f, 10.25f, 14.0f, 12.0f, 14.0f)
                curveTo(13.75f, 14.0f, 15.29f, 14.72f, 16.19f, 15.81f)
                lineTo(14.77f, 17.23f)
                moveTo(15.5f, 11.0f)
                curveTo(14.7f, 11.0f, 14.0f, 10.3f, 14.0f, 9.5f)
                curveTo(14.0f, 8.7f, 14.7f, 8.0f, 15.5f, 8.0f)
                curveTo(16.3f, 8.0f, 17.0f, 8.7f, 17.0f, 9.5f)
                curveTo(17.0f, 10.3f, 16.3f, 11.0f, 15.5f, 11.0f)
                close()
            }
        }.build()

        return _Sad!!
    }
