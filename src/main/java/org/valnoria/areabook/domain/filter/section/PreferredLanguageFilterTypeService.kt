/*
 * Filters people by preferred language, offering each language in use plus a not-recorded item
 * with id -1. Once anything is unchecked, the checked languages and the not-recorded item's state
 * together choose one of four conditions on the preferred language id.
 */
package org.valnoria.areabook.domain.filter.section

import javax.inject.Inject
import javax.inject.Singleton

import org.valnoria.areabook.R
import org.valnoria.areabook.data.db.OrConditionGroup
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.entities.Language
import org.valnoria.areabook.domain.LanguageService
import org.valnoria.areabook.view.util.toResourceString

@Singleton
class PreferredLanguageFilterTypeService @Inject constructor(private val languageService: LanguageService) : FilterSectionTypeService<Language>() {

    // Placeholder item standing for people without a recorded preferred language
    val noPreferredLanguage = Language().apply {
        id = -1L
        langName = R.string.not_recorded.toResourceString()
    }

    override val filterSectionKey: String = "preferred_language"

    override fun getFilterValueKey(value: Language) = "${value.id}"

    override fun isCheckedByDefault(value: Language) = true

    override fun isFilterDefault(filterSettings: FilterSettings) =
        !sectionHasUncheckedItems(filterSettings)

    override suspend fun addPeopleConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
        if (!isFilterDefault(filterSettings)) {
            // True when the not-recorded item is unchecked, meaning people with a null preferred
            // language must be left out.
            val isAnyPreferredLanguageNotChecked = !isChecked(filterSettings, noPreferredLanguage)

            val allPreferredLanguagesChecked =
                languageService
                    .getLanguagesBeingUsed()
                    .filter { isChecked(filterSettings, it) }

            val anyPreferredLanguageNotChecked =
                languageService
                    .getLanguagesBeingUsed()
                    .filter { !isChecked(filterSettings, it) }

            // If every language in use and the not-recorded item are all checked, no condition is
            // added, even though the section is not default.
            if (anyPreferredLanguageNotChecked.isNotEmpty() || isAnyPreferredLanguageNotChecked) {
                if (allPreferredLanguagesChecked.isEmpty()) {
                    if (isAnyPreferredLanguageNotChecked) {
                        // Neither any language nor the not-recorded item is checked, so only rows
                        // whose id is null pass.
                        queryBuilder.where("$alias.id IS NULL")
                    } else {
                        queryBuilder.where("$alias.preferredLanguageId IS NULL")
                    }
                } else {
                    if (isAnyPreferredLanguageNotChecked) {
                        // Only the checked languages pass, and the IN test also drops people whose
                        // preferred language is null.
                        queryBuilder.whereIn("$alias.preferredLanguageId", allPreferredLanguagesChecked.map { it.id })
                    } else {
                        // Example: with languages 5 and 7 in use, 7 unchecked and not-recorded
                        // checked, this gives preferredLanguageId IN (5) OR preferredLanguageId IS
                        // NULL.
                        queryBuilder.where(OrConditionGroup(queryBuilder).apply {
                            addIn("$alias.preferredLanguageId", allPreferredLanguagesChecked.map { it.id })
                            add("$alias.preferredLanguageId IS NULL")
                        })
                    }
                }
            }
        }
    }

    override suspend fun addHouseholdConditions(
        filterSettings: FilterSettings,
        queryBuilder: QueryBuilder,
        alias: String,
    ) {
    }

}
