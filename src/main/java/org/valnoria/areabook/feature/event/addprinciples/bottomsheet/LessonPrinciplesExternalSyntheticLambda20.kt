/*
 * A two-argument function that stores a view model, a CommitmentInfo and flags. It casts its
 * arguments to a Composer and an Int, then passes all five values to one of four recompose
 * handlers chosen by classId.
 */
package org.valnoria.areabook.feature.event.addprinciples.bottomsheet

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesViewModel

public final class LessonPrinciplesExternalSyntheticLambda20(
    public val model: AddPrinciplesViewModel,
    public val info: CommitmentInfo,
    public val flags: Int,
    // Selects which lambda body invoke() runs
    public val classId: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val i = classId
        // Both casts run before the when, so an argument of the wrong type throws whatever classId
        // is.
        val composer = o as Composer
        val intValue = o1 as Int
        // classId 3, and any value above 2 or below 0, reaches recomposeCommitmentInfoDetails.
        when (i) {
            0 -> return recomposeCommitmentInfo(model, info, flags, composer, intValue)
            1 -> return recomposeCommitmentInfoRow(model, info, flags, composer, intValue)
            2 -> return recomposeCommitmentInfoHeader(model, info, flags, composer, intValue)
            else -> {
                val commitmentInfo = info
                val i1 = flags
                return recomposeCommitmentInfoDetails(model, commitmentInfo, i1, composer, intValue)
            }
        }
    }
}
