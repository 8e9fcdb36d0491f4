/*
 * Gson-mapped suggestion factor with a String id, calculation type, sort order and optional
 * parameter conditions.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SuggestionFactor : Serializable, AreaBookIdEntity<String> {
    @Expose
    override var id: String = ""

    @Expose
    var parameterizedName: String? = null

    @Expose
    var calculationType: Int = 0

    @Expose
    @SerializedName("order")
    var sortOrder: Int = 0

    var isUsesConditions: Boolean = false

    @Expose
    var paramConditions: List<SuggestionFactorParameterCondition>? = null
}
