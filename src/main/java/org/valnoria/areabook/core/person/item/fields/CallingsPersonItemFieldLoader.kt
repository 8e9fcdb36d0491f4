/*
 * Shows a person's calling position names as one field value, but only when the person is a
 * ListPerson with non-null names; any other person gives an empty list.
 */
package org.valnoria.areabook.core.person.item.fields

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.ui.item.ItemFieldValue

class CallingsPersonItemFieldLoader : PersonItemFieldLoader() {

    override fun getFieldValues(
        person: ViewItemPerson,
        filterSettings: PersonFilterSettings,
    ): List<ItemFieldValue> =
        (person as? ListPerson)?.callingPositionNames?.let { listOf(ItemFieldValue(it)) } ?: emptyList()

}
