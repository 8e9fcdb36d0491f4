/*
 * Builds the lessons-taught filter section with one FilterItem per option that
 * LessonsTaughtFilterTypeService lists.
 */
package org.valnoria.areabook.view.filter.item.loaders

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.domain.filter.section.LessonsTaughtFilterTypeService
import org.valnoria.areabook.view.filter.item.FilterItem

class LessonsTaughtFilterItemLoader @Inject constructor(private val lessonsTaughtFilterTypeService: LessonsTaughtFilterTypeService) : FilterItemLoader {
    override suspend fun loadItems(filterSettings: FilterSettings) =
        lessonsTaughtFilterTypeService.filterOptions.map {
            FilterItem(
                FilterSectionType.LESSONS_TAUGHT,
                it,
                lessonsTaughtFilterTypeService.isChecked(filterSettings, it),
            )
        }
}
