/*
 * Converts a PlaceBoundary to and from a database string. Writing goes through the boundary's own
 * toDbValue, and reading parses JSON with Gson. Any failure in either direction is logged and
 * becomes null instead of being thrown.
 */
package org.valnoria.areabook.data.converters

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import java.io.IOException
import org.valnoria.areabook.data.dto.place.PlaceBoundary
import org.valnoria.areabook.util.Logs

class PlaceBoundaryDbConverter {

    fun placeBoundaryToString(model: PlaceBoundary?): String? {
        return model?.let {
            try {
                // An IOException from toDbValue is caught here, so a boundary that fails to
                // serialize is stored as null.
                it.toDbValue()
            } catch (e: IOException) {
                Logs.e("Error serializing place boundary", e)
                null
            }
        }
    }

    fun fromPlaceBoundaryString(data: String?): PlaceBoundary? {
        return data?.let {
            // This return exits fromPlaceBoundaryString itself, so a blank or whitespace-only
            // column reads as no boundary.
            if (it.isBlank())
                return null
            try {
                // Only PlaceBoundary fields marked with @Expose are read, so a field added without
                // that annotation is silently left unset.
                val boundary: PlaceBoundary = GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create()
                    .fromJson(it, PlaceBoundary::class.java)
                boundary
            } catch (e: JsonParseException) {
                Logs.e("Error parsing place boundary", e)
                null
            }
        }
    }

}
