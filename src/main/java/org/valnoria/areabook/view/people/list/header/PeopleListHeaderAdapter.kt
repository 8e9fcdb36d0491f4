/*
 * Turns a person into a header title and a section id. The id defaults to the title, so persons
 * with equal titles get equal ids.
 */
package org.valnoria.areabook.view.people.list.header

import org.valnoria.areabook.data.dto.people.ListPerson

interface PeopleListHeaderAdapter {
    fun getHeaderSectionText(person: ListPerson): String

    fun getHeaderSectionId(person: ListPerson): String = getHeaderSectionText(person)
}
