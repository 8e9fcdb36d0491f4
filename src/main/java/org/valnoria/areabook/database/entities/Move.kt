/*
 * Abstract synced move of a household that serves as a base for custom commands; its source id is
 * read from the JSON key "source".
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.core.data.converters.MoveSourceJsonConverter
import org.valnoria.areabook.core.data.dto.MoveSource

abstract class Move : BaseSyncEntity(), CustomCommandEntity {
    @Expose
    var orgId : Long? = null
    @Expose
    @SerializedName("source")
    var sourceId : Long = 0
    @Expose
    var householdId : String = ""
    @Expose
    @field:JsonAdapter(MoveSourceJsonConverter::class)
    var sourceType : MoveSource = MoveSource.LOCAL
}
