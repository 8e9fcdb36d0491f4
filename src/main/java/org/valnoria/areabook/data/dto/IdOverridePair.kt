/*
 * Gson maps the JSON key existingId to overridingId and the key incomingId to originalId, so the
 * Kotlin names differ from the wire names.
 */
package org.valnoria.areabook.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IdOverridePair(

        @Expose
        @SerializedName(value = "existingId")
        var overridingId: String? = null,

        @Expose
        @SerializedName(value = "incomingId")
        var originalId: String? = null
)
