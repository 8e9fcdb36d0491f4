/*
 * Pairs boundary geometry with an Int border color and an optional tag.
 */
package org.valnoria.areabook.feature.map

import org.valnoria.areabook.core.data.dto.Boundaries

data class MapBoundaryInfo(
    val bounds: Boundaries,
    val borderColor: Int,
    val tag: Long?)
