/*
 * Navigation the nurture list presenter triggers: teaching record, nurture by person id, training.
 */
package org.valnoria.areabook.view.nurture.list

import org.valnoria.areabook.data.dto.people.ViewItemPerson

interface NurtureListRouter {
    fun moveToTeachingRecord(person: ViewItemPerson)

    fun moveToNurture(personId: String)

    fun moveToNurtureTraining()
}
