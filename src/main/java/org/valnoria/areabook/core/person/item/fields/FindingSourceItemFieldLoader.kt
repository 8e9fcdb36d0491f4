/*
 * Shows a ListPerson's finding source name as a single labeled field value.
 */
package org.valnoria.areabook.core.person.item.fields

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.person.item.R
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.item.ItemFieldValue

class FindingSourceItemFieldLoader : PersonItemFieldLoader() {

    override fun getFieldValues(
        person: ViewItemPerson,
        filterSettings: PersonFilterSettings,
    ): List<ItemFieldValue> =
        (person as? ListPerson)?.findingSourceName?.let { listOf(ItemFieldValue(R.string.finding_source_with_label.toResourceString(it))) } ?: emptyList()

}
