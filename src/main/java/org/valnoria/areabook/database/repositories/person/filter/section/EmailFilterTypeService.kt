/*
 * Filters people by which email columns are filled in. Each EmailType except NONE maps to one
 * column, and NONE means all of those columns are null or empty. The checked types become an OR of
 * "column is non-empty" tests, with NONE adding a group that requires every column to be empty.
 * Households are untouched, and default settings add nothing.
 */
package org.valnoria.areabook.database.repositories.person.filter.section

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.EmailType
import org.valnoria.areabook.database.dao.AndConditionGroup
import org.valnoria.areabook.database.dao.OrConditionGroup
import org.valnoria.areabook.database.dao.QueryBuilder

class EmailFilterTypeService : PersonFilterSectionTypeService<EmailType>() {

    override val sectionType = PersonFilterSectionType.Email

    /**
     * Returns null only for NONE, and NONE is always filtered out before a field name is put into
     * SQL.
     */
    private fun getFieldName(emailType: EmailType): String? {
        return when (emailType) {
            EmailType.PERSONAL -> "emailHome"
            EmailType.WORK -> "emailWork"
            EmailType.FAMILY -> "emailFamily"
            EmailType.OTHER -> "emailOther"
            EmailType.NONE -> null
        }
    }

    override suspend fun addHouseholdConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String
    ) {
        return
    }

    override suspend fun addPeopleConditions(
        filterSettings: PersonFilterSettings,
        queryBuilder: QueryBuilder,
        alias: String
    ) {
        if (isFilterDefault(filterSettings)) return

        val selectedEmailTypes = EmailType.entries.filter { isChecked(filterSettings, it) }
        when {
            // Nothing is checked, so only rows with a null id pass.
            selectedEmailTypes.isEmpty() -> queryBuilder.where("$alias.id IS NULL")
            else -> {
                // The four real email types, used whenever NONE has to mean "every column empty".
                val allEmailTypes = EmailType.entries.filter { it != EmailType.NONE }
                when {
                    // Only NONE is checked, so one null-or-empty condition is added per column:
                    // emailHome, emailWork, emailFamily and emailOther.
                    selectedEmailTypes.size == 1 && selectedEmailTypes.first() == EmailType.NONE -> {
                        allEmailTypes.forEach { selectedEmailType ->
                            val fieldName = getFieldName(selectedEmailType)
                            queryBuilder.where("($alias.$fieldName IS NULL OR $alias.$fieldName = '')")
                        }
                    }
                    else -> {
                        // For example, checking WORK and NONE yields "emailWork non-empty OR (all
                        // four columns null or empty)". Checking PERSONAL alone yields a single
                        // test on emailHome.
                        val conditionGroup = OrConditionGroup(queryBuilder)
                            .apply {
                                selectedEmailTypes
                                    .filter { it != EmailType.NONE }
                                    .forEach { selectedEmailType ->
                                    val fieldName = getFieldName(selectedEmailType)
                                    add("($alias.$fieldName IS NOT NULL AND $alias.$fieldName != '')")
                                }

                                if (selectedEmailTypes.contains(EmailType.NONE)) {
                                    // Each column must be null or empty for the NONE branch to
                                    // match.
                                    add(AndConditionGroup(queryBuilder)
                                        .apply {
                                            allEmailTypes.forEach { emailType ->
                                                val fieldName = getFieldName(emailType)
                                                add("($alias.$fieldName IS NULL OR $alias.$fieldName = '')")
                                            }
                                        }
                                    )
                                }
                            }

                        queryBuilder.where(conditionGroup)
                    }
                }

            }
        }
    }


}
