/*
 * Wraps one selectable person row as an object. A list can build it with data and callbacks and
 * later render it by invoking it. The trailing check mark shows the selection, and an optional
 * household icon forwards taps to onHouseholdButtonClicked.
 */
package org.valnoria.areabook.feature.people.select

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.item.ItemFieldValue
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.feature.people.R

class SelectablePersonItemLambda(
    private val selected: Boolean,
    private val showHouseholdButton: Boolean,
    private val onPersonClicked: (ListPerson) -> Unit,
    private val person: ListPerson,
    private val additionalInfoFields: List<ItemFieldValue>,
    private val onHouseholdButtonClicked: (ListPerson) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Each click lambda is remembered with its callback and person as keys. It is rebuilt only
        // when one of those changes, so PersonItem gets equal parameters across recompositions.
        PersonItem(
            person = person,
            modifier = Modifier.noRippleClickable(remember(onPersonClicked, person) { { onPersonClicked(person) } }),
            additionalInfoFields = additionalInfoFields,
            trailingImageVector = if (selected) Icons.Default.Done else null,
            trailingImageVectorTint = LocalContentColor.current,
            trailingImageResId = if (showHouseholdButton) R.drawable.ic_household_add_24dp else null,
            trailingImageResTint = LocalContentColor.current,
            onTrailingImageResClicked = remember(onHouseholdButtonClicked, person) { { onHouseholdButtonClicked(person) } },
            fieldPadding = 8.dp,
            fieldDividerPadding = 8.dp,
        )
    }
}
