/*
 * Defines the contract each sort-specific header adapter fulfils: a section id for grouping and a
 * section text for display.
 */
package org.valnoria.areabook.core.person.item.header

import org.valnoria.areabook.core.data.dto.people.ListPerson

interface PeopleListHeaderAdapter {

    /**
     * By default the id equals the text, so sections are keyed by their label unless an adapter
     * overrides the id, as the household adapter does.
     */
    fun getHeaderSectionId(person: ListPerson, currentProsAreaId: Long?): String =
        getHeaderSectionText(person, currentProsAreaId)


    fun getHeaderSectionText(person: ListPerson, currentProsAreaId: Long?): String


}
