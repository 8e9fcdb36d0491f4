/*
 * Shows a ListPerson's last sacrament attendance date inside a labeled resource string, with the
 * date formatted by formatMedium.
 */
package org.valnoria.areabook.core.person.item.fields

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.extensions.formatMedium
import org.valnoria.areabook.core.person.item.R
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.item.ItemFieldValue

class LastSacramentAttendanceDatePersonItemFieldLoader : PersonItemFieldLoader() {

    override fun getFieldValues(
        person: ViewItemPerson,
        filterSettings: PersonFilterSettings,
    ): List<ItemFieldValue> =
        (person as? ListPerson)?.lastSacramentAttendanceDate?.let {
            // The date is formatted first, then inserted into the label string.
            listOf(ItemFieldValue(R.string.last_sacrament_attendance_date.toResourceString(it.formatMedium())))
        } ?: emptyList()

}
