package org.valnoria.areabook.core.data.dto

import java.io.Serializable

/**
 * Data Transfer Object
 */
data class ProsAreaInfo(
    val id: Long = 0,
    val name: String? = null,
    val isAreaBookEnabled: Boolean = true,
    val isReceiveReferralsEnabled: Boolean = true,
    val district: String? = null,
    val zone: String? = null,
    val email: String? = null,
    val address: String? = null,
    val city: String? = null,
    val state: String? = null,
    val postalCode: String? = null,
    val countryId: Long? = null,
    val loadedCountryName: String? = null,
    val loadedMissionaries: List<ProsAreaMissionaryInfo> = emptyList(),
    val loadedPhoneNumbers: List<String> = emptyList(),
    val loadedMissionName: String? = null
) : Serializable
