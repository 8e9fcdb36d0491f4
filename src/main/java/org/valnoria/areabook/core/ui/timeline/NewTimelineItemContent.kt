/*
 * Exposes a composable lambda that shows the given string as padded text inside a Material 3 card.
 */
package org.valnoria.areabook.core.ui.timeline

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object NewTimelineItemContent {
    /**
     * Held as a property, so callers can pass it around as a value; each invocation draws a new
     * card.
     */
    val newTimelineItem: @Composable (String) -> Unit = {
        Card {
            Text(it, modifier = Modifier.padding(16.dp))
        }
    }
}
