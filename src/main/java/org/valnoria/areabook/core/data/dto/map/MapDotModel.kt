/*
 * A contract that gives each dot a string id and a non-null LatLong.
 */
package org.valnoria.areabook.core.data.dto.map

interface MapDotModel {
    fun getDotId(): String
    fun getDotLatLong(): LatLong
}
