/*
 * Draws one section header for a lazy list. The letter fixed at construction is shown as a
 * SectionHeader with zero bottom padding. It sits on a Surface filled with the theme background
 * color.
 */
package org.valnoria.areabook.feature.send.missionary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.common.SectionHeader

internal class MissionaryListStickyHeader(
    private val letter: String,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        Surface(
            color = MaterialTheme.colorScheme.background,
        ) {
            SectionHeader(
                title = letter,
                bottomPadding = 0.dp,
            )
        }
    }
}
