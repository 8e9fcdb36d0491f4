/*
 * Shows the scheduled baptism date for investigators, passing the on-date flag to the formatter so
 * the wording can vary.
 */
package org.valnoria.areabook.core.person.item.fields

import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.ui.extensions.scheduledBaptismString
import org.valnoria.areabook.core.ui.item.ItemFieldValue

class ScheduledBaptismDatePersonItemFieldLoader @Inject constructor(
) : PersonItemFieldLoader() {

    override fun getFieldValues(person: ViewItemPerson, filterSettings: PersonFilterSettings): List<ItemFieldValue> {
        if (!person.isInvestigator) return emptyList()
        val scheduledBaptismDate = person.scheduledBaptismDate ?: return emptyList()
        // A blank formatted string is treated like a missing date, so the person gets an empty
        // list rather than a blank value.
        return scheduledBaptismString(scheduledBaptismDate, person.isScheduledBaptismOnDate)
            .takeIf { it.isNotBlank() }
            ?.let { listOf(ItemFieldValue(it)) }
            ?: emptyList()
    }
}
