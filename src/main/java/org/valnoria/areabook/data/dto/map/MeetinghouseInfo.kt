/*
 * Meetinghouse marker data holding a rounded position, the org ids found there and a display
 * string, exposed to the map as a dot.
 */
package org.valnoria.areabook.data.dto.map

import java.io.Serializable
import org.valnoria.areabook.util.toLatLongHash
import org.valnoria.areabook.view.map.google.MapDotModel

class MeetinghouseInfo (
        val roundedLatLong: LatLong,
        val orgIds: ArrayList<Long>,
        val locationDisplay: String
        ) : MapDotModel, Serializable {

    /**
     * The dot id is the hash of the rounded position, and the !! throws if toLatLongHash returns
     * null.
     */
    override fun getDotId(): String = roundedLatLong.toLatLongHash()!!

    override fun getDotLatLong(): LatLong = roundedLatLong
}
