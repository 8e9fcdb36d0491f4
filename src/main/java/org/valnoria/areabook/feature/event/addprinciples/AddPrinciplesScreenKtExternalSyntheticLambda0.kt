/*
 * Packs two captured ints and a selector into one Function2. invoke treats its first argument as
 * the Composer and its second as an Int, then classId picks which composable body receives first,
 * second, the composer and that int. Ids 0, 1 and 2 select fixed targets; every other id,
 * including negatives, falls to the last branch.
 */
package org.valnoria.areabook.feature.event.addprinciples

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import org.valnoria.areabook.core.person.timeline.timelineitems.YearMarkerTimelineItemViewKt
import org.valnoria.areabook.feature.event.addprinciples.bottomsheet.LessonPrinciplesKt
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.NewWeeklyPlanningPersonItemKt

// Dispatches to one of several composable lambdas that capture two ints, chosen by classId.
class AddPrinciplesScreenKtExternalSyntheticLambda0(
    @JvmField val first: Int,
    @JvmField val second: Int,
    @JvmField val classId: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val id = classId
        val composer = p1 as Composer
        // A second argument that is not an Int fails this cast before any branch runs.
        val intValue = p2 as Int
        return when (id) {
            0 -> AddPrinciplesScreenKt.`$r8$lambda$HKEM756HgHgUeJ5EJZ8vX4wqAS4`(first, second, composer, intValue)
            1 -> YearMarkerTimelineItemViewKt.`$r8$lambda$cApei_h_SaT56uK_m3gkT5xWgoI`(first, second, composer, intValue)
            // Example: classId 2 runs the LessonPrinciplesKt body, while 3 or 7 both reach the
            // weekly-planning body below.
            2 -> LessonPrinciplesKt.`$r8$lambda$mrJodMM5WlviuczIhnmnQ08mWZA`(first, second, composer, intValue)
            else -> NewWeeklyPlanningPersonItemKt.`$r8$lambda$NKRzp9pQ9xkRRHh8Nrintt62uto`(first, second, composer,
                intValue)
        }
    }
}
