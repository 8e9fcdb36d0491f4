/*
 * Describes one offer question as Gson reads it from the service, with its kind, label, order,
 * editability, options and any response given.
 */
package org.valnoria.areabook.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import org.valnoria.areabook.data.converters.OfferQuestionTypeJsonConverter

class OfferQuestionDetailsFromService {

    @Expose
    @SerializedName("questionGuid")
    var id: String? = null

    /**
     * The converter decides how the JSON type value becomes an OfferQuestionType; TEXT stays when
     * the key is absent.
     */
    @Expose
    @SerializedName("type")
    @JsonAdapter(OfferQuestionTypeJsonConverter::class)
    var type: OfferQuestionType = OfferQuestionType.TEXT

    @Expose
    @SerializedName("text")
    var label: String? = null

    @Expose
    @SerializedName("sortOrder")
    var sortOrder: Long = 0

    @Expose
    @SerializedName("missionaryEditable")
    var isEditable: Boolean = false

    @Expose
    @SerializedName("response")
    var response: OfferQuestionResponseFromService? = null

    @Expose
    @SerializedName("options")
    var options : List<String> = listOf()
}
