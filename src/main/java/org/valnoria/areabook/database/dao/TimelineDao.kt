package org.valnoria.areabook.database.dao

import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.DeliveryPersonJoin
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.MetParticipant
import org.valnoria.areabook.database.entities.Note
import org.valnoria.areabook.database.entities.PersonOffer
import org.valnoria.areabook.database.entities.Referral
import org.valnoria.areabook.database.entities.Task
import org.valnoria.areabook.database.entities.TeachingItem
import org.valnoria.areabook.database.entities.TeachingReset

/**
 * Each method supplies one kind of timeline item for a person.
 */
interface TimelineDao {

    fun getNoteItemsFlow(personId: String): Flow<List<Note>>

    fun getPersonOfferItemsFlow(personId: String): Flow<List<PersonOffer>>

    fun getReferralItemsFlow(personId: String): Flow<List<Referral>>

    fun getTaskItemsFlow(personId: String): Flow<List<Task>>

    fun getSocialInteractionItemsFlow(personId: String): Flow<List<Event>>

    fun getResetItemsFlow(personId: String): Flow<List<TeachingReset>>

    fun getLocalUnitActivityRsvpItemsFlow(personId: String): Flow<List<MetParticipant>>

    /**
     * privacyLevelId may be null. The time and progress record string are supplied by the caller.
     */
    fun getEventWithStatusItemsFlow(
        personId: String,
        progressRecordString: String,
        privacyLevelId: Int?,
        now: Long,
    ): Flow<List<Event>>

    /**
     * Keyed by email addresses rather than a person id, unlike the other sources here.
     */
    fun getCampaignSubscriptionItemsFlow(emailAddresses: List<String>): Flow<List<DeliveryPersonJoin>>

    fun getStoppedTeachingItemsFlow(personId: String): Flow<List<TeachingItem>>

    /**
     * Takes the same caller-supplied progress record string and time as the status query.
     */
    fun getOtherEventItemsFlow(personId: String, progressRecordString: String, now: Long): Flow<List<Event>>

    fun getSacramentAttendanceItemsFlow(
        personId: String,
        progressRecordString: String,
        now: Long,
    ): Flow<List<Event>>

}
