/*
 * Callback contract for the card's non-editing actions: sharing a content item, opening a content
 * link, and opening the person.
 */
package org.valnoria.areabook.view.events.persontaught

import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer

interface EventPersonTaughtViewListener {
    fun onShareContentClicked(teachingItemInfo: TeachingItemInfo)
    fun onGospelLibraryLinkClicked(url: String)
    fun onViewPersonButtonClicked(person: PersonFullNameAndStatusContainer)
}
