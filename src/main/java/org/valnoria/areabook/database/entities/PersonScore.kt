/*
 * Room entity storing a person's score. Gson reads and writes the score under the JSON name
 * personScore.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity
class PersonScore : BaseSyncEntity() {

    @SerializedName("personScore")
    @Expose
    var score: Double? = null

    @Expose
    var personId: String = ""
}
