/*
 * A serializable record of a position, an ArrayList of orgIds and an optional address.
 */
package org.valnoria.areabook.core.data.dto.map

import java.io.Serializable

class MeetinghouseInfo(
    val latLong: LatLong,
    val orgIds: ArrayList<Long>,
    val address: String?,
) : Serializable {

}
