/*
 * Lays out one full-width row with a section title at the start and caller-supplied status content
 * at the end, inset horizontally by the shared side gutter.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.util.sideGutter

/** A section title with its status shown (usually an icon) at the end of the row. */
@Composable
fun StatusHeader(
    title: String,
    statusContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes the title and the status content to opposite ends. CenterVertically
    // lines them up when the status content is taller or shorter than the text.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = sideGutter, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = title, style = MaterialTheme.typography.titleMedium)
        statusContent()
    }
}
