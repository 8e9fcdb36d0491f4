@file:JvmName("SyncProgressTrackerKt")

package org.valnoria.areabook.core.sync

/**
 * Its weight of 1 is set in SyncProgressTracker.init().
 */
const val START_PROGRESS_ITEM = "start"
