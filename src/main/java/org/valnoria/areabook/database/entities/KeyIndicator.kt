/*
 * Room entity describing one key indicator, keyed by a Long id that overrides the
 * AreaBookLongIdEntity member. Every stored field is Gson-exposed. Frequency and filter type pass
 * through custom JSON converters, and two fields are renamed where the JSON name differs.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.core.data.converters.KeyIndicatorFilterTypeJsonConverter
import org.valnoria.areabook.core.data.converters.KeyIndicatorFrequencyJsonConverter
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFilterType
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

@Entity
class KeyIndicator : AreaBookLongIdEntity {

    @Expose
    @PrimaryKey
    override var id: Long = 0

    @Expose
    var name: String? = null

    @Expose
    var shortName: String? = null

    @Expose
    var description: String? = null

    @Expose
    var calculationDescription: String? = null

    @Expose
    var categoryId: Long? = null

    @Expose
    @JsonAdapter(KeyIndicatorFrequencyJsonConverter::class)
    var frequency: KeyIndicatorFrequency = KeyIndicatorFrequency.WEEKLY

    @Expose
    @JsonAdapter(KeyIndicatorFilterTypeJsonConverter::class)
    @SerializedName("filterTypeId")
    var filterType: KeyIndicatorFilterType = KeyIndicatorFilterType.INVESTIGATORS

    @Expose
    @SerializedName("calculated")
    var isCalculated: Boolean = false

    @Expose
    var sortOrder: Long? = null
}
