package org.valnoria.areabook.core.data.dto

import java.io.Serializable

import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonNameAndGenderContainer

/**
 * Data Transfer Object
 */
data class ProsAreaMissionaryInfo(
    val id: Long,
    val legacyId: Long?,
    val cmisId: Long,
    override val firstName: String?,
    override val lastName: String?,
    override val gender: PersonGender?,
    val missionaryEmail: String?,
    val role: MissionaryRole? = null,
    val photo: String?
) : Serializable, PersonNameAndGenderContainer
