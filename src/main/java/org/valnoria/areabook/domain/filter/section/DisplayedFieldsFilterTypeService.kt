/*
 * Handles the section that chooses which extra person fields a list shows, rather than which
 * people match. Each field's default comes from its isDefault flag. addPeopleConditions adds
 * select columns and joins for the checked last-attendance field and for smart sort.
 */
package org.valnoria.areabook.domain.filter.section

import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.dto.filter.FilterDisplayField
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.getAvailableFilterDisplayFields
import org.valnoria.areabook.data.dto.people.list.PeopleListSortType

@Singleton
class DisplayedFieldsFilterTypeService @Inject constructor()
    : FilterSectionTypeService<FilterDisplayField>() {

    override val filterSectionKey: String
        get() = "displayed_fields"

    override fun getFilterValueKey(value: FilterDisplayField): String {
        return value.toString()
    }

    override fun isCheckedByDefault(value: FilterDisplayField): Boolean {
        return value.isDefault
    }

    override fun isFilterDefault(filterSettings: FilterSettings): Boolean {
        // Here default means every available field matches its own default, so checking a field
        // that is not a default also counts as a change.
        return getAvailableFilterDisplayFields().all { field ->
            val isChecked = isChecked(filterSettings, field)
            val isCheckedByDefault = isCheckedByDefault(field)

            isChecked == isCheckedByDefault
        }
    }

    override suspend fun addPeopleConditions(filterSettings: FilterSettings, queryBuilder: QueryBuilder, alias: String) {
        // Joins each person's latest sacrament attendance: sa2 must not find a later week than sa1
        if (isChecked(filterSettings, FilterDisplayField.LastSacramentAttendanceDate)) {
            // Select fragments start with a comma so they extend the existing column list.
            queryBuilder.select(", sa1.weekDate as lastSacramentAttendanceDate")
                .leftOuterJoin("SacramentAttendance AS sa1 ON sa1.personId = $alias.id")
                .leftOuterJoin("SacramentAttendance AS sa2 ON ($alias.id = sa2.personId AND (sa1.weekDate < sa2.weekDate))")
                .where("sa2.id IS NULL")
        }

        // Smart sort adds its score column whatever fields are checked.
        if (filterSettings.peopleListSortType == PeopleListSortType.SmartSort) {
            queryBuilder.select(", psmv.viewScore as smartSortScore")
                .leftOuterJoin("PersonScoreModelView psmv ON psmv.viewId = $alias.id")
        }
    }

    override suspend fun addHouseholdConditions(filterSettings: FilterSettings, queryBuilder: QueryBuilder, alias: String) {
    }

}
