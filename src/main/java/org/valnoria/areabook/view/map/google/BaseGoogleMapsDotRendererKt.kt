package org.valnoria.areabook.view.map.google

/**
 * Step between markers; 1,000 plots lower the z-index by 0.01.
 */
internal const val NEXT_Z_INDEX_DIFF = 0.00001f // 1 * 10^(-5)
