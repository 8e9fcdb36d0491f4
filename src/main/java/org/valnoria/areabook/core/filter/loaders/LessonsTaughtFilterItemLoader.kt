/*
 * Maps each option from the lessons-taught filter type service's filterOptions to a LessonsTaught
 * filter item, one item per option in the same order.
 */
package org.valnoria.areabook.core.filter.loaders

import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.database.repositories.person.filter.section.LessonsTaughtFilterTypeService

class LessonsTaughtFilterItemLoader @Inject constructor(
    private val lessonsTaughtFilterTypeService: LessonsTaughtFilterTypeService,
) : PersonFilterItemLoader {

    /**
     * An empty option list yields an empty section.
     */
    override suspend fun loadItems(): List<PersonFilterItem> =
        lessonsTaughtFilterTypeService.filterOptions.map { option ->
            PersonFilterItem(
                PersonFilterSectionType.LessonsTaught,
                option
            )
        }
}
