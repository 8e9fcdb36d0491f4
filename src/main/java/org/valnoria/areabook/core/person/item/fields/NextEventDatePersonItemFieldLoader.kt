/*
 * Shows when a person's next event is, computed on demand through a flow. getFieldValues always
 * returns an empty list. getOnDemandFieldValues uses the stored nextEventDate while it is still in
 * the future. Otherwise it asks PersonEventService and stores the answer through PersonService
 * before emitting.
 */
package org.valnoria.areabook.core.person.item.fields

import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.domain.event.PersonEventService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.ui.extensions.nextEventString
import org.valnoria.areabook.core.ui.item.ItemFieldValue

class NextEventDatePersonItemFieldLoader(
    private val personEventService: PersonEventService,
    private val personService: PersonService,
) : PersonItemFieldLoader() {

    override fun getFieldValues(
        person: ViewItemPerson,
        filterSettings: PersonFilterSettings,
    ): List<ItemFieldValue> =
        emptyList()

    override fun getOnDemandFieldValues(person: ViewItemPerson): Flow<List<ItemFieldValue>> = flow {
        var nextEventDate = person.nextEventDate
        // Both values are epoch milliseconds. For example, a stored 1000 with now at 2000 counts
        // as past and triggers a reload, while a stored 3000 is used as is.
        val instantNow = Instant.now().toEpochMilli()
        // Reload when missing or already in the past; -1 marks "no upcoming event"
        if (nextEventDate == null || nextEventDate < instantNow) {
            // A null answer from the service is stored as -1. That is below any current time, so
            // the next call reloads again.
            nextEventDate = personEventService.getNextEventDateForPerson(person.id) ?: -1L
            personService.updateNextEventDate(person.id, nextEventDate)
        }

        // Emits an empty list when there is no upcoming event, and otherwise one formatted value.
        if (nextEventDate == null || nextEventDate == -1L) {
            emit(emptyList())
        } else {
            emit(listOf(ItemFieldValue(nextEventString(nextEventDate))))
        }
    }

}
