/*
 * Room entity joining a person to a tag by their ids. It is also marked as an
 * OverridableIdAssociation.
 */
package org.valnoria.areabook.database.entities

import androidx.room.Entity
import com.google.gson.annotations.Expose

/**
 * Links a person to a tag.
 */
@Entity
class PersonTag : BaseSyncEntity(), ExternalPersonContainer, OverridableIdAssociation {

    // Defaults to 0.
    @Expose
    var tagId: Long = 0

    @Expose
    var personId: String = ""

    /**
     * Reports the single linked person id.
     */
    override fun provideExternalPersonIds(): Array<String> {
        return arrayOf(personId)
    }

}
