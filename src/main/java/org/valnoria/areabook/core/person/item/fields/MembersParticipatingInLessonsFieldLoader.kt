/*
 * Produces a yes-or-no text about whether members take part in a person's lessons, and computes it
 * lazily through a flow. The synchronous getFieldValues adds nothing, so this text comes only from
 * getOnDemandFieldValues. That method reads the person's stored flag. If the flag is missing, it
 * asks PersonEventService and writes the answer through PersonService, then emits the text.
 */
package org.valnoria.areabook.core.person.item.fields

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.domain.event.PersonEventService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.person.item.R
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.item.ItemFieldValue

class MembersParticipatingInLessonsFieldLoader(
    private val personEventService: PersonEventService,
    private val personService: PersonService,
) : PersonItemFieldLoader() {

    override fun getFieldValues(
        person: ViewItemPerson,
        filterSettings: PersonFilterSettings,
    ): List<ItemFieldValue> =
        emptyList()

    override fun getOnDemandFieldValues(person: ViewItemPerson): Flow<List<ItemFieldValue>> = flow {
        // Compute and cache the value when the person doesn't have it yet
        var membersParticipatingInLessons = person.membersParticipatingInLessons
        if (membersParticipatingInLessons == null) {
            // The lookup and the write run only when the flag is null. A stored false is kept as
            // readily as a stored true and is not recomputed here.
            membersParticipatingInLessons = personEventService.hasMembersParticipatingInLesson(person.id)
            personService.updateMembersParticipatingInLessons(person.id, membersParticipatingInLessons)
        }

        // fieldText holds a string resource id, not text; toResourceString is applied to it only
        // when the value is emitted.
        val fieldText: Int =
            if (membersParticipatingInLessons) 
                R.string.has_members_participating_in_lessons
            else 
                R.string.no_members_participating_in_lessons
        
        // Emits exactly one list containing one value, and then the flow completes.
        emit(listOf(ItemFieldValue(fieldText.toResourceString())))
    }

}
