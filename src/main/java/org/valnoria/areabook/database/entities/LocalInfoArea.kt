/*
 * Holds one area as Gson reads or writes it, with @Expose marking the serialized fields, and
 * splits lists of areas into LocalInfoAreaDetail and LocalInfoPersonArea objects.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import java.io.Serializable

data class LocalInfoArea(
        @Expose
        var areaId: Long? = null,

        @Expose
        var name: String? = null,

        @Expose
        var email: String? = null,

        @Expose
        var missionId: Long? = null,

        @Expose
        var bestMatch: kotlin.Boolean? = null,

        @Expose
        var phones: List<String>? = null,

        @Expose
        var receiveReferralsEnabled: Boolean? = null

) : Serializable

/**
 * Builds one LocalInfoAreaDetail per area, in list order, copying all fields except bestMatch and
 * phones; as a getter it maps afresh on every access.
 */
val List<LocalInfoArea>.asAreaDetails: List<LocalInfoAreaDetail>
    get() =
        map {
            LocalInfoAreaDetail().also { areaDetail ->
                areaDetail.areaId = it.areaId
                areaDetail.name = it.name
                areaDetail.email = it.email
                areaDetail.missionId = it.missionId
                areaDetail.receiveReferralsEnabled = it.receiveReferralsEnabled
            }
        }

/**
 * Builds one LocalInfoPersonArea per area, tagging each with the given personId and keeping only
 * areaId and bestMatch; an empty list yields an empty list.
 */
fun List<LocalInfoArea>.toPersonAreas(personId: String) =
        map {
            LocalInfoPersonArea().also { personArea ->
                personArea.personId = personId
                personArea.areaId = it.areaId
                personArea.bestMatch = it.bestMatch
            }
        }
