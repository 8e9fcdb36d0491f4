/*
 * Holds six sample ItemView layouts as stored composable lambdas, each paired with a variant that
 * runs it inside a Material3 Surface. The unwrapped lambdas add one feature at a time: several
 * subtitles, title only, a leading image, a primary image, a selected info field, and explicit
 * spacing. Each Surface variant passes its partner lambda as content, so the same item is drawn
 * over the Surface's background and content color.
 */
package org.valnoria.areabook.core.ui.item

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.R

// Preview content for ItemView; each even lambda wraps the preceding one in a Surface.
object `ComposableSingletons$ItemViewKt` {

    /**
     * Two subtitles cover the case where more than one line sits under the title.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ItemView(
            title = "Test Item Title",
            subtitles = listOf("Test subtitle 1", "Test subtitle 2")
        )
    }

    internal val lambda_2: @Composable () -> Unit = {
        Surface(
            content = lambda_1
        )
    }

    /**
     * Passes no subtitles, so this layout relies on ItemView's own default for them.
     */
    internal val lambda_3: @Composable () -> Unit = {
        ItemView(title = "Test Item Title")
    }

    internal val lambda_4: @Composable () -> Unit = {
        Surface(
            content = lambda_3
        )
    }

    /**
     * Puts the icon in leadingImageResId, while lambda_7 passes the same drawable as
     * primaryImageResId, so the two previews contrast those image slots.
     */
    internal val lambda_5: @Composable () -> Unit = {
        ItemView(
            title = "Test Item Title",
            subtitles = listOf("Test subtitle"),
            leadingImageResId = R.drawable.ic_circle_half_filled_24dp
        )
    }

    internal val lambda_6: @Composable () -> Unit = {
        Surface(
            content = lambda_5
        )
    }

    internal val lambda_7: @Composable () -> Unit = {
        ItemView(
            title = "Test Item Title",
            subtitles = listOf("Test subtitle"),
            primaryImageResId = R.drawable.ic_circle_half_filled_24dp
        )
    }

    internal val lambda_8: @Composable () -> Unit = {
        Surface(
            content = lambda_7
        )
    }

    /**
     * The one info field has selected = true, showing the selected state next to a primary image.
     */
    internal val lambda_9: @Composable () -> Unit = {
        ItemView(
            title = "Test Item Title",
            subtitles = listOf("Test subtitle"),
            infoFields = listOf(ItemFieldValue(text = "Test Field 2", selected = true)),
            primaryImageResId = R.drawable.ic_circle_half_filled_24dp
        )
    }

    internal val lambda_10: @Composable () -> Unit = {
        Surface(
            content = lambda_9
        )
    }

    /**
     * Sets both gutters and both paddings to 8.dp and leaves out subtitles, so only the spacing
     * differs from a bare item.
     */
    internal val lambda_11: @Composable () -> Unit = {
        ItemView(
            title = "Test Item Title",
            primaryImageResId = R.drawable.ic_circle_half_filled_24dp,
            startGutter = 8.dp, endGutter = 8.dp,
            topPadding = 8.dp, bottomPadding = 8.dp
        )
    }

    internal val lambda_12: @Composable () -> Unit = {
        Surface(
            content = lambda_11
        )
    }
}
