/*
 * Shows a sacrament invitation status as a rounded, coloured label next to a Change button that
 * opens a menu of statuses. Whether the menu is open lives only in this composable. The chosen
 * status goes out through onStatusChanged, and the label changes only when the caller passes a new
 * status back in.
 */
package org.valnoria.areabook.core.ui.sacrament

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.core.ui.R

/** The person's sacrament invitation status as a coloured label, with a Change button to pick another. */
@Composable
fun SacramentInvitationStatusInfo(
    status: SacramentInvitationStatus,
    onStatusChanged: (SacramentInvitationStatus) -> Unit,
    modifier: Modifier = Modifier,
) {
    // It is remembered across recompositions, and false means closed. Both picking an item and
    // dismissing the menu set it back to false.
    var expanded by remember { mutableStateOf(false) }
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = status.displayName,
            color = status.textColor,
            modifier = Modifier
                .background(status.backgroundColor, RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp, vertical = 6.dp),
        )
        // The Box wraps the button and the menu together, so the dropdown is placed relative to
        // the Change button.
        Box {
            TextButton(onClick = { expanded = true }) {
                Text(stringResource(R.string.change))
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // Every enum entry is listed in declaration order, the current status included.
                // Picking it closes the menu and still calls onStatusChanged.
                SacramentInvitationStatus.entries.forEach { item ->
                    DropdownMenuItem(
                        text = { Text(item.displayName) },
                        onClick = {
                            expanded = false
                            onStatusChanged(item)
                        },
                    )
                }
            }
        }
    }
}
