/*
 * Two map display styles that callers can choose between: road or satellite.
 */
package org.valnoria.areabook.data.dto.map

enum class MapType {
    ROAD,
    SATELLITE
}
