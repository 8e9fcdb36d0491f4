/*
 * Links a message type to a teaching item by their ids, as a Gson-serialized entity that also
 * carries a soft-delete flag.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NurtureMessageTypeTeachingItem
    : Serializable, AreaBookLongIdEntity {

    @Expose
    override var id: Long = 0

    @Expose
    var messageTypeId: Long = 0

    @Expose
    var teachingItemId: String = ""

    // Read and written under the JSON key deleted, not under the Kotlin property name.
    @SerializedName("deleted")
    @Expose
    var isDeleted = false

}
