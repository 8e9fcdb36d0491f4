package org.valnoria.areabook.core.domain.event

import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.training.actionCompletedInTransaction
import org.valnoria.areabook.database.entities.CommitmentFollowup
import org.valnoria.areabook.database.entities.PersonEventTeachingItem

class EventService @Inject constructor(
    private val syncActionService: SyncActionService,
    private val personEventService: PersonEventService,
    private val personEventTeachingItemService: PersonEventTeachingItemService,
) {
    suspend fun saveTeachingItems(
        eventId: String,
        eventInfo: EventInfo,
    ) {
        // Non-teaching events ignore principles and commitments, so only lesson content is linked
        // to them.
        val isTeaching = eventInfo.eventType == EventType.TEACHING

        // If two person events share a personId, only the last one is kept in this map.
        val personEventMap = personEventService.getPersonEventsByEventId(eventId).associateBy { it.personId }

        eventInfo.people.map { it.id }.forEach { personId ->

            val selectedPrincipleIds = if (isTeaching) {
                eventInfo.personPrinciplesMap.getOrDefault(personId, emptyList())
                    .map { it.id }
            } else {
                emptyList()
            }

            val selectedCommitmentIds = if (isTeaching) {
                eventInfo.personCommitmentsMap.getOrDefault(personId, emptyList())
                    .map { it.id }
            } else {
                emptyList()
            }

            val selectedLessonContentIds =
                eventInfo.personContentMap.getOrDefault(personId, emptyList()).map { it.id }

            val allSelectedIds = selectedPrincipleIds + selectedCommitmentIds + selectedLessonContentIds

            val existingPersonEventsItems = personEventTeachingItemService
                .getPersonEventTeachingItemsForPersonOnEvent(personId, eventId)

            val existingPersonEventsItemIds = existingPersonEventsItems.map { it.teachingItemId }

            val principleTaughtLevels: Map<String, TaughtLevel> = if (isTeaching) {
                eventInfo.personPrinciplesMap.getOrDefault(personId, emptyList())
                    .associateBy({ it.id }, { it.taughtLevel })
            } else {
                emptyMap()
            }

            if (isTeaching) {
                updateTaughtLevelsOnExistingPrinciples(
                    existingPersonEventsItems,
                    selectedPrincipleIds,
                    principleTaughtLevels,
                    eventInfo
                )
            }

            var revisitPrinciple = false

            // Only newly selected items are created; existing ones are kept as they are
            allSelectedIds.filter {
                existingPersonEventsItemIds.contains(it).not()
            }
                .forEach { teachingItemId ->
                    val personEventTeachingItem = PersonEventTeachingItem()
                    personEventTeachingItem.teachingItemId = teachingItemId
                    // getValue throws if the person has no person event on this event, so person
                    // events must already exist for every person in eventInfo.people.
                    personEventTeachingItem.personEventId = personEventMap.getValue(personId).id
                    if (isTeaching) {
                        // For an event that has not happened, every new item is marked TAUGHT,
                        // including commitments and content. Once it has happened, only principles
                        // get a level, taken from the selection.
                        if (!eventInfo.happened) {
                            personEventTeachingItem.taughtLevel = TaughtLevel.TAUGHT
                        } else if (teachingItemId in selectedPrincipleIds) {
                            personEventTeachingItem.taughtLevel =
                                principleTaughtLevels.getValue(teachingItemId)
                            revisitPrinciple =
                                personEventTeachingItem.taughtLevel == TaughtLevel.REVISIT
                        }
                    }
                    syncActionService.saveEntityWithAction(
                        personEventTeachingItem,
                        personEventTeachingItemDao,
                    )
                }

            if (revisitPrinciple) {
                // This is recorded at most once per person in a save, not once per principle.
                actionCompletedInTransaction(TrainingItemType.REVISIT_PRINCIPLE)
            }

            addOrUpdateCommitmentFollowups(
                selectedCommitmentIds,
                eventInfo,
                personId
            )

            // This runs after the inserts and removes existing items whose ids are no longer
            // selected. For a non-teaching event, that clears every linked principle and
            // commitment.
            deleteRemovedEventItems(existingPersonEventsItems, allSelectedIds)
        }
    }

    private suspend fun updateExistingCommitmentFollowup(
        reportingStatus: CommitmentStatus,
        existingCommitmentFollowup: CommitmentFollowup,
        eventDateTime: Long?,
    ) {
        when {
            // NOT_INVITED removes the followup rather than updating it.
            reportingStatus == CommitmentStatus.NOT_INVITED -> {
                syncActionService.deleteEntityWithAction(
                    existingCommitmentFollowup,
                    commitmentFollowupDao
                )
            }

            else -> {
                // Every status that keeps the followup clears its planned date.
                existingCommitmentFollowup.plannedDate = null
                when {
                    reportingStatus == CommitmentStatus.KEEPING || reportingStatus == CommitmentStatus.NOT_KEEPING -> {
                        // An earlier invitation date is kept. The event date is used only when
                        // none is set.
                        if (existingCommitmentFollowup.invitedDate == null) {
                            existingCommitmentFollowup.invitedDate = eventDateTime
                        }
                        existingCommitmentFollowup.keptDate = eventDateTime
                        existingCommitmentFollowup.kept =
                            reportingStatus == CommitmentStatus.KEEPING
                    }

                    reportingStatus == CommitmentStatus.NO_FOLLOW_UP_NEEDED -> {
                        if (existingCommitmentFollowup.invitedDate == null) {
                            existingCommitmentFollowup.invitedDate = eventDateTime
                        }
                        existingCommitmentFollowup.finishedDate = eventDateTime
                    }

                    else -> {
                        // Other statuses always overwrite the invitation date with the event date,
                        // which may be null.
                        existingCommitmentFollowup.invitedDate = eventDateTime
                    }
                }

                syncActionService.saveEntityWithAction(
                    existingCommitmentFollowup,
                    commitmentFollowupDao
                )
            }
        }
    }

}
