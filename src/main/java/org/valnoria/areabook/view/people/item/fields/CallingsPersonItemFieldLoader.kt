/*
 * Renders a person's calling position names as a plain text field on a list item for the Callings
 * display field. The base loader first checks that the field is available and checked in the
 * filter settings.
 */
package org.valnoria.areabook.view.people.item.fields

import javax.inject.Inject

import org.valnoria.areabook.data.dto.filter.FilterDisplayField
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService
import org.valnoria.areabook.view.util.PersonViewUtil

class CallingsPersonItemFieldLoader @Inject constructor(
    displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService,
) : PersonItemFieldLoader(FilterDisplayField.Callings, displayedFieldsFilterTypeService) {

    /**
     * Only a ListPerson carries calling names, so any other ViewItemPerson shows nothing, and so
     * does a ListPerson whose callingPositionNames is null.
     */
    override fun showFieldValues(personItemContainer: PersonItemContainer, filterSettings: FilterSettings, personViewUtil: PersonViewUtil) {
        (personItemContainer.viewItemPerson as? ListPerson)?.callingPositionNames
            ?.let {
                personItemContainer.showFieldValue(
                    fieldValue = PersonItemFieldValue(
                        text = it,
                    )
                )
            }
    }
}
