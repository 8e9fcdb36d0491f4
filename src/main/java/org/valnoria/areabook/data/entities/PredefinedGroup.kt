/*
 * A Gson entity whose Long id is read from standardGroupId, with a sort order and a name read from
 * displayString.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PredefinedGroup : AreaBookIdEntity<Long> {
    @Expose @SerializedName("standardGroupId") override var id: Long = 0

    @Expose var sortOrder: Int = 0
    @Expose @SerializedName("displayString") var name: String = ""
}
