/*
 * Narrows people by preferred language, using every language currently in use plus one extra
 * option for people with no recorded preference. addPeopleConditions loads the in-use languages
 * through the database wrapper's languageDao and checks each option against the settings. It then
 * adds an IN list, a null test, or both joined by OR. Households get no condition.
 */
package org.valnoria.areabook.database.repositories.person.filter.section

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.dao.OrConditionGroup
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.entities.Language

class PreferredLanguageFilterTypeService(
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) : PersonFilterSectionTypeService<Language>() {

    override val sectionType: PersonFilterSectionType = PersonFilterSectionType.PreferredLanguage

    override suspend fun addPeopleConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        if (isFilterDefault(filterSettings)) {
            return
        }

        // The no-language option is a Language with id -1 and the given name, checked against the
        // settings like any real language.
        val notRecorded = getNoPreferredLanguage("Not Recorded")
        val noPreferredLanguageOption = isChecked(filterSettings, notRecorded)

        val languagesBeingUsed = areaBookDatabaseWrapper.database.languageDao.findLanguagesBeingUsed()
        val selectedLanguages = languagesBeingUsed.filter { isChecked(filterSettings, it) }
        val unselected = languagesBeingUsed.filter { !isChecked(filterSettings, it) }.isNotEmpty()

        // No condition is added when every in-use language and the no-language option are all
        // checked. If no language is in use, the outcome rests on the no-language option alone.
        val shouldAdd = unselected || !noPreferredLanguageOption
        if (shouldAdd) {
            if (selectedLanguages.isEmpty()) {
                if (!noPreferredLanguageOption) {
                    // Nothing at all is checked, so no person can match and the row id is required
                    // to be null.
                    queryBuilder.where("$alias.id IS NULL")
                } else {
                    queryBuilder.where("$alias.preferredLanguageId IS NULL")
                }
            } else {
                if (!noPreferredLanguageOption) {
                    queryBuilder.whereIn("$alias.preferredLanguageId", selectedLanguages.map { it.id })
                } else {
                    // Suppose ids 1 and 2 are in use, and only 2 and the no-language option are
                    // checked. This gives preferredLanguageId IN (2) OR preferredLanguageId IS
                    // NULL.
                    OrConditionGroup(queryBuilder).apply {
                        addIn("$alias.preferredLanguageId", selectedLanguages.map { it.id })
                        add("$alias.preferredLanguageId IS NULL")
                    }.let {
                        queryBuilder.where(it)
                    }
                }
            }
        }
    }

    override suspend fun addHouseholdConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        // Preferred language is an attribute of people, so there are no conditions for households
    }

    fun getNoPreferredLanguage(notRecordedString: String): Language {
        return Language().apply {
            id = -1L
            langName = notRecordedString
        }
    }
}
