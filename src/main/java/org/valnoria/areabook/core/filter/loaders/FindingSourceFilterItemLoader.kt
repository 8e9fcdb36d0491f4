/*
 * Builds the FindingSource section's items. A leading entry for people with no recorded finding
 * source, labelled from the not_recorded string resource, is followed by one item per finding
 * source that FindingSourceService reports as being used.
 */
package org.valnoria.areabook.core.filter.loaders

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.domain.FindingSourceService
import org.valnoria.areabook.core.filter.R
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.repositories.person.filter.section.FindingSourceFilterTypeService

class FindingSourceFilterItemLoader(
    private val findingSourceFilterTypeService: FindingSourceFilterTypeService,
    private val findingSourceService: FindingSourceService
) : PersonFilterItemLoader {

    override suspend fun loadItems(): List<PersonFilterItem> {
        // The label is resolved here and passed to getNoFindingSource, which builds the value for
        // the no-source entry.
        val noSourceLabel = toResourceString(R.string.not_recorded)
        val personFilterItems = listOf(
            PersonFilterItem(
                sectionType = PersonFilterSectionType.FindingSource,
                value = findingSourceFilterTypeService.getNoFindingSource(noSourceLabel)
            )
        )

        val findingSourceItems = findingSourceService.getFindingSourcesBeingUsed().map {
            PersonFilterItem(
                sectionType = PersonFilterSectionType.FindingSource,
                value = it
            )
        }

        // With no finding sources in use, only the not-recorded entry remains.
        return personFilterItems + findingSourceItems
    }
}
