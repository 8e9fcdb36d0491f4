/*
 * Shows a days-ago description of a person's last happened event date as a text-only field. It
 * runs when the LastHappenedEventDate display field is available and checked.
 */
package org.valnoria.areabook.view.people.item.fields

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterDisplayField
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService
import org.valnoria.areabook.view.util.PersonViewUtil

class LastHappenedEventDatePersonItemFieldLoader @Inject constructor(
    displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService,
) : PersonItemFieldLoader(FilterDisplayField.LastHappenedEventDate, displayedFieldsFilterTypeService) {

    override fun showFieldValues(personItemContainer: PersonItemContainer, filterSettings: FilterSettings, personViewUtil: PersonViewUtil) {
        // This reads lastHappenedEventDate, not lastEventDate, and formats it with its own
        // PersonViewUtil method. A null date shows nothing.
        personItemContainer.viewItemPerson.lastHappenedEventDate?.let {
            personItemContainer.showFieldValue(
                fieldValue = PersonItemFieldValue(
                    text = personViewUtil.lastHappenedEventDateDaysAgoString(it),
                )
            )
        }
    }

}
