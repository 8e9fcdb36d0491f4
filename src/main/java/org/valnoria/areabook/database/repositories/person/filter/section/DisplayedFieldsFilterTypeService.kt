/*
 * Adds result columns rather than filters. The last sacrament attendance date is added when that
 * field is displayed or used for sorting, and a smart-sort score is added when sorting by it.
 */
package org.valnoria.areabook.database.repositories.person.filter.section

import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.database.dao.QueryBuilder

class DisplayedFieldsFilterTypeService : PersonFilterSectionTypeService<FilterDisplayField>() {

    override val sectionType = PersonFilterSectionType.DisplayFields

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
        if (isChecked(filterSettings, FilterDisplayField.LastSacramentAttendanceDate) ||
                filterSettings.peopleListSortType == PeopleListSortType.LastSacramentAttendanceDate
        ) {
            // The select text starts with a comma so it appends to the existing column list. The
            // sa2 join looks for a later attendance by the same person, so keeping rows without
            // one leaves each person's latest weekDate. People with no attendance keep one row
            // with a null date.
            queryBuilder.select(", sa1.weekDate as lastSacramentAttendanceDate")
                .leftJoin("SacramentAttendance AS sa1 ON sa1.personId = $alias.id")
                .leftJoin("SacramentAttendance AS sa2 ON ($alias.id = sa2.personId AND (sa1.weekDate < sa2.weekDate))")
                .where("sa2.id IS NULL")
        }

        if (filterSettings.peopleListSortType == PeopleListSortType.SmartSort) {
            // The score comes from PersonScoreModelView matched on viewId equal to the person id,
            // and unmatched people get a null score.
            queryBuilder.select(", psmv.viewScore as smartSortScore")
                .leftJoin("PersonScoreModelView psmv ON psmv.viewId = $alias.id")
        }
    }

}
