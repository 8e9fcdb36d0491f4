/*
 * Holds one numeric score for a person, synced through Gson and deleted by cascade with the
 * person.
 */
package org.valnoria.areabook.data.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.ForeignKey.Companion.CASCADE
import androidx.room.Index
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = "PersonScore",
    foreignKeys = [
        ForeignKey(entity = Person::class, parentColumns = ["id"], childColumns = ["personId"], onDelete = CASCADE)
    ],
    indices = [
        Index(value = ["personId"]),
    ],
)
class PersonScore : BaseSyncEntity() {

    @Expose
    open var personId: String = ""

    /**
     * Sent and received under the JSON key "personScore", while the property and Room column are
     * named score; null means no score.
     */
    @Expose
    @SerializedName("personScore")
    open var score: Double? = null
}
