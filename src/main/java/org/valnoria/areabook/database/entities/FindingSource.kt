/*
 * Lookup record for a finding source that is read from JSON, with three flags passed through
 * IntToBooleanJsonConverter, and that serves as a filter value. Identity rests on id alone: equals
 * and hashCode ignore every other field, and both filter strings are the id as text.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.valnoria.areabook.core.data.converters.IntToBooleanJsonConverter
import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue

class FindingSource() : Serializable, AreaBookLongIdEntity, FilterItemValue {
    /**
     * Defaults to 0, so two instances whose id was never set compare equal and share a hash.
     */
    @Expose
    override var id: Long = 0

    @Expose
    var name: String? = null

    @Expose
    var parentId: Long? = null

    @Expose
    var startDate: Long? = null

    @Expose
    var endDate: Long? = null

    @Expose
    @JsonAdapter(IntToBooleanJsonConverter::class)
    var isDeleted: Boolean = false

    @Expose
    @SerializedName("isDefault")
    @JsonAdapter(IntToBooleanJsonConverter::class)
    var isDefaultSource: Boolean = false

    @Expose
    var description: String? = null

    @Expose
    @SerializedName("isReferral")
    @JsonAdapter(IntToBooleanJsonConverter::class)
    var isReferralSource: Boolean = false

    @Expose
    var sortOrder: Long? = null

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        // The exact class is required, so a subclass instance never equals a FindingSource; a null
        // other gives a null class and false.
        if (other?.javaClass != FindingSource::class.java)
            return false
        val findingSource = other as FindingSource
        return this.id == findingSource.id
    }

    /**
     * Example: id 42 gives filterValueKey "42" and the same analyticDescription, so the two
     * strings always match.
     */
    override val filterValueKey: String get() = id.toString()
    override val analyticDescription: String get() = id.toString()
}
