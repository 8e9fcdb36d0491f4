/*
 * Room and JSON form of a saved people filter: a name, a description and the filter settings. Gson
 * reads and writes the settings through FilterSettingsJsonConverter.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import org.valnoria.areabook.core.data.converters.FilterSettingsJsonConverter
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings

/**
 * A people-list filter the user saved under a name.
 */
@Entity
class SavedFilter : BaseSyncEntity() {
    /**
     * The name is empty, not null, when none is given.
     */
    @Expose var name: String = ""
    @Expose var description: String = ""
    /**
     * Each SavedFilter starts with its own default settings object.
     */
    @Expose @JsonAdapter(FilterSettingsJsonConverter::class)
    var filterSettings = PersonFilterSettings()
}
