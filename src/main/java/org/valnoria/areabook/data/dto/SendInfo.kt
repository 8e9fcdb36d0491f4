/*
 * Bundles the flags and optional target details for a send, such as area, missionary, country,
 * note and address, together with the households involved.
 */
package org.valnoria.areabook.data.dto

import org.valnoria.areabook.data.dto.people.HouseholdPeopleNames

class SendInfo(
    val isReferral: Boolean,
    val isOnline: Boolean,
    val isMassReassignment: Boolean,
    val isFollowAfter: Boolean,
    val note: String?,
    val address: String?,
    val prosArea: ProsAreaInfo?,
    val missionary: MissionaryInfo?,
    val countryId: Long?,
    val households: List<HouseholdPeopleNames>
)
