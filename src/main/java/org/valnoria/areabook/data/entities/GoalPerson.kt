/*
 * Links a goal to a person by their ids and reports only the person id as an external person id.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose

class GoalPerson: org.valnoria.areabook.data.entities.BaseSyncEntity(), ExternalPersonContainer, OverridableIdAssociation {

    @Expose
    var goalId: String = ""

    @Expose
    var personId: String = ""

    override fun provideExternalPersonIds(): Array<String> = arrayOf(personId)
}
