package org.valnoria.areabook.feature.quicknotes.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.util.sideGutter

/**
 * The message a quick-note tab shows in place of its list when it has no notes.
 */
@Composable
internal fun NoItemsFound(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = sideGutter, vertical = 40.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge,
    )
}

/**
 * The line above a non-empty quick-note list that says what tapping a note does.
 */
@Composable
internal fun ListExplanation(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = sideGutter, vertical = 8.dp),
        style = MaterialTheme.typography.bodySmall,
    )
}
