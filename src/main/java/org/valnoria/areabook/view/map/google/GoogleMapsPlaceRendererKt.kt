package org.valnoria.areabook.view.map.google

/**
 * Same step as NEXT_Z_INDEX_DIFF; 100 places of one type lower its z-index by 0.001.
 */
internal const val NEXT_PLACE_Z_INDEX_DIFF = 0.00001f // 1 * 10^(-5)
