/*
 * Creates the 24 by 24 dp Profile vector on the first read of Icons.Profile, stores it in a
 * file-private field, and returns the stored instance on each later read. One black path made of
 * four subpaths draws an arched band standing on a horizontal bar, plus a ring above them centred
 * near (12.17, 7.39).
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
 * Null before the first read and set by the getter; nothing in this file resets it.
 */
private var _Profile: ImageVector? = null

val Icons.Profile: ImageVector
    get() {
        if (_Profile != null) {
            return _Profile!!
        }
        _Profile = ImageVector.Builder(
            name = "Profile",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = false
        ).apply {
            // Under NonZero filling, the band and the bottom bar wind the same way. Where the
            // band's legs overlap the bar (y 19.5 to 21), the winding count is 2, so the overlap
            // stays black instead of cancelling.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // The band is one contour: an inner arch at y 14.786 and an outer arch at y
                // 13.286, 1.5 units apart. They are joined down each side into legs that end at y
                // 21 with rounded corners.
                moveTo(18.47f, 16.497f)
                curveTo(18.47f, 15.543f, 17.72f, 14.786f, 16.823f, 14.786f)
                horizontalLineTo(7.177f)
                curveTo(6.277f, 14.786f, 5.53f, 15.54f, 5.53f, 16.497f)
                verticalLineTo(20.257f)
                curveTo(5.53f, 20.667f, 5.19f, 21.0f, 4.783f, 21.0f)
                horizontalLineTo(4.747f)
                curveTo(4.5496f, 20.9995f, 4.3603f, 20.921f, 4.2204f, 20.7817f)
                curveTo(4.0805f, 20.6424f, 4.0013f, 20.4534f, 4.0f, 20.256f)
                verticalLineTo(16.497f)
                curveTo(4.0f, 14.723f, 5.42f, 13.286f, 7.177f, 13.286f)
                horizontalLineTo(16.823f)
                curveTo(18.578f, 13.286f, 20.0f, 14.726f, 20.0f, 16.497f)
                verticalLineTo(20.257f)
                curveTo(20.0f, 20.667f, 19.66f, 21.0f, 19.253f, 21.0f)
                horizontalLineTo(19.217f)
                curveTo(19.0196f, 20.9995f, 18.8303f, 20.921f, 18.6904f, 20.7817f)
                curveTo(18.5505f, 20.6424f, 18.4713f, 20.4534f, 18.47f, 20.256f)
                verticalLineTo(16.497f)
                close()
                moveTo(4.0f, 20.25f)
                curveTo(4.0f, 19.836f, 4.328f, 19.5f, 4.756f, 19.5f)
                horizontalLineTo(18.928f)
                curveTo(19.345f, 19.5f, 19.684f, 19.833f, 19.684f, 20.25f)
                curveTo(19.684f, 20.664f, 19.356f, 21.0f, 18.928f, 21.0f)
                horizontalLineTo(4.756f)
                curveTo(4.657f, 21.0007f, 4.5589f, 20.9818f, 4.4673f, 20.9444f)
                curveTo(4.3757f, 20.907f, 4.2923f, 20.8519f, 4.2221f, 20.7822f)
                curveTo(4.1518f, 20.7125f, 4.096f, 20.6296f, 4.0579f, 20.5382f)
                curveTo(4.0198f, 20.4469f, 4.0001f, 20.349f, 4.0f, 20.25f)
                close()
                // The head's outer ellipse (x 7.697 to 16.643, y 3.0 to 11.783) winds opposite to
                // the inner one that follows (x 9.227 to 15.113, y 4.5 to 10.283). The inner area
                // therefore nets zero winding, which leaves a ring roughly 1.5 units thick.
                moveTo(12.17f, 11.783f)
                curveTo(9.675f, 11.783f, 7.697f, 9.797f, 7.697f, 7.391f)
                curveTo(7.697f, 4.986f, 9.675f, 3.0f, 12.17f, 3.0f)
                curveTo(14.665f, 3.0f, 16.643f, 4.986f, 16.643f, 7.391f)
                curveTo(16.643f, 9.797f, 14.665f, 11.783f, 12.17f, 11.783f)
                close()
                moveTo(12.17f, 4.5f)
                curveTo(10.538f, 4.5f, 9.227f, 5.796f, 9.227f, 7.391f)
                curveTo(9.227f, 8.987f, 10.538f, 10.283f, 12.17f, 10.283f)
                curveTo(13.802f, 10.283f, 15.113f, 8.987f, 15.113f, 7.391f)
                curveTo(15.113f, 5.796f, 13.802f, 4.5f, 12.17f, 4.5f)
                close()
            }
        }.build()

        return _Profile!!
    }
