/*
 * Adapts a DayOfWeek to its short text, for use wherever a (DayOfWeek) -> CharSequence function is
 * expected.
 */
package org.valnoria.areabook.view.events

import java.time.DayOfWeek
import org.valnoria.areabook.core.extensions.toShortString

object DayOfWeekShortString : Function1<DayOfWeek, CharSequence> {

    override fun invoke(it: DayOfWeek): CharSequence = it.toShortString()
}
