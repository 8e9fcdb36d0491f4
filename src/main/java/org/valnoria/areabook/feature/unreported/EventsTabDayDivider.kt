/*
 * Draws the divider that follows a day's events in a lazy list. It skips the work when Compose
 * reports that nothing changed, and it leaves out the divider for the final day.
 */
package org.valnoria.areabook.feature.unreported

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import java.time.LocalDate
import org.valnoria.areabook.core.extensions.lastIndex
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider_rAjV9yQ
import org.valnoria.areabook.database.entities.Event

internal class EventsTabDayDivider(
    private val `$dayIndex`: Int,
    private val `$eventsByDay`: Map<LocalDate, List<Event>>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(`$this$item`: LazyItemScope, cmp: Composer, changed: Int) {
        // Returns early only when the flags give 16 under the 0x11 mask and the composer is
        // skipping.
        if ((changed and 0x11) == 16 && cmp.skipping) {
            cmp.skipToGroupEnd()
            return
        }
        // No divider after the last day
        if (`$dayIndex` != `$eventsByDay`.keys.lastIndex) {
            AbpSpacerDivider_rAjV9yQ(null, 0.0F, cmp, 0, 3)
        }
    }
}
