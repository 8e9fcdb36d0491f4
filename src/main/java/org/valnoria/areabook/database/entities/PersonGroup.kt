/*
 * Synced link from a person id to a group id, which reports the person id as its only external
 * reference.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose

class PersonGroup: BaseSyncEntity(), ExternalPersonContainer, OverridableIdAssociation {
    @Expose
    var personId: String = ""

    @Expose
    var groupId: String = ""

    override fun provideExternalPersonIds(): Array<String> {
        return arrayOf(personId)
    }

}
