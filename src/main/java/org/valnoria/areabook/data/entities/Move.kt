/*
 * Abstract base for move commands that holds a household id, a source id read from the JSON key
 * source, and a source type that starts as LOCAL and is decoded by its own adapter.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.data.converters.MoveSourceJsonConverter

abstract class Move : BaseSyncEntity(), CustomCommandEntity {

    @Expose
    var householdId : String = ""

    @Expose
    @SerializedName("source")
    var sourceId : Long = 0

    @Expose
    @JsonAdapter(MoveSourceJsonConverter::class)
    var sourceType : MoveSource = MoveSource.LOCAL

}
