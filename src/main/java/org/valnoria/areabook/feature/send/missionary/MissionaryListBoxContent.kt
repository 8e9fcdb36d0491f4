/*
 * Renders the missionary picker as a lazy column. While a search is typed, the rows appear as one
 * flat list. Otherwise they are split into first-letter sections under sticky headers. Tapping any
 * row passes it to the view model's missionarySelected.
 */
package org.valnoria.areabook.feature.send.missionary

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import org.valnoria.areabook.core.data.dto.MissionaryInfo
import org.valnoria.areabook.core.extensions.trimToNull

@Composable
internal inline fun ColumnScope.MissionaryListBox(
    searchText: State<String>,
    missionaries: List<MissionaryInfo>,
    viewModel: SelectMissionaryViewModel
) {
    LazyColumn {
        // Whitespace-only search text counts as no search, so the grouped view shows.
        if (searchText.value.isNotBlank()) {
            // Rows are keyed by id, so ids must be unique across the whole list or the lazy column
            // rejects the duplicate key.
            items(missionaries, { it.id }) {
                MissionaryListItem(
                    missionary = it,
                    onClick = viewModel::missionarySelected
                )
            }
        } else {
            // Without a search, group by the first letter of the last name under sticky headers
            missionaries.groupBy { it.lastName.trimToNull()?.substring(0, 1) ?: "" }
                .forEach { (letter, missionaries) ->
                    stickyHeader {
                        // Last names for which trimToNull gives null share one section whose
                        // letter is the empty string.
                        MissionaryListLetterItem(letter)
                    }

                    // Sections appear in the order of each letter's first appearance. For example,
                    // Smith, Adams, Sato gives an S section (Smith, Sato) and then an A section
                    // (Adams).
                    items(missionaries, { it.id }) {
                        MissionaryListItem(
                            missionary = it,
                            onClick = viewModel::missionarySelected
                        )
                    }
                }
        }
    }
}
