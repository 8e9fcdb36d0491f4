/*
 * Receives the parsed link array and turns each link into a content-share teaching item.
 */
package org.valnoria.areabook.data.dto

import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.dto.event.TeachingItemType
import org.valnoria.areabook.util.toArrayList

class GospelLibraryLinksListWrapper {
    /**
     * Gson fills this private field by name from the linkResults key that ContentLink adds.
     */
    private var linkResults: ArrayList<ContentLink>? = null

    fun toTeachingItemInfoList(): ArrayList<TeachingItemInfo>? {
        // Null when the JSON had no linkResults value.
        if (linkResults == null) {
            return null
        }
        // Keeps the links' order; a link with a null citation throws at !!, which ContentLink
        // catches, so the whole result becomes null.
        return linkResults!!.map {
            TeachingItemInfo(
                name = it.citation!!,
                type = TeachingItemType.CONTENT_SHARE,
                url = it.url
            )
        }.toArrayList()
    }
}
