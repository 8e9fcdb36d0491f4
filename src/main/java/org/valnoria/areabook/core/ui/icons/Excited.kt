/*
 * Builds a 24 by 24 dp vector drawing on the first read of Icons.Excited, keeps it in a
 * file-private field, and returns that same ImageVector on every later read. A single black-filled
 * path holds a disc of radius 10 centred at (12, 12) with four shapes cut out of it.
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
 * Null until the getter first runs; afterwards it holds the built vector that every read returns.
 */
private var _Excited: ImageVector? = null

val Icons.Excited: ImageVector
    get() {
        if (_Excited != null) {
            return _Excited!!
        }
        // Viewport and default size are both 24, so one viewport unit draws as one dp.
        _Excited = ImageVector.Builder(
            name = "Excited",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false
        ).apply {
            // The outer circle runs top, left, bottom, right, while the two zigzag shapes and the
            // half-disc below them wind the other way. Under NonZero filling each of those inner
            // shapes cancels to zero and shows as a hole, so reversing any of them would fill it
            // in black.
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
                curveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
                curveTo(2.0f, 17.53f, 6.47f, 22.0f, 12.0f, 22.0f)
                arcTo(10.0f, 10.0f, 0.0f, false, false, 22.0f, 12.0f)
                curveTo(22.0f, 6.47f, 17.5f, 2.0f, 12.0f, 2.0f)
                moveTo(8.88f, 7.82f)
                lineTo(11.0f, 9.94f)
                lineTo(9.94f, 11.0f)
                lineTo(8.88f, 9.94f)
                lineTo(7.82f, 11.0f)
                lineTo(6.76f, 9.94f)
                lineTo(8.88f, 7.82f)
                moveTo(12.0f, 17.5f)
                curveTo(9.67f, 17.5f, 7.69f, 16.04f, 6.89f, 14.0f)
                horizontalLineTo(17.11f)
                curveTo(16.31f, 16.04f, 14.33f, 17.5f, 12.0f, 17.5f)
                moveTo(16.18f, 11.0f)
                lineTo(15.12f, 9.94f)
                lineTo(14.06f, 11.0f)
                lineTo(13.0f, 9.94f)
                lineTo(15.12f, 7.82f)
                lineTo(17.24f, 9.94f)
                lineTo(16.18f, 11.0f)
                close()
            }
        }.build()

        return _Excited!!
    }
