/*
 * Renders one event row in a lazy list. It works out Compose change flags for the scope and the
 * index, then either draws the event at that index with the captured click handler or skips the
 * group.
 */
package org.valnoria.areabook.feature.unreported

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import org.valnoria.areabook.database.entities.Event

class EventsTabItemsDefault4(
    private val `$items`: List<Event>,
    private val `$onEventClicked`: (Event) -> Unit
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
        // The first argument stays true unless the masked flags are exactly 146. For example,
        // changed = 0 with the index changed gives dirty = 2 | 32 = 34, and 34 and 0x93 is 2.
        if (cmp.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Throws if the index is not below the captured list's size.
            val item = `$items`[index]
            cmp.startReplaceGroup(383120155)
            EventRow(item, `$onEventClicked`, cmp, 0)
            cmp.endReplaceGroup()
            return
        }
        cmp.skipToGroupEnd()
    }
}
