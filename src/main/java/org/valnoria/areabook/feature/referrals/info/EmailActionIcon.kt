/*
 * Draws an outlined email icon at iconSize dp. The vector image is built from path commands on the
 * first invoke and kept in the file-level _email, which every later call and every instance
 * reuses. The size comes only from the modifier, so instances with different iconSize values share
 * one cached vector and draw it at different sizes.
 */
package org.valnoria.areabook.feature.referrals.info

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * Holds the cache shared by all EmailActionIcon instances. It is null until the first invoke
 * builds the vector, and nothing here resets it.
 */
private var _email: ImageVector? = null

internal class EmailActionIcon(
    private val iconSize: Float,
) : @Composable () -> Unit {
    @Composable
    public override operator fun invoke() {
        // The outlined email icon is built once and then cached
        var emailOutlined: ImageVector? = _email
        // The vector is built only while _email is null and is then stored there, so
        // later calls reuse it.
        if (emailOutlined == null) {
            // The viewport and the default size are both 24, so path units map one to one onto
            // default dp before the modifier rescales them. For iconSize 48, each unit becomes 2
            // dp.
            val builder = ImageVector.Builder(
                name = "Outlined.Email",
                defaultWidth = 24.0f.dp,
                defaultHeight = 24.0f.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false,
            )
            val color = SolidColor(Color.Black)
            // Three subpaths follow, each begun with moveTo and ended with close. Relative
            // commands start from the current point, so the first curve, starting at (22,6) with
            // an end offset of (-2,-2), ends at (20,4).
            val path = PathBuilder().moveTo(22.0f, 6.0f)
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.lineTo(4.0f, 4.0f)
            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            path.verticalLineToRelative(12.0f)
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.horizontalLineToRelative(16.0f)
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.lineTo(22.0f, 6.0f)
            path.close()
            path.moveTo(20.0f, 6.0f)
            path.lineToRelative(-8.0f, 5.0f)
            path.lineToRelative(-8.0f, -5.0f)
            path.horizontalLineToRelative(16.0f)
            path.close()
            path.moveTo(20.0f, 18.0f)
            path.lineTo(4.0f, 18.0f)
            path.lineTo(4.0f, 8.0f)
            path.lineToRelative(8.0f, 5.0f)
            path.lineToRelative(8.0f, -5.0f)
            path.verticalLineToRelative(10.0f)
            path.close()
            // The black fill does not decide the colour on screen, because Material3 Icon tints
            // the vector with its own tint, which defaults to the current content colour.
            builder.addPath(pathData = path.nodes, fill = color)
            emailOutlined = builder.build()
            _email = emailOutlined
        }
        // A null contentDescription makes accessibility services treat the icon as decorative.
        Icon(
            imageVector = emailOutlined,
            contentDescription = null,
            modifier = Modifier.size(this.iconSize.dp),
        )
    }
}
