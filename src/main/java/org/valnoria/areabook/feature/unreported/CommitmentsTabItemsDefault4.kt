/*
 * Renders one person row in a lazy list. It first works out Compose change flags for the item
 * scope and the index. It then either draws the row for the person at that index, passing the
 * captured view model, or skips to the end of the group.
 */
package org.valnoria.areabook.feature.unreported

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import org.valnoria.areabook.core.data.dto.unreported.PersonWithUnreportedCommitments

class CommitmentsTabItemsDefault4(
    private val `$items`: List<PersonWithUnreportedCommitments>,
    private val `$viewModel`: UnreportedViewModel
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(`$this$items`: LazyItemScope, index: Int, cmp: Composer, changed: Int) {
        // Compose change flags for the item scope and index
        var dirty: Int = if ((changed and 6) == 0) {
            (if (cmp.changed(`$this$items`)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (cmp.changed(index)) 32 else 16
        }
        // Skipping is possible only when the masked flags equal 146, which needs bits 0x80, 0x10
        // and 0x02. With changed = 0 and nothing changed, dirty is 2 | 16 = 18, and 18 and 0x93 is
        // 18, so the first argument is true.
        if (cmp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The index must be below the captured list's size, or this throws.
            val item = `$items`[index]
            cmp.startReplaceGroup(1930185018)
            PersonWithUnreportedCommitmentsRow(item, `$viewModel`, cmp, 0)
            cmp.endReplaceGroup()
            return
        }
        cmp.skipToGroupEnd()
    }
}
