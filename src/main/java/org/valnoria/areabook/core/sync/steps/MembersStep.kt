package org.valnoria.areabook.core.sync.steps

/**
 * Upper bound on the number of church units synced at once.
 */
private const val NUM_CONCURRENT_UNITS_SYNCING = 50
