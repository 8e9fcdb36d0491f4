/*
 * Renders one person-filter toggle as a Material 3 suggestion chip labelled with the toggle's
 * display name. Clicks pass the chip's own toggle type back to the caller, and the selected flag
 * only switches which chip colors are applied.
 */
package org.valnoria.areabook.core.filter.toolbar

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.filter.displayName

@Composable
fun QuickFilterToggleChip(
    type: PersonFilterToggleType,
    selected: Boolean,
    onClick: (PersonFilterToggleType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click lambda is remembered per type and onClick pair, so recomposition reuses the same
    // instance until either input changes.
    SuggestionChip(
        onClick = remember(type, onClick) { { onClick(type) } },
        label = { Text(type.displayName) },
        modifier = modifier,
        colors = if (selected) {
            SuggestionChipDefaults.suggestionChipColors()
        } else {
            SuggestionChipDefaults.suggestionChipColors(
                containerColor = MaterialTheme.colorScheme.primaryContainer,
                labelColor = MaterialTheme.colorScheme.onPrimaryContainer,
            )
        }
    )
}
