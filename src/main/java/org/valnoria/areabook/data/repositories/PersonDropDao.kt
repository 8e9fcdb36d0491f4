/*
 * Room DAO for a person's drop records; every query skips rows whose dateDeleted is nonzero, and
 * the follow-up queries also require an unpackaged drop whose person is owned as PRIMARY and not
 * deleted. Single-person queries feed lists and counts, while the follow-up queries search all
 * people by dropDate.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query

import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.entities.PersonDrop

@Dao
interface PersonDropDao : BaseSyncEntityDao<PersonDrop> {

    @Query("select * from PersonDrop where personId = :personId and dateDeleted = 0 order by dropDate desc")
    fun findPersonDropsByPersonIdOrderByDropDateDesc(personId: String): List<PersonDrop>

    // Picks one drop for the person: church members first, then by invitation type rank, then by name
    @Query("select * from PersonDrop " +
            "inner join Person on PersonDrop.personId = Person.personId " +
            "where PersonDrop.personId = :personId and PersonDrop.dateDeleted = 0 " +
            "order by personStatus >= " + PERSON_STATUS_CHURCH_MEMBER + " desc, " +// church members first
            "case invitationType " +
            "when " + INVITATION_TYPE_SACRAMENTS_CAME + " then 0 " +
            "when " + INVITATION_TYPE_YOU_ARE_INVITED_TO_ACT + " then 2 " +
            "when " + INVITATION_TYPE_NO_INVITATION + " then 3 " +
            "when " + INVITATION_TYPE_DROP_ENDED + " then 4 " +
            "else 0 end desc, " +
            "Person.name asc, PersonDrop.dropDate desc " +
            "limit 1")
    /**
     * With desc ordering the higher rank comes first: after church members,
     * INVITATION_TYPE_DROP_ENDED (4) beats INVITATION_TYPE_NO_INVITATION (3), then
     * INVITATION_TYPE_YOU_ARE_INVITED_TO_ACT (2), while INVITATION_TYPE_SACRAMENTS_CAME and any
     * other type rank 0; equal ranks fall back to the newest dropDate.
     */
    fun findLatestPersonDropByPersonId(personId: String): PersonDrop?

    @Query("select * from PersonDrop where personId = :personId and dateDeleted = 0")
    fun findPersonDropsByPersonId(personId: String): List<PersonDrop>

    /**
     * min() over no rows gives NULL, so this returns null when no later follow-up exists; a drop
     * at exactly time is excluded.
     */
    @Query("select min(dropDate) from PersonDrop " +
            "inner join Person on PersonDrop.personId = Person.personId " +
            "where dropDate > :time and datePackaged is null and PersonDrop.dateDeleted = 0 and Person.personOwnerStatus = :primaryOwnerStatus and Person.dateDeleted = 0")
    fun findTimeOfNextFollowupAfterTime(
        time: Long,
        primaryOwnerStatus: PersonOwnerStatus = PersonOwnerStatus.PRIMARY,
    ): Long?

    @Query("select * from PersonDrop inner join Person on PersonDrop.personId = Person.personId " +
            "where dropDate > :startTime and dropDate < :endTime and datePackaged is null " +
            "and PersonDrop.dateDeleted = 0 and Person.personOwnerStatus = :primaryOwnerStatus and Person.dateDeleted = 0")
    /**
     * Both bounds are exclusive: a drop exactly at startTime or endTime is left out.
     */
    fun findFollowupsForRange(
        startTime: Long,
        endTime: Long,
        primaryOwnerStatus: PersonOwnerStatus = PersonOwnerStatus.PRIMARY,
    ): List<PersonDrop>

    @Query("select count(*) from PersonDrop where personId = :personId and dateDeleted = 0")
    fun countPersonDrops(personId: String): Int

    /**
     * Only drops strictly after lastResetDate count; one dated exactly at it is ignored.
     */
    @Query("select count(*) from PersonDrop where personId = :personId and dateDeleted = 0 and dropDate > :lastResetDate")
    fun countPersonDropsFromLastResetDate(personId: String, lastResetDate: Long): Int
}
