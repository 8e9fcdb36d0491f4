/*
 * Narrows the person query by which kinds of phone number are filled in, where a null or empty
 * column counts as no number. addPeopleConditions compares the PhoneType options checked in the
 * settings with the four phone columns and adds WHERE text built on the caller's alias. Households
 * get nothing, because phones belong to people.
 */
package org.valnoria.areabook.database.repositories.person.filter.section

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.PhoneType
import org.valnoria.areabook.database.dao.AndConditionGroup
import org.valnoria.areabook.database.dao.OrConditionGroup
import org.valnoria.areabook.database.dao.QueryBuilder

class PhoneFilterTypeService() : PersonFilterSectionTypeService<PhoneType>() {

    override val sectionType: PersonFilterSectionType = PersonFilterSectionType.Phone

    /**
     * NONE has no column and yields null, so every path below removes NONE before it builds a
     * column name.
     */
    private fun PhoneType.getFieldName(): String? = when (this) {
        PhoneType.MOBILE -> "phoneMobile"
        PhoneType.HOME -> "phoneHome"
        PhoneType.WORK -> "phoneWork"
        PhoneType.OTHER -> "phoneOther"
        PhoneType.NONE -> null
    }

    override suspend fun addPeopleConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        if (isFilterDefault(filterSettings)) {
            return
        }

        val phoneCriteria = PhoneType.entries.filter { isChecked(filterSettings, it) }

        if (phoneCriteria.isEmpty()) {
            // With no option checked, no phone state can match, so the row's id is required to be
            // null.
            queryBuilder.where("$alias.id IS NULL")
        } else {
            val phoneTypes = PhoneType.entries.filter { it != PhoneType.NONE }

            // When only NONE is checked, each of the four columns gets its own where clause
            // requiring it to be null or empty.
            if (phoneCriteria.count() == 1 && phoneCriteria.first() == PhoneType.NONE) {
                phoneTypes.forEach { phoneType ->
                    val fieldName = phoneType.getFieldName()
                    queryBuilder.where("($alias.$fieldName IS NULL OR $alias.$fieldName = '')")
                }
            } else {
                // In every other case a person matches when any checked kind has a non-empty
                // number. If NONE is also checked, a person with all four columns empty matches
                // too. For example, MOBILE plus NONE gives (phoneMobile filled) OR (all four null
                // or empty).
                val orConditionGroup = OrConditionGroup(queryBuilder)

                phoneCriteria.filter { it != PhoneType.NONE }.forEach { filterPhoneType ->
                    val fieldName = filterPhoneType.getFieldName()
                    orConditionGroup.add("($alias.$fieldName IS NOT NULL AND $alias.$fieldName != '')")
                }

                if (phoneCriteria.contains(PhoneType.NONE)) {
                    val andConditionGroup = AndConditionGroup(queryBuilder)

                    phoneTypes.forEach { phoneType ->
                        val fieldName = phoneType.getFieldName()
                        andConditionGroup.add("($alias.$fieldName IS NULL OR $alias.$fieldName = '')")
                    }
                    orConditionGroup.add(andConditionGroup)
                }

                queryBuilder.where(orConditionGroup)
            }
        }
    }

    override suspend fun addHouseholdConditions(filterSettings: PersonFilterSettings, queryBuilder: QueryBuilder, alias: String) {
        // Phones are attributes to people, so no conditions added here
    }
}
