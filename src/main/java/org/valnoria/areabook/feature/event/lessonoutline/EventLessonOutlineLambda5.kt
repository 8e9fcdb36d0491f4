/*
 * A composable function value that passes its model and index, plus the caller's Composer and int
 * argument, to one of twelve outline section renderers chosen by classId. The choice is fixed when
 * the instance is built, so this one class serves every section.
 */
package org.valnoria.areabook.feature.event.lessonoutline

import androidx.compose.runtime.Composer

// Dispatches to one of several composable lambdas, chosen by classId.
internal class EventLessonOutlineLambda5(
    private val model: EventLessonOutlineViewModel,
    private val index: Int,
    private val classId: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // Values 0 to 10 go to the renderer with the same number, and any other value, such as 12
        // or -1, renders outlineSection11.
        when (classId) {
            0 -> outlineSection0(model, index, p1, p2)
            1 -> outlineSection1(model, index, p1, p2)
            2 -> outlineSection2(model, index, p1, p2)
            3 -> outlineSection3(model, index, p1, p2)
            4 -> outlineSection4(model, index, p1, p2)
            5 -> outlineSection5(model, index, p1, p2)
            6 -> outlineSection6(model, index, p1, p2)
            7 -> outlineSection7(model, index, p1, p2)
            8 -> outlineSection8(model, index, p1, p2)
            9 -> outlineSection9(model, index, p1, p2)
            10 -> outlineSection10(model, index, p1, p2)
            else -> outlineSection11(model, index, p1, p2)
        }
    }
}
