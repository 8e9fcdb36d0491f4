package org.valnoria.areabook.database.dao

import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.cmis.CmisPrivacyLevel
import org.valnoria.areabook.core.data.dto.people.FindingSourceType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.PrivacyNoticeStatus
import org.valnoria.areabook.core.data.dto.settings.SettingsSortBy
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.Task
import java.time.LocalDate
import kotlin.text.trimIndent

/**
 * Room DAO for Person rows. Each Flow query emits again whenever a table it reads changes.
 */
@Dao
interface PersonDao : BaseSyncEntityDao<Person> {

    fun countNotSentNoticesPersonsFlow(notSentPrivacyNoticeStatus: PrivacyNoticeStatus = PrivacyNoticeStatus.NOT_SENT): Flow<Int>

    fun countPendingNoticesPersonsFlow(
        pendingPrivacyNoticeStatus: PrivacyNoticeStatus = PrivacyNoticeStatus.PENDING,
        errorPrivacyNoticeStatus: PrivacyNoticeStatus = PrivacyNoticeStatus.ERROR,
    ): Flow<Int>

    /**
     * Only people linked to this event through EventUser are cleared. Everyone else keeps their
     * nextEventDate.
     */
    @Query("UPDATE Person SET nextEventDate = null WHERE id LIKE (SELECT eu.personId from EventUser eu where eu.personId = id AND eu.eventId = :eventId)")
    fun clearNextEventDateForPersonsOnEvent(eventId: String)

    @Query("DELETE FROM Person WHERE id IN (:ids)")
    fun deleteByIds(ids: List<String>)

    @Query("SELECT * FROM Person p WHERE p.cmisId = :cmisId")
    fun findByCmisId(cmisId: Long): Person?

    @Query("SELECT * FROM Person p WHERE p.cmisId = :cmisId")
    fun findByCmisIdFlow(cmisId: Long): Flow<Person?>

    @Query("SELECT * FROM Person p WHERE p.cmisId IN (:cmisIds)")
    fun findByCmisIdsFlow(cmisIds: List<Long>): Flow<List<Person>>

