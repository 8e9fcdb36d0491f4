/*
 * Shows a days-ago description of a person's last event date as a text-only field. It runs once
 * the LastEventDate display field is available and checked.
 */
package org.valnoria.areabook.view.people.item.fields

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterDisplayField
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService
import org.valnoria.areabook.view.util.PersonViewUtil

class LastEventDatePersonItemFieldLoader @Inject constructor(
    displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService,
) : PersonItemFieldLoader(FilterDisplayField.LastEventDate, displayedFieldsFilterTypeService) {

    override fun showFieldValues(personItemContainer: PersonItemContainer, filterSettings: FilterSettings, personViewUtil: PersonViewUtil) {
        // A person with no last event date gets no field. The days-ago text comes from
        // PersonViewUtil rather than being built here.
        personItemContainer.viewItemPerson.lastEventDate?.let {
            personItemContainer.showFieldValue(
                fieldValue = PersonItemFieldValue(
                    text = personViewUtil.lastEventDateDaysAgoString(it),
                )
            )
        }
    }

}
