package org.valnoria.areabook.core.domain.event

import java.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.SearchEventsParams
import org.valnoria.areabook.core.data.extensions.getFullName
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.PlanningSuggestionService
import org.valnoria.areabook.core.domain.calendar.CalendarService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.extensions.getStartOfMissionaryWeek
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.extensions.trimWithEllipsis
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.database.dao.CommitmentFollowupDao
import org.valnoria.areabook.database.dao.EventDao
import org.valnoria.areabook.database.dao.PersonDao
import org.valnoria.areabook.database.dao.PersonEventDao
import org.valnoria.areabook.database.dao.PersonEventTeachingItemDao
import org.valnoria.areabook.database.entities.CommitmentFollowup
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonEventTeachingItem

class EventService(
    private val clock: Clock,
    private val syncActionService: SyncActionService,
    private val repeatingEventService: RepeatingEventService,
    private val dataPrivacyService: DataPrivacyService,
    private val calendarService: CalendarService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    private val planningSuggestionService: PlanningSuggestionService,
) {
    /**
     * Fixed once when the service is built, not per call: 2 days = 1000 * 60 * 60 * 24 * 2 =
     * 172,800,000 ms before construction time.
     */
    private val fortyEightHoursAgo = clock.millis() - (1000L * 60 * 60 * 24 * 2)


    internal fun getEventDao(): EventDao {
        return areaBookDatabaseWrapper.database.eventDao
    }


    private fun getPersonDao(): PersonDao {
        return areaBookDatabaseWrapper.database.personDao
    }


    private fun getPersonEventDao(): PersonEventDao {
        return areaBookDatabaseWrapper.database.personEventDao
    }


    private fun getPersonEventTeachingItemDao(): PersonEventTeachingItemDao {
        return areaBookDatabaseWrapper.database.personEventTeachingItemDao
    }


    private fun getCommitmentFollowupDao(): CommitmentFollowupDao {
        return areaBookDatabaseWrapper.database.commitmentFollowupDao
    }

    private suspend fun createCommitmentFollowup(
        personId: String,
        eventDateTime: Long?,
        commitmentId: String,
        reportingStatus: CommitmentStatus,
    ) {
        val commitmentFollowup =
            CommitmentFollowup()
        commitmentFollowup.personId = personId
        commitmentFollowup.invitedDate = eventDateTime
        commitmentFollowup.teachingItemId = commitmentId
        // Only KEEPING and NOT_KEEPING record kept and keptDate, and only NO_FOLLOW_UP_NEEDED
        // records finishedDate. Other statuses save just the invited date. A null eventDateTime
        // leaves these dates null.
        when (reportingStatus) {
            CommitmentStatus.KEEPING, CommitmentStatus.NOT_KEEPING -> {
                commitmentFollowup.keptDate = eventDateTime
                commitmentFollowup.kept = (reportingStatus == CommitmentStatus.KEEPING)
            }

            CommitmentStatus.NO_FOLLOW_UP_NEEDED -> {
                commitmentFollowup.finishedDate = eventDateTime
            }

            else -> {}
        }

        syncActionService.saveEntityWithAction(
            commitmentFollowup,
            getCommitmentFollowupDao(),
        )
    }

    private suspend fun deleteRemovedEventItems(
        existingPersonEventsItems: List<PersonEventTeachingItem>,
        allSelectedIds: List<String>,
    ) {
        existingPersonEventsItems
            .forEach {
                // Any existing item whose teachingItemId is not selected is deleted with a sync
                // action. An empty selection deletes every existing item.
                if (allSelectedIds.contains(it.teachingItemId).not()) {
                    syncActionService.deleteEntityWithAction(
                        it,
                        daoInstance = getPersonEventTeachingItemDao(),
                    )
                }
            }
    }

    private fun getAdjustedModifiedBy(
        original: String?,
        progressRecordString: String?,
    ): String? {
        // Replaces only a value that is exactly "Progress Record" after trimming, and only when a
        // replacement is given. A null original is returned unchanged.
        return if (progressRecordString != null && original?.trim() == "Progress Record") {
            progressRecordString
        } else {
            original
        }
    }

    internal fun getAllOwnedEventsFlow(
        startTime: Long,
        endTimeExclusive: Long,
        showBackupEvents: Boolean,
        showNonBackupEvents: Boolean
    ): Flow<List<Event>> {
        // Exactly one flag set gives a definite backup value. Both set, or neither set, pass null.
        val backupFlag = when {
            showBackupEvents && !showNonBackupEvents -> true
            !showBackupEvents && showNonBackupEvents -> false
            else -> null
        }

        return getEventDao().findAllEventsWithSearchEventsParamsFlow(SearchEventsParams().apply {
            this.startTimeInclusive = startTime
            this.endTimeExclusive = endTimeExclusive
            this.backupEvents = backupFlag
            this.ownedByProsArea = true
        })
            .mapLatest { events ->
                repeatingEventService.loadIsEndOfSeriesOnEvents(events)
            }
    }

    private fun getEventTitle(
        eventInfo: EventInfo,
        fallbackEventTitle: String?,
    ): String? {
        val fullNameList = eventInfo
            .people
            .map { getFullName(it) }
            .filter { it.isNotBlank() }
            .map { it }

        // without any named participants use the fallback title, otherwise join the names clipped to 40 chars
        if (fullNameList.isEmpty()) {
            return fallbackEventTitle
        } else {
            return fullNameList.joinToString(", ").trimWithEllipsis(40)
        }
    }

    private suspend fun getReportingStatus(
        eventInfo: EventInfo,
        personId: String,
        commitmentId: String,
        existingCommitmentInfos: List<CommitmentInfo>,
    ): CommitmentStatus {
        var autoSolvedReportingStatus: CommitmentStatus? = null
        val selectedStatus = eventInfo
            .selectedCommitmentStatuses
            .firstOrNull {
                it.personId == personId &&
                        it.teachingItemId == commitmentId
            }

        val existingCommitmentInfo = existingCommitmentInfos
            .firstOrNull { it.teachingItemId == commitmentId }

        // this commitment's status depends on the person's current scheduled baptism data
        if (selectedStatus == null && existingCommitmentInfo != null && existingCommitmentInfo.teachingItemId == "E8B0E943E98CC245B80999C6CCA19632") {
            val personLive = getPersonDao().findById(Person::class.java, personId) as Person?
            existingCommitmentInfo.apply {
                loadedPersonScheduledBaptismDate = personLive?.scheduledBaptismDate
                loadedPersonIsScheduledBaptismOnDate = personLive?.isScheduledBaptismOnDate()
            }
        }

        if (existingCommitmentInfo != null) {
            val privacyLevel = dataPrivacyService.getPrivacyLevelForPerson(personId)

            // Follow-up is tracked for custom commitments, or when the privacy level restricts
            // follow-up on a sensitive commitment.
            val trackCommitments = existingCommitmentInfo.isCustom() || existingCommitmentInfo.commitmentFollowupRestrictedForSensitiveCommitment(
                privacyLevel
            )

            autoSolvedReportingStatus =
                existingCommitmentInfo.getReportingStatus(trackCommitments)
        }
        // Order of precedence is the status picked on the event, then the status resolved from the
        // existing commitment, then INVITED.
        return selectedStatus?.status
            ?: (autoSolvedReportingStatus ?: CommitmentStatus.INVITED)
    }

    /**
     * Goes back six weeks from today, then snaps to the start of that missionary week.
     */
    private fun getStartOfSixWeeksInThePast(): Long {
        return clock
            .millis()
            .toLocalDate()
            .minusWeeks(6)
            .getStartOfMissionaryWeek()
            .toMilliseconds()
    }

    /**
     * Searches back to the event's start only when that start is not in the future. A null or
     * future start falls back to the 48-hour mark taken at construction.
     */
    internal suspend fun handleAwaitingResponseEvents(
        event: Event,
        personIdsOnEvent: List<String>,
    ) {
        (event.startTime?.takeIf { it <= clock.millis() } ?: fortyEightHoursAgo)
            .also { startTimeToSearch ->
                getEventDao()
                    .getPreviousAwaitingResponseEvents(
                        personIds = personIdsOnEvent,
                        eventId = event.id,
                        searchBackTo = startTimeToSearch
                    )
                    .forEach {
                        // Earlier events for these people that are still awaiting a response
                        // become MissedAttempted. updatedDate is stamped before each save, so the
                        // saved row carries the change time.
                        it.eventStatus = EventVerifyStatus.MissedAttempted
                        it.updatedDate = clock.millis()
                        syncActionService.saveEntityWithAction(
                            it,
                            getEventDao(),
                        )
                    }
            }
    }

    internal suspend fun handlePlannedForSuggestedPerson(
        personIdsOnEvent: List<String>,
        personIdsRemoved: List<String>,
    ) {
        if (Feature.PLANNING_SUGGESTION.isEnabled) {
            // Removed people count too. The suggestion recount runs only if any affected person is
            // currently suggested, and a null suggestion list counts as none.
            val affectedPersonIds = personIdsOnEvent + personIdsRemoved
            val currentSuggestedPersonIds = calendarService.getCurrentSuggestedPersonIds() ?: emptyList()

            if (currentSuggestedPersonIds.intersect(affectedPersonIds.toSet()).isNotEmpty()) {
                planningSuggestionService.adjustNumSuggestedAndUpdateSuggestedPeople()
            }
        }
    }
}
