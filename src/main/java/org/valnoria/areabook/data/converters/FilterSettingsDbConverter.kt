/*
 * Room type converter that stores FilterSettings in one text column as JSON, using the toJson and
 * toFilterSettings helpers in opposite directions.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter

import java.io.IOException

import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.toFilterSettings
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.toJson

class FilterSettingsDbConverter {
    @TypeConverter
    fun filterSettingsToString(model: FilterSettings?): String? {
        return try {
            model?.toJson()
        } catch (e: IOException) {
            // A serialization IOException is logged and a null column is written, so the database
            // write goes on instead of failing.
            Logs.e("Error serializing filter settings", e)
            null
        }
    }

    @TypeConverter
    fun fromFilterSettingsString(data: String?): FilterSettings? = data.toFilterSettings()

}
