package org.valnoria.areabook.domain.sync.steps

/**
 * Upper limit on units synced at the same time.
 */
private const val NUM_CONCURRENT_UNITS_SYNCING = 50
