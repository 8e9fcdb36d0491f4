/*
 * Shows any list as a column: an optional label, then a wrapping row of suggestion chips whose
 * text comes from itemDisplayName; tapping a chip passes its item to onChipClicked when one is
 * given.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun <T> ChipList(
    items: List<T>,
    modifier: Modifier = Modifier,
    onChipClicked: ((T) -> Unit)?,
    itemDisplayName: (T) -> String,
    label: String? = null,
) {
    Column(modifier = modifier) {
        ListLabel(label = label)
        // Chips wrap onto new rows when the width runs out, 8dp apart across.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Chips(list = items, chipClicked = onChipClicked, itemDisplayName = itemDisplayName)
        }
    }
}


@Composable
private fun <T> Chips(
    list: List<T>,
    chipClicked: ((T) -> Unit)?,
    itemDisplayName: (T) -> String,
) {
    // Each chip's lambda captures its own item, so a tap reports that item.
    list.forEach { chip ->
        SuggestionChip(
            // Chips without a click handler still need a no-op onClick
            onClick = chipClicked?.let { { it(chip) } } ?: {},
            label = { Text(text = itemDisplayName(chip)) },
        )
    }
}

@Composable
private fun ListLabel(
    label: String?,
) {
    // A null label emits nothing, leaving no gap above the chips.
    label?.run {
        TinyLabel(text = this, modifier = Modifier.padding(bottom = 7.dp))
    }
}
