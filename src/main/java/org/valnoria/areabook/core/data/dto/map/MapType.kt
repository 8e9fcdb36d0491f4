/*
 * Lists four base map styles: road, satellite, terrain and hybrid.
 */
package org.valnoria.areabook.core.data.dto.map

enum class MapType {
    ROAD,
    SATELLITE,
    TERRAIN,
    HYBRID
}
