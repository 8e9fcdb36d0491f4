package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * Gson form of an area; phones and bestMatch have no place in LocalInfoAreaDetail.
 */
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
