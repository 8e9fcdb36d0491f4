/*
 * Shows a person's last sacrament attendance date, formatted in medium style and placed into the
 * last_attended_date string resource. The base loader decides beforehand whether the field is
 * shown.
 */
package org.valnoria.areabook.view.people.item.fields

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.filter.FilterDisplayField
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService
import org.valnoria.areabook.util.formatMedium
import org.valnoria.areabook.view.util.PersonViewUtil
import org.valnoria.areabook.view.util.toResourceString

class LastSacramentAttendanceDatePersonItemFieldLoader @Inject constructor(
    displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService,
) : PersonItemFieldLoader(FilterDisplayField.LastSacramentAttendanceDate, displayedFieldsFilterTypeService) {

    /**
     * Unlike the days-ago loaders, this one formats the date itself instead of going through
     * PersonViewUtil. Only ListPerson items carry the date, so other person types, or a null date,
     * produce no field.
     */
    override fun showFieldValues(personItemContainer: PersonItemContainer, filterSettings: FilterSettings, personViewUtil: PersonViewUtil) {
        (personItemContainer.viewItemPerson as? ListPerson)?.lastSacramentAttendanceDate?.let {
            personItemContainer.showFieldValue(
                fieldValue = PersonItemFieldValue(
                    text = R.string.last_attended_date.toResourceString(it.formatMedium().toString()),
                )
            )
        }
    }

}
