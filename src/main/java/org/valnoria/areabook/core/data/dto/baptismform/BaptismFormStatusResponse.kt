/*
 * Carries one person's baptism form status for Gson, which parses status with a custom converter
 * and may leave it null.
 */
package org.valnoria.areabook.core.data.dto.baptismform

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import org.valnoria.areabook.core.data.converters.BaptismFormStatusJsonConverter

class BaptismFormStatusResponse {
    @Expose lateinit var personId: String
    @Expose @JsonAdapter(BaptismFormStatusJsonConverter::class) var status: BaptismFormStatus? = null
}
