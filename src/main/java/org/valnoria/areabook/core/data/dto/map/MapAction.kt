/*
 * Lists three map actions: locate, route and map loaded.
 */
package org.valnoria.areabook.core.data.dto.map

enum class MapAction {
    Locate,
    Route,
    MapLoaded
}
