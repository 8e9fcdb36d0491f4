/*
 * Lazily builds the 24 by 24 dp FunnelAdd vector the first time Icons.FunnelAdd is read, caches it
 * in a file-private field, and returns that instance afterwards. The drawing is two black paths
 * filled separately: a funnel outline traced as one contour, and a cross with rounded arm ends
 * drawn to its upper right.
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
 * Stays null until the first read; the getter's null check is what keeps the builder from running
 * again.
 */
private var _FunnelAdd: ImageVector? = null

val Icons.FunnelAdd: ImageVector
    get() {
        if (_FunnelAdd != null) {
            return _FunnelAdd!!
        }
        _FunnelAdd = ImageVector.Builder(
            name = "FunnelAdd",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false
        ).apply {
            // The outline is a single contour that runs along the outer edge and then back along
            // the inner edge. The filled band between those edges gives the line width, rather
            // than a hole punched out by the fill rule.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(21.2f, 2.3f)
                curveTo(21.1f, 2.1f, 20.8f, 2.0f, 20.5f, 2.0f)
                horizontalLineTo(3.0f)
                curveTo(2.7f, 2.0f, 2.5f, 2.1f, 2.3f, 2.3f)
                curveTo(2.1f, 2.5f, 2.0f, 2.7f, 2.0f, 3.0f)
                verticalLineTo(4.3f)
                curveTo(2.0f, 4.6f, 2.1f, 4.9f, 2.3f, 5.1f)
                lineTo(8.8f, 13.8f)
                verticalLineTo(20.6f)
                curveTo(8.8f, 20.8f, 8.8f, 20.9f, 8.9f, 21.0f)
                curveTo(9.0f, 21.1f, 9.1f, 21.2f, 9.2f, 21.3f)
                curveTo(9.3f, 21.4f, 9.5f, 21.4f, 9.6f, 21.4f)
                curveTo(9.8f, 21.4f, 9.9f, 21.4f, 10.1f, 21.3f)
                lineTo(14.2f, 19.0f)
                curveTo(14.4f, 18.9f, 14.5f, 18.8f, 14.6f, 18.6f)
                curveTo(14.7f, 18.4f, 14.8f, 18.2f, 14.8f, 18.0f)
                // Here the contour turns inward from (14.8, 15.8) to (13.3, 15.3), and higher up
                // it drops from (19.1, 5.5) to (20.1, 6.7). Between these points the funnel's
                // right slanted edge is never drawn, which leaves room for the cross of the second
                // path (x 12 to 20, y 6 to 14.1).
                verticalLineTo(15.8f)
                curveTo(14.3f, 15.7f, 13.8f, 15.6f, 13.3f, 15.3f)
                verticalLineTo(17.7f)
                lineTo(10.3f, 19.4f)
                verticalLineTo(13.7f)
                curveTo(10.3f, 13.4f, 10.2f, 13.1f, 10.0f, 12.9f)
                lineTo(3.5f, 4.4f)
                verticalLineTo(3.5f)
                horizontalLineTo(20.0f)
                verticalLineTo(4.3f)
                lineTo(19.1f, 5.5f)
                curveTo(19.5f, 5.9f, 19.8f, 6.3f, 20.1f, 6.7f)
                lineTo(21.2f, 5.2f)
                curveTo(21.4f, 5.0f, 21.5f, 4.7f, 21.5f, 4.4f)
                verticalLineTo(3.0f)
                curveTo(21.5f, 2.7f, 21.4f, 2.5f, 21.2f, 2.3f)
                close()
            }
            // This is a separate path, so it is filled on its own and nothing in it cancels
            // against the outline. The horizontal bar spans y 9.2 to 10.8 and the vertical bar is
            // about 1.6 wide around x 16, and a pair of curves rounds each arm end.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                moveTo(12.0f, 10.0f)
                curveTo(12.0f, 9.6f, 12.3f, 9.2f, 12.8f, 9.2f)
                horizontalLineTo(15.3f)
                verticalLineTo(6.8f)
                curveTo(15.2f, 6.3f, 15.6f, 6.0f, 16.0f, 6.0f)
                curveTo(16.4f, 6.0f, 16.8f, 6.3f, 16.8f, 6.8f)
                verticalLineTo(9.3f)
                horizontalLineTo(19.3f)
                curveTo(19.7f, 9.2f, 20.0f, 9.6f, 20.0f, 10.0f)
                curveTo(20.0f, 10.4f, 19.7f, 10.8f, 19.2f, 10.8f)
                horizontalLineTo(16.7f)
                verticalLineTo(13.3f)
                curveTo(16.7f, 13.7f, 16.4f, 14.1f, 15.9f, 14.1f)
                curveTo(15.5f, 14.1f, 15.1f, 13.8f, 15.1f, 13.3f)
                verticalLineTo(10.8f)
                horizontalLineTo(12.6f)
                curveTo(12.3f, 10.8f, 12.0f, 10.4f, 12.0f, 10.0f)
                close()
            }
        }.build()

        return _FunnelAdd!!
    }
