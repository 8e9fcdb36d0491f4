/*
 * Pairs a drawable resource id with a color resource id for drawing a tinted icon.
 */
package org.valnoria.areabook.core.data.dto.view

data class IconState(
    val drawableResourceId: Int,
    val colorResourceId: Int
)
