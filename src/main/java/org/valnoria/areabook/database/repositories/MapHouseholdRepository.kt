/*
 * Builds a SQL query for map households and returns the DAO's flow of results. Only households
 * with both coordinates and at least one person who passes the person filter are included, each
 * with its highest status rank and two yes/no flags. The public flow method starts with a select,
 * adds the Household table as `h`, and then chains four private QueryBuilder extensions. Each
 * extension builds a per-household subquery grouped by householdId and joins it to `h` under the
 * alias a, b, c or d. The `from("Household h")` step must come before these joins, because every
 * join condition refers to `h.id`.
 */
package org.valnoria.areabook.database.repositories

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.person.filter.isChecked
import org.valnoria.areabook.database.dao.MapHouseholdDao
import org.valnoria.areabook.database.dao.QueryBuilder
import org.valnoria.areabook.database.dao.SubQueryBuilder
import org.valnoria.areabook.database.dao.select
import org.valnoria.areabook.database.dao.queries.addShowOnProgressRecordConditions
import org.valnoria.areabook.database.dao.queries.addWithNonMemberOfRecordConditions
import org.valnoria.areabook.database.repositories.person.filter.PersonFilterQueryBuilder
import org.valnoria.areabook.database.repositories.person.filter.addHouseholdOnlyConditions
import org.valnoria.areabook.database.repositories.person.filter.addPeopleOnlyConditions

class MapHouseholdRepository @Inject constructor(
    private val filterQueryBuilder: PersonFilterQueryBuilder,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * The DAO is read through the wrapper on each call instead of being kept in a field.
     */
    fun getDao(): MapHouseholdDao = areaBookDatabaseWrapper.database.mapHouseholdDao

    private suspend fun QueryBuilder.joinMappableHouseholdsShowOnProgressRecordSubQuery(): QueryBuilder =
        SubQueryBuilder(this)
            .select("""psoprc.householdId, count(*) as 'showOnProgressRecordCount'""")
            .from("Person psoprc")
            .addShowOnProgressRecordConditions("psoprc")
            .groupBy("""psoprc.householdId""")
            .let {
                // A left join keeps households that have no matching person; for them
                // `c.showOnProgressRecordCount` is null, and the outer select turns that into
                // false through coalesce.
                this.leftJoin("(${it.queryString}) AS c ON c.householdId = h.id")
            }

    /**
     * The result of this join is never selected; it only filters households.
     */
    private suspend fun QueryBuilder.joinMappableHouseholdsSubQuery(filterSettings: PersonFilterSettings): QueryBuilder =
        SubQueryBuilder(this)
            .select("""p.householdId""")
            .from("Person p")
            .apply {
                if (PersonFilterToggleType.OnProgressRecordOnly.isChecked(filterSettings)) this.addShowOnProgressRecordConditions("p")
            }
            .addPeopleOnlyConditions(filterQueryBuilder, "p", filterSettings)
            .groupBy("""p.householdId""")
            .let {
                // An inner join, so any household without at least one person passing the filters
                // is dropped from the result.
                this.join("(${it.queryString}) AS b ON b.householdId = h.id")
            }

    private suspend fun QueryBuilder.joinMappableHouseholdsWithNonMemberOfRecordSubQuery(): QueryBuilder =
        SubQueryBuilder(this)
            .select("""pwnmrc.householdId, count(*) as 'withNonMemberRecordCount'""")
            .from("Person pwnmrc")
            .addWithNonMemberOfRecordConditions("pwnmrc")
            .groupBy("""pwnmrc.householdId""")
            .let {
                this.leftJoin("(${it.queryString}) AS d ON d.householdId = h.id")
            }

    /**
     * MAX over the CASE gives each household the highest rank among its filtered people; for
     * example, people ranked 3 and 5 give `topStatusRank` 5. Because the CASE takes the first WHEN
     * that matches, a doNotContactDate overrides any status. The two recent-convert cases without
     * a cmisId also come before the generic status lines, so they win.
     */
    private suspend fun QueryBuilder.joinTopRankStatusSubQuery(filterSettings: PersonFilterSettings): QueryBuilder {
        // Writes one WHEN line per status, placing each statusId and mapRank directly into the SQL
        // text.
        val otherCases = PersonStatus.allStatuses.joinToString("\n") { "WHEN p.status = ${it.statusId} THEN ${it.mapRank}" }
        return SubQueryBuilder(this)
            .select(
                """
                        p.householdId, MAX(CASE
                        WHEN p.doNotContactDate IS NOT NULL THEN 88
                        WHEN p.status = ${PersonStatus.RECENT_CONVERT.toDbValue()} AND p.cmisId IS NULL AND p.currentBaptismFormStatus = ${BaptismFormStatus.PENDING.toDbValue()} THEN ${PersonStatus.RECENT_CONVERT_PENDING_SUBMITTED.mapRank}
                        WHEN p.status = ${PersonStatus.RECENT_CONVERT.toDbValue()} AND p.cmisId IS NULL AND (p.currentBaptismFormStatus != ${BaptismFormStatus.PENDING.toDbValue()} OR p.currentBaptismFormStatus IS NULL) THEN ${PersonStatus.RECENT_CONVERT_PENDING_NOT_SUBMITTED.mapRank}
                        $otherCases
                        ELSE -1
                        END) AS topStatusRank
                    """.trimIndent()
            )
            .from("Person p")
            .apply {
                // Uses the same toggle and person conditions as `joinMappableHouseholdsSubQuery`,
                // so the rank is computed over the same set of people that decided inclusion.
                if (PersonFilterToggleType.OnProgressRecordOnly.isChecked(filterSettings)) this.addShowOnProgressRecordConditions("p")
            }
            .addPeopleOnlyConditions(filterQueryBuilder, "p", filterSettings)
            .groupBy("p.householdId")
            .let {
                this.join("""
                (${it.queryString}) AS a
                ON a.householdId = h.id
            """.trimIndent())
            }
    }

    /**
     * flowOf emits the single starting builder, and flatMapLatest finishes the query and switches
     * to the DAO flow. The results are ordered by `a.topStatusRank` descending, so higher-ranked
     * households come first. Households whose people all fall through to ELSE get -1 and sort
     * below any household with a non-negative rank.
     */
    fun findMappableHouseholdsSortedByStatusRankFlow(filterSettings: PersonFilterSettings) =
        flowOf(
            select("""
                h.id,
                h.address,
                h.lat,
                h.lng,
                a.topStatusRank,
                (coalesce(c.showOnProgressRecordCount, 0) != 0) as isHouseholdWithShowOnProgressRecordPerson,
                (coalesce(d.withNonMemberRecordCount, 0) != 0) as isHouseholdWithNonMemberOfRecord
            """.trimIndent())
        )
            .flowOn(Dispatchers.IO)
            .flatMapLatest { qb ->
                qb
                    .from("Household h")
                    .joinMappableHouseholdsSubQuery(filterSettings)
                    .joinMappableHouseholdsShowOnProgressRecordSubQuery()
                    .joinMappableHouseholdsWithNonMemberOfRecordSubQuery()
                    .joinTopRankStatusSubQuery(filterSettings)
                    .where("h.lat IS NOT NULL")
                    .where("h.lng IS NOT NULL")
                    .addHouseholdOnlyConditions(filterQueryBuilder, "h", filterSettings)
                    .orderBy("a.topStatusRank DESC")
                    .query
                    .let { getDao().findMapHouseholdsFlow(it) }
            }


}
