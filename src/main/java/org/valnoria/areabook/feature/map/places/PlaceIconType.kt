package org.valnoria.areabook.feature.map.places

/**
 * The user-facing label for each value comes from the displayName extension.
 */
enum class PlaceIconType {
    Standard,
    Custom
}
