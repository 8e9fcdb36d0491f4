/*
 * Renders one nurture category as a lazy list item: the category at index shows its messages,
 * followed by a 16 dp gap.
 */
package org.valnoria.areabook.feature.nurture

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class NurtureScreenItemContent(
    private val items: List<NurtureMessageCategoryInfo>,
    private val viewModel: NurtureViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within items or this throws; the scope argument is never read.
        val messageCategoryInfo = items[index]
        NurtureCategoryMessages(viewModel, messageCategoryInfo)
        Spacer(modifier = Modifier.height(16.dp))
    }
}
