/*
 * Renders a titled filter section listing generic filter items, each as a checkbox with its child
 * items indented beneath it. Checked state is never stored here: every checkbox state is
 * recomputed from the caller's itemChecked predicate, and every click is forwarded to a caller
 * callback. The section-level "all" checkbox, each item row and each child row each have their own
 * callback.
 */
package org.valnoria.areabook.core.filter.section.itemlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.filter.item.FilterItem
import org.valnoria.areabook.core.filter.getCheckboxState
import org.valnoria.areabook.core.filter.parentChecked
import org.valnoria.areabook.core.filter.section.FilterSection
import org.valnoria.areabook.core.ui.util.sideGutter

/**
 * Passing itemContent replaces the default parent-and-children checkbox rows with the caller's own
 * row for each item.
 */
@Composable
fun <T>FilterSectionItemList(
    title: String,
    noneSelectedMessage: String,
    items: List<FilterItem<T>>,
    itemChecked: (FilterItem<T>) -> Boolean,
    onItemCheckboxChanged: (FilterItem<T>, Boolean) -> Unit,
    onChildItemCheckboxChanged: (FilterItem<T>, Boolean, FilterItem<T>, Boolean) -> Unit,
    onAllCheckboxChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    noneSelected: Boolean = items.none { itemChecked.invoke(it) },
    leadingImageResourceId: ((FilterItem<T>) -> Int?)? = null,
    leadingImageColor: ((FilterItem<T>) -> Color?)? = null,
    itemContent: (@Composable (FilterItem<T>) -> Unit)? = null,
) {
    // The aggregate state of the whole list drives the section's "all" checkbox and is recomputed
    // on each recomposition.
    val checkboxState = items.getCheckboxState(itemChecked)

    FilterSection(
        title = title,
        noneSelectedMessage = noneSelectedMessage,
        showNoneSelectedMessage = noneSelected,
        allCheckboxState = checkboxState,
        isExpandable = expanded,
        modifier = modifier,
        onAllCheckboxClicked = remember(checkboxState, onAllCheckboxChanged) {{
            // Only an Off aggregate asks to check everything. Both On and Indeterminate pass
            // false, so clicking a partly checked section clears it.
            onAllCheckboxChanged(checkboxState == ToggleableState.Off)
        }},
        content = {
            items.forEach { item ->
                if (itemContent != null) {
                    itemContent.invoke(item)
                } else {
                    // This per-item state shadows the section state, so the child callbacks below
                    // read the parent row's state.
                    val checkboxState = item.getCheckboxState(itemChecked)

                    FilterItemCheckbox(
                        item = item,
                        onCheckboxChanged = remember(onItemCheckboxChanged, item) {{ onItemCheckboxChanged(item, it) }},
                        checkboxState = checkboxState,
                        iconRes = leadingImageResourceId?.invoke(item),
                        color = leadingImageColor?.invoke(item),
                    )

                    // The count is taken at composition and used as a remember key, so each child
                    // callback is rebuilt whenever the number of checked siblings changes.
                    val checkedChildrenCount = item.childItems.count { itemChecked.invoke(it) }

                    item.childItems.forEach { childItem ->
                        FilterItemCheckbox(
                            item = childItem,
                            onCheckboxChanged = remember(onChildItemCheckboxChanged, childItem, item, checkboxState, checkedChildrenCount) {
                                { checkedStatus: Boolean ->
                                    val parentChecked = checkboxState != ToggleableState.Off
                                    // A parent counts as checked when it is On or Indeterminate;
                                    // parentChecked combines that, the child's new status and the
                                    // sibling count into the parent's new status.
                                    val newParentChecked = parentChecked(parentChecked, checkedStatus, checkedChildrenCount)
                                    // The callback receives the parent's new status along with the
                                    // child, so the caller can update both at once.
                                    onChildItemCheckboxChanged(childItem, checkedStatus, item, newParentChecked)
                                }},
                            checkboxState = ToggleableState(itemChecked.invoke(childItem)),
                            iconRes = leadingImageResourceId?.invoke(childItem),
                            color = leadingImageColor?.invoke(item),
                            startPadding = sideGutter + 32.dp,
                        )
                    }
                }
            }
        }
    )
}
