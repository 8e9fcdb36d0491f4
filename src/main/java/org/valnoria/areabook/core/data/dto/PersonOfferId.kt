/*
 * Pairs a person id with an offer id; Gson maps them to the personGuid and personOfferGuid JSON
 * keys.
 */
package org.valnoria.areabook.core.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PersonOfferId : Serializable {
    @SerializedName("personGuid")
    @Expose
    var personId: String? = null

    @SerializedName("personOfferGuid")
    @Expose
    var personOfferId: String? = null
}
