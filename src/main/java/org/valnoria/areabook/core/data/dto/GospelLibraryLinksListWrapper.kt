/*
 * Mirrors the JSON object built in ContentLink so Gson can fill linkResults and then turn each
 * link into a teaching item.
 */
package org.valnoria.areabook.core.data.dto

import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.core.extensions.toArrayList

class GospelLibraryLinksListWrapper {
    var linkResults: ArrayList<ContentLink>? = null

    /**
     * Each link becomes a CONTENT_SHARE item named by its citation. A null citation throws, and a
     * null linkResults returns null.
     */
    fun toTeachingItemInfoList() = linkResults?.map {
        TeachingItemInfo(name = it.citation!!, type = TeachingItemType.CONTENT_SHARE, url = it.url)
    }?.toArrayList()
}
