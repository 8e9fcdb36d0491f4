/*
 * Renders one filter row with a label, an optional parenthesised count and a tri-state checkbox.
 * Tapping the row and tapping the checkbox both call onCheckedChange with the current state as
 * given, so the caller works out the next state.
 */
package org.valnoria.areabook.core.ui.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.extensions.conditionalClick
import org.valnoria.areabook.core.ui.util.getSideGutter

@Composable
fun FilterTriStateCheckbox(
    label: String,
    state: ToggleableState,
    count: Int,
    onCheckedChange: (toggleableState: ToggleableState) -> Unit,
    showCount: Boolean,
) {
    // The end padding is the side gutter minus 8.dp, so the gap after the checkbox is 8.dp
    // narrower than the gap before the label.
    Row(
        modifier = Modifier
            .conditionalClick({ onCheckedChange(state) })
            .fillMaxWidth()
            .padding(
                start = getSideGutter(),
                end = getSideGutter() - 8.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label group all the width left over after the spacer and the
        // checkbox.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With fill set to false, the label takes only the width it needs, up to the space
            // remaining, so the count sits right after it. The trailing space separates the label
            // from the count.
            Text(
                text = "$label ",
                modifier = Modifier.weight(1f, false),
                style = MaterialTheme.typography.bodyLarge,
            )

            if (showCount) {
                Text(
                    text = "($count)",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }

        Spacer(
            modifier = Modifier.width(8.dp)
        )

        // The checkbox passes the same unchanged state as the row click.
        TriStateCheckbox(
            state = state,
            onClick = { onCheckedChange(state) },
            modifier = Modifier.padding(vertical = 8.dp),
        )
    }
}
