/*
 * Gson-mapped tag definition with a numeric id, sort order, tag type, display text and active
 * flag.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.valnoria.areabook.data.converters.TagTypeJsonConverter
import org.valnoria.areabook.data.dto.TagType

/**
 * Also the JSON key under which a tag's id is read and written.
 */
const val TAG_INFO_ID_COLUMN_NAME = "tagId"

class TagInfo : AreaBookIdEntity<Long>, Serializable {
    @Expose
    @SerializedName(TAG_INFO_ID_COLUMN_NAME)
    override var id: Long = 0

    @Expose
    var sortOrder = 0

    @Expose
    @JsonAdapter(TagTypeJsonConverter::class)
    var tagType: TagType = TagType.HELP_NEEDED

    @Expose
    var displayString: String = ""

    @Expose
    @SerializedName("active")
    var isActive = true
}
