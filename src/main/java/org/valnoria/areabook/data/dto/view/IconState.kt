/*
 * Pairs a drawable resource id with a color resource id, compared by value as a data class.
 */
package org.valnoria.areabook.data.dto.view

data class IconState(val drawableResourceId: Int, val colorResourceId: Int)
