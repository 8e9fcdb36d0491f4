/*
 * Builds the preferred-language section of the filter screen: a fixed "no preferred language"
 * entry comes first, followed by the languages the language service reports as being used. Every
 * item is tagged PREFERRED_LANGUAGE, and its checked state comes from asking the filter type
 * service about the current settings.
 */
package org.valnoria.areabook.view.filter.item.loaders

import javax.inject.Inject
import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.domain.LanguageService
import org.valnoria.areabook.domain.filter.section.PreferredLanguageFilterTypeService
import org.valnoria.areabook.view.filter.item.FilterItem

class PreferredLanguageFilterItemLoader @Inject constructor(
    private val preferredLanguageFilterTypeService: PreferredLanguageFilterTypeService,
    private val languageService: LanguageService
) : FilterItemLoader {

    override suspend fun loadItems(filterSettings: FilterSettings): List<FilterItem> {
        // The no-preference option is built apart from the fetched languages, so it is present
        // even when no languages are in use.
        val noPreferredLanguageItem = run {
            val filterItemValue = preferredLanguageFilterTypeService.noPreferredLanguage
            FilterItem(
                type = FilterSectionType.PREFERRED_LANGUAGE,
                value = filterItemValue,
                isChecked = preferredLanguageFilterTypeService.isChecked(filterSettings, filterItemValue)
            )
        }

        val languageItems = languageService.getLanguagesBeingUsed()
            .map { filterItemValue ->
                FilterItem(
                    type = FilterSectionType.PREFERRED_LANGUAGE,
                    value = filterItemValue,
                    isChecked = preferredLanguageFilterTypeService.isChecked(filterSettings, filterItemValue)
                )
            }

        // Putting this item first keeps it at the top of the section, and the languages follow in
        // the order the language service returns them.
        return listOf(noPreferredLanguageItem) + languageItems
    }
}
