/*
 * Deletes and reads the links between people and events. Deleting a link first removes its
 * teaching items. It then removes the link, either recording a sync action or dropping the link's
 * actions too, and then recalculates that person's event dates. Reads load person records by id
 * and pair each one with its link.
 */
package org.valnoria.areabook.domain.event

import javax.inject.Inject

import org.valnoria.areabook.data.dto.event.PersonEventPerson
import org.valnoria.areabook.data.dto.event.PersonEventWeekdayHourCount
import org.valnoria.areabook.data.entities.PersonEvent
import org.valnoria.areabook.data.repositories.PersonEventRepository
import org.valnoria.areabook.data.repositories.PersonRepository
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.domain.person.StatusCalculationService

class PersonEventService @Inject constructor(
    private val syncActionService: SyncActionService,

    private val statusCalculationService: StatusCalculationService,

    private val personEventTeachingItemService: PersonEventTeachingItemService,

    private val personEventRepository: PersonEventRepository,
    private val personRepository: PersonRepository,
) {

    suspend fun deletePersonEvent(pe: PersonEvent, deleteWithAction: Boolean) {
        // Teaching items are removed while the parent link still exists.
        deletePersonEventChildData(pe, deleteWithAction)

        if (deleteWithAction) {
            syncActionService.deleteEntityWithAction(pe, personEventRepository)
        } else {
            syncActionService.deleteEntityAndActions(pe, personEventRepository)
        }

        // Runs after the deletion so the recalculated dates no longer count this link.
        statusCalculationService.adjustEventDates(pe.personId)
    }

    suspend fun deletePersonEventsForPerson(personId: String, deleteWithAction: Boolean) {
        // Each link goes through deletePersonEvent, so event dates are recalculated once per link,
        // not once per person.
        personEventRepository.findAllPersonEventsByPersonId(personId).forEach {
            deletePersonEvent(it, deleteWithAction)
        }
    }

    internal suspend fun deletePersonEventChildData(pe: PersonEvent, deleteWithAction: Boolean) {
        personEventTeachingItemService.deletePersonEventTeachingItems(pe.id, deleteWithAction)
    }

    suspend fun getPersonEventsByEventId(eventId: String): List<PersonEvent> = personEventRepository.findAllPersonEventsByEventId(eventId)

    suspend fun getPersonEventPersons(personEvents: List<PersonEvent>): List<PersonEventPerson> {
        // Ids with no matching person give null in the lookup below, so that link is paired with a
        // null person.
        val persons = personRepository.findByIds(personEvents.map { it.personId })
            .associateBy { it.id }

        return personEvents.map { PersonEventPerson(persons[it.personId], it) }
    }

    suspend fun getMembersPresentAtHappenedEvents(personId: String): List<PersonEventPerson> =
        personEventRepository.getMembersPresentAtHappenedEventsPersonEvents(personId)
            .distinctBy { it.personId }
            .let { getPersonEventPersons(it) }

    suspend fun getHappenedEventCountsByWeekdayAndHourForPerson(personId: String): List<PersonEventWeekdayHourCount> =
        personEventRepository.findHappenedEventCountsByWeekdayAndHourForPerson(personId)
}
