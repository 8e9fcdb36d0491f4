package org.valnoria.areabook.data.dto

import java.io.Serializable

/**
 * A teaching area as the area and sending screens show it, with what is loaded beside it (its
 * missionaries, phone numbers, country and mission names).
 */
class ProsAreaInfo : Serializable {
    var id: Long = 0
    var name: String? = null
    var isAreaBookEnabled: Boolean = true
    var isReceiveReferralsEnabled: Boolean = true
    var district: String? = null
    var zone: String? = null
    var address: String? = null
    var city: String? = null
    var state: String? = null
    var postalCode: String? = null
    var countryId: Long? = null
    var loadedCountryName: String? = null
    var loadedMissionaries: List<ProsAreaMissionaryInfo> = emptyList()
    var loadedPhoneNumbers: List<String> = emptyList()
    var loadedMissionName: String? = null
    var loadedIsLocationBasedArea: Boolean = false
}
