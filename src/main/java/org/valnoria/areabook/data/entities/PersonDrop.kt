/*
 * Records a person's drop with a status, an optional note, drop and alert times and a creator, and
 * personId is its sole external person id.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import org.valnoria.areabook.data.converters.PersonStatusJsonConverter
import org.valnoria.areabook.data.dto.people.PersonStatus

class PersonDrop : BaseSyncEntity(), ExternalPersonContainer {

    @Expose
    var personId : String = ""

    @Expose
    @JsonAdapter(PersonStatusJsonConverter::class)
    var status: PersonStatus = PersonStatus.MEMBER

    @Expose
    var note: String? = null

    @Expose
    var dropDate : Long? = null

    @Expose
    var alertDate : Long? = null

    @Expose
    var createdBy : String? = null

    override fun provideExternalPersonIds(): Array<String> {
        return arrayOf(personId)
    }

}
