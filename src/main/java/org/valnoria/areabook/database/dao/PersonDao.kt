/*
 * Defines Room queries over the Person table and the tables joined to it (Household, Country,
 * Unit, PersonGroup, PersonTask, PersonReferral, SacramentAttendance, PersonEvent), returning
 * rows, ids, privacy levels or counts, plus deletes and one update. Methods returning Flow emit
 * again whenever Room sees a queried table change, while the others read once. Most counters share
 * one filter on ownerStatus, doNotContactDate and a prosAreaId that also admits people with no
 * area. A few default bodies build on the queries: isCmisHousehold wraps a count, loadPeople
 * stores a household's people on the Household, and findAllOrderedByStatusAndName builds SQL at
 * run time with QueryBuilder and runs it through findPersons.
 */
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

@Dao
interface PersonDao : BaseSyncEntityDao<Person> {

    /**
     * Counts people whose privacy notice is due and still at the given notice status, limited to
     * owner status 10, no cmisId and a status outside the three listed codes; the pending count
     * below uses the same filter.
     */
    @Query("""
        SELECT COUNT(*) FROM Person
        WHERE privacyNoticeDueDate IS NOT NULL
        AND ownerStatus = 10
        AND cmisId IS NULL
        AND status NOT IN (40, 6, 44)
        AND privacyNoticeStatus = :notSentPrivacyNoticeStatus
    """)
    fun countNotSentNoticesPersonsFlow(notSentPrivacyNoticeStatus: PrivacyNoticeStatus = PrivacyNoticeStatus.NOT_SENT): Flow<Int>

    @Query("""
        SELECT COUNT(*) FROM Person
        WHERE privacyNoticeDueDate IS NOT NULL
        AND ownerStatus = 10
        AND cmisId IS NULL
        AND status NOT IN (40, 6, 44)
        AND privacyNoticeStatus IN (:pendingPrivacyNoticeStatus, :errorPrivacyNoticeStatus)
    """)
    /**
     * Both notice statuses go into one IN list, so PENDING and ERROR rows add up to a single
     * count.
     */
    fun countPendingNoticesPersonsFlow(
        pendingPrivacyNoticeStatus: PrivacyNoticeStatus = PrivacyNoticeStatus.PENDING,
        errorPrivacyNoticeStatus: PrivacyNoticeStatus = PrivacyNoticeStatus.ERROR,
    ): Flow<Int>

    /**
     * Only people linked to this event through PersonEvent are cleared. Everyone else keeps their
     * nextEventDate.
     */
    @Query("UPDATE Person SET nextEventDate = NULL WHERE id IN (SELECT personId FROM PersonEvent WHERE eventId = :eventId)")
    fun clearNextEventDateForPersonsOnEvent(eventId: String)

    /**
     * Room binds one parameter per list element; an empty list matches no id and deletes nothing.
     */
    @Query("DELETE FROM Person WHERE id IN (:ids)")
    fun deleteByIds(ids: List<String>)

    /**
     * Returns null when no row has this cmisId; if several rows share it, only the first row read
     * is returned.
     */
    @Query("SELECT * FROM Person p WHERE p.cmisId = :cmisId")
    fun findByCmisId(cmisId: Long): Person?

    @Query("SELECT * FROM Person p WHERE p.cmisId = :cmisId")
    fun findByCmisIdFlow(cmisId: Long): Flow<Person?>

    /**
     * Ids with no matching person are simply absent, so the list can be shorter than the input,
     * and its order is not fixed.
     */
    @Query("SELECT * FROM Person p WHERE p.cmisId IN (:cmisIds)")
    fun findByCmisIdsFlow(cmisIds: List<Long>): Flow<List<Person>>

    /**
     * Emits null while the person is missing and emits again after any change to the Person table.
     */
    @Query("SELECT * FROM Person p WHERE p.id = :id")
    fun findByIdFlow(id: String): Flow<Person?>

