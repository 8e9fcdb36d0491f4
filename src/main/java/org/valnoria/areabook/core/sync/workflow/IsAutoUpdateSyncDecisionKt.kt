@file:JvmName("IsAutoUpdateSyncDecisionKt")

package org.valnoria.areabook.core.sync.workflow

/**
 * Each call yields a separate instance with its own yes and no branches.
 */
fun isAutoUpdateSync() = IsAutoUpdateSyncDecision()
