/*
 * A finding source read from JSON, with optional parent id and sort order.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.valnoria.areabook.data.converters.IntToBooleanJsonConverter

class FindingSource : Serializable, AreaBookIdEntity<Long> {
    @Expose
    override var id: Long = 0

    @Expose
    var name: String? = null

    @Expose
    var parentId: Long? = null

    /**
     * This flag and the two below come from integer JSON values through IntToBooleanJsonConverter.
     * Each one keeps its false default when its key is absent.
     */
    @Expose
    @SerializedName("deleted")
    @JsonAdapter(IntToBooleanJsonConverter::class)
    var isDeleted: Boolean = false

    @Expose
    @SerializedName("isDefault")
    @JsonAdapter(IntToBooleanJsonConverter::class)
    var isDefaultSource: Boolean = false

    @Expose
    @SerializedName("isReferral")
    @JsonAdapter(IntToBooleanJsonConverter::class)
    var isReferralSource: Boolean = false

    @Expose
    var sortOrder: Long? = null
}
