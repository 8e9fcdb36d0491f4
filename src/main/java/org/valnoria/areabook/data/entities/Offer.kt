package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.data.converters.IntToBooleanJsonConverter

/**
 * An offer with a description, a member-driven flag and an optional training id.
 */
class Offer : AreaBookIdEntity<Long> {
    @Expose
    override var id: Long = 0

    @Expose
    var description: String? = null

    /**
     * Read from the integer JSON key memberDrivenInitiative, and false when that key is absent.
     */
    @Expose
    @JsonAdapter(IntToBooleanJsonConverter::class)
    @SerializedName("memberDrivenInitiative")
    var isMemberDrivenInitiative: Boolean = false

    @Expose
    var trainingId: Long? = null

    /**
     * Not marked Expose, so JSON never fills it; it stays null until code assigns it.
     */
    var loadedTraining: OfferTraining? = null
}
