/*
 * Key indicator definition with names, a description, a category, a sort order and a calculated
 * flag. Filter type and frequency pass through custom Gson converters and start as INVESTIGATORS
 * and WEEKLY.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import org.valnoria.areabook.data.converters.KeyIndicatorFilterTypeJsonConverter
import org.valnoria.areabook.data.converters.KeyIndicatorFrequencyJsonConverter
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFilterType
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

class KeyIndicator : AreaBookIdEntity<Long> {

    /**
     * Ids here are Long, while goals, records and values in this package use UUID strings.
     */
    @Expose
    override var id: Long = 0

    @Expose
    var shortName: String? = null

    @Expose
    var name: String? = null

    @Expose
    var description: String? = null

    /**
     * Read and written under the JSON key filterTypeId, with KeyIndicatorFilterTypeJsonConverter
     * converting between that value and the enum.
     */
    @Expose
    @SerializedName("filterTypeId")
    @JsonAdapter(KeyIndicatorFilterTypeJsonConverter::class)
    var filterType: KeyIndicatorFilterType = KeyIndicatorFilterType.INVESTIGATORS

    @Expose
    var sortOrder: Long? = null

    @Expose
    var calculationDescription: String? = null

    @Expose
    var categoryId: Long? = null

    @Expose
    @JsonAdapter(KeyIndicatorFrequencyJsonConverter::class)
    var frequency: KeyIndicatorFrequency = KeyIndicatorFrequency.WEEKLY

    /**
     * The JSON key is calculated, while the Kotlin property carries the is prefix.
     */
    @Expose
    @SerializedName("calculated")
    var isCalculated: Boolean = false

}
