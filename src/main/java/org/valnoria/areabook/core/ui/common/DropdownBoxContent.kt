/*
 * Shows a read-only exposed dropdown: a text field displaying the current pick with its color and
 * icon, and a menu listing the items plus an optional no-selection entry. The caller owns all
 * state: the itemSelected predicate decides what is selected, and the expanded MutableState
 * decides visibility. This function writes only to expanded, clearing it after any pick or
 * dismissal. Changes to the selection are reported through the two selection callbacks.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
internal fun <T> ExposedDropdownMenuBoxScope.DropdownBoxContent(
    items: List<T>,
    itemDisplayName: (T) -> String,
    showNoSelectionItem: Boolean,
    noItemSelectedText: String?,
    noItemSelectedColor: Color?,
    noItemSelectedImageVector: ImageVector?,
    label: String,
    expanded: MutableState<Boolean>,
    itemSelected: (T) -> Boolean,
    itemColor: (@Composable (T) -> Color?)? = null,
    itemImageVector: ((T) -> ImageVector?)? = null,
    showNoSelectionItemLast: Boolean,
    onNoSelectionItemSelected: () -> Unit,
    onItemSelected: (T) -> Unit,
) {
    // The first item that matches the predicate wins, and any later matches are ignored. When
    // nothing matches, the no-selection fallbacks below apply.
    val selectedItem = items.firstOrNull { itemSelected(it) }
    // Text is empty unless an item is selected or the no-selection entry is enabled with non-null
    // text. For example, with no match, showNoSelectionItem true and noItemSelectedText "None",
    // the field shows "None".
    val selectedItemDisplayName = selectedItem.let { if (it != null) itemDisplayName(it) else if (showNoSelectionItem) noItemSelectedText?: "" else "" }
    var selectedItemColor = selectedItem?.let { itemColor?.invoke(it) }
    // noItemSelectedColor also applies when an item is selected but itemColor is absent or returns
    // null for it.
    selectedItemColor = selectedItemColor ?: noItemSelectedColor
    // When focused, the field keeps its unfocused look
    var selectedTextFieldColors = selectedItemColor?.let {
        // When no color resolves, this stays null. When focused, the border takes the theme
        // outline; otherwise the border uses the resolved color.
        val defaultColors = OutlinedTextFieldDefaults.colors()
        OutlinedTextFieldDefaults.colors(
            unfocusedTextColor = it,
            focusedContainerColor = defaultColors.unfocusedContainerColor,
            focusedBorderColor = MaterialTheme.colorScheme.outline,
            unfocusedBorderColor = it,
            focusedTrailingIconColor = defaultColors.unfocusedTrailingIconColor,
            focusedLabelColor = defaultColors.unfocusedLabelColor,
            focusedPlaceholderColor = defaultColors.unfocusedPlaceholderColor,
            focusedSupportingTextColor = defaultColors.unfocusedSupportingTextColor,
            focusedPrefixColor = defaultColors.unfocusedPrefixColor,
            focusedSuffixColor = defaultColors.unfocusedSuffixColor,
        )
    }
    // Built only when an item is selected and itemImageVector yields an icon for it. The tint
    // falls back to LocalContentColor, not to noItemSelectedColor.
    val selectedItemImageVector: (@Composable () -> Unit)? = selectedItem?.let { item ->
        itemImageVector?.invoke(item)?.let { imageVector ->
            @Composable {
                Icon(
                    imageVector = imageVector,
                    contentDescription = null,
                    tint = itemColor?.invoke(item) ?: LocalContentColor.current,
                )
            }
        }
    }
    // The no-selection icon is also shown when a selected item has no icon of its own.
    val leadingIcon = selectedItemImageVector ?: noItemSelectedImageVector?.let { imageVector ->
        @Composable {
            Icon(
                imageVector = imageVector,
                contentDescription = null,
                tint = noItemSelectedColor ?: LocalContentColor.current,
            )
        }
    }

    // The text is read-only with a no-op onValueChange, so the value changes only through menu
    // clicks. PrimaryNotEditable anchors the menu to this field.
    AbpTextField(
        label = label,
        value = selectedItemDisplayName,
        readOnly = true,
        onValueChange = {},
        leadingIcon = leadingIcon,
        trailingIcon = {
            ExposedDropdownMenuDefaults.TrailingIcon(
                expanded = expanded.value
            )
        },
        colors = selectedTextFieldColors,

        modifier = Modifier
            .menuAnchor(MenuAnchorType.PrimaryNotEditable)
    )

    // Dismissing closes the menu without calling either selection callback.
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
    ) {
        // Optional no-selection option shown before the items
        if (showNoSelectionItem && noItemSelectedText != null && !showNoSelectionItemLast) {
            DropdownMenuItem(
                text = {
                    DropdownItemContent(
                        itemDisplayName = noItemSelectedText,
                        imageVector = noItemSelectedImageVector,
                        itemColor = noItemSelectedColor
                    )
                },
                onClick = { onNoSelectionItemSelected(); expanded.value = false },
                contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
            )
        }
        // Clicking an item reports it first, then closes the menu.
        items.forEach { item ->
            DropdownMenuItem(
                text = {
                    DropdownItemContent(
                        itemDisplayName = itemDisplayName(item),
                        imageVector = itemImageVector?.invoke(item),
                        itemColor = itemColor?.invoke(item)
                    )
                },
                onClick = {
                    onItemSelected(item)
                    expanded.value = false
                },
                contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
            )
        }
        // This trailing variant shows plain text only, without the icon and color used by the
        // leading variant. Both variants require non-null noItemSelectedText.
        if (showNoSelectionItem && noItemSelectedText != null && showNoSelectionItemLast) {
            DropdownMenuItem(
                text = { Text(text = noItemSelectedText) },
                onClick = { onNoSelectionItemSelected(); expanded.value = false },
                contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding,
            )
        }
    }
}
