/*
 * Renders toolbar actions in Compose. ToolbarMenuItems splits the given items into inline entries
 * and overflow entries, draws each inline entry by its kind, then gathers the overflow entries
 * behind one more-options icon. Icon buttons, dropdown triggers and custom popups all draw their
 * button through the private ToolbarIcon, which applies the background, tint and badge. Each
 * dropdown and popup keeps its own remembered expanded flag: its trigger icon sets the flag true,
 * and dismissing the menu or choosing an entry sets it false.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.extensions.DisabledAlpha

@Composable
fun ToolbarMenuItems(
    menuItems: List<ToolbarMenuItem> = listOf(),
) {
    // Both filters keep list order, but overflow entries are always drawn after every inline
    // entry, wherever they sat in the input list.
    val menuIcons = menuItems.filterNot { it is ToolbarMenuItem.OverflowMenuItem }
    val overflowMenuItems = menuItems.filterIsInstance<ToolbarMenuItem.OverflowMenuItem>()

    // The OverflowMenuItem branch below does nothing, because those items were already filtered
    // out of menuIcons.
    menuIcons.forEach { menuItem ->
        when (menuItem) {
            is ToolbarMenuItem.Text -> ToolbarText(menuItem)
            is ToolbarMenuItem.IconSourceIcon -> ToolbarIcon(menuItem)
            is ToolbarMenuItem.Dropdown -> ToolbarDropdownMenu(menuItem.icon, menuItem.dropdownMenuItems)
            is ToolbarMenuItem.CustomPopup -> ToolbarCustomPopup(menuItem.icon, menuItem.content)
            is ToolbarMenuItem.OverflowMenuItem -> Unit
        }
    }

    // With no overflow entries this draws nothing.
    ToolbarOverflowMenu(overflowMenuItems)
}

@Composable
fun ToolbarText(menuItem: ToolbarMenuItem.Text) {
    TextButton(onClick = { menuItem.action() }, enabled = menuItem.enabled) {
        Text(
            text = menuItem.text,
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
}

@Composable
fun ToolbarIcon(menuItem: ToolbarMenuItem.IconSourceIcon) {
    ToolbarIcon(
        iconSource = menuItem.iconSource,
        text = menuItem.text,
        enabled = menuItem.enabled,
        showBadge = menuItem.showBadge,
        color = menuItem.color,
        action = menuItem.action,
        backgroundColor = menuItem.backgroundColor,
    )
}

@Composable
private fun ToolbarIcon(
    iconSource: IconSource,
    text: String,
    enabled: Boolean,
    showBadge: Boolean,
    color: Color?,
    action: () -> Unit,
    backgroundColor: Color?,
) {
    // The cast types the variable as plain Modifier, so it can later hold the chained modifier
    // that background returns.
    var modifier = Modifier as Modifier
    if (backgroundColor != null) {
        // The background is drawn as a circle behind the button only when a color is given;
        // otherwise the button has no fill.
        modifier = modifier.background(backgroundColor, CircleShape)
    }

    IconButton(
        onClick = action,
        modifier = modifier,
        enabled = enabled,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // A disabled icon always uses the faded surface color, ignoring the custom color
            val iconColor = if (enabled)
                // An enabled icon with no custom color falls back to onSurface.
                color ?: MaterialTheme.colorScheme.onSurface
            else
                MaterialTheme.colorScheme.onSurface.copy(alpha = DisabledAlpha)

            IconSourceIcon(iconSource = iconSource, contentDescription = text, tint = iconColor)

            if (showBadge) {
                // The badge is a 10 dp dot in the secondary color, aligned to the top-end corner
                // and drawn over the icon.
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .background(MaterialTheme.colorScheme.secondary, CircleShape)
                        .align(Alignment.TopEnd)
                )
            }
        }
    }
}

@Composable
fun ToolbarOverflowMenu(
    menuItems: List<ToolbarMenuItem.OverflowMenuItem>
) {
    // Returning early keeps the more-options button off the toolbar when nothing is in overflow.
    if (menuItems.isEmpty()) {
        return
    }

    // The empty onClick is never called, because ToolbarDropdownMenu replaces the icon's action
    // with opening the menu.
    val dropdownMenuItem = ToolbarMenuItem.Icon(
        icon = Icons.Rounded.MoreVert,
        contentDescription = stringResource(R.string.uikit_more_options),
        onClick = {}
    )

    ToolbarDropdownMenu(dropdownMenuItem, menuItems)
}

@Composable
fun ToolbarDropdownMenu(
    menuItem: ToolbarMenuItem.IconSourceIcon,
    overflowMenuItems: List<ToolbarMenuItem.OverflowMenuItem>,
) {
    // Each dropdown remembers its own open flag across recompositions, starting closed.
    val expanded = remember { mutableStateOf(false) }

    ToolbarIcon(
        iconSource = menuItem.iconSource,
        text = menuItem.text,
        enabled = menuItem.enabled,
        showBadge = menuItem.showBadge,
        color = menuItem.color,
        action = { expanded.value = true },
        backgroundColor = menuItem.backgroundColor,
    )
    Column {

        // The offset moves the menu 40 dp left and 40 dp up from its default position.
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }, offset = DpOffset((-40).dp, (-40).dp)) {
            overflowMenuItems.forEach { overflowMenuItem ->
                val color = if (overflowMenuItem.selected)
                    MaterialTheme.colorScheme.primary
                else
                    MaterialTheme.colorScheme.onSurface

                // Clicking an entry closes the menu first and then runs the entry's action.
                AdjustableWidthDropdownMenuItem(
                    onClick = {
                        expanded.value = false
                        overflowMenuItem.action()
                    },
                    enabled = overflowMenuItem.enabled,
                    minWidth = 150.dp,
                    maxWidth = 500.dp,
                ) {
                    // The icon is optional, and its 16 dp end padding separates it from the text.
                    if (overflowMenuItem.iconSource != null) {
                        IconSourceIcon(iconSource = overflowMenuItem.iconSource, contentDescription = null, tint = color, modifier = Modifier.padding(end = 16.dp))
                    }
                    Text(
                        text = overflowMenuItem.text,
                        color = color.copy(alpha = if (overflowMenuItem.enabled) 1f else DisabledAlpha),
                    )
                }
            }
        }
    }
}

@Composable
fun ToolbarCustomPopup(
    icon: ToolbarMenuItem.IconSourceIcon,
    content: @Composable (dismissMenu: () -> Unit) -> Unit,
) {
    val expanded = remember { mutableStateOf(false) }

    ToolbarIcon(
        iconSource = icon.iconSource,
        text = icon.text,
        enabled = icon.enabled,
        showBadge = icon.showBadge,
        color = icon.color,
        action = { expanded.value = true },
        backgroundColor = icon.backgroundColor,
    )

    DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }, offset = DpOffset((-40).dp, (-40).dp)) {
        // The content gets a callback that closes the popup, so the content decides when to
        // dismiss it.
        content {
            expanded.value = false
        }
    }
}
