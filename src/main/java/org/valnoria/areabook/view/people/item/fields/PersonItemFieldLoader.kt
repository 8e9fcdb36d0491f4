/*
 * Base class for the per-field loaders. showValues acts as a gate: it checks that the loader's
 * field is both available and checked in the filter settings, and only then hands off to the
 * subclass's showFieldValues.
 */
package org.valnoria.areabook.view.people.item.fields

import org.valnoria.areabook.data.dto.filter.FilterDisplayField
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.getAvailableFilterDisplayFields
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService
import org.valnoria.areabook.view.util.PersonViewUtil

abstract class PersonItemFieldLoader(
    private val field: FilterDisplayField,
    private val displayedFieldsFilterTypeService: DisplayedFieldsFilterTypeService,
) {

    fun showValues(personItemContainer: PersonItemContainer, filterSettings: FilterSettings, personViewUtil: PersonViewUtil) {
        if (!isFieldShown(field, filterSettings))
            return

        showFieldValues(personItemContainer, filterSettings, personViewUtil)
    }

    /**
     * Both conditions must hold. The availability check runs first, so the service is never
     * consulted for a field missing from getAvailableFilterDisplayFields.
     */
    private fun isFieldShown(field: FilterDisplayField, filterSettings: FilterSettings): Boolean =
        field in getAvailableFilterDisplayFields() &&
            displayedFieldsFilterTypeService.isChecked(filterSettings, field)

    abstract fun showFieldValues(personItemContainer: PersonItemContainer, filterSettings: FilterSettings, personViewUtil: PersonViewUtil)

}
