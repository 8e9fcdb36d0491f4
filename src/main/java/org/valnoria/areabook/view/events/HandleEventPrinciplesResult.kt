/*
 * Replaces the principle list of one teaching person, or of every person, with a new selection and
 * rebinds the view. It runs in a coroutine started by EventPresenter and first waits for the
 * teaching person load when the list is behind the ids. It then builds a new list, reusing
 * untouched people and rebuilding chosen ones with filtered principles, assigns it to the
 * presenter and binds on the main thread.
 */
package org.valnoria.areabook.view.events

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.event.TeachingEventPerson
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.dto.event.TeachingItemType
import org.valnoria.areabook.data.entities.TaughtLevel

internal suspend fun handleEventPrinciplesResult(
    presenter: EventPresenter,
    addPrinciplesToAllPeople: Boolean,
    personId: String?,
    selectedPrinciples: List<IdName>,
) {
    // Ensure teachingEventPersons are loaded before we access them
    if (presenter.eventPeoplePersonIds.size != presenter.teachingEventPersons.size) {
        presenter.teachingEventPersonsCompletable.await()
    }
    val newTeachingEventPersons =
        ArrayList<TeachingEventPerson>(presenter.teachingEventPersons.size)
    presenter.teachingEventPersons.forEach { teachingPerson ->
        if (addPrinciplesToAllPeople || teachingPerson.person.id == personId) {
            // Loads the person to read their privacy level, which decides whether principles
            // without a lesson number are kept.
            val person = presenter.personDataLoadService.createPersonLoadBuilder(teachingPerson.person.id)
                .withHousehold()
                .withCountry()
                .load()
            // Keeps each earlier principle's taught level, so reselecting keeps it; a new pick
            // starts at TAUGHT.
            val idToTaughtLevelMap = teachingPerson.principles.associateBy({ it.id }, { it.taughtLevel })

            // Without full privacy access, only principles that have a lesson number are kept
            val filteredSelectedPrinciples: MutableList<IdName> = ArrayList()
            for (principle in selectedPrinciples) {
                if (person?.loadedPrivacyLevel != PrivacyLevel.FULL_ABP) {
                    if (presenter.teachingItemService.getLessonNumberForTeachingItemId(principle.id) != null) {
                        filteredSelectedPrinciples.add(principle)
                    }
                } else {
                    filteredSelectedPrinciples.add(principle)
                }
            }

            // Each principle needs a name, and is tagged with this person's id.
            val selectedPrincipleInfos = filteredSelectedPrinciples.map { principle ->
                TeachingItemInfo(
                    principle.id,
                    principle.name!!,
                    TeachingItemType.PRINCIPLE,
                    teachingPerson.person.id,
                    idToTaughtLevelMap[principle.id] ?: TaughtLevel.TAUGHT,
                    null
                )
            }
            // Commitments and content pass through unchanged.
            newTeachingEventPersons.add(TeachingEventPerson(teachingPerson.person, selectedPrincipleInfos, teachingPerson.commitments, teachingPerson.contentItems))
        } else {
            newTeachingEventPersons.add(teachingPerson)
        }
    }
    presenter.teachingEventPersons = newTeachingEventPersons

    withContext(Dispatchers.Main) {
        presenter.bindTeachingEventPeople()
    }
}
