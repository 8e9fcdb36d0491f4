/*
 * Defines the shared contract for person item field loaders. Each subclass computes field values
 * synchronously from a person and the filter settings, and may also supply values later through a
 * flow. All subclasses share one visibility check based on the display field filter section.
 */
package org.valnoria.areabook.core.person.item.fields

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.people.ViewItemPerson
import org.valnoria.areabook.core.person.filter.getAvailableFilterDisplayFields
import org.valnoria.areabook.core.person.filter.isChecked
import org.valnoria.areabook.core.ui.item.ItemFieldValue

abstract class PersonItemFieldLoader {
    abstract fun getFieldValues(
        person: ViewItemPerson,
        filterSettings: PersonFilterSettings,
    ): List<ItemFieldValue>

    /**
     * The default flow emits a single empty list, so subclasses without on-demand data don't need
     * to override it.
     */
    open fun getOnDemandFieldValues(
        person: ViewItemPerson,
    ): Flow<List<ItemFieldValue>> = flow { emit(emptyList()) }

    /**
     * A field is shown only if it is among the available display fields and is checked in the
     * DisplayFields section. Because of &&, isChecked is not called for unavailable fields.
     */
    fun isFieldShown(
        field: FilterDisplayField,
        filterSettings: PersonFilterSettings,
    ): Boolean =
        field in getAvailableFilterDisplayFields() && PersonFilterSectionType.DisplayFields.isChecked(filterSettings, field)

}
