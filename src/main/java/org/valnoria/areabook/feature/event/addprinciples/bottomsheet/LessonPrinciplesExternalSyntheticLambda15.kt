/*
 * A no-argument function that stores a receiver, a checked flag and an item. classId decides how
 * these are read: as an AddPrinciplesViewModel and a LessonPrinciple, or as a Function2 and a
 * Person.
 */
package org.valnoria.areabook.feature.event.addprinciples.bottomsheet

import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesViewModel

public final class LessonPrinciplesExternalSyntheticLambda15(
    public val receiver: Any?,
    public val checked: Boolean,
    public val item: Any?,
    // Selects which lambda body invoke() runs
    public val classId: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                val principle = item as LessonPrinciple
                return onLessonPrincipleClick(receiver as AddPrinciplesViewModel, principle, checked)
            }
            else -> {
                // This branch runs for every classId other than 0. The stored checked value is
                // passed on as the third argument, unchanged.
                val z = checked
                return onPersonClick(receiver as Function2<*, *, *>, item as Person, z)
            }
        }
    }
}
