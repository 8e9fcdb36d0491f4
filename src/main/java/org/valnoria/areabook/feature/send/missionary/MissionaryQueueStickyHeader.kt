/*
 * Draws a sticky section header for an interaction queue. It uses the queue's title, or a
 * localized unknown label when getTitle returns null.
 */
package org.valnoria.areabook.feature.send.missionary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.data.dto.interactions.InteractionQueueDetails
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.feature.send.R

@Composable
internal fun LazyItemScope.StickyHeader(queue: InteractionQueueDetails) {
    // The surface fills with the theme background, which hides the rows that scroll beneath the
    // pinned header.
    Surface(
        color = MaterialTheme.colorScheme.background
    ) {
        SectionHeader(queue.getTitle() ?: stringResource(R.string.unknown))
    }
}