    /**
     * RewriteQueriesToDropUnusedColumns lets Room trim p.* to the columns Person maps.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT p.* FROM Person p WHERE p.householdId = :householdId")
    fun findByHouseholdId(householdId: String): List<Person>

    /**
     * Same query as findByHouseholdId, but observed, so the list is sent again on each Person
     * table change.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT p.* FROM Person p WHERE p.householdId = :householdId")
    fun findByHouseholdIdFlow(householdId: String): Flow<List<Person>>

    /**
     * The subquery reads the given person's householdId; when it is null, the = test is never true
     * and the list is empty. The id test leaves the person out.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT p.* FROM Person p WHERE p.householdId = (SELECT o.householdId FROM Person o WHERE o.id = :personId) AND p.id != :personId")
    fun findOtherPeopleInHouseholdFlow(personId: String): Flow<List<Person>>

    /**
     * The join yields one row per PersonGroup link, so a person linked twice to the same group
     * appears twice.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT p.* FROM Person p JOIN PersonGroup pg on p.id = pg.personId WHERE groupId = :groupId")
    fun findByGroupIdFlow(groupId: String): Flow<List<Person>>

    /**
     * Each matching person comes once, in no fixed order.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query(
        "SELECT p.* FROM Person p " +
                "WHERE p.id IN (:ids)"
    )
    fun findByIdsFlow(ids: List<String>): Flow<List<Person>>

    /**
     * One-shot read of the given ids; an empty list returns an empty list.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT DISTINCT p.* FROM Person p WHERE p.id IN (:ids)")
    fun findByIds(ids: List<String>): List<Person>

    /**
     * The level is the country's, reached through the person's household; a person without a
     * household or country gives no row.
     */
    @Query("SELECT c.privacyLevel FROM Country c JOIN Household h ON h.countryId = c.id JOIN Person p ON p.householdId = h.id WHERE p.id = :personId")
    fun findPrivacyLevelByPersonIdFlow(personId: String): Flow<PrivacyLevel>

    /**
     * Yields one level per matched person, duplicates kept; people with no household or country
     * add nothing, so the list can be shorter than personIds.
     */
    @Query("SELECT c.privacyLevel FROM Country c JOIN Household h ON h.countryId = c.id JOIN Person p ON p.householdId = h.id WHERE p.id IN (:personIds)")
    fun findAllPeoplePrivacyLevelsByPersonIdsFlow(personIds: List<String>): Flow<List<PrivacyLevel>>

    /**
     * A person linked to the task by more than one PersonTask row appears once per link.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query("""
            SELECT p.*
            FROM Person p
            JOIN PersonTask pt ON pt.personId = p.id
            WHERE pt.taskId = :taskId
        """)
    fun findByTaskIdFlow(taskId: String): Flow<List<Person>>

    /**
     * People with no prospective area also pass the prosAreaId test. Only people of PRIMARY owner
     * status (10) with no do-not-contact date are counted.
     */
    @Query(
        "SELECT COUNT(*) FROM Person " +
                "WHERE status = :status AND ownerStatus = 10 " +
                "AND (prosAreaId IS NULL OR prosAreaId = :prosAreaId) AND doNotContactDate IS NULL"
    )
    /**
     * A null status binds as NULL, and status = NULL is never true, so the count is then 0.
     */
    fun countPeopleForStatus(status: PersonStatus?, prosAreaId: Long): Flow<Int>

    /**
     * Counts people of status 10 whose baptism is scheduled on a set date (flag 1), with the same
     * owner, area and do-not-contact filter as countPeopleForStatus.
     */
    @Query(
        "SELECT COUNT(*) FROM Person " +
                "WHERE (scheduledBaptismDate IS NOT NULL AND isScheduledBaptismOnDate = 1) " +
                "AND ownerStatus = 10 AND status = 10 " +
                "AND (prosAreaId IS NULL OR prosAreaId = :prosAreaId) AND doNotContactDate IS NULL"
    )
    fun countWithBaptismalDatePeople(prosAreaId: Long): Flow<Int>

    /**
     * COUNT(*) counts join rows, so a person in two custom groups with the same predefinedGroupId
     * is counted twice.
     */
    @Query(
        "SELECT COUNT(*) FROM Person p " +
                "JOIN PersonGroup pg on pg.personId = p.id " +
                "JOIN CustomGroup cg on cg.id = pg.groupId " +
                "WHERE cg.predefinedGroupId = :predefinedGroupId " +
                "AND p.ownerStatus = 10 AND p.doNotContactDate IS NULL " +
                "AND (p.prosAreaId IS NULL OR p.prosAreaId = :prosAreaId)"
    )
    fun countPeopleForGroup(predefinedGroupId: Long, prosAreaId: Long): Flow<Int>

