/*
 * Applies a chosen set of commitments to one teaching event person, or to all of them, after
 * waiting for those people to load. Each affected person is reloaded to check their privacy level,
 * and their commitments are replaced by the allowed subset. The rebuilt list is then bound on the
 * main thread, while the first function only rebinds.
 */
package org.valnoria.areabook.view.events

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.event.TeachingEventPerson

suspend fun EventPresenter.bindTeachingEventPeopleAfterCommitmentsResult() {
    bindTeachingEventPeople()
}

internal suspend fun EventPresenter.handleEventCommitmentsResultBody(
    addCommitmentsToAllPeople: Boolean,
    personId: String,
    selectedCommitments: List<IdName>
) {
    // Wait until all teaching event persons have been loaded
    if (eventPeoplePersonIds.size != teachingEventPersons.size) {
        teachingEventPersonsCompletable.await()
    }

    // This snapshot is taken before teachingEventPersons is reassigned below.
    val eventPersons = teachingEventPersons
    teachingEventPersons = buildList {
        eventPersons.forEach {
            if (!addCommitmentsToAllPeople && it.person.id != personId) {
                add(it)
                return@forEach
            }

            val person = personDataLoadService.createPersonLoadBuilder(it.person.id)
                .withHousehold()
                .withCountry()
                .load()

            // Without full privacy access only commitments that map to a lesson are kept
            val commitments = selectedCommitments.mapNotNull {
                // A person who fails to load has a null level and takes the filtered path. For
                // example, with selected commitments [A, B], where B has no lesson number and the
                // level is not full, the commitments become [A].
                if (person?.loadedPrivacyLevel == PrivacyLevel.FULL_ABP) return@mapNotNull it

                teachingItemService.getLessonNumberForTeachingItemId(it.id) ?: return@mapNotNull null
                return@mapNotNull it
            }
            add(
                TeachingEventPerson(
                    it.person,
                    it.principles,
                    commitments,
                    it.contentItems
                )
            )
        }
    }

    withContext(Dispatchers.Main) {
        bindTeachingEventPeople()
    }
}
