/*
 * A one-argument function that casts its argument to Boolean. It then passes that Boolean, with
 * the stored receiver and item, to one of three setters chosen by classId.
 */
package org.valnoria.areabook.feature.event.addprinciples.bottomsheet

import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesViewModel

public final class LessonPrinciplesExternalSyntheticLambda16(
    // Selects which lambda body invoke() runs
    public val classId: Int,
    public val receiver: Any?,
    public val item: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val i = classId
        // The cast runs before the dispatch, so a null or non-Boolean argument throws for every
        // classId.
        val booleanValue = o as Boolean
        return when (i) {
            0 -> setLessonPrincipleChecked(receiver as AddPrinciplesViewModel, item as LessonPrinciple, booleanValue)
            // Branch 1 expects receiver to be a Function2, not the view model. Every classId other
            // than 0 and 1 reaches setCommitmentChecked.
            1 -> setPersonChecked(receiver as Function2<*, *, *>, item as Person, booleanValue)
            else -> setCommitmentChecked(receiver as AddPrinciplesViewModel, item as CommitmentInfo, booleanValue)
        }
    }
}
