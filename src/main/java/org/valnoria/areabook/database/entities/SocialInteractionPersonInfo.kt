/*
 * Links a person to a social interaction type, with who made the link and its start time.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SocialInteractionPersonInfo : Serializable, AreaBookLongIdEntity {
    @Expose override var id: Long = 0
    @Expose var personId: String = ""
    @Expose var interactionTypeId: Long = 0

    @Expose var linkedBy: String? = null
    @Expose var startTime: Long = 0
    /**
     * Read from and written to the JSON key "deleted".
     */
    @Expose @SerializedName("deleted") var isDeleted: Boolean = false
}
