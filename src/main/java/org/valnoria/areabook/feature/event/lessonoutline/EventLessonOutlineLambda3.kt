package org.valnoria.areabook.feature.event.lessonoutline

// Dispatches to one of several lambdas, chosen by classId.
internal class EventLessonOutlineLambda3(
    private val model: EventLessonOutlineViewModel,
    private val classId: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any classId other than 0 needs p1 to be a Throwable, or the cast throws
        // ClassCastException.
        when (classId) {
            0 -> onScreenText(model, p1 as String)
            else -> EventLessonOutlineViewModel.onViewModelError(model, p1 as Throwable)
        }
    }
}
