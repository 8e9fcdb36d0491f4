/*
 * Holds a missionary record from JSON and serves it through the name-and-gender container, where
 * firstName is always empty and gender returns genderCode as decoded by its adapter.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import org.valnoria.areabook.data.converters.PersonGenderJsonConverter
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonNameAndGenderContainer

class LocalInfoMissionary : AreaBookEntity, PersonNameAndGenderContainer {

    @Expose
    var missionaryId: Long? = null

    @Expose
    override var lastName: String? = null

    @Expose
    @JsonAdapter(PersonGenderJsonConverter::class)
    var genderCode: PersonGender? = null

    @Expose
    var langId : Long? = null
    /**
     * Unlike the fields around it, this carries no Expose mark, and it starts as null.
     */
    var loadedLanguage : Language? = null

    @Expose
    var email: String? = null

    @Expose
    var areaId : Long? = null

    override val firstName: String get() {
        return ""
    }

    override val gender: PersonGender? get() {
        return genderCode
    }

}
