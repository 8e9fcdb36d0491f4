/*
 * A two-argument function that stores a view model, a LessonPrinciple and flags. It casts its
 * arguments to a Composer and an Int, then passes all five values to one of five recompose
 * handlers chosen by classId.
 */
package org.valnoria.areabook.feature.event.addprinciples.bottomsheet

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple
import org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesViewModel

public final class LessonPrinciplesExternalSyntheticLambda4(
    public val model: AddPrinciplesViewModel,
    public val principle: LessonPrinciple,
    public val flags: Int,
    // Selects which lambda body invoke() runs
    public val classId: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val i = classId
        val composer = o as Composer
        // A null or non-Int second argument makes this cast throw before any handler is chosen.
        val intValue = o1 as Int
        // Values 0 through 3 each map to their own handler. 4, and any value outside 0 to 3, goes
        // to recomposeLessonPrincipleCommitments.
        when (i) {
            0 -> return recomposeLessonPrinciple(model, principle, flags, composer, intValue)
            1 -> return recomposeLessonPrincipleRow(model, principle, flags, composer, intValue)
            2 -> return recomposeLessonPrincipleHeader(model, principle, flags, composer, intValue)
            3 -> return recomposeLessonPrincipleDetails(model, principle, flags, composer, intValue)
            else -> {
                val lessonPrinciple = principle
                val i1 = flags
                return recomposeLessonPrincipleCommitments(model, lessonPrinciple, i1, composer, intValue)
            }
        }
    }
}
