/*
 * Gson target for one person's baptism form status, with the status decoded by
 * BaptismFormStatusJsonConverter.
 */
package org.valnoria.areabook.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter

import org.valnoria.areabook.data.converters.BaptismFormStatusJsonConverter

class BaptismFormStatusResponse {
    /**
     * lateinit, so reading personId before it is set throws UninitializedPropertyAccessException.
     */
    @Expose
    lateinit var personId: String

    @JsonAdapter(BaptismFormStatusJsonConverter::class)
    @Expose
    var status: BaptismFormStatus? = null
}
