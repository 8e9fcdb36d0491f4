/*
 * Ties a person to an event with a role id. It also carries the first and last names, so the link
 * holds a name of its own.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.valnoria.areabook.core.data.dto.people.PersonNameContainer

class PersonEvent: BaseSyncEntity(), ExternalPersonContainer, OverridableIdAssociation, PersonNameContainer {
    /**
     * Stored under the short JSON keys first and last, not under the property names.
     */
    @Expose
    @SerializedName("first")
    override var firstName: String? = null

    @Expose
    @SerializedName("last")
    override var lastName: String? = null

    @Expose
    var roleId: Int = 0

    @Expose
    var personId: String = ""

    @Expose
    var eventId: String = ""

    override fun provideExternalPersonIds(): Array<String> {
        return arrayOf(personId)
    }
}
