/*
 * Holds an answer as a free-text value plus a list of selected options, which is empty by default.
 */
package org.valnoria.areabook.core.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfferQuestionResponseFromService {

    @Expose
    @SerializedName("value")
    var value: String? = null

    @Expose
    @SerializedName("selected")
    var selected: List<String> = listOf()

}
