/*
 * Renders a single-choice list as a column of full-width buttons, one for each item, in list
 * order. The caller owns the selection. isSelected decides for each item whether it draws filled
 * or outlined. A tap only reports the item through onItemSelected, so nothing changes on screen
 * until the caller's state changes and the list recomposes.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.util.sideGutter

/** One full-width button per item, stacked; the selected item is filled, the others outlined. */
@Composable
fun <T> ButtonChoiceList(
    items: List<T>,
    isSelected: (T) -> Boolean,
    itemText: (T) -> String,
    onItemSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
    itemIcon: ((T) -> ImageVector?)? = null,
) {
    // The side gutter is applied after the caller's modifier, so it insets the buttons inside any
    // size the caller sets.
    Column(modifier = modifier.padding(horizontal = sideGutter)) {
        items.forEach { item ->
            val content: @Composable () -> Unit = {
                itemIcon?.invoke(item)?.let {
                    // The icon and its spacer appear only when itemIcon is given and returns
                    // non-null for this item, so items without an icon have no 8dp gap before the
                    // text.
                    Icon(imageVector = it, contentDescription = null)
                    Spacer(Modifier.width(8.dp))
                }
                Text(text = itemText(item))
            }
            // Several items can show as filled if isSelected returns true for more than one.
            if (isSelected(item)) {
                Button(onClick = { onItemSelected(item) }, modifier = Modifier.fillMaxWidth()) { content() }
            } else {
                OutlinedButton(onClick = { onItemSelected(item) }, modifier = Modifier.fillMaxWidth()) { content() }
            }
        }
    }
}
