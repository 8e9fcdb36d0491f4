/*
 * Attaches a factor id to a person id with an optional param value and type, plus a param array
 * read from the JSON key params.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.core.data.dto.people.suggestions.PersonFactorParam

class PersonFactor : BaseSyncEntity() {

    @Expose
    var personId : String = ""

    @Expose
    var factorId : String = ""

    @Expose
    var paramValue : String? = null

    @Expose
    var paramType : String? = null

    /**
     * Unlike the fields around it, this carries no Expose mark.
     */
    var suggestionFactor : SuggestionFactor? = null

    @Expose
    @SerializedName("params")
    var personFactorParams: Array<PersonFactorParam>? = null

}
