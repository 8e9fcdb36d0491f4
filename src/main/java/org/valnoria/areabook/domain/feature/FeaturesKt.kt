package org.valnoria.areabook.domain.feature

import org.valnoria.areabook.data.dto.feature.Feature

/**
 * Shorthands over Features; before install() they report the same fallbacks.
 */
fun Feature.isSet(): Boolean {
    return Features.isSet(this)
}

fun Feature.isEnabled(): Boolean {
    return Features.isEnabled(this)
}
