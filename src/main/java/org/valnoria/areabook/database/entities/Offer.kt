/*
 * Describes an offer with optional description text and an optional training id, and declares
 * Offer id constants at top level.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import org.valnoria.areabook.core.data.converters.IntToBooleanJsonConverter

class Offer: AreaBookLongIdEntity {

    @Expose
    override var id: Long = 0

    @Expose
    var description: String? = null

    /**
     * The converter maps this Boolean to and from an integer JSON value stored under the key
     * memberDrivenInitiative.
     */
    @Expose
    @JsonAdapter(IntToBooleanJsonConverter::class)
    @SerializedName("memberDrivenInitiative")
    var isMemberDrivenInitiative: Boolean = false

    @Expose
    var trainingId: Long? = null

}

/**
 * Top-level Long constants, typed to match Offer.id.
 */
const val BibleStudyPortugueseOfferId = 137L

const val BibleStudySpanishOfferId = 131L
const val BibleStudyOfferId = 130L
const val BookOfMormonStudyOfferId = 132L
const val PersonalizedStudyOfferId = 133L
const val MissionaryVisitOfferId = 134L
