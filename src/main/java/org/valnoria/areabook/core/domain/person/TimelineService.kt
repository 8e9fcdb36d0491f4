/*
 * Builds a live timeline for one person, newest first, from twelve database flows plus milestone
 * dates read from the passed Person. All sources are merged with combine, so a new list is emitted
 * whenever any DAO flow emits. The milestone items come from the Person snapshot given at call
 * time and do not change until the method is called again. Each emission flattens all lists, adds
 * milestone items, sorts by date and sort order, then inserts year markers ahead of history items.
 */
package org.valnoria.areabook.core.domain.person

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.BaptismDateTimelineItem
import org.valnoria.areabook.core.data.dto.people.ConfirmationDateTimelineItem
import org.valnoria.areabook.core.data.dto.people.DoNotContactDateTimelineItem
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.ScheduledBaptismDateTimelineItem
import org.valnoria.areabook.core.data.dto.people.SystemCreationDateTimelineTime
import org.valnoria.areabook.core.data.dto.people.TimelineItem
import org.valnoria.areabook.core.data.dto.people.YearMarkerTimelineItem
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.database.dao.TimelineDao
import org.valnoria.areabook.database.entities.Person

class TimelineService
constructor(private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper) {

    fun getTimelineItemsFlow(person: Person,
                             nowTime: Long,
                             progressRecordString: String): Flow<List<TimelineItem>> {

        val personEmailAddresses = person.emailAddresses
        // With no email addresses the campaign query is skipped and a single empty list is emitted
        // instead. combine emits nothing until every source has produced a value, so each source
        // here must emit at least once.
        val campaignSubscriptionItemsFlow = when {
            personEmailAddresses.isEmpty() -> flowOf(emptyList())
            else -> timelineDao.getCampaignSubscriptionItemsFlow(emailAddresses = personEmailAddresses)
        }
        // Notes appear only at the FULL_ABP privacy level; any other level, including a null
        // loadedPrivacyLevel, yields an empty list.
        val noteItemsFlow = when {
            person.loadedPrivacyLevel == PrivacyLevel.FULL_ABP -> timelineDao.getNoteItemsFlow(personId = person.id)
            else -> flowOf(emptyList())
        }

        // itemLists holds the latest list from each of the twelve flows. The event-with-status
        // query receives a null privacy id when no privacy level is loaded.
        return combine(
            timelineDao.getTaskItemsFlow(personId = person.id),
            timelineDao.getEventWithStatusItemsFlow(
                personId = person.id,
                progressRecordString = progressRecordString,
                privacyLevel = person.loadedPrivacyLevel?.privacyLevelId,
                nowTime = nowTime
            ),
            timelineDao.getOtherEventItemsFlow(
                personId = person.id,
                progressRecordString = progressRecordString,
                nowTime = nowTime
            ),
            timelineDao.getPersonOfferItemsFlow(personId = person.id),
            timelineDao.getStoppedTeachingItemsFlow(personId = person.id),
            timelineDao.getSacramentAttendanceItemsFlow(
                personId = person.id,
                progressRecordString = progressRecordString,
                nowTime = nowTime
            ),
            timelineDao.getResetItemsFlow(personId = person.id),
            timelineDao.getReferralItemsFlow(personId = person.id),
            campaignSubscriptionItemsFlow,
            noteItemsFlow,
            timelineDao.getSocialInteractionItemsFlow(personId = person.id),
            timelineDao.getLocalUnitActivityRsvpItemsFlow(personId = person.id),
        ) { itemLists ->

            val timelineItems = itemLists.toList().flatten().toMutableList<TimelineItem>()

            // Milestone items are added only for dates that are set. The creation and
            // do-not-contact dates are used as they are, while the other three are converted with
            // toMilliseconds.
            val currentPerson = person
            if (currentPerson.serverCreateDate != null) {
                timelineItems.add(
                    SystemCreationDateTimelineTime(
                        itemDateTime = currentPerson.serverCreateDate!!,
                        addedBy = currentPerson.createdBy,
                    )
                )
            }
            if (currentPerson.scheduledBaptismDate != null) {
                timelineItems.add(
                    ScheduledBaptismDateTimelineItem(
                        itemDateTime = currentPerson.scheduledBaptismDate!!.toMilliseconds(),
                    )
                )
            }
            // Baptism and confirmation dates are left out when the person's status is one of the
            // non-recent-convert member statuses; the scheduled baptism date is added regardless.
            if (!PersonStatus.nonRecentConvertMemberStatuses.contains(currentPerson.status)) {
                if (currentPerson.baptismDate != null) {
                    timelineItems.add(
                        BaptismDateTimelineItem(
                            itemDateTime = currentPerson.baptismDate!!.toMilliseconds(),
                        )
                    )
                }
                if (currentPerson.confirmationDate != null) {
                    timelineItems.add(
                        ConfirmationDateTimelineItem(
                            itemDateTime = currentPerson.confirmationDate!!.toMilliseconds(),
                        )
                    )
                }
            }
            if (currentPerson.doNotContactDate != null) {
                timelineItems.add(
                    DoNotContactDateTimelineItem(
                        itemDateTime = currentPerson.doNotContactDate!!,
                    )
                )
            }

            // Newest items first; items on the same date are ordered by their sort order
            val sorted = timelineItems.sortedWith(compareBy<TimelineItem, Long?>(Comparator { first, second -> compareValues(second, first) }) { timelineItem -> timelineItem.itemDateTime }.thenBy { timelineItem -> timelineItem.sortOrder })
            // A year marker goes before the first history item and before each history item that starts an earlier year
            val timelineWithYearMarker = mutableListOf<TimelineItem>()
            // Example after sorting: A is not history, then B and C dated 2024 and D dated 2023
            // are history. A is copied as is. B follows a non-history item, so a 2024 marker goes
            // first. C shares B's year, so no marker. D's year is lower, so a 2023 marker. The
            // result is A, 2024, B, C, 2023, D. A history item after a non-history one always gets
            // a marker, even if its year already has one. History items need a non-null
            // itemDateTime, or the !! throws.
            var previousItem: TimelineItem? = null
            sorted.forEach { sortedItem ->
                if (previousItem?.isItemHistory(nowTime) == true && sortedItem.isItemHistory(nowTime)) {
                    val previousYear = previousItem!!.itemDateTime!!.toLocalDateTime().year
                    val year = sortedItem.itemDateTime!!.toLocalDateTime().year
                    // Items are sorted newest first, so equal years add no marker and a lower year
                    // starts a new section.
                    if (previousYear > year) {
                        timelineWithYearMarker.add(
                            element = YearMarkerTimelineItem(
                                year = year,
                            )
                        )
                    }
                } else if (previousItem?.isItemHistory(nowTime) != true && sortedItem.isItemHistory(nowTime)) {
                    timelineWithYearMarker.add(
                        YearMarkerTimelineItem(
                            year = sortedItem.itemDateTime!!.toLocalDateTime().year,
                        )
                    )
                }

                timelineWithYearMarker.add(sortedItem)
                previousItem = sortedItem
            }

            timelineWithYearMarker
        }
    }

    // Read through the wrapper on each access rather than stored.
    private val timelineDao: TimelineDao get() = areaBookDatabaseWrapper.database.timelineDao
}

/**
 * The sort is ascending on this value, so among items with the same itemDateTime all other items
 * (0) come first. Then come scheduled baptism, baptism and confirmation, and system creation comes
 * last. For example, a baptism and a confirmation at the same millisecond show the baptism above
 * the confirmation.
 */
val TimelineItem.sortOrder: Int
    get() = when (this) {
        is SystemCreationDateTimelineTime -> 50
        is ConfirmationDateTimelineItem -> 40
        is BaptismDateTimelineItem -> 30
        is ScheduledBaptismDateTimelineItem -> 20
        else -> 0
    }
