/*
 * One condition and value on a suggestion factor, linked back to it by id.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose

import java.io.Serializable

class SuggestionFactorParameterCondition() : Serializable, AreaBookEntity {
    /**
     * Not exposed to Gson, so the link must be set outside JSON.
     */
    var suggestionFactorId: String = ""
    @Expose
    var condition: String = ""
    @Expose
    var value: String? = null
}
