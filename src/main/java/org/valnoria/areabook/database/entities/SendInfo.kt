/*
 * Bundles the choices made when sending persons: referral, online, mass-reassignment and
 * follow-after flags, plus the note, address, area, method, reason, missionary, country ids and
 * organisation.
 */
package org.valnoria.areabook.database.entities

import org.valnoria.areabook.core.data.dto.HouseholdGeoCodeStatus
import org.valnoria.areabook.core.data.dto.MissionaryInfo
import org.valnoria.areabook.core.data.dto.ProsAreaInfo
import org.valnoria.areabook.core.data.dto.SendMethodType
import org.valnoria.areabook.core.data.dto.map.LatLong

/**
 * When no geocode status is given, the address defaults to NEEDS_GEOCODE, and orgId defaults to
 * null.
 */
class SendInfo(
    val isReferral: Boolean,
    val isOnline: Boolean,
    val isMassReassignment: Boolean,
    val isFollowAfter: Boolean,
    val note: String?,
    val address: String?,
    val addressLatLong: LatLong?,
    val addressGeoCodeStatus: HouseholdGeoCodeStatus = HouseholdGeoCodeStatus.NEEDS_GEOCODE,
    val prosAreaInMission: ProsAreaInfo?,
    val locationSelectedLocalInfoArea: LocalInfoArea?,
    val sendMethodType: SendMethodType,
    val sendReason: SendReason?,
    val missionary: MissionaryInfo?,
    val countryId: Long?,
    val previousCountryId: Long?,
    val persons: List<Person>,
    val orgId: Long? = null,
)
