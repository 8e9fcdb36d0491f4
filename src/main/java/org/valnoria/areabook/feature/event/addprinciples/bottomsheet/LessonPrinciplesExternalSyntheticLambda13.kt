/*
 * A two-argument function that stores a view model, a lesson, a list and flags. It is invoked with
 * a Composer and an Int, and classId picks which of two recompose handlers gets the stored values
 * plus those arguments.
 */
package org.valnoria.areabook.feature.event.addprinciples.bottomsheet

import androidx.compose.runtime.Composer
import org.valnoria.areabook.database.entities.PrincipleLesson
import org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesViewModel

public final class LessonPrinciplesExternalSyntheticLambda13(
    public val model: AddPrinciplesViewModel,
    public val lesson: PrincipleLesson,
    public val list: List<*>,
    public val flags: Int,
    // Selects which lambda body invoke() runs
    public val classId: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        // classId 0 selects recomposePrincipleLesson, and every other value selects
        // recomposePrincipleLessonItems. The flags value is passed on unchanged in both cases.
        when (classId) {
            0 -> {
                val composer = o as Composer
                // o1 must be a non-null Int. A null or any other type makes the cast throw before
                // a handler runs.
                val intValue = o1 as Int
                return recomposePrincipleLesson(model, lesson, list, flags, composer, intValue)
            }
            else -> {
                val composer = o as Composer
                val intValue = o1 as Int
                return recomposePrincipleLessonItems(model, lesson, list, flags, composer, intValue)
            }
        }
    }
}
