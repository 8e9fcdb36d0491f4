/*
 * Defines the kinds of toolbar entries as a sealed hierarchy, so a when over ToolbarMenuItem can
 * cover every case. IconSourceIcon holds an IconSource with its label, flags, colors and action.
 * IconDrawable and Icon only wrap a drawable id or an ImageVector into that IconSource. Dropdown
 * and CustomPopup each hold one IconSourceIcon.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

sealed class ToolbarMenuItem {
    open class IconSourceIcon(
        val iconSource: IconSource,
        val text: String,
        val enabled: Boolean = true,
        val showBadge: Boolean = false,
        val color: Color? = null,
        val action: () -> Unit,
        val backgroundColor: Color? = null,
    ) : ToolbarMenuItem()

    /**
     * Takes backgroundColor before action but passes action ahead of it to the base, so callers
     * use named or trailing-lambda arguments.
     */
    class IconDrawable(drawableResourceId: Int, text: String, enabled: Boolean = true, showBadge: Boolean = false, color: Color? = null, backgroundColor: Color? = null, action: () -> Unit) :
        IconSourceIcon(IconSource.DrawableIconSource(drawableResourceId), text, enabled, showBadge, color, action, backgroundColor)
    /**
     * contentDescription becomes the base text and onClick becomes its action.
     */
    class Icon(icon: ImageVector, contentDescription: String, enabled: Boolean = true, showBadge: Boolean = false, color: Color? = null, backgroundColor: Color? = null, onClick: () -> Unit) :
        IconSourceIcon(IconSource.ImageVectorIconSource(icon), contentDescription, enabled, showBadge, color, onClick, backgroundColor)

    /**
     * With no items given, the dropdown list is empty.
     */
    class Dropdown(
        val icon: IconSourceIcon,
        val dropdownMenuItems: List<OverflowMenuItem> = listOf(),
    ) : ToolbarMenuItem()

    class OverflowMenuItem(
        val text: String,
        val enabled: Boolean = true,
        val selected: Boolean = false,
        val iconSource: IconSource? = null,
        val action: () -> Unit,
    ) : ToolbarMenuItem()

    class Text(
        val text: String,
        val enabled: Boolean = true,
        val action: () -> Unit,
    ) : ToolbarMenuItem()

    /**
     * The content lambda receives a closeAction function each time it is composed.
     */
    class CustomPopup(
        val icon: IconSourceIcon,
        val content: @Composable (closeAction: () -> Unit) -> Unit,
    ) : ToolbarMenuItem()
}
