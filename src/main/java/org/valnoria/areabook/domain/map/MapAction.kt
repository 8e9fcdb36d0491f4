/*
 * Three map actions: locate, route, and map loaded.
 */
package org.valnoria.areabook.domain.map

enum class MapAction {
    Locate,
    Route,
    MapLoaded,
}
