/*
 * Room entity read from JSON whose keys differ from the property names.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity
class PredefinedGroup: AreaBookLongIdEntity {

    /**
     * The id comes from JSON key "standardGroupId" and Room never generates it.
     */
    @PrimaryKey(autoGenerate = false)
    @Expose @SerializedName("standardGroupId") override var id: Long = 0

    @Expose @SerializedName("displayString") var name: String = ""

    @Expose var sortOrder: Int = 0

}
