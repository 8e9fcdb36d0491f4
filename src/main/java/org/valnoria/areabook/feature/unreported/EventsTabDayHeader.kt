/*
 * Draws the section header for one day in a lazy list, using the captured date, fully formatted,
 * as its text. The call is skipped when Compose allows it.
 */
package org.valnoria.areabook.feature.unreported

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import java.time.LocalDate
import org.valnoria.areabook.core.extensions.formatDateFull
import org.valnoria.areabook.core.ui.common.SectionHeader_w2F8YcU

internal class EventsTabDayHeader(
    private val `$day`: LocalDate
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(`$this$item`: LazyItemScope, cmp: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && cmp.skipping) {
            cmp.skipToGroupEnd()
            return
        }
        // Only the formatted date comes from this class. Every other argument, including the
        // trailing flag integers, is a constant.
        SectionHeader_w2F8YcU(
            `$day`.formatDateFull(), null, false, 0L, 0.0F, 0,
            null, null, 0.0F, null, null, null, null, null, null, null, false, 0.0F, false, null, null, null, null,
            null, null, null, 0.0F, false, cmp, 196608, 0, 0, 268435422
        )
    }
}
