package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.valnoria.areabook.data.converters.IntToBooleanJsonConverter
import org.valnoria.areabook.view.filter.item.FilterItemValue

/**
 * A social media type offered as a filter item, with its display link and privacy-notice
 * eligibility as read from JSON.
 */
class SocialMedia : Serializable, AreaBookIdEntity<Long>, FilterItemValue {
    @Expose
    override var id: Long = 0

    @Expose var name: String? = null
    @Expose var sortOrder: Long = 0
    /**
     * Read from the JSON key androidLink.
     */
    @Expose @SerializedName("androidLink") var link: String? = null
    /**
     * Converted from an integer by IntToBooleanJsonConverter. Because the class has a no-argument
     * constructor, a missing active key leaves this at its true default.
     */
    @Expose @SerializedName("active") @JsonAdapter(IntToBooleanJsonConverter::class) var isActive: Boolean = true
    /**
     * Converted from the integer JSON key privacyNotifiable, and false when that key is absent.
     */
    @Expose @SerializedName("privacyNotifiable") @JsonAdapter(IntToBooleanJsonConverter::class) var isAllowedForPrivacyNotice: Boolean = false

    /**
     * Reports the id as text, for example 7 becomes "7".
     */
    override val analyticDescription: String get() = id.toString()
    /**
     * Precondition: name must be set, because !! throws a NullPointerException when it is null.
     */
    override val filterItemText: String get() = name!!
}
