/*
 * Shows a list of people as a wrapping row of chips under an optional label. PersonChipList stacks
 * ListLabel above a FlowRow, and PersonChips fills that row with one chip per person, trimmed to
 * maxChips with a trailing overflow chip. Tapping the overflow chip flips remembered state, so the
 * full list stays shown for as long as that composition lives.
 */
package org.valnoria.areabook.core.ui.person.chip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.ui.common.TinyLabel

@Composable
fun PersonChipList(
    persons: List<PersonInfoAndStatusContainer>,
    onPersonChipClicked: ((PersonInfoAndStatusContainer) -> Unit)?,
    modifier: Modifier = Modifier,
    label: String? = null,
    maxChips: Int? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ListLabel(label)
        // maxLines limits the rows separately from maxChips, so chips can still be cut off here
        // with no overflow chip to reveal them.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.Top,
            maxLines = maxLines,
        ) {
            PersonChips(persons, onPersonChipClicked, maxChips)
        }
    }
}

@Composable
fun PersonChips(
    persons: List<PersonInfoAndStatusContainer>,
    onPersonChipClicked: ((PersonInfoAndStatusContainer) -> Unit)?,
    maxChips: Int? = null
) {
    // Only the first maxChips are shown until the "+N" chip is tapped
    var showAll by remember { mutableStateOf(false) }
    // For example, 10 persons with maxChips 6 shows persons 0 to 5, while a null maxChips or one
    // of 10 or more shows all of them.
    val personSubList =
        if (!showAll && maxChips != null && maxChips < persons.size) {
            persons.subList(0, maxChips)
        } else {
            persons
        }
    personSubList.forEach {
        PersonChip(person = it, onClick = onPersonChipClicked)
    }

    // This repeats the trimming condition, so the overflow chip appears only when the list above
    // was cut short.
    if (!showAll && maxChips != null && maxChips < persons.size) {
        // With 10 persons and maxChips 6 this is 4, shown as "4+".
        val notShownChips = persons.size - maxChips
        // Tapping sets showAll, which recomposes with the full list and removes this chip; nothing
        // sets showAll back to false.
        SuggestionChip(
            onClick = { showAll = true },
            label = {
                Text(
                    text = "${notShownChips}+",
                    color = MaterialTheme.colorScheme.onSurface
                )
            },
            icon = { Icon(imageVector = Icons.Filled.Add, contentDescription = null) },
        )
    }
}

@Composable
private fun ListLabel(label: String?) {
    // A null label emits nothing, so no padding is left above the chips.
    label?.let {
        TinyLabel(text = it, modifier = Modifier.padding(bottom = 7.dp))
    }
}
