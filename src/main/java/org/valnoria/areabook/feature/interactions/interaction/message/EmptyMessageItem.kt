package org.valnoria.areabook.feature.interactions.interaction.message

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.interactions.facebook.messages.TranscriptMessage
import org.valnoria.areabook.core.ui.common.EmptyMessage
import org.valnoria.areabook.feature.interactions.R

context(LazyItemScope)
class EmptyMessageItem(private val grouped: Map<LocalDate, List<TranscriptMessage>>) {
    @Composable
    operator fun invoke() {
        // Shows the no-messages text only when there are no date groups; otherwise this item emits
        // nothing.
        if (grouped.isEmpty()) {
            EmptyMessage(text = stringResource(R.string.no_messages))
        }
    }
}
