/*
 * Carries one area's record joined with its assigned missionary's details, with no behaviour of
 * its own. Every missionary field may be null, including all three ids, while the area id, name
 * and both flags are required.
 */
package org.valnoria.areabook.core.data.dto.mission

import org.valnoria.areabook.core.data.dto.MissionaryRole
import org.valnoria.areabook.core.data.dto.people.PersonGender

/**
 * Silences unused-symbol warnings for the class and its properties.
 */
@Suppress("unused")
class AreaMissionary(
    val areaId: Long,
    val missionaryId: Long?,
    val missionaryLegacyId: Long?,
    val missionaryCmisId: Long?,
    val name: String,
    val isAreaBookEnabled: Boolean,
    val isReceiveReferralsEnabled: Boolean,
    val areaEmail: String?,
    val email: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val postalCode: String?,
    val countryId: Long?,
    val missionaryFirstName: String?,
    val missionaryLastName: String?,
    val missionaryGender: PersonGender?,
    val missionaryPhoto: String?,
    val missionaryRole: MissionaryRole?,
    val zone: String?,
    val district: String?,
)
