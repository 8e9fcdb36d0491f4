/*
 * Room entity and Gson model that links a person to a suggestion factor, with optional parameter
 * data.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.Ignore
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.core.data.dto.people.suggestions.PersonFactorParam

@Entity(tableName = "personfactor")
class PersonFactor : BaseSyncEntity() {

    @Expose
    var personId: String = ""

    @Expose
    var factorId: String = ""

    @Expose
    var paramType: String? = null

    @Expose
    var paramValue: String? = null

    /**
     * The JSON key is "params", and Room can store this array only through a registered type
     * converter.
     */
    @Expose
    @SerializedName("params")
    var personFactorParams: Array<PersonFactorParam>? = null

    @Ignore
    var suggestionFactor: SuggestionFactor? = null
}
