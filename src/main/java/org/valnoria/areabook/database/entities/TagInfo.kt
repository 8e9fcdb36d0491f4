/*
 * Describes one tag option with its id, sort order, type, display text and active flag, and can be
 * serialized both by Java serialization and by Gson.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.core.data.converters.TagTypeJsonConverter
import org.valnoria.areabook.core.data.dto.TagType
import java.io.Serializable

class TagInfo: AreaBookLongIdEntity, Serializable {

    /**
     * Gson writes the id under "tagId", the constant declared below.
     */
    @Expose
    @SerializedName(TAG_INFO_ID_COLUMN_NAME)
    override var id: Long = 0

    @Expose
    var sortOrder: Int = 0

    @Expose
    @JsonAdapter(TagTypeJsonConverter::class)
    var tagType: TagType = TagType.HELP_NEEDED

    @Expose
    var displayString: String = ""

    /**
     * In JSON this field is named "active". A new tag is HELP_NEEDED, active and has empty text.
     */
    @Expose
    @SerializedName("active")
    var isActive: Boolean = true

}

const val TAG_INFO_ID_COLUMN_NAME = "tagId"
