/*
 * Renders one filter option as a full-width row with a label, an optional count in parentheses and
 * a trailing checkbox. The row click and the checkbox both report the inverted checked state
 * through one callback. A single computed enabled flag drives clickability, the checkbox and the
 * dimmed text colour.
 */
package org.valnoria.areabook.core.ui.filter

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.extensions.DisabledAlpha
import org.valnoria.areabook.core.ui.extensions.conditionalClick
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun FilterCheckbox(label: String, checked: Boolean, count: Int, onCheckedChange: (Boolean) -> Unit, showCount: Boolean = true, enabled: Boolean = true) {
    // An empty filter option is disabled while its count is shown, and every option while the
    // caller disables the list
    val enabled = enabled && !(showCount && count <= 0)
    // Disabled text keeps the ambient content colour and only lowers its alpha to DisabledAlpha.
    val contentColor = LocalContentColor.current.copy(alpha = if (enabled) 1f else DisabledAlpha)

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .conditionalClick(onCheckedChange.takeIf { enabled }?.let { { it(!checked) } })
            .fillMaxWidth()
            .padding(start = sideGutter, end = sideGutter.minus(8.dp))
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp)
        ) {
            Text(
                text = "$label ",
                color = contentColor,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.weight(1f)
            )
            if (showCount) {
                Text(
                    text = "($count)",
                    color = if (enabled) MaterialTheme.colorScheme.onSurfaceVariant else contentColor,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        Checkbox(
            checked = checked,
            onCheckedChange = { onCheckedChange(!checked) },
            enabled = enabled,
            modifier = Modifier.padding(vertical = 8.dp)
        )
    }
}
