/*
 * Removes one content item, by id, from one teaching person and rebinds the view. It waits for the
 * teaching person load when the list is behind the ids, builds a new list with that person's
 * content filtered and every other person reused, assigns it to the presenter and binds on the
 * main thread.
 */
package org.valnoria.areabook.view.events

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.areabook.data.dto.event.TeachingEventPerson

internal suspend fun handleTeachingEventContentRemoved(
    presenter: EventPresenter,
    teachingEventPersonId: String,
    contentId: String
) {
    // Ensure teachingEventPersons are loaded before we access them
    if (presenter.eventPeoplePersonIds.size != presenter.teachingEventPersons.size) {
        presenter.teachingEventPersonsCompletable.await()
    }
    val newTeachingEventPersons =
        ArrayList<TeachingEventPerson>(presenter.teachingEventPersons.size)
    val teachingEventPeopleIterator = presenter.teachingEventPersons.iterator()
    while (teachingEventPeopleIterator.hasNext()) {
        val personId = teachingEventPeopleIterator.next()
        // An unknown content id leaves that person's content unchanged.
        if (personId.person.id == teachingEventPersonId) {
            val contentItemsIterator =
                personId.contentItems.filterNot { it.id == contentId }
            newTeachingEventPersons.add(
                TeachingEventPerson(
                    personId.person,
                    personId.principles,
                    personId.commitments,
                    contentItemsIterator
                )
            )
        } else {
            newTeachingEventPersons.add(personId)
        }
    }
    presenter.teachingEventPersons = newTeachingEventPersons

    withContext(Dispatchers.Main) {
        presenter.bindTeachingEventPeople()
    }
}
