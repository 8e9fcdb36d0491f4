/*
 * Wraps the view model's add-references click handler as a no-argument function value.
 */
package org.valnoria.areabook.feature.event.lessonoutline

internal class AddGospelLibraryReferencesFunction(
    private val viewModel: EventLessonOutlineViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onAddGospelLibraryReferencesClicked()
    }
}
