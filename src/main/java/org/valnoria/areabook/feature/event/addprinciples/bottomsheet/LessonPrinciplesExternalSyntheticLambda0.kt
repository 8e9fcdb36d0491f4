/*
 * A no-argument function that casts its stored target and calls one of three handlers, chosen by
 * classId.
 */
package org.valnoria.areabook.feature.event.addprinciples.bottomsheet

import androidx.compose.runtime.MutableState
import org.valnoria.areabook.feature.event.addprinciples.AddPrinciplesViewModel

public final class LessonPrinciplesExternalSyntheticLambda0(
    public val target: Any?,
    // Selects which lambda body invoke() runs
    public val classId: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Any classId besides 0 and 1, such as 2 or -1, runs saveCustomPrinciple. A target of the
        // wrong type makes the cast throw ClassCastException.
        return when (classId) {
            0 -> resetPrincipleState(target as MutableState<*>)
            1 -> clearCustomPrinciple(target as AddPrinciplesViewModel)
            else -> saveCustomPrinciple(target as AddPrinciplesViewModel)
        }
    }
}
