/*
 * Loads the households that can be placed on a map, each with its highest person status rank and a
 * flag saying whether any member meets the show-on-progress-record conditions. One query on
 * Household inner-joins two per-household Person subqueries (b and a) that apply the same person
 * filters, so a household with no matching person drops out. It also left-joins a count subquery
 * (c), so a household missing from it still appears. The finished query string goes to the DAO,
 * which maps each row to a MapHousehold.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.db.SubQueryBuilder
import org.valnoria.areabook.data.db.select
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.map.MapHousehold
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.repositories.queries.addShowOnProgressRecordConditions
import org.valnoria.areabook.domain.filter.FilterQueryBuilder
import org.valnoria.areabook.domain.filter.addHouseholdOnlyConditions
import org.valnoria.areabook.domain.filter.addPeopleOnlyConditions
import org.valnoria.areabook.domain.filter.toggle.ProgressRecordOnlyFilterTypeService

class MapHouseholdRepository @Inject constructor(
    private val filterQueryBuilder: FilterQueryBuilder,
    private val progressRecordOnlyFilterTypeService: ProgressRecordOnlyFilterTypeService,
) {

    fun getDao(): MapHouseholdDao = AreaBookDatabaseService.database.mapHouseholdDao

    /**
     * Households with a null lat or lng are left out, and the highest topStatusRank comes first.
     * coalesce turns the null count from the left join into 0, so the flag is false when no member
     * qualifies.
     */
    suspend fun findMappableHouseholdsSortedByStatusRank(filterSettings: FilterSettings): List<MapHousehold> =
        select(
            """
                    h.id,
                    h.address,
                    h.lat,
                    h.lng,
                    a.topStatusRank,
                    (coalesce(c.showOnProgressRecordCount, 0) != 0) as isHouseholdWithShowOnProgressRecordPerson
                """.trimIndent()
        )
            .from("Household h")
            .joinMappableHouseholdsSubQuery(filterSettings)
            .joinMappableHouseholdsShowOnProgressRecordSubQuery()
            .joinTopRankStatusSubQuery(filterSettings)
            .where("h.lat IS NOT NULL")
            .where("h.lng IS NOT NULL")
            .addHouseholdOnlyConditions(filterQueryBuilder, "h", filterSettings)
            .orderBy("a.topStatusRank DESC")
            .query.let { getDao().findMapHouseholds(it) }

    /**
     * None of b's columns are selected; the join only limits rows to households with at least one
     * person who passes the filters.
     */
    private suspend fun QueryBuilder.joinMappableHouseholdsSubQuery(filterSettings: FilterSettings): QueryBuilder {
        val subQuery = SubQueryBuilder(this)
            .select("p.householdId")
            .from("Person p")
            .also {
                // When the progress-record-only toggle is checked, only people meeting the
                // show-on-progress-record conditions count toward the household.
                if (progressRecordOnlyFilterTypeService.isChecked(filterSettings)) {
                    it.addShowOnProgressRecordConditions("p")
                }
            }
        subQuery
            .addPeopleOnlyConditions(filterQueryBuilder, "p", filterSettings)
            .groupBy("p.householdId")

        return join("(${subQuery.queryString}) AS b ON b.householdId = h.id")
    }

    private suspend fun QueryBuilder.joinMappableHouseholdsShowOnProgressRecordSubQuery(): QueryBuilder {
        val subQuery = SubQueryBuilder(this)
        subQuery
            .select("psoprc.householdId, count(*) as 'showOnProgressRecordCount'")
            .from("Person psoprc")
            .addShowOnProgressRecordConditions("psoprc")
            .groupBy("psoprc.householdId")

        // A left join keeps households with no qualifying person; for them
        // c.showOnProgressRecordCount is null.
        return leftJoin("(${subQuery.queryString}) AS c ON c.householdId = h.id")
    }

    private suspend fun QueryBuilder.joinTopRankStatusSubQuery(filterSettings: FilterSettings): QueryBuilder {
        // WHEN clauses mapping each PersonStatus to its map rank
        val statusCaseStatement = PersonStatus.allStatuses.joinToString("\n") {
            "WHEN p.status = ${it.statusId} THEN ${it.mapRank}"
        }

        // MAX over each household's people gives the top rank. For example, members whose statuses
        // map to ranks 3 and 7 give 7, and any member with a doNotContactDate gives 1000. A status
        // missing from allStatuses gives -1.
        val subQuery = SubQueryBuilder(this)
            .select("""
                        p.householdId, MAX(CASE
                        WHEN p.doNotContactDate IS NOT NULL THEN 1000
                        $statusCaseStatement
                        ELSE -1
                        END) AS topStatusRank
                    """.trimIndent())
            .from("Person p")
            .also {
                // These are the same filters as in subquery b, so a and b rank and admit the same
                // set of people.
                if (progressRecordOnlyFilterTypeService.isChecked(filterSettings)) {
                    it.addShowOnProgressRecordConditions("p")
                }
            }
            .addPeopleOnlyConditions(filterQueryBuilder, "p", filterSettings)
            .groupBy("p.householdId")
        return join("""
                (${subQuery.queryString}) AS a
                ON a.householdId = h.id
            """.trimIndent()
        )
    }

}