    /**
     * Counts people with a sacrament attendance whose week date is on or after the local start of
     * today less 30 days. People with no prospective area also count.
     */
    @Query(
        "SELECT COUNT(*) FROM Person " +
                "WHERE id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) " +
                "AND ownerStatus = 10 AND status = 10 " +
                "AND (prosAreaId IS NULL OR prosAreaId = :prosAreaId) AND doNotContactDate IS NULL"
    )
    /**
     * The test is id IN the attendance subquery, so a person with several recent weeks is still
     * counted once.
     */
    fun countRecentlyAttendedSacramentPeople(prosAreaId: Long): Flow<Int>

    /**
     * COUNT(DISTINCT p.id) counts a person with several qualifying referrals once. A contacted
     * referral only counts while the person has not been taught since it was created and is not in
     * a dropped status; member statuses never count.
     */
    @Query(
        "SELECT COUNT(DISTINCT p.id) FROM Person p " +
                "JOIN PersonReferral pr ON (p.id = pr.personId) " +
                "WHERE ownerStatus = 10 AND pr.cancelDate IS NULL AND " +
                "p.doNotContactDate IS NULL AND p.referralViewedDate IS NULL AND " +
                "pr.createdDate >= :viewedCutoffDate AND " +
                "(pr.contactDate IS NULL OR p.lastTaughtDate IS NULL OR p.lastTaughtDate < pr.createdDate) AND " +
                "(pr.contactDate IS NULL OR p.status NOT IN (:droppedStatuses)) AND " +
                "p.status NOT IN (:memberStatuses)"
    )
    /**
     * The default cutoff is recomputed on each call as one month before today; only referrals
     * created since then count. A person whose referral view date is set counts as read.
     */
    fun countUnreadReferralsFlow(
        droppedStatuses: List<PersonStatus> = PersonStatus.droppedStatuses,
        memberStatuses: List<PersonStatus> = PersonStatus.memberStatuses,
        viewedCutoffDate: Long = LocalDate.now().minusMonths(1).toMilliseconds(),
    ): Flow<Int>

    /**
     * Only people whose household belongs to one of the listed units and whose status is in
     * memberStatuses are returned.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT p.* FROM Person p JOIN Household h ON h.id = p.householdId JOIN Unit u ON u.id = h.unitId WHERE u.id IN (:unitIds) AND p.status IN (:memberStatuses)")
    fun findMemberPeopleByUnitIdsFlow(unitIds: List<Long>, memberStatuses: List<PersonStatus>): Flow<List<Person>>

    /**
     * Returns ids only, without loading whole Person rows.
     */
    @Query("SELECT p.id FROM Person p WHERE p.householdId = :householdId")
    fun findPersonIdsByHouseholdId(householdId: String): List<String>

    @Query("""
        SELECT DISTINCT p.id
        FROM Person p 
        JOIN PersonReferral pr ON p.id = pr.personId 
        WHERE p.findingSourceId = :churchActivityFindingSourceId
    """)
    /**
     * DISTINCT is needed because the PersonReferral join gives one row per referral; the default
     * finding source id is computed at each call.
     */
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
    /**
     * The outer DELETE cannot join, so the subquery picks the ids first; the result is the number
     * of rows deleted.
     */
    fun deleteExternalsByUnitIds(removedUnitsIds: Set<Long>): Int

    /**
     * Counts people of the household that carry a cmisId; isCmisHousehold compares this with zero.
     */
    @Query("SELECT COUNT(p.id) FROM Person p WHERE p.householdId = :householdId and p.cmisId IS NOT NULL")
    fun countCmisPersonsInHousehold(householdId: String): Int

    /**
     * Runs a query built at run time, so Room cannot check its SQL at compile time; its columns
     * must map to Person.
     */
    @RawQuery
    fun findPersons(query: SupportSQLiteQuery): List<Person>

    /**
     * Counts people with no sacrament attendance in the last 30 days and no baptism scheduled on a
     * set date. People with no prospective area also count.
     */
    @Query(
        "SELECT COUNT(*) FROM Person " +
            "WHERE status = 10 " +
            "AND id NOT IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) " +
            "AND (scheduledBaptismDate IS NULL OR isScheduledBaptismOnDate = 0) " +
            "AND ownerStatus = 10 " +
            "AND (prosAreaId IS NULL OR prosAreaId = :prosAreaId) " +
            "AND doNotContactDate IS NULL"
    )
    /**
     * People of status 10 split across this and the recent-attendance and scheduled-baptism
     * counts: one who attended and has a set baptism date counts in both of those, and in neither
     * case here.
     */
    fun countOtherPeopleBeingTaught(prosAreaId: Long): Flow<Int>

