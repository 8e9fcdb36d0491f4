/*
 * Callbacks an EventContentItem row raises for share, delete and link taps; EventPersonContacted
 * implements them.
 */
package org.valnoria.areabook.view.events.personcontacted

import org.valnoria.areabook.data.dto.event.TeachingItemInfo

interface EventContentItemListener {
    fun onShareClicked(teachingItemInfo: TeachingItemInfo)
    fun onRemoveContentClicked(personId: String, contentId: String)
    fun onContentLinkClicked(contentUrl: String)
}
