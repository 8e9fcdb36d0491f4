/*
 * Draws a generic single-choice dropdown in Compose. A clickable row shows the current selection
 * or an optional placeholder, followed by a tinted arrow, and tapping the row opens a menu that
 * lists the placeholder and every item. The selection itself is never stored here: the caller
 * reports it through itemSelected and receives changes through onItemSelected. Only the open or
 * closed flag is local state, and it is saved across recreation. SimpleDropdownItemContent lays
 * out each menu entry, and the two previews render the selected and unselected states.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.graphics.BlendMode
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.theme.AppTheme

/**
 * Shows nothing at all while items is null. Every callback is invoked during composition or on
 * click, so the caller's lambdas should read from state that is current when recomposition
 * happens.
 */
@Composable
fun <T> SimpleDropdown(
    items: List<T>?,
    itemSelected: (item: T) -> Boolean,
    itemDisplayName: (T) -> String,
    onItemSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
    showPlaceholder: Boolean = false,
    placeholder: String? = null,
    onDismiss: () -> Unit = {},
    enabled: Boolean = true,
    itemIcon: ((T) -> ImageVector?)? = null,
    itemIconColor: (@Composable (T) -> Color?)? = null,
) {

    // Declared before the early null return so this saveable slot is always created in the same
    // position, and a menu left open stays open after the Activity is recreated.
    var expanded by rememberSaveable { mutableStateOf(false) }

    // Probably the initial load state of a flow, don't show anything yet
    items ?: return

    // Menu display data

    Row(
        modifier = modifier
            .clickable { expanded = true }
            .fillMaxWidth()
            .padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End,
    ) {

        Column(
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f),
            horizontalAlignment = Alignment.End,
        ) {
            // find returns the first match, so with items ["A", "B"] and itemSelected { true },
            // the row shows "A". When nothing matches, the placeholder branch below is used.
            val selectedItem = items.find { itemSelected(it) }

            // If no item matches and there is no usable placeholder, this column shows nothing and
            // only the arrow is visible, though the row can still be tapped.
            if (selectedItem != null) {
                Row(
                    modifier = Modifier.padding(vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The icon appears only when itemIcon is given and returns a non-null vector
                    // for this item. The spacer sits inside the let so no gap is left when there
                    // is no icon. The tint falls back to the ambient content color.
                    itemIcon?.invoke(selectedItem)?.let {
                        Icon(
                            imageVector = it,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = itemIconColor?.invoke(selectedItem) ?: LocalContentColor.current,
                        )
                        Spacer(Modifier.width(8.dp))
                    }

                    Text(
                        text = itemDisplayName(selectedItem),
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                }

            } else if (showPlaceholder && placeholder != null) {
                Text(
                    text = placeholder,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }

            // Living inside the Column, the menu is anchored to that column. Dismissing it by
            // tapping outside only closes it and does not call onDismiss.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                },
            ) {
                // The placeholder entry is listed first. Clicking it closes the menu and calls
                // onDismiss, never onItemSelected.
                if (showPlaceholder && placeholder != null) {
                    // enabled applies to every entry, including the placeholder; when it is
                    // false, none of them can be clicked.
                    DropdownMenuItem(
                        enabled = enabled,
                        contentPadding = PaddingValues(0.dp),
                        text = {
                            SimpleDropdownItemContent(
                                text = placeholder,
                                vector = null,
                            )
                        },
                        onClick = {
                            expanded = false
                            onDismiss()
                        }
                    )
                }

                // The menu is closed before the callback runs. Because the outer clickable ignores
                // enabled, a disabled dropdown still opens while every entry stays inert.
                items.forEach { item ->
                    DropdownMenuItem(
                        enabled = enabled,
                        contentPadding = PaddingValues(0.dp),
                        text = {
                            SimpleDropdownItemContent(
                                text = itemDisplayName(item),
                                vector = itemIcon?.invoke(item),
                                color = itemIconColor?.invoke(item),
                            )
                        },
                        onClick = {
                            expanded = false
                            onItemSelected(item)
                        }
                    )
                }
            }
        }

        // SrcIn keeps the drawable's shape and paints it entirely in the theme's primary color.
        Image(
            painter = painterResource(R.drawable.ic_lds_arrow_drop_down_24dp),
            contentDescription = null,
            colorFilter = BlendModeColorFilter(MaterialTheme.colorScheme.primary, BlendMode.SrcIn),
        )
    }
}

/**
 * Shared entry layout for menu rows. It uses an 18dp icon with a 16dp gap, which is larger than
 * the 16dp icon and 8dp gap used for the collapsed selection.
 */
@Composable
fun SimpleDropdownItemContent(
    text: String,
    vector: ImageVector?,
    color: Color? = null,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        if (vector != null) {
            Icon(
                imageVector = vector,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = color ?: LocalContentColor.current,
            )
            Spacer(Modifier.width(16.dp))
        }

        Text(
            text = text,
            fontWeight = FontWeight.Medium,
        )
    }
}

@Preview
@Composable
fun SimpleDropdownPreviewItemSelected() {
    // A fixed MutableStateFlow supplies the Red theme color, so the preview renders without any
    // running data source.
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        SimpleDropdown(
            items = listOf("Hello, world!"),
            onItemSelected = {},
            itemSelected = { true },
            itemDisplayName = { it },
        )
    }
}

@Preview
@Composable
fun SimpleDropdownPreviewNoSelectedItem() {
    // itemSelected always returns false and no placeholder is given, so this preview shows only
    // the arrow until the row is tapped.
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        SimpleDropdown(
            items = listOf("Hello, world!"),
            onItemSelected = {},
            itemSelected = { false },
            itemDisplayName = { it },
        )
    }
}
