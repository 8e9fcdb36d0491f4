/*
 * Holds a missionary's ids, names, gender and area name as mutable Serializable fields. firstName,
 * lastName and gender fill PersonNameAndGenderContainer.
 */
package org.valnoria.areabook.data.dto

import java.io.Serializable
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonNameAndGenderContainer

class MissionaryInfo : Serializable, PersonNameAndGenderContainer {
    var id: Long = 0
    var cmisId: Long = 0
    override var firstName: String? = null
    var missionaryFullName: String? = null
    override var lastName: String? = null
    override var gender: PersonGender? = null
    var areaName: String? = null
}
