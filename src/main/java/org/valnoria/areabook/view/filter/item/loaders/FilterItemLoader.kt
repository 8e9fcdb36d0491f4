/*
 * Contract for loaders that turn the current filter settings into one section's items, in a
 * suspending call.
 */
package org.valnoria.areabook.view.filter.item.loaders

import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.view.filter.item.FilterItem

interface FilterItemLoader {
    suspend fun loadItems(filterSettings: FilterSettings) : List<FilterItem>
}
