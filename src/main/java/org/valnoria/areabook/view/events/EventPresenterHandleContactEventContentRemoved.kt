/*
 * Removes one content item from a single contact event person once the contact event people are
 * loaded, then rebinds them on the main thread.
 */
package org.valnoria.areabook.view.events

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.areabook.data.dto.event.ContactEventPerson

suspend fun EventPresenter.handleContactEventContentRemoved(personId: String, contentId: String) {
    // Wait until the contact event people have been loaded
    if (eventPeoplePersonIds.size != contactEventPersons.size) {
        contactEventPersonsCompletable.await()
    }
    // Other people keep their same objects; if no id matches, the list is unchanged but still
    // rebound.
    contactEventPersons = contactEventPersons.map {
        if (it.person.id == personId) {
            val filteredContentItems = it.contentItems.filterNot { it.id == contentId }
            ContactEventPerson(it.person, filteredContentItems)
        }
        else it
    }
    withContext(Dispatchers.Main) {
        bindContactEventPeople()
    }
}
