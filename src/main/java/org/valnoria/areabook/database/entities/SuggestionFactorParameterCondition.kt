/*
 * Room entity and Gson model for one named condition value that belongs to a suggestion factor.
 */
package org.valnoria.areabook.database.entities

import androidx.annotation.NonNull
import androidx.room.Entity
import com.google.gson.annotations.Expose
import java.io.Serializable

@Entity(tableName = "suggestionfactorparametercondition", primaryKeys = ["suggestionFactorId", "condition"])
class SuggestionFactorParameterCondition : Serializable, AreaBookEntity {

    @Expose
    var value: String? = null

    @NonNull
    var suggestionFactorId: String = ""

    @Expose
    var condition: String = ""
}
