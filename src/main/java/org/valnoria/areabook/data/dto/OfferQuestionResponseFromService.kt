/*
 * Holds one offer-question answer as Gson maps it: an optional text value and a list of selected
 * strings.
 */
package org.valnoria.areabook.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfferQuestionResponseFromService {
    @Expose
    @SerializedName("value")
    var value: String? = null

    @Expose
    @SerializedName("selected")
    var selected: List<String> = emptyList()
}
