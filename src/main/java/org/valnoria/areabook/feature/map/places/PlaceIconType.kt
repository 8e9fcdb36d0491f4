/*
 * Defines two kinds of place icon, each with a localized label.
 */
package org.valnoria.areabook.feature.map.places

import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.feature.map.R

enum class PlaceIconType {
    Standard,
    Custom
}

/**
 * The when must cover every constant, so adding one will not compile until it is handled here.
 */
val PlaceIconType.displayName: String
    get() = when (this) {
        PlaceIconType.Standard -> R.string.standard
        PlaceIconType.Custom -> R.string.custom
    }.toResourceString()
