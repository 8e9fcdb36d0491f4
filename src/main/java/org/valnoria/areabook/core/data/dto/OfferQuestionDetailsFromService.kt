/*
 * Gson-mapped question detail from the service that renames JSON keys to local property names, for
 * example questionGuid to id, missionaryEditable to isEditable and text to label.
 */
package org.valnoria.areabook.core.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import org.valnoria.areabook.core.data.converters.OfferQuestionTypeJsonConverter

class OfferQuestionDetailsFromService {

    @Expose
    @SerializedName("questionGuid")
    var id: String? = null

    /**
     * Defaults to false, so a payload without missionaryEditable leaves the question not editable.
     */
    @Expose
    @SerializedName("missionaryEditable")
    var isEditable: Boolean = false

    @Expose
    @SerializedName("text")
    var label: String? = null

    @Expose
    @SerializedName("response")
    var response: OfferQuestionResponseFromService? = null

    @Expose
    @SerializedName("sortOrder")
    var sortOrder: Long = 0

    /**
     * The type key is parsed by OfferQuestionTypeJsonConverter instead of Gson's default enum
     * mapping; TEXT is the value when the key is absent.
     */
    @Expose
    @SerializedName("type")
    @JsonAdapter(OfferQuestionTypeJsonConverter::class)
    var type: OfferQuestionType = OfferQuestionType.TEXT

    @Expose
    @SerializedName("options")
    var options: List<String> = listOf()

}
