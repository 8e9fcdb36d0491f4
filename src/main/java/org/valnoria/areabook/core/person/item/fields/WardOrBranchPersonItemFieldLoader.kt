/*
 * Shows a list person's church unit name as the item's only field, and shows nothing for other
 * person types or when that name is null.
 */
package org.valnoria.areabook.core.person.item.fields

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.ui.item.ItemFieldValue

class WardOrBranchPersonItemFieldLoader: PersonItemFieldLoader() {
    override fun getFieldValues(person: ViewItemPerson, filterSettings: PersonFilterSettings): List<ItemFieldValue> =
        (person as? ListPerson)?.churchUnitName?.let { listOf(ItemFieldValue(it)) } ?: emptyList()
}
