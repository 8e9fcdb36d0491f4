package org.valnoria.areabook.core.domain.map

/**
 * Milliseconds: updates are requested every second but accepted as often as every 500 ms.
 */
internal const val INTERVAL = 1000L
internal const val FASTEST_INTERVAL = 500L
