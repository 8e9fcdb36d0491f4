@file:JvmName("ParallelKt")

package org.valnoria.areabook.core.sync.workflow

/**
 * Builder that lets nested workflows read as parallel(a, sequence(b, c)).
 */
fun parallel(vararg processes: SyncFlowItem) = Parallel(*processes)
