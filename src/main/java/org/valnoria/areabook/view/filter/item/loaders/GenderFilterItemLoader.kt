/*
 * Builds the gender filter section with one FilterItem for each PersonGender value. Each item's
 * checked state comes from GenderFilterTypeService for the given settings.
 */
package org.valnoria.areabook.view.filter.item.loaders

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.domain.filter.section.GenderFilterTypeService
import org.valnoria.areabook.view.filter.item.FilterItem

class GenderFilterItemLoader @Inject constructor(private val genderFilterTypeService: GenderFilterTypeService) :
    FilterItemLoader {
    override suspend fun loadItems(filterSettings: FilterSettings) =
        PersonGender.values().map {
            FilterItem(
                FilterSectionType.GENDER,
                it,
                genderFilterTypeService.isChecked(filterSettings, it),
            )
        }
}
