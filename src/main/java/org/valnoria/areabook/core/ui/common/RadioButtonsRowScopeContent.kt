/*
 * Renders a list of items as buttons in a single-choice segmented button row, one button per item,
 * in list order. Each button's selection state, click action, icon and label text come from the
 * constructor lambdas, evaluated separately for each item.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class RadioButtonsRowScopeContent<T>(
    private val items: List<T>,
    private val itemSelected: (T) -> Boolean,
    private val onItemSelected: (T) -> Unit,
    private val icon: @Composable (T, Boolean) -> Unit,
    private val itemDisplayName: (T) -> String
) {

    @Composable
    operator fun invoke(rowScope: SingleChoiceSegmentedButtonRowScope) {
        // An empty list emits no buttons.
        items.forEachIndexed { index, item ->
            val selected = itemSelected(item)
            with(rowScope) {
                // Passing both index and items.size to itemShape lets each button's shape depend
                // on where it sits in the row.
                SegmentedButton(
                    selected = selected,
                    onClick = { onItemSelected.invoke(item) },
                    shape = SegmentedButtonDefaults.itemShape(index, items.size),
                    icon = { icon.invoke(item, selected) },
                    label = { Text(itemDisplayName.invoke(item)) },
                )
            }
        }
    }

}
