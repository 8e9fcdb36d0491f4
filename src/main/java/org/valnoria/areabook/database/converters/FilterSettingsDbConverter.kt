/*
 * Room converter storing PersonFilterSettings as JSON text. Writing uses toJson: an IOException is
 * logged and stored as null, while other exceptions propagate. Reading, a null column included, is
 * left entirely to the toFilterSettings extension on String?.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import java.io.IOException
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.toFilterSettings
import org.valnoria.areabook.core.extensions.toJson
import org.valnoria.areabook.core.logs.Logs

class FilterSettingsDbConverter {
    @TypeConverter
    fun filterSettingsToString(model: PersonFilterSettings?): String? {
        return model?.let {
            try {
                it.toJson()
            } catch (e: IOException) {
                Logs.e("Error serializing filter settings", e)
                null
            }
        }
    }

    @TypeConverter
    fun fromFilterSettingsString(data: String?): PersonFilterSettings? {
        return data.toFilterSettings()
    }
}