    /**
     * True when the person's isShowPrinciplesBeforeReset flag is set; false when there is no such
     * person.
     */
    fun isShowPrinciplesBeforeResetFlow(personId: String): Flow<Boolean> = findShowPrinciplesBeforeResetFlow(personId).mapLatest { it > 0 }

    /**
     * Reads the flag as an integer; isShowPrinciplesBeforeResetFlow turns any positive value into
     * true.
     */
    @Query("SELECT isShowPrinciplesBeforeReset FROM Person WHERE id = :personId")
    fun findShowPrinciplesBeforeResetFlow(personId: String): Flow<Int>

    /**
     * True when at least one person of the household has a cmisId.
     */
    suspend fun isCmisHousehold(householdId: String) =
        countCmisPersonsInHousehold(householdId) > 0

    /**
     * Mutates the given household, replacing loadedPeople with a fresh list read from the
     * database; nothing is returned.
     */
    suspend fun loadPeople(household: Household) {
        household.loadedPeople = findByHouseholdId(household.id)
    }

    /**
     * LIKE match against any of the four phone fields.
     */
    @Query("SELECT * FROM " +
            "Person p " +
            "WHERE cmisId IS NULL AND " +
            "(p.phoneMobile LIKE :phoneNumber OR p.phoneHome LIKE :phoneNumber OR p.phoneWork LIKE :phoneNumber OR p.phoneOther LIKE :phoneNumber);")
    /**
     * Any % or _ wildcards come from the caller; without them the match is exact, apart from case
     * in ASCII letters. People with a cmisId are left out.
     */
    fun findNonCmisPersonsByPhoneNumber(phoneNumber: String): List<Person>

    /**
     * Returns the part of the batch held by non-external people; ids not found are dropped and
     * order is not fixed.
     */
    @Query("SELECT cmisId FROM Person WHERE external = 0 AND cmisId IN (:batchCmisIds)")
    fun findCmisIdsForNonExternal(batchCmisIds: List<Long>): List<Long>

    /**
     * Returns cmisIds of people whose member photo privacy level is one of the given levels.
     */
    @Query("SELECT cmisId FROM Person p WHERE memberPhotoPrivacyLevel IN (:levels)")
    fun findCmisIdsWherePhotoPrivacyLevel(levels: List<CmisPrivacyLevel>): List<Long>

    /**
     * Sorts by each status's personListRank, then case-insensitively by last name followed by
     * first name, so with equal ranks Smith Anna comes before smith Bob.
     */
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
     * Builds one WHEN branch per status, binding the status as ? and inlining its rank, and passes
     * the statuses in the same order as the placeholders. With statuses A (rank 1) and B (rank 2)
     * the SQL is CASE p.status WHEN ? THEN 1 WHEN ? THEN 2 END, bound to A then B.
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
     * Null names count as empty strings, so for LAST_NAME a person with lastName Lee and no first
     * name sorts on Lee; every other SettingsSortBy value puts the first name first.
     */
    private suspend fun QueryBuilder.addOrderByNames(by: SettingsSortBy): QueryBuilder {
        return orderBy(if (by == SettingsSortBy.LAST_NAME) {
            "(IFNULL(p.lastName,'') || IFNULL(p.firstName,'')) COLLATE NOCASE ASC"
        } else {
            "(IFNULL(p.firstName,'') || IFNULL(p.lastName,'')) COLLATE NOCASE ASC"
        })
    }

    /**
     * Returns the number of deleted rows. With a non-empty list, rows with a null status are kept;
     * with an empty list, every row is deleted.
     */
    @Query("DELETE FROM Person WHERE status NOT IN (:statusList)")
    fun removePeopleWithStatusNotIn(statusList: List<PersonStatus>): Int
    /**
     * Uses the same NOT IN filter as removePeopleWithStatusNotIn, so it lists, as raw integer
     * codes, once each, the statuses that call would remove.
     */
    @Query("SELECT DISTINCT status FROM Person WHERE status NOT IN (:statusList)")
    fun findStatusesNotIn(statusList: List<PersonStatus>): List<Int>
}
