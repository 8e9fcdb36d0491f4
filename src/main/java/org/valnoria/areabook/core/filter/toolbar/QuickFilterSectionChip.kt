/*
 * Draws a suggestion chip labelled with the section type's display name and a trailing drop-down
 * arrow. On click it hands that type back, so one handler can serve chips for several sections.
 */
package org.valnoria.areabook.core.filter.toolbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.filter.displayName

@Composable
fun QuickFilterSectionChip(
    type: PersonFilterSectionType,
    useDefaultColors: Boolean,
    onClick: (PersonFilterSectionType) -> Unit,
    modifier: Modifier = Modifier
) {
    // When useDefaultColors is false, the container and label use primaryContainer and
    // onPrimaryContainer, so the label stays legible against the highlighted fill.
    SuggestionChip(
        onClick = { onClick(type) },
        label = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = type.displayName)
                Spacer(modifier = Modifier.width(4.dp))
                // A null contentDescription marks the arrow as decorative, so accessibility
                // services read only the display name.
                Icon(imageVector = Icons.Default.ArrowDropDown, contentDescription = null)
            }
        },
        modifier = modifier,
        colors = if (useDefaultColors) SuggestionChipDefaults.suggestionChipColors() else SuggestionChipDefaults.suggestionChipColors(
            containerColor = MaterialTheme.colorScheme.primaryContainer,
            labelColor = MaterialTheme.colorScheme.onPrimaryContainer,
        )
    )
}
