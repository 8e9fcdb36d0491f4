/*
 * Renders one selectable commitment row whose colors and check mark follow the selected flag. A
 * tap passes the whole item to onItemClicked. The subtitles come from the item converted back to
 * CommitmentInfo, and the leading icon and its tint come from the item's status.
 */
package org.valnoria.areabook.core.ui.commitment

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

@Composable
fun SelectCommitmentItem(
    item: SelectCommitmentInfo,
    selected: Boolean,
    onItemClicked: (SelectCommitmentInfo) -> Unit
) {
    // Selected rows use the extended info container color pair and unselected rows the regular
    // surface pair, so the text stays readable on either background.
    Surface(
        color = if (selected) LocalExtendedColorScheme.current.info.colorContainer else MaterialTheme.colorScheme.surface,
        contentColor = if (selected) LocalExtendedColorScheme.current.info.onColorContainer else MaterialTheme.colorScheme.onSurface,
    ) {
        // Keyed on the callback and the item, so the click lambda is rebuilt only when one of them
        // changes, not on every recomposition.
        val selectCallback = remember(onItemClicked, item) { { onItemClicked(item) } }

        ItemView(
            title = item.name,
            modifier = Modifier.noRippleClickable(selectCallback),
            subtitles = getCommitmentSubtitles(item.toCommitmentInfo()),
            primaryImageVector = if (selected) Icons.Default.Done else null,
            primaryImageTint = MaterialTheme.colorScheme.primary,
            leadingImageResId = item.status.filledStatusIconResId,
            leadingImageTint = item.status.getStatusColor(),
        )
    }
}
