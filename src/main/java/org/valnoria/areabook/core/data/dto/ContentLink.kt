/*
 * Parses a Gospel Library share result, which arrives as a bare JSON array of links, into teaching
 * items. It wraps the array in an object so Gson can fill GospelLibraryLinksListWrapper, then
 * converts that into a list.
 */
package org.valnoria.areabook.core.data.dto

import com.google.gson.GsonBuilder
import java.io.Serializable
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.logs.Logs

class ContentLink : Serializable {
    var url: String? = null
    var citation: String? = null

    companion object {
        fun gospelLibraryResultToTeachingItemInfoList(gospelLibraryResult: String): ArrayList<TeachingItemInfo>? {
            // Turns [...] into {"linkResults":[...]} to match the wrapper's single field.
            val gospelLibraryResult = "{\"linkResults\":" + gospelLibraryResult + "}"
            try {
                val gson = GsonBuilder().create()
                val linksList = gson.fromJson(gospelLibraryResult, GospelLibraryLinksListWrapper::class.java)
                return linksList.toTeachingItemInfoList()
            } catch (e: Exception) {
                // Any parse or conversion error, including a link with no citation, is logged and
                // the method returns null.
                Logs.e("Error parsing Gospel Library share content result", e)
            }
            return null
        }
    }
}
