/*
 * Navigation the presenter uses to open a tapped person's teaching record.
 */
package org.valnoria.areabook.view.people.list.search

import org.valnoria.areabook.data.dto.people.ViewItemPerson

interface PeopleSearchRouter {
    fun moveToTeachingRecord(person: ViewItemPerson)

}
