package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import org.valnoria.areabook.data.converters.PersonGenderJsonConverter
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonNameAndGenderContainer

/**
 * The sender of something, as read from JSON: name, gender, cmisId and contact addresses.
 */
class SentBy : PersonNameAndGenderContainer, AreaBookEntity {
    @Expose
    var cmisId: Long = 0

    @Expose
    override var firstName: String? = null

    @Expose
    override var lastName: String? = null

    /**
     * Gender is read through PersonGenderJsonConverter.
     */
    @Expose
    @JsonAdapter(PersonGenderJsonConverter::class)
    override var gender: PersonGender? = null

    @Expose
    var emailAddress: String? = null

    @Expose
    var prosAreaEmailAddress: String? = null

    @Expose
    var phoneNumber: String? = null

    /**
     * Not marked Expose, so JSON never fills it; it stays null until code assigns it.
     */
    var updatedDate: Long? = null
}
