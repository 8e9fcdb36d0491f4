/*
 * Provides a generic single-choice dropdown built on the Material3 exposed dropdown box, plus
 * previews of its main configurations. The caller owns the selection. The field shows the display
 * name of the first item that matches itemSelected, and choosing a menu row only reports the item
 * through onItemSelected. The open or closed state is the only state held here, and it is kept in
 * rememberSaveable. In read-only mode the field is disabled but styled to look normal, the menu
 * and arrow are not composed, and the leading icon becomes the only click target.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.MutableStateFlow

import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.sideGutter

/**
 * Renders the field and menu for items. With no match it falls back to text, and a null text shows
 * as an empty string.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> Dropdown(
    text: String?,
    items: List<T>?,
    itemSelected: (T) -> Boolean,
    itemDisplayName: (T) -> String,
    onItemSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    label: String? = null,
    icon: ImageVector? = null,
    iconColor: Color? = null,
    onLabelClick: () -> Unit = {},
    readOnly: Boolean = false,
    itemIcon: ((T) -> ImageVector?)? = null,
    itemContent: (@Composable (T) -> Unit)? = null,
) {
    // This is remembered before the null check below, so the saved open state is kept even while
    // items is null and nothing is drawn.
    var expanded by rememberSaveable { mutableStateOf(false) }

    // A null list draws nothing. An empty list still draws the field, showing text, with an empty
    // menu.
    if (items == null) {
        // no data - don't compose anything
        return
    }

    // The requested value is ignored and the flag is flipped, so each anchor tap alternates
    // between open and closed.
    ExposedDropdownMenuBox(
        expanded = expanded,
        // toggles regardless of the requested state
        onExpandedChange = { expanded = !expanded },
        modifier = modifier.padding(horizontal = sideGutter),
    ) {
        // For example, with items "One" and "Two" and a predicate matching "One", the field shows
        // "One". With no match it shows text. Input is ignored because the value changes only when
        // the caller updates its selection. In read-only mode the disabled colors are set to
        // normal surface colors so the field does not look greyed out.
        TextField(
            value = items.firstOrNull { itemSelected(it) }?.let { itemDisplayName(it) } ?: text.orEmpty(),
            onValueChange = {},
            readOnly = true,
            isError = isError,
            label = label?.let { { Text(text = it) } },
            leadingIcon = icon?.let { iconNotNull ->
                {
                    // Only in read-only mode does the icon get a click handler, which calls
                    // onLabelClick. Otherwise it has no handler of its own.
                    Icon(
                        imageVector = iconNotNull,
                        contentDescription = null,
                        tint = iconColor ?: LocalContentColor.current,
                        modifier = if (readOnly) Modifier.clickable(onClick = onLabelClick) else Modifier,
                    )
                }
            },
            trailingIcon = {
                if (!readOnly) {
                    // The arrow direction follows the same expanded flag as the menu.
                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
                }
            },
            enabled = !readOnly,
            colors = if (readOnly)
                OutlinedTextFieldDefaults.colors(
                    disabledTrailingIconColor = MaterialTheme.colorScheme.onSurface,
                    disabledLeadingIconColor = MaterialTheme.colorScheme.onSurface,
                    disabledTextColor = MaterialTheme.colorScheme.onSurface,
                    disabledLabelColor = MaterialTheme.colorScheme.onSurface,
                    disabledContainerColor = MaterialTheme.colorScheme.surface,
                    disabledBorderColor = MaterialTheme.colorScheme.outline,
                ) else TextFieldDefaults.colors(
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            ),
            modifier = Modifier.menuAnchor().fillMaxWidth(),
        )
        // In read-only mode the menu is never composed, so toggling expanded has no visible
        // effect.
        if (!readOnly) {
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
            ) {
                // Every item is listed in order, including the selected one. Duplicate items
                // appear as separate rows.
                items.forEach { item ->
                    DropdownMenuItem(
                        text = {
                            if (itemContent != null) {
                                // Custom content replaces the whole row, so itemIcon and
                                // itemDisplayName are not used in the menu. The field still uses
                                // itemDisplayName.
                                itemContent(item)
                            } else {
                                // This default row shows the item's name and an optional icon.
                                // iconColor is shared with the leading icon of the field.
                                DropdownItemContent(
                                    text = itemDisplayName(item),
                                    icon = itemIcon?.invoke(item),
                                    iconColor = iconColor,
                                )
                            }
                        },
                        onClick = {
                            onItemSelected(item)
                            expanded = false
                        },
                    )
                }
            }
        }
    }
}

/**
 * Lays out one menu row as an optional 18dp icon, a 16dp gap and the text. A non-null iconColor
 * tints both the icon and the text. Otherwise the icon uses the current content color and the text
 * keeps its inherited color.
 */
@Composable
private fun DropdownItemContent(
    text: String,
    icon: ImageVector?,
    iconColor: Color?,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = iconColor ?: LocalContentColor.current,
            )
            // The gap is added only with an icon, so rows without icons start their text at the
            // row edge.
            Spacer(Modifier.width(16.dp))
        }

        Text(
            text,
            color = iconColor ?: Color.Unspecified
        )
    }
}

/**
 * Every preview wraps the dropdown in AppTheme with a fixed Red theme flow. Here no item matches,
 * so the field shows the fallback text.
 */
@Preview
@Composable
fun DropdownPreviewNoSelectedItem() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        Dropdown(
            text = "Select an option",
            items = listOf("One", "Two", "Three"),
            itemSelected = { false },
            itemDisplayName = { it },
            onItemSelected = { },
        )
    }
}

/**
 * The predicate matches "One", so the field shows "One" instead of the fallback text.
 */
@Preview
@Composable
fun DropdownPreviewItemSelected() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        Dropdown(
            text = "Select an option",
            items = listOf("One", "Two"),
            itemSelected = { it == "One" },
            itemDisplayName = { it },
            onItemSelected = { },
        )
    }
}

/**
 * The red color tints the leading icon of the field and both the icon and the text of every menu
 * row.
 */
@Preview
@Composable
fun DropdownPreviewItemWithColorAndIcon() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        Dropdown(
            text = "Select an option",
            items = listOf("One", "Two", "Three"),
            itemSelected = { it == "One" },
            itemDisplayName = { it },
            onItemSelected = { },
            icon = Icons.Filled.Star,
            iconColor = Color.Red,
            itemIcon = { Icons.Filled.Star },
        )
    }
}

/**
 * T is a nullable String here. The null item matches, so the field shows "None" through
 * itemDisplayName.
 */
@Preview
@Composable
fun DropdownPreviewItemNullSelectedItem() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        Dropdown(
            text = "Select an option",
            items = listOf("One", null, "Three"),
            itemSelected = { it == null },
            itemDisplayName = { it ?: "None" },
            onItemSelected = { },
        )
    }
}
