/*
 * Room converter that stores Boundaries in a text column. Writing uses the model's own toDbValue,
 * while reading parses JSON with a Gson that keeps only @Expose-annotated fields. An IOException
 * in either direction is logged and the column maps to null.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import java.io.IOException
import org.valnoria.areabook.data.entities.Boundaries
import org.valnoria.areabook.util.Logs

class BoundariesDbConverter {

    @TypeConverter
    fun boundariesToString(model: Boundaries?): String? {
        return try {
            model?.toDbValue()
        } catch (e: IOException) {
            Logs.e("Error serializing boundaries", e)
            null
        }
    }

    @TypeConverter
    fun fromBoundariesString(data: String?): Boundaries? {
        // Null, empty or whitespace-only text returns null without building a Gson instance.
        if (data.isNullOrBlank()) return null
        return try {
            // A new Gson instance is built on every read.
            GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
                .fromJson(data, Boundaries::class.java)
        } catch (e: IOException) {
            Logs.e("Error parsing boundaries", e)
            null
        }
    }
}
