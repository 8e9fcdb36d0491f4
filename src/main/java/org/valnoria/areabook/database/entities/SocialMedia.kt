/*
 * Describes a social media type that can serve as a filter value, with name, sort order, link and
 * active and privacy-notice flags.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.valnoria.areabook.core.data.converters.IntToBooleanJsonConverter
import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue

class SocialMedia : Serializable, AreaBookLongIdEntity, FilterItemValue {
    @Expose
    override var id: Long = 0

    @Expose var name: String? = null
    @Expose var sortOrder: Long = 0
    /**
     * Filled from the JSON key "androidLink".
     */
    @Expose @SerializedName("androidLink") var link: String? = null
    /**
     * This flag and the next are converted through IntToBooleanJsonConverter, under the keys
     * "active" and "privacyNotifiable".
     */
    @Expose @SerializedName("active") @JsonAdapter(IntToBooleanJsonConverter::class) var isActive: Boolean = true
    @Expose @SerializedName("privacyNotifiable") @JsonAdapter(IntToBooleanJsonConverter::class) var isAllowedForPrivacyNotice: Boolean = false

    /**
     * Both filter strings are the id in decimal, so id 7 gives "7".
     */
    override val analyticDescription: String get() = id.toString()
    override val filterValueKey: String get() = id.toString()
}

/**
 * Fixed ids to compare against a SocialMedia id.
 */
const val SocialMediaTypeFacebookId: Long = 1
const val SocialMediaWhatsAppId: Long = 7
