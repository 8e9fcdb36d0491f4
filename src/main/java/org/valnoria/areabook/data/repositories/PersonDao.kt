/*
 * Room DAO for Person rows, on top of the shared sync-entity operations: lookups by id, household,
 * cmisId and phone, bulk deletes by id, unit, external flag or status, and count queries. Several
 * counts take enum defaults so callers pass only time bounds, and findPersons runs a caller-built
 * query mapped to Person.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.PrivacyNoticeStatus
import org.valnoria.areabook.data.entities.Person

@Dao
interface PersonDao : BaseSyncEntityDao<Person> {

    @Query("select * from Person where personId in (:ids)")
    fun findByIds(ids: List<String>): List<Person>

    /**
     * A null householdId makes the filter = null, which SQL never treats as true, so the result is
     * empty.
     */
    @Query("select * from Person where householdId = :householdId")
    fun findByHouseholdId(householdId: String?): List<Person>

    @Query("select * from Person where cmisId = :cmisId")
    fun findByCmisId(cmisId: Long): Person?

    @Query("select * from Person where cmisId in (:cmisIds)")
    fun findByCmisIds(cmisIds: List<Long>): List<Person>

    /**
     * Returns the subset of the given ids that are stored and greater than zero; a batch of 5, -3
     * and 9 with only 5 and -3 stored yields just 5.
     */
    @Query("select cmisId from Person where cmisId in (:batchCmisIds) and cmisId > 0")
    fun findCmisIdsForNonExternal(batchCmisIds: List<Long>): List<Long>

    /**
     * Returns the number of rows removed; an empty set matches nothing.
     */
    @Query("delete from person where externalUnitId in (:removedUnitsIds)")
    fun deleteExternalsByUnitIds(removedUnitsIds: Set<Long>): Int

    /**
     * Deletes only rows not flagged external and returns the count.
     */
    @Query("delete from Person where external = 0")
    fun deleteNonExternalPeople(): Int

    @Query("delete from Person where personId in (:ids)")
    fun deleteByIds(ids: List<String>)

    @RawQuery
    fun findPersons(query: SupportSQLiteQuery): List<Person>

    /**
     * cmisPerson is used as a truth value, so any nonzero value counts.
     */
    @Query("select count(*) from Person where cmisPerson and householdId = :householdId")
    fun countCmisPersonsInHousehold(householdId: String): Int

    @Query("select * from Person where phoneNumber = :phoneNumber and cmisPerson = 0")
    fun findNonCmisPersonsByPhoneNumber(phoneNumber: String): List<Person>

    /**
     * Because sinceTimestamp follows a defaulted parameter, callers must name it; rows with no
     * referralDate always count, and a null owner status fails the != test.
     */
    @Query("select count(*) from Person where personOwnerStatus != :primaryOwnerStatus and primaryPerson and (referralDate is null or referralDate > :sinceTimestamp)")
    fun countAllUncontactedReferrals(
        primaryOwnerStatus: PersonOwnerStatus = PersonOwnerStatus.PRIMARY,
        sinceTimestamp: Long,
    ): Int

    /**
     * A null offerId also fails offerId != 0, so only rows with a set, nonzero offer are counted.
     */
    @Query("select count(*) from Person where personOwnerStatus != :primaryOwnerStatus and primaryPerson and offerId != 0")
    fun findUncontactedReferralsWithOffersCount(
        primaryOwnerStatus: PersonOwnerStatus = PersonOwnerStatus.PRIMARY,
    ): Int

    @Query("select count(*) from Person where personOwnerStatus = :primaryOwnerStatus and personStatus in (:memberStatus, :recentConvertStatus) and privacyNoticeStatus = :notSentPrivacyNoticeStatus")
    fun countNotSentNoticesPersons(
        primaryOwnerStatus: PersonOwnerStatus = PersonOwnerStatus.PRIMARY,
        memberStatus: PersonStatus = PersonStatus.MEMBER,
        recentConvertStatus: PersonStatus = PersonStatus.RECENT_CONVERT,
        notSentPrivacyNoticeStatus: PrivacyNoticeStatus = PrivacyNoticeStatus.NOT_SENT,
    ): Int

    /**
     * Same person filter as countNotSentNoticesPersons, but counts notices in PENDING or ERROR
     * instead of NOT_SENT.
     */
    @Query("select count(*) from Person where personOwnerStatus = :primaryOwnerStatus and personStatus in (:memberStatus, :recentConvertStatus) and privacyNoticeStatus in (:pendingPrivacyNoticeStatus, :errorPrivacyNoticeStatus)")
    fun countPendingNoticesPersons(
        primaryOwnerStatus: PersonOwnerStatus = PersonOwnerStatus.PRIMARY,
        memberStatus: PersonStatus = PersonStatus.MEMBER,
        recentConvertStatus: PersonStatus = PersonStatus.RECENT_CONVERT,
        pendingPrivacyNoticeStatus: PrivacyNoticeStatus = PrivacyNoticeStatus.PENDING,
        errorPrivacyNoticeStatus: PrivacyNoticeStatus = PrivacyNoticeStatus.ERROR,
    ): Int

    /**
     * referralMinDate is inclusive and comes first so it can be passed positionally; a row counts
     * only when both sentToArchive and referralFeedbackSentToDate are zero.
     */
    @Query("select count(*) from Person where personOwnerStatus = :primaryOwnerStatus and sentToArchive = 0 and referralFeedbackSentToDate = 0 and referralDate >= :referralMinDate")
    fun findPersonsAvailableForReferralFeedbackCount(
        referralMinDate: Long,
        primaryOwnerStatus: PersonOwnerStatus = PersonOwnerStatus.PRIMARY,
    ): Int

    @Query("select distinct personStatus from person where personStatus not in (:statusList)")
    fun findStatusesNotIn(statusList: List<PersonStatus>): List<Int>

    /**
     * An empty statusList deletes every row, since NOT IN an empty list is true; the return value
     * is the count removed.
     */
    @Query("delete from Person where personStatus not in (:statusList)")
    fun removePeopleWithStatusNotIn(statusList: List<PersonStatus>): Int

}
