/*
 * Navigation targets that the presenter calls; the fragment casts its host activity to this type.
 */
package org.valnoria.areabook.view.unitrequests

import org.valnoria.areabook.data.dto.people.ViewItemPerson

interface UnitRequestListRouter {
    fun moveToBaptismFormTraining()
    fun moveToTeachingRecord(person: ViewItemPerson)
}
