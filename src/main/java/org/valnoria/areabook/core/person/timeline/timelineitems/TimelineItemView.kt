/*
 * Draws a plain timeline entry with a title, an optional author line under it and an optional
 * description below. It uses the same padding, typography and two-line limit as the task entry,
 * but has no checkbox or view model.
 */
package org.valnoria.areabook.core.person.timeline.timelineitems

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Generic timeline entry; a null addedBy or description leaves that line out entirely.
 */
@Composable
fun TimelineItemView(
    title: String,
    description: String? = null,
    addedBy: String? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(16.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // No weight is set here because the row holds nothing besides this column, so the
            // column simply wraps its text.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                )

                // The author line uses the small body style enlarged to 13sp, matching the detail
                // text of task entries.
                addedBy?.also {
                    Text(
                        text = it,
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontSize = 13.sp
                        )
                    )
                }
            }
        }

        // The description sits outside the row so it spans the full padded width, and anything
        // past two lines ends in an ellipsis.
        description?.also {
            Text(
                text = it,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.padding(top = 1.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
    }
}
