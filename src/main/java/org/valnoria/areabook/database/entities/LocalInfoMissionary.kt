/*
 * Holds a missionary record read from JSON and presents it as a PersonNameAndGenderContainer. Only
 * lastName carries a name, and gender passes through from genderCode. loadedLanguage has no
 * @Expose, so Gson skips it whenever it honors only exposed fields.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import org.valnoria.areabook.core.data.converters.PersonGenderJsonConverter
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonNameAndGenderContainer

class LocalInfoMissionary : AreaBookEntity, PersonNameAndGenderContainer {

    @Expose
    var missionaryId: Long? = null

    @Expose
    var langId: Long? = null

    @Expose
    var areaId: Long? = null

    @Expose
    override var lastName: String? = null

    @Expose
    var email: String? = null

    /**
     * Gson reads and writes this field through PersonGenderJsonConverter instead of its default
     * enum handling.
     */
    @Expose
    @field:JsonAdapter(PersonGenderJsonConverter::class)
    var genderCode: PersonGender? = null

    var loadedLanguage: Language? = null

    /**
     * No first name is stored, so the container always sees an empty string here.
     */
    override val firstName: String
        get() = ""

    /**
     * Reads through to genderCode, so the two can never disagree.
     */
    override val gender: PersonGender?
        get() = genderCode
}
