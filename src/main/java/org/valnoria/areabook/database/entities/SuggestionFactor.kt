/*
 * Room entity and Gson model for a suggestion factor, keyed by a string id.
 */
package org.valnoria.areabook.database.entities

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
@Entity(tableName = "suggestionfactor")
class SuggestionFactor : Serializable, AreaBookStringIdEntity {

    @PrimaryKey
    @Expose
    override var id: String = ""

    @Expose
    var parameterizedName: String? = null

    @Expose
    var paramConditions: List<SuggestionFactorParameterCondition>? = null

    @Expose
    var calculationType: Int = 0

    /**
     * The JSON key is "order", and the Kotlin name sortOrder is also the column name, which keeps
     * it clear of the SQL keyword.
     */
    @Keep
    @Expose
    @SerializedName(value = "order")
    var sortOrder: Int = 0

    /**
     * This is neither stored nor exposed to JSON, so it is false after a load or a parse until
     * code sets it.
     */
    @Ignore
    var isUsesConditions: Boolean = false
}
