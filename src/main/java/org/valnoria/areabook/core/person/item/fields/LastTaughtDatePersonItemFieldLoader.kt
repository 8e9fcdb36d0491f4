/*
 * Turns a person's last taught date into one days-ago field value.
 */
package org.valnoria.areabook.core.person.item.fields

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.ui.extensions.lastTaughtDaysAgoString
import org.valnoria.areabook.core.ui.item.ItemFieldValue

class LastTaughtDatePersonItemFieldLoader : PersonItemFieldLoader() {

    override fun getFieldValues(
        person: ViewItemPerson,
        filterSettings: PersonFilterSettings,
    ): List<ItemFieldValue> =
        person.lastTaughtDate?.let { listOf(ItemFieldValue(lastTaughtDaysAgoString(it))) } ?: emptyList()

}
