/*
 * Wraps the view model's remove-reference click handler as a function value that takes the
 * TeachingItemInfo to remove and forwards each call.
 */
package org.valnoria.areabook.feature.event.lessonoutline

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo

internal class RemoveGospelLibraryReferenceFunction(
    private val viewModel: EventLessonOutlineViewModel,
) : (TeachingItemInfo) -> Unit {

    override fun invoke(referenceInfo: TeachingItemInfo) {
        viewModel.onRemoveGospelLibraryReferenceClicked(referenceInfo)
    }
}
