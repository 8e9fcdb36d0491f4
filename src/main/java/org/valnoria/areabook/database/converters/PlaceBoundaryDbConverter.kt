/*
 * Room type converters that keep PlaceBoundary as JSON text. Reads parse the text with Gson and
 * writes delegate to toDbValue. A failure on either side is logged and becomes null instead of
 * breaking the query.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import java.io.IOException
import org.valnoria.areabook.core.data.dto.place.PlaceBoundary
import org.valnoria.areabook.core.logs.Logs

class PlaceBoundaryDbConverter {

    @TypeConverter
    fun fromPlaceBoundaryString(data: String?) : PlaceBoundary? {
        return if (data.isNullOrBlank()) null
        else try {
            // Only fields marked @Expose are read, and a new Gson instance is built on each call.
            GsonBuilder().apply {
                excludeFieldsWithoutExposeAnnotation()
            }.create().fromJson(data, PlaceBoundary::class.java)
        } catch (e: JsonParseException) {
            Logs.e("Error parsing place boundary", e)
            null
        }
    }

    @TypeConverter
    fun placeBoundaryToString(model: PlaceBoundary?): String? {
        // An IOException from toDbValue is logged and null is stored.
        return try {
            model?.toDbValue()
        } catch (e: IOException) {
            Logs.e("Error serializing place boundary", e)
            null
        }
    }

}
