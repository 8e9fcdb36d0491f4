/*
 * Callbacks for the non-editing actions of an EventPersonContacted block: opening the person,
 * opening a content link and sharing a content item.
 */
package org.valnoria.areabook.view.events.personcontacted

import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer

interface EventPersonContactedViewListener {
    fun onViewPersonButtonClicked(person: PersonFullNameAndStatusContainer)
    fun onGospelLibraryLinkClicked(url: String)
    fun onShareContentClicked(teachingItemInfo: TeachingItemInfo)
}
