package org.valnoria.areabook.feature.event.lessonoutline

// Dispatches to one of several lambdas, chosen by classId.
internal class EventLessonOutlineLambda6(
    private val model: EventLessonOutlineViewModel,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        // Only classId 0 calls onScreenAction; every other value goes to the view model's action
        // handler.
        when (classId) {
            0 -> onScreenAction(model)
            else -> EventLessonOutlineViewModel.onViewModelAction(model)
        }
    }
}
