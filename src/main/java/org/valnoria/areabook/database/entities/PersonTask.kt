/*
 * Room entity joining a person to a task. It carries the person's first and last name under the
 * JSON keys first and last.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Links a person to a task.
 */
@Entity
class PersonTask : BaseSyncEntity(), ExternalPersonContainer, OverridableIdAssociation {

    @Expose
    var personId: String = ""

    @Expose
    var taskId: String = ""

    /**
     * PersonTaskPerson falls back to these names when no Person record is given.
     */
    @SerializedName("first")
    @Expose
    var personFirstName: String? = null

    @SerializedName("last")
    @Expose
    var personLastName: String? = null

    override fun provideExternalPersonIds(): Array<String> {
        return arrayOf(personId)
    }

}
