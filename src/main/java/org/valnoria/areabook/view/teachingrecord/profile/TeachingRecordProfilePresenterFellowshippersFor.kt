/*
 * Returns the fellowshippers for the presenter's person id, or an empty list without calling the
 * service when the given person is not a member.
 */
package org.valnoria.areabook.view.teachingrecord.profile

import org.valnoria.areabook.data.entities.Person

internal suspend fun TeachingRecordProfilePresenter.fellowshippersFor(person: Person): List<Person> {
    return if (!person.isMember())
        emptyList()
    else
        fellowshipperService.getFellowshippersFor(getPersonId())
}
