/*
 * Turns a person's last happened event date into one days-ago field value.
 */
package org.valnoria.areabook.core.person.item.fields

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.ui.extensions.lastHappenedEventDateDaysAgoString
import org.valnoria.areabook.core.ui.item.ItemFieldValue

class LastHappenedEventDatePersonItemFieldLoader : PersonItemFieldLoader() {

    override fun getFieldValues(
        person: ViewItemPerson,
        filterSettings: PersonFilterSettings,
    ): List<ItemFieldValue> =
        person.lastHappenedEventDate?.let { listOf(ItemFieldValue(lastHappenedEventDateDaysAgoString(it))) } ?: emptyList()

}
