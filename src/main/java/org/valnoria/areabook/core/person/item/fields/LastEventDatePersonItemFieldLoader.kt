/*
 * Turns a person's last event date into one days-ago text field value.
 */
package org.valnoria.areabook.core.person.item.fields

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.ui.extensions.lastEventDateDaysAgoString
import org.valnoria.areabook.core.ui.item.ItemFieldValue

class LastEventDatePersonItemFieldLoader : PersonItemFieldLoader() {

    override fun getFieldValues(
        person: ViewItemPerson,
        filterSettings: PersonFilterSettings,
    ): List<ItemFieldValue> =
        person.lastEventDate?.let { listOf(ItemFieldValue(lastEventDateDaysAgoString(it))) } ?: emptyList()

}
