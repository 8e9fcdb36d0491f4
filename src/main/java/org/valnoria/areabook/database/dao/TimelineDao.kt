/*
 * Supplies one Flow for each kind of person timeline item, and each Flow emits a list of that
 * kind's DTO. Most are keyed only by personId. The event-with-status, other-event and
 * sacrament-attendance streams also take a progress record string and a current time from the
 * caller. Campaign subscriptions are keyed by email addresses instead of a person. This interface
 * extends no base DAO, and every method it declares returns a Flow.
 */
package org.valnoria.areabook.database.dao

import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.people.CampaignSubscriptionTimelineItem
import org.valnoria.areabook.core.data.dto.people.EventWithStatusTimelineItem
import org.valnoria.areabook.core.data.dto.people.LocalUnitActivityRsvpTimelineItem
import org.valnoria.areabook.core.data.dto.people.NoteTimelineItem
import org.valnoria.areabook.core.data.dto.people.OtherEventTimelineItem
import org.valnoria.areabook.core.data.dto.people.PersonOfferTimelineItem
import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.data.dto.people.ResetTimelineItem
import org.valnoria.areabook.core.data.dto.people.SacramentAttendanceTimelineItem
import org.valnoria.areabook.core.data.dto.people.SocialInteractionTimelineItem
import org.valnoria.areabook.core.data.dto.people.StoppedTeachingTimelineItem
import org.valnoria.areabook.core.data.dto.people.TaskTimelineItem

interface TimelineDao {

    fun getNoteItemsFlow(personId: String): Flow<List<NoteTimelineItem>>

    fun getPersonOfferItemsFlow(personId: String): Flow<List<PersonOfferTimelineItem>>

    fun getReferralItemsFlow(personId: String): Flow<List<ReferralTimelineItem>>

    fun getTaskItemsFlow(personId: String): Flow<List<TaskTimelineItem>>

    fun getSocialInteractionItemsFlow(personId: String): Flow<List<SocialInteractionTimelineItem>>

    fun getResetItemsFlow(personId: String): Flow<List<ResetTimelineItem>>

    fun getLocalUnitActivityRsvpItemsFlow(personId: String): Flow<List<LocalUnitActivityRsvpTimelineItem>>

    /**
     * privacyLevel may be null. The time and progress record string are supplied by the caller.
     */
    fun getEventWithStatusItemsFlow(
        personId: String,
        progressRecordString: String,
        privacyLevel: Int?,
        nowTime: Long,
    ): Flow<List<EventWithStatusTimelineItem>>

    /**
     * Keyed by email addresses rather than by personId, so the caller must supply the person's
     * addresses.
     */
    fun getCampaignSubscriptionItemsFlow(emailAddresses: List<String>): Flow<List<CampaignSubscriptionTimelineItem>>

    fun getStoppedTeachingItemsFlow(personId: String): Flow<List<StoppedTeachingTimelineItem>>

    /**
     * Takes the same progressRecordString and nowTime inputs as getEventWithStatusItemsFlow, but
     * no privacy level.
     */
    fun getOtherEventItemsFlow(personId: String, progressRecordString: String, nowTime: Long): Flow<List<OtherEventTimelineItem>>

    /**
     * Takes the same caller-supplied progress record string and time as getOtherEventItemsFlow.
     */
    fun getSacramentAttendanceItemsFlow(
        personId: String,
        progressRecordString: String,
        nowTime: Long,
    ): Flow<List<SacramentAttendanceTimelineItem>>

}
