/*
 * Renders one selectable principle row in one of two forms, picked by SelectablePrincipleItem from
 * showAll. Both forms report changes through onChecked with the requested checked value and the
 * principle. The rows keep no state of their own, so the checkbox only changes once the caller
 * passes back an updated SelectedPrincipleInfo. The individual form also shows a people count and
 * an arrow, and sends taps on the row itself to onPrincipleClicked.
 */
package org.valnoria.areabook.feature.event.addprinciples

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowRight
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.common.PersonIconChip

@Composable
fun AllPrincipleItem(principle: SelectedPrincipleInfo, onChecked: (Boolean, SelectedPrincipleInfo) -> Unit) {
    // Clickable comes after padding, so the padded margin is not part of the tap area; a tap on
    // the row requests the opposite of the current selected flag.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 32.dp, bottom = 8.dp)
            .clickable { onChecked(!principle.selected, principle) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Checkbox(
            checked = principle.selected,
            onCheckedChange = {
                onChecked(it, principle)
            }
        )
        Text(
            text = principle.name,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
fun IndividualPrincipleItem(
    principle: SelectedPrincipleInfo,
    onChecked: (Boolean, SelectedPrincipleInfo) -> Unit,
    onPrincipleClicked: (SelectedPrincipleInfo) -> Unit
) {
    // Clickable comes before padding here, so the padding is inside the tap area; tapping the row
    // opens the principle instead of toggling it.
    Row(
        modifier = Modifier
            .clickable { onPrincipleClicked(principle) }
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Weight 1f gives the checkbox and name all leftover width, which keeps the count chip and
        // arrow pinned at the end.
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // Only Off asks for true; both On and Indeterminate ask for false, so a partly
            // selected principle is cleared on tap.
            TriStateCheckbox(state = principle.toggleableState, onClick = {
                if (principle.toggleableState == ToggleableState.Off)
                    onChecked(true, principle)
                else
                    onChecked(false, principle)
            })
            Text(
                text = principle.name,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        Row(modifier = Modifier.padding(start = 16.dp), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            PersonIconChip(text = principle.peopleCount.toString(), iconSize = 16.dp)
            Icon(
                imageVector = Icons.Outlined.ArrowRight,
                null,
                modifier = Modifier.padding(start = 8.dp)
            )
        }
    }
}

@Composable
fun SelectablePrincipleItem(
    principle: SelectedPrincipleInfo,
    showAll: Boolean,
    onChecked: (Boolean, SelectedPrincipleInfo) -> Unit,
    onPrincipleClicked: (SelectedPrincipleInfo) -> Unit
) {
    // True shows the checkbox-only row, false the row with the people count and the arrow.
    if (showAll)
        AllPrincipleItem(principle = principle, onChecked = onChecked)
    else
        IndividualPrincipleItem(principle = principle, onChecked = onChecked, onPrincipleClicked = onPrincipleClicked)
}
