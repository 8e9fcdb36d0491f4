/*
 * Mutable, Java-serializable missionary record that meets the name-and-gender contract through its
 * overriding firstName, lastName and gender properties.
 */
package org.valnoria.areabook.core.data.dto

import java.io.Serializable

import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonNameAndGenderContainer

class MissionaryInfo : Serializable, PersonNameAndGenderContainer {

    /**
     * Both ids default to zero, so an unset id reads as 0 rather than null.
     */
    var id: Long = 0
    var cmisId: Long = 0

    override var firstName: String? = null
    var missionaryFullName: String? = null
    override var lastName: String? = null
    override var gender: PersonGender? = null

    var areaName: String? = null
}
