/*
 * Holds a citation and URL for one shared content link, and turns a raw JSON array of such links
 * into teaching items.
 */
package org.valnoria.areabook.data.dto

import com.google.gson.GsonBuilder

import java.io.Serializable

import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.util.Logs

class ContentLink : Serializable {
    var citation: String? = null
    var url: String? = null

    companion object {

        fun gospelLibraryResultToTeachingItemInfoList(gospelLibraryResult: String): java.util.ArrayList<TeachingItemInfo>? {
            // The input is a bare JSON array, so it is wrapped under the key linkResults to fill
            // the wrapper's field of that name; for example, [{"citation":"a","url":"b"}] becomes
            // {"linkResults":[...]}.
            val wrappedInJsonObject = "{\"linkResults\":$gospelLibraryResult}"
            return try {
                val gson = GsonBuilder().create()
                val wrapper = gson.fromJson(wrappedInJsonObject, GospelLibraryLinksListWrapper::class.java)
                wrapper.toTeachingItemInfoList()
            } catch (e: Exception) {
                Logs.e("Error parsing Gospel Library share content result", e)
                null
            }
        }

    }
}
