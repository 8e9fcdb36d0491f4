/*
 * Room converter that stores Boundaries as text. Writing uses toDbValue and reading parses JSON
 * with Gson; a failure in either direction is logged and yields null.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import org.valnoria.areabook.core.data.dto.Boundaries
import org.valnoria.areabook.core.logs.Logs

class BoundariesDbConverter {

    @TypeConverter
    fun boundariesToString(model: Boundaries?): String? {
        return model?.let {
            try {
                it.toDbValue()
            } catch (e: Exception) {
                Logs.e("Error serializing boundaries", e)
                null
            }
        }
    }

    @TypeConverter
    fun fromBoundariesString(data: String?): Boundaries? {
        // A null, empty or whitespace-only column reads as null without calling Gson.
        return if (data.isNullOrBlank()) null
        else {
            try {
                // Only fields marked with @Expose are read, and a new Gson is built on each call.
                val gson = GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create()
                gson.fromJson(data, Boundaries::class.java)
            } catch (e: Exception) {
                Logs.e("Error parsing boundaries", e)
                null
            }
        }
    }
}
