/*
 * Navigation targets for follow-up taps: a teaching record or a drop editor.
 */
package org.valnoria.areabook.view.followup

import org.valnoria.areabook.data.dto.people.ViewItemPerson

interface FollowupRouter {

    fun moveToTeachingRecord(person: ViewItemPerson)
    fun moveToEditPersonDrop(personId: String, dropId: String)

}
