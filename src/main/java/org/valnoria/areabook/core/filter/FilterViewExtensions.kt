package org.valnoria.areabook.core.filter

import androidx.compose.ui.state.ToggleableState
import org.valnoria.areabook.core.data.dto.filter.item.FilterItem

/**
 * The result is On only if every item resolves On, Off only if every item resolves Off, and
 * Indeterminate otherwise. An empty list reports On, because all() is true when there is nothing
 * to check.
 */
fun <T> List<FilterItem<T>>.getCheckboxState(itemChecked: (FilterItem<T>) -> Boolean): ToggleableState = if (all { it.getCheckboxState(itemChecked) == ToggleableState.On }) {
    ToggleableState.On
} else if (all { it.getCheckboxState(itemChecked) == ToggleableState.Off }) {
    ToggleableState.Off
} else {
    ToggleableState.Indeterminate
}

/**
 * Only leaf items consult the predicate. A parent's state comes from its children recursively, so
 * the predicate is never asked about the parent itself.
 */
fun <T> FilterItem<T>.getCheckboxState(itemChecked: (FilterItem<T>) -> Boolean): ToggleableState = if (childItems.isEmpty()) {
    ToggleableState(itemChecked(this))
} else {
    childItems.getCheckboxState(itemChecked)
}

/**
 * For example, if the parent was checked with 1 item checked and that child is unchecked, the
 * result is false. With 3 items checked it stays true.
 */
fun parentChecked(previousParentChecked: Boolean, childChecked: Boolean, previousNumItemsChecked: Int)
= if (previousParentChecked) {
    if (childChecked) {
        // If this was previously checked and the latest selection is checked, parent should stay checked
        true
    } else {
        // If this was previously checked and the latest selection is *not* checked, parent should stay checked if
        // there will be items remaining after this selection
        (previousNumItemsChecked != 1)
    }
} else {
    // If parent was not checked before, it depends on whether the latest selection is checked
    childChecked
}
