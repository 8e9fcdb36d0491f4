/*
 * A composable function value that passes its model, mutable state and index, plus the caller's
 * Composer and int argument, to one of three section renderers.
 */
package org.valnoria.areabook.feature.event.lessonoutline

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

// Dispatches to one of several composable lambdas, chosen by classId.
internal class EventLessonOutlineLambda4(
    private val model: EventLessonOutlineViewModel,
    private val state: MutableState<*>,
    private val index: Int,
    private val classId: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // classId is fixed for each instance, and any value other than 0 or 1, negatives included,
        // selects outlineStateSection2.
        when (classId) {
            0 -> outlineStateSection0(model, state, index, p1, p2)
            1 -> outlineStateSection1(model, state, index, p1, p2)
            else -> outlineStateSection2(model, state, index, p1, p2)
        }
    }
}
