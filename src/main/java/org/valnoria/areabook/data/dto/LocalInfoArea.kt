package org.valnoria.areabook.data.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LocalInfoArea {

    @Expose
    var areaId: Long? = null
    @Expose
    var name: String? = null
    /**
     * The JSON key is "bestMatch"; only the Kotlin name carries the "is" prefix.
     */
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
