/*
 * Draws one person as a Material 3 suggestion chip with a status icon, the full name and, when
 * removable, a trailing cancel icon. Ghost persons get text at 0.38 alpha and a disabled chip, and
 * the chip is also disabled when no onClick is given.
 */
package org.valnoria.areabook.core.ui.person.chip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.ui.person.PersonStatusIcon

/**
 * Both callbacks receive the person passed in; a null onRemoveClicked leaves the cancel icon shown
 * but doing nothing when tapped.
 */
@Composable
fun PersonChip(person: PersonInfoAndStatusContainer, modifier: Modifier = Modifier, onClick: ((PersonInfoAndStatusContainer) -> Unit)? = null, removable: Boolean = false, onRemoveClicked: ((PersonInfoAndStatusContainer)-> Unit)? = null) {
    // Clicks reach onClick only when the enabled rule below holds, so a ghost person with onClick
    // set and a normal person with a null onClick both give a disabled chip.
    SuggestionChip(
        onClick = { onClick?.invoke(person) },
        label = {
            val alpha = if (person.isGhostPerson) 0.38f else 1f
            Text(
                text = person.personFullName,
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = alpha)
            )

            if (removable) {
                Spacer(Modifier.width(8.dp))
                Icon(
                    Icons.Rounded.Cancel,
                    contentDescription = null,
                    modifier = Modifier
                        .clickable {
                            // Removal is wired to the icon's own clickable, apart from the chip's
                            // onClick, and the 4 dp offset nudges the icon toward the chip's end.
                            onRemoveClicked?.invoke(person)
                        }
                        .size(18.dp)
                        .offset(x = 4.dp),
                    tint = MaterialTheme.colorScheme.outline
                )
            }
        },
        modifier = modifier,
        enabled = !person.isGhostPerson && onClick != null,
        colors = SuggestionChipDefaults.suggestionChipColors(
            containerColor = MaterialTheme.colorScheme.surfaceContainerLow,
            iconContentColor = MaterialTheme.colorScheme.surfaceContainerLow,
        ),
        icon = { PersonStatusIcon(person) },
    )
}
