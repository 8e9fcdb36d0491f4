/*
 * Shows a days-ago description of when a person was last taught, as a text-only field for the
 * LastTaughtDate display field.
 */
package org.valnoria.areabook.view.people.item.fields

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterDisplayField
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService
import org.valnoria.areabook.view.util.PersonViewUtil

class LastTaughtDatePersonItemFieldLoader @Inject constructor(
    displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService,
) : PersonItemFieldLoader(FilterDisplayField.LastTaughtDate, displayedFieldsFilterTypeService) {

    override fun showFieldValues(personItemContainer: PersonItemContainer, filterSettings: FilterSettings, personViewUtil: PersonViewUtil) {
        // This reads lastTaughtDate from any ViewItemPerson, not only ListPerson. When the date is
        // null the container receives no value for this field.
        personItemContainer.viewItemPerson.lastTaughtDate?.let {
            personItemContainer.showFieldValue(
                fieldValue = PersonItemFieldValue(
                    text = personViewUtil.lastTaughtDaysAgoString(it),
                )
            )
        }
    }

}
