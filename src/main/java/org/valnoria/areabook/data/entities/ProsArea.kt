package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProsArea : AreaBookIdEntity<Long>, Serializable {
    @Expose override var id: Long = 0

    @Expose var name: String? = null
    @Expose var address: String? = null
    @Expose var city: String? = null
    @Expose var state: String? = null
    @Expose var postalCode: String? = null
    @Expose var countryId: Long? = null
    /**
     * Every field here is nullable. Callers must handle a missing address, country or phone list.
     */
    @Expose var phoneNumbers: List<String>? = null

    // This indicates if the area has enabled work in the area book or not
    @Expose @SerializedName("areaBookEnabled") var isAreaBookEnabled = true

    // This indicates if the area has enabled receiving referrals
    @Expose @SerializedName("receiveReferralsEnabled") var isReceiveReferralsEnabled = true

    var districtId: Long = 0
    var district: String? = null
    var zoneId: Long = 0
    var zone: String? = null
    @Expose var missionaries: List<Missionary> = emptyList()

}
