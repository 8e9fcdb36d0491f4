/*
 * Draws one teaching item as a rounded, outlined chip that shows its name. When the caller allows
 * it, a clear icon follows the name and hands the item back to the caller for removal. The chip
 * holds no state of its own: the caller decides whether it can be removed and handles the removal.
 */
package org.valnoria.areabook.feature.event.lesson

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.event.R

@Composable
fun GospelLibraryReferenceChip(
    item: TeachingItemInfo,
    isRemovable: Boolean,
    onRemoveClicked: (TeachingItemInfo) -> Unit
) {
    // The border and the background use the same 8dp corner shape, so the outline and the fill
    // line up. Padding comes last, so it insets only the content.
    Row(
        modifier = Modifier
            .border(1.dp, MaterialTheme.colorScheme.onSurface, RoundedCornerShape(8.dp))
            .background(
                MaterialTheme.colorScheme.surface,
                RoundedCornerShape(8.dp)
            )
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = item.name,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )
        // When the chip cannot be removed, neither the spacer nor the icon is drawn, so the chip
        // holds just the padded name.
        if (isRemovable) {
            Spacer(Modifier.width(8.dp))
            // Only the 18dp icon is clickable, not the whole chip. The callback receives the same
            // item this chip shows.
            Icon(
                Icons.Outlined.Clear,
                contentDescription = stringResource(R.string.remove),
                modifier = Modifier
                    .size(18.dp)
                    .clickable { onRemoveClicked(item) }
            )
        }
    }
}
