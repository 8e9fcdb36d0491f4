/*
 * Provides reusable composable slot lambdas for a list filter bottom sheet: one that draws nothing
 * and one that fills a row with a clear-all icon and label.
 */
package org.valnoria.areabook.core.ui.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.R

@Suppress("ktlint:standard:function-naming")
object ListFilterBottomSheetContentSlots {
    /**
     * Renders nothing, so it can fill a required composable slot that should stay empty.
     */
    internal val emptyContent: @Composable () -> Unit = {}

    /**
     * Runs in a RowScope, so the 18 dp icon, 4 dp gap and localized label sit side by side; the
     * icon has no content description, leaving the text to convey meaning.
     */
    internal val clearAllButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            Icons.Outlined.Clear,
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(text = stringResource(R.string.clear_all))
    }
}
