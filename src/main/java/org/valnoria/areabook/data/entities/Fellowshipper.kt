/*
 * Links an investigator to a member by their ids and reports both as external person ids, with the
 * investigator first.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose

class Fellowshipper: org.valnoria.areabook.data.entities.BaseSyncEntity(), ExternalPersonContainer, OverridableIdAssociation {

    @Expose
    var investigatorId: String = ""

    @Expose
    var memberId: String = ""

    override fun provideExternalPersonIds(): Array<String> = arrayOf(investigatorId, memberId)

}
