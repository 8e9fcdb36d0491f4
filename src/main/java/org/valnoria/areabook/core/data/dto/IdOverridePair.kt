/*
 * Pairs an original id with the id that overrides it. In JSON these are named incomingId and
 * existingId.
 */
package org.valnoria.areabook.core.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IdOverridePair(
        @Expose
        @SerializedName("existingId")
        var overridingId: String? = null,

        @Expose
        @SerializedName("incomingId")
        var originalId: String? = null
)
