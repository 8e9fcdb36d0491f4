/*
 * A syncable filter with a name and description, whose FilterSettings Gson writes and reads
 * through FilterSettingsJsonConverter.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import org.valnoria.areabook.data.converters.FilterSettingsJsonConverter
import org.valnoria.areabook.data.dto.filter.FilterSettings

class SavedFilter : BaseSyncEntity() {
    @Expose var name: String = ""
    @Expose var description: String = ""

    /**
     * Starts as a new FilterSettings instance rather than null.
     */
    @Expose @JsonAdapter(FilterSettingsJsonConverter::class)
    var filterSettings = FilterSettings()
}
