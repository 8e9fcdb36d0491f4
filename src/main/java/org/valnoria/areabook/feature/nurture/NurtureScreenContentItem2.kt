package org.valnoria.areabook.feature.nurture

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class NurtureScreenContentItem2(
    private val viewModel: NurtureViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The scope is unused. The header is emitted as a single list item.
        NurtureContentHeader(viewModel)
    }
}
