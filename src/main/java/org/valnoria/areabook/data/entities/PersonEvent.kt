package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.data.dto.people.PersonNameContainer

/**
 * Links a person to an event with a role. The person's name is copied onto the link under short
 * JSON keys.
 */
class PersonEvent : BaseSyncEntity(), ExternalPersonContainer, OverridableIdAssociation, PersonNameContainer {
    /**
     * Uses the JSON keys first and last, not the property names.
     */
    @Expose
    @SerializedName("first")
    override var firstName: String? = null

    @Expose
    @SerializedName("last")
    override var lastName: String? = null

    @Expose
    var roleId: Int = 0

    /**
     * Defaults to the empty string rather than null.
     */
    @Expose
    var personId: String = ""

    @Expose
    var eventId: String = ""

    /**
     * Always returns one element, even when personId is still the empty string.
     */
    override fun provideExternalPersonIds(): Array<String> = arrayOf(personId)
}
