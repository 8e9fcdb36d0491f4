/*
 * Holds a missionary's id, names, gender, photo string and optional role as Serializable
 * name-and-gender data, where role is the only mutable field and defaults to null.
 */
package org.valnoria.areabook.data.dto

import java.io.Serializable

import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonNameAndGenderContainer

class ProsAreaMissionaryInfo(val id: Long, override val firstName: String?, override val lastName: String?, override val gender: PersonGender?, var role: MissionaryRole? = null, val photo: String?): Serializable, PersonNameAndGenderContainer
