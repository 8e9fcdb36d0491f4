package org.valnoria.areabook.data.dto

import org.valnoria.areabook.data.entities.LocalInfoAreaDetail
import org.valnoria.areabook.data.entities.LocalInfoPersonArea

/**
 * Creates one detail per area, in input order; phones and isBestMatch are not copied.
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

/**
 * Every link row gets the same personId, with best-match taken per area.
 */
fun List<LocalInfoArea>.toPersonAreas(personId: String): List<LocalInfoPersonArea> = this.map {
    LocalInfoPersonArea().apply {
        this.personId = personId
        areaId = it.areaId
        isBestMatch = it.isBestMatch
    }
}
