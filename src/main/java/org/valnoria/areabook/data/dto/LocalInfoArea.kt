/*
 * Holds an area as Gson reads it from a local info response and maps lists of these into two
 * entity forms: area details, and links tying each area to one person with its best match flag.
 */
package org.valnoria.areabook.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.data.entities.LocalInfoAreaDetail
import org.valnoria.areabook.data.entities.LocalInfoPersonArea

class LocalInfoArea {

    @Expose
    var areaId: Long? = null
    @Expose
    var name: String? = null
    @SerializedName("bestMatch")
    @Expose
    var isBestMatch: Boolean? = null
    @Expose
    var email: String? = null
    @Expose
    var phones: List<String>? = null
    @Expose
    var missionId: Long? = null

}

/**
 * Phones and the best match flag are not copied into the detail entity.
 */
val List<LocalInfoArea>.asAreaDetails: List<LocalInfoAreaDetail>
    get() = this.map {
        LocalInfoAreaDetail().apply {
            areaId = it.areaId
            name = it.name
            email = it.email
            missionId = it.missionId
        }
    }

fun List<LocalInfoArea>.toPersonAreas(personId: String): List<LocalInfoPersonArea> = this.map {
    LocalInfoPersonArea().apply {
        this.personId = personId
        areaId = it.areaId
        isBestMatch = it.isBestMatch
    }
}
