/*
 * Room entity for a named group, custom or standard, that also serves as a filter value keyed by
 * the inherited id. Equality and hashing add every group field to the base class checks.
 */
package org.valnoria.areabook.database.entities

import androidx.annotation.Keep
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue

@Keep
@Entity
class CustomGroup : BaseSyncEntity(), FilterItemValue {

    @Expose
    var name: String? = null

    @Expose
    var cmisId: Long? = null

    @Expose
    var areaId: Long? = null

    /**
     * Standard Group ID
     */
    @Expose
    @SerializedName("standardGroupId")
    var predefinedGroupId: Long? = null

    @Expose
    var createdDate: Long? = null

    @Expose
    var lastUpdated: Long? = null

    /**
     * Gives "Standard Group 7" when predefinedGroupId is 7, and "Custom" when it is null.
     */
    override val analyticDescription: String
        get() = predefinedGroupId?.let { "Standard Group $predefinedGroupId" } ?: "Custom"

    /**
     * The filter key is the inherited id, not the name.
     */
    override val filterValueKey: String
        get() = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // The javaClass check keeps subclasses from matching, and the base check makes inherited
        // fields count too.
        if (!super.equals(other)) return false

        other as CustomGroup

        if (name != other.name) return false
        if (cmisId != other.cmisId) return false
        if (areaId != other.areaId) return false
        if (predefinedGroupId != other.predefinedGroupId) return false
        if (createdDate != other.createdDate) return false
        if (lastUpdated != other.lastUpdated) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the base hash so groups equal under equals also hash alike; each null field
        // adds 0.
        var result = super.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (cmisId?.hashCode() ?: 0)
        result = 31 * result + (areaId?.hashCode() ?: 0)
        result = 31 * result + (predefinedGroupId?.hashCode() ?: 0)
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (lastUpdated?.hashCode() ?: 0)
        return result
    }

}