    @Query("SELECT * FROM Person p WHERE p.id = :id")
    fun findByIdFlow(id: String): Flow<Person?>

    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT p.* FROM Person p WHERE p.householdId = :householdId ORDER BY \"@order\" ")
    fun findByHouseholdId(householdId: String): List<Person>

    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT p.* FROM Person p WHERE p.householdId = :householdId")
    fun findByHouseholdIdFlow(householdId: String): Flow<List<Person>>

    /**
     * If the person has no row or a null householdId, the comparison against NULL matches nothing,
     * so the list is empty.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT p.* FROM Person p WHERE p.householdId = (SELECT o.householdId FROM Person o WHERE o.id = :personId) AND p.id != :personId")
    fun findOtherPeopleInHouseholdFlow(personId: String): Flow<List<Person>>

    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT p.* FROM Person p JOIN PersonGroup pg on p.id = pg.personId WHERE groupId = :groupId")
    fun findByGroupIdFlow(groupId: String): Flow<List<Person>>

    /**
     * DISTINCT is needed because the LEFT JOIN yields one row per prospective area. People with no
     * area have a NULL area id, which SQLite sorts first in ASC order.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query(
        "SELECT DISTINCT p.* FROM Person p " +
                "LEFT JOIN ProspectiveAreaJoin pa ON p.id = pa.personId " +
                "WHERE p.id IN (:ids) " +
                "ORDER BY pa.prospectiveAreaId ASC"
    )
    fun findByIdsFlow(ids: List<String>): Flow<List<Person>>

    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT DISTINCT p.* FROM Person p WHERE p.id IN (:ids)")
    fun findByIds(ids: List<String>): List<Person>

    @Query("SELECT p.privacyLevelCode FROM Person p WHERE p.id = :personId")
    fun findPrivacyLevelByPersonIdFlow(personId: String): Flow<PrivacyLevel>

    @Query("SELECT p.privacyLevelCode FROM Person p WHERE p.id IN (:personIds)")
    fun findAllPeoplePrivacyLevelsByPersonIdsFlow(personIds: List<String>): Flow<List<PrivacyLevel>>

    @RewriteQueriesToDropUnusedColumns
    @Query("""
            SELECT p.*
            FROM Person p
            JOIN PersonTask pt ON pt.personId = p.id
            WHERE pt.taskId = :taskId
        """)
    fun findByTaskIdFlow(taskId: String): Flow<List<Person>>

    /**
     * With the LEFT JOIN, people with no area row also pass the IS NULL test. COUNT(*) counts a
     * person once per matching join row.
     */
    @Query(
        "SELECT COUNT(*) FROM Person p " +
                "LEFT JOIN ProspectiveAreaJoin pa ON p.id = pa.personId " +
                "WHERE p.status = :status AND pa.reviewReferralCompleteDate IS NULL"
    )
    fun countPeopleForStatus(status: PersonStatus?, prosAreaId: Long): Flow<Int>

    @Query(
        "SELECT COUNT(*) FROM Person p " +
                "LEFT JOIN ProspectiveAreaJoin pa ON p.id = pa.personId " +
                "WHERE p.baptismalDate IS NOT NULL AND pa.reviewReferralCompleteDate IS NULL"
    )
    fun countWithBaptismalDatePeople(prosAreaId: Long): Flow<Int>

    @Query(
        "SELECT COUNT(*) FROM Person p " +
                "LEFT JOIN ProspectiveAreaJoin pa ON p.id = pa.personId " +
                "WHERE p.status IN (SELECT value FROM json_each(:predefinedGroupId))" +
                "AND pa.reviewReferralCompleteDate IS NULL"
    )
    fun countPeopleForGroup(predefinedGroupId: Long, prosAreaId: Long): Flow<Int>

    /**
     * The cutoff is seconds converted to milliseconds. For example, now = 1,000,000,000 s gives
     * 1,000,000,000 − 89 × 86,400 = 992,310,400 s, which becomes 992,310,400,000 ms. The inner
     * JOIN leaves out people with no area row.
     */
    @Query(
        "SELECT COUNT(*) FROM Person p " +
                "JOIN ProspectiveAreaJoin pa ON p.id = pa.personId " +
                "WHERE pa.reviewReferralCompleteDate IS NULL " +
                "AND (lastAttendedSacramentDate >= (strftime('%s','now','-89 days') * 1000) " +
                "OR lastActivityViewedDate >= (strftime('%s','now','-89 days') * 1000) OR " +
                "lastFeedbackViewedDate >= (strftime('%s','now','-89 days') * 1000))"
    )
    fun countRecentlyAttendedSacramentPeople(prosAreaId: Long): Flow<Int>

    @Query(
        "SELECT COUNT(p.id) FROM Person p " +
                "JOIN ProspectiveAreaJoin pa ON p.id = pa.personId " +
                "WHERE p.status NOT IN (:droppedStatuses) AND " +
                "p.status NOT IN (:memberStatuses) AND " +
                "(pa.reviewReferralCompleteDate IS NULL OR pa.reviewReferralCompleteDate = 0) AND " +
                "(p.lastViewedDate IS NULL OR p.lastViewedDate < :viewedCutoffDate)"
    )
    /**
     * The default cutoff is recomputed on each call as one month before today. A
     * reviewReferralCompleteDate of 0 counts the same as NULL, and a NULL lastViewedDate counts as
     * unread.
     */
    fun countUnreadReferralsFlow(
        droppedStatuses: List<PersonStatus> = PersonStatus.droppedStatuses,
        memberStatuses: List<PersonStatus> = PersonStatus.memberStatuses,
        viewedCutoffDate: Long = LocalDate.now().minusMonths(1).toMilliseconds(),
    ): Flow<Int>

    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT p.* FROM Person p JOIN HouseholdUnitJoin hu ON p.householdId = hu.householdId WHERE hu.unitId IN (:unitIds) AND p.status IN (:memberStatuses)")
    fun findMemberPeopleByUnitIdsFlow(unitIds: List<Long>, memberStatuses: List<PersonStatus>): Flow<List<Person>>

    @Query("SELECT p.id FROM Person p WHERE p.householdId = :householdId and p.cmisId IS NOT NULL")
    fun findPersonIdsByHouseholdId(householdId: String): List<String>

    @Query("""
        SELECT DISTINCT p.id
        FROM Person p 
        JOIN PersonReferral pr ON p.id = pr.personId 
        WHERE p.findingSourceId = :churchActivityFindingSourceId
    """)
    fun findPersonIdsForReferralsWithChurchActivityFindingSource(churchActivityFindingSourceId: Long = FindingSourceType.ChurchActivity.getFindingSourceId()): List<String>

    /**
     * Deletes every person not flagged external and returns the deleted row count.
     */
    @Query("DELETE FROM Person WHERE external = 0")
    fun deleteNonExternalPeople(): Int

    /**
     * Only external people whose household is in a removed unit are deleted. An empty set deletes
     * nothing.
     */
    @Query("""
        DELETE FROM Person
        WHERE id IN
        (SELECT p.id FROM Person p
        JOIN Household h ON p.householdId = h.id
        WHERE p.external = 1
        AND h.unitId IN (:removedUnitsIds))
    """)
    fun deleteExternalsByUnitIds(removedUnitsIds: Set<Long>): Int

    @Query("SELECT COUNT(p.id) FROM Person p WHERE p.householdId = :householdId and p.cmisId IS NOT NULL")
    fun countCmisPersonsInHousehold(householdId: String): Int

    /**
     * The caller's SQL must return columns that map onto Person.
     */
    @RawQuery
    fun findPersons(query: SupportSQLiteQuery): List<Person>

    /**
     * Filtering on pgj and h in WHERE makes both LEFT JOINs act as inner joins.
     */
    @Query(
        "SELECT COUNT(*) FROM Person p " +
            "LEFT JOIN ProspectiveAreaJoin as pgj "+
            "ON p.id = pgj.personId " +
            "LEFT JOIN Household h " +
            "ON p.householdId = h.id " +
            "WHERE pgj.prospectiveAreaId = :prosAreaId AND " +
            "h.languageId IS NOT NULL AND " +
            "h.languageId != 1"
    )
    fun countOtherPeopleBeingTaught(prosAreaId: Long): Flow<Int>

    /**
     * True when the person has a PrinciplesJoin row dated after lastPrinciplesDate, or any row at
     * all when that date is null.
     */
    fun isShowPrinciplesBeforeResetFlow(personId: String): Flow<Boolean> = findShowPrinciplesBeforeResetFlow(personId).mapLatest { it > 0 }

    @Query("SELECT count(sq.id) from (SELECT p.id FROM Person p JOIN PrinciplesJoin pj ON p.id = pj.personId where p.id = :personId and (p.lastPrinciplesDate is null or pj.date > p.lastPrinciplesDate)) sq")
    fun findShowPrinciplesBeforeResetFlow(personId: String): Flow<Int>

    /**
     * True when at least one household member has a cmisId.
     */
    suspend fun isCmisHousehold(householdId: String) =
        countCmisPersonsInHousehold(householdId) > 0

    suspend fun loadPeople(household: Household) {
        household.loadedPeople = findByHouseholdId(household.id)
    }

    /**
     * Exact string match against either phone field.
     */
    @Query("SELECT * FROM " +
            "Person p " +
            "WHERE cmisId IS NULL AND " +
            "(p.phoneNumber1 = :phoneNumber OR p.phoneNumber2 = :phoneNumber);")
    fun findNonCmisPersonsByPhoneNumber(phoneNumber: String): List<Person>

    @Query("SELECT cmisId FROM Person WHERE external = 0 AND cmisId IN (:batchCmisIds)")
    fun findCmisIdsForNonExternal(batchCmisIds: List<Long>): List<Long>

    @Query("SELECT cmisId FROM Person p WHERE privacyLevelCode IN (:levels)")
    fun findCmisIdsWherePhotoPrivacyLevel(levels: List<CmisPrivacyLevel>): List<Long>

    suspend fun findAllOrderedByStatusAndName(): List<Person> {
        return findPersons(
            select("p.*")
                .from("Person p")
                .addOrderByStatus()
                .addOrderByNames(SettingsSortBy.LAST_NAME)
                .query
        )
    }

    /**
     * Emits one "WHEN ? THEN rank" per status and binds the statuses in the same order, so
     * placeholders and arguments stay aligned. A status not in the list yields NULL.
     */
    private suspend fun QueryBuilder.addOrderByStatus(): QueryBuilder {
        return orderBy(
            """
                    CASE p.status
                    ${PersonStatus.allStatuses.joinToString("\n") { "WHEN ? THEN ${it.personListRank}" }}
                    END
                """.trimIndent(),
            *PersonStatus.allStatuses.toTypedArray()
        )
    }

    /**
     * IFNULL keeps a null part from nulling the whole key. For example, lastName "Lee" with a null
     * firstName sorts as "Lee". Parts are joined without a separator, so "Ann" + "Lee" sorts as
     * "AnnLee".
     */
    private suspend fun QueryBuilder.addOrderByNames(by: SettingsSortBy): QueryBuilder {
        return orderBy(if (by == SettingsSortBy.LAST_NAME) {
            "(IFNULL(p.lastName,'') || IFNULL(p.firstName,'')) COLLATE NOCASE ASC"
        } else {
            "(IFNULL(p.firstName,'') || IFNULL(p.lastName,'')) COLLATE NOCASE ASC"
        })
    }

    @Query("DELETE FROM Person WHERE status NOT IN (:statusList)")
    fun removePeopleWithStatusNotIn(statusList: List<PersonStatus>): Int
    @Query("SELECT DISTINCT status FROM Person WHERE status NOT IN (:statusList)")
    fun findStatusesNotIn(statusList: List<PersonStatus>): List<Int>
}
