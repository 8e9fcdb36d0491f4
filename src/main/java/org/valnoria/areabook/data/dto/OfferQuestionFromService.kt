/*
 * Groups the question details the service returns for one person offer, keyed by that offer's id.
 */
package org.valnoria.areabook.data.dto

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
