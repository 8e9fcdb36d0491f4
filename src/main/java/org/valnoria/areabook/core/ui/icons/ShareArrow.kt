/*
 * Builds the 16 by 16 dp ShareArrow vector when Icons.ShareArrow is first read, stores it in a
 * file-private field, and returns that instance on later reads.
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

private var _ShareArrow: ImageVector? = null

val Icons.ShareArrow: ImageVector
    get() {
        if (_ShareArrow != null) {
            return _ShareArrow!!
        }
        // The viewport matches the 16 dp size, so one unit is one dp; autoMirror is not passed, so
        // the builder's default applies.
        _ShareArrow = ImageVector.Builder(
            name = "ShareArrow",
            defaultWidth = 16.0.dp,
            defaultHeight = 16.0.dp,
            viewportWidth = 16f,
            viewportHeight = 16f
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
                // This is one closed contour: a head narrowing from a base at x about 8.3 (y 2 to
                // 13.6) to the point (14, 7.88). A tail curves from (8.35, 5.55) out to (2.0, 14)
                // and back, and the first tail curve's second control point equals its endpoint.
                moveTo(8.3503f, 2.0f)
                verticalLineTo(5.5547f)
                curveTo(1.7177f, 5.5547f, 2.0018f, 14.0f, 2.0018f, 14.0f)
                curveTo(3.3924f, 10.7519f, 7.7679f, 10.0363f, 8.3212f, 10.0363f)
                verticalLineTo(13.6129f)
                lineTo(14.0f, 7.8831f)
                lineTo(8.3503f, 2.0f)
                close()
            }
        }.build()

        return _ShareArrow!!
    }
