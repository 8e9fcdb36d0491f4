@file:JvmName("IsFreshSyncDecisionKt")

package org.valnoria.areabook.core.sync.workflow

/**
 * Each call yields a separate instance with its own yes and no branches.
 */
fun isFreshSync() = IsFreshSyncDecision()
