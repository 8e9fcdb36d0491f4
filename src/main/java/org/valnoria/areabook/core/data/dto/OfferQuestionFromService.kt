/*
 * Groups the question details for one offer item keyed by the JSON personOfferGuid; details stays
 * null when that key is missing.
 */
package org.valnoria.areabook.core.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfferQuestionFromService {

    @Expose
    @SerializedName("personOfferGuid")
    var personOfferItemId: String? = null

    @Expose
    @SerializedName("details")
    var details: List<OfferQuestionDetailsFromService>? = null

}
