/*
 * Immutable holder pairing an area's id, name, flags and address with the details of one
 * missionary in it; every missionary field, including missionaryId, may be null, while areaId,
 * name and both enabled flags are always set.
 */
package org.valnoria.areabook.data.repositories

import org.valnoria.areabook.data.dto.MissionaryRole
import org.valnoria.areabook.data.dto.people.PersonGender

class AreaMissionary(
        val areaId: Long,
        val missionaryId: Long?,
        val name: String,
        val isAreaBookEnabled: Boolean,
        val isReceiveReferralsEnabled: Boolean,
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
